/*
 * Maps the layout_notification_expanded layout onto typed fields: a RelativeLayout root, two
 * ImageViews and a TextView. Both inflate overloads produce the root and hand it to bind. bind
 * looks up action_quit, iv_cover and title, in that order. It throws a NullPointerException
 * carrying the resource name of the first one that is absent.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

public final class LayoutNotificationExpandedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionQuit;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  public LayoutNotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionQuit, @NonNull ImageView ivCover, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionQuit = actionQuit;
    this.ivCover = ivCover;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception comes after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationExpandedBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = R.id.action_quit;
      ImageView actionQuit = ViewBindings.findChildViewById(rootView, id);
      if (actionQuit == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root class
      // raises ClassCastException.
      return new LayoutNotificationExpandedBinding((RelativeLayout) rootView, actionQuit, ivCover,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
