/*
 * Gives typed access to the welcome screen layout: its ConstraintLayout root, an image found by
 * R.id.iv_logo and a text view found by R.id.tv_copyright. inflate builds the tree from
 * R.layout.activity_welcome and passes the root to bind, and bind can also be called on a tree
 * that already exists. bind looks up both children and returns a binding only when both are found;
 * otherwise it throws a NullPointerException naming the first one missing.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView copyright;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView copyright) {
    this.rootView = rootView;
    this.logo = logo;
    this.copyright = copyright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the inflater has no parent from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root, which
    // bind needs; attaching happens below only when requested, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Children are checked in a fixed order: if iv_logo is present but tv_copyright is not, id
    // ends as R.id.tv_copyright and the message carries that resource's name.
    missingId: {
      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, logo, copyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
