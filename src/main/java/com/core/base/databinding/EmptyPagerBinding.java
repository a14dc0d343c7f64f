/*
 * Binds the empty_pager layout: inflate builds the view tree, and bind looks up the icon image and
 * the content text under its root, storing them with the root in final fields. A binding is
 * created only once both children are found, so callers can use all three fields without null
 * checks.
 */
package com.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.R;

public final class EmptyPagerBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ConstraintLayout rootView;

    public EmptyPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added to parent separately, so the returned root is
        // always the inflated layout itself. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.empty_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyPagerBinding bind(@NonNull View rootView) {
        // Lookups run in order, icon first; the first missing view stops binding with a
        // NullPointerException naming that view's resource entry.
        int iconId = R.id.iv_empty;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, iconId);
        if (icon != null) {
            int contentId = R.id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, contentId);
            if (contentText != null) {
                return new EmptyPagerBinding((ConstraintLayout) rootView, icon, contentText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(contentId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconId)));
    }
}
