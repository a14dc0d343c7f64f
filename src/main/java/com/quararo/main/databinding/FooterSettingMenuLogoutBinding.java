/*
 * Binds R.layout.footer_setting_menu_logout, where no child views are referenced, so the binding
 * holds only its ConstraintLayout root. inflate builds the tree, and bind wraps the root after a
 * null check.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quararo.main.R;

public final class FooterSettingMenuLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FooterSettingMenuLogoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSettingMenuLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSettingMenuLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_setting_menu_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSettingMenuLogoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // reported by name; a root that is not a ConstraintLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterSettingMenuLogoutBinding((ConstraintLayout) rootView);
  }
}
