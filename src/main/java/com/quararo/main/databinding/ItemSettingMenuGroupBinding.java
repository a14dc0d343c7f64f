/*
 * Binds R.layout.item_setting_menu_group, exposing a BLView found by R.id.left and a TextView
 * found by R.id.tv_group under a ConstraintLayout root. Both inflate overloads build the tree and
 * hand it to bind, which resolves the two children in order and throws a NullPointerException
 * naming the first id that finds nothing.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.main.R;
import com.noober.background.view.BLView;

public final class ItemSettingMenuGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView left;

  @NonNull
  public final TextView group;

  public ItemSettingMenuGroupBinding(@NonNull ConstraintLayout rootView, @NonNull BLView left,
      @NonNull TextView group) {
    this.rootView = rootView;
    this.left = left;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so it is equivalent to the three-argument call with
    // a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMenuGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.left;
      // The generic return is checked by the cast at this assignment, so a view under R.id.left
      // that is not a BLView throws ClassCastException here instead of taking the missing-id path.
      BLView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ItemSettingMenuGroupBinding((ConstraintLayout) rootView, left, group);
    }
    // Reached only when a lookup returned null, so id then holds either R.id.left or
    // R.id.tv_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
