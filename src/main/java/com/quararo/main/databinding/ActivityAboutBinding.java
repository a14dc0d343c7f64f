/*
 * Binds the about screen's layout to typed fields. Both inflate overloads inflate the layout
 * without attaching it and may add it to a parent, then pass the root to bind. bind looks up each
 * required child by id in a fixed order: toolbar, back button, version label. The first lookup
 * that fails stops the rest and throws an exception naming that id, so a layout that lacks one of
 * these views fails as soon as the screen is bound, not later when the field is first used.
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

/**
 * Holds the views of R.layout.activity_about: the title bar with its back button and the version
 * label.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView version;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView ivBack, @NonNull TextView version) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params. Attaching is done by hand
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, toolbar, ivBack, version);
    }
    // getResourceName turns the int id back into its resource name. For example, a failed
    // tv_version lookup gives a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
