/*
 * Binds R.layout.item_setting_menu, whose ConstraintLayout root holds two images, a name text, a
 * subtitle text and a plain View bound to R.id.line. inflate creates the tree and delegates to
 * bind, which looks up the five children in a fixed order and builds the binding only after all
 * five are found. A lookup that returns null ends the search at once and is reported through a
 * NullPointerException naming that id's resource.
 */
package com.quararo.main.databinding;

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

import com.quararo.main.R;

public final class ItemSettingMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as a plain View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  public ItemSettingMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView next,
      @NonNull ImageView photo, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.next = next;
    this.photo = photo;
    this.divider = divider;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_menu, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The order is iv_next, iv_photo, line, tv_name, tv_subtitle; with iv_photo missing, id stays
    // R.id.iv_photo and the remaining three lookups are skipped.
    missingId: {
      id = R.id.iv_next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemSettingMenuBinding((ConstraintLayout) rootView, next, photo, divider, name,
          subtitle);
    }
    // The message names the resource, so a missing divider is reported under its line id rather
    // than as divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
