/*
 * Holds the root ConstraintLayout of the dialog_offline layout, created either by inflating that
 * layout or by wrapping an already inflated view; no child views are bound.
 */
package com.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.core.base.R;

public final class DialogOfflineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogOfflineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand only when asked; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfflineBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming rootView, and a root that is not a
        // ConstraintLayout fails the cast.
        if (rootView != null) {
            return new DialogOfflineBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
