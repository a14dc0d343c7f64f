/*
 * Binds item_print_math_topic, a ConstraintLayout root with a DividerView and two text views.
 * inflate builds the tree and passes it to bind, which resolves bottom_line, tv_index and tv_topic
 * in that order and throws a NullPointerException naming the first one absent.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.DividerView;
import com.quararo.note.R;

public final class ItemPrintMathTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerView bottomLine;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView topic;

  public ItemPrintMathTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView bottomLine, @NonNull TextView index, @NonNull TextView topic) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.index = index;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintMathTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its layout_* attributes and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintMathTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, not the parent; the optional addView
    // below requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_print_math_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintMathTopicBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the failing ID. For example, with tv_index absent,
    // bottom_line resolves, id is R.id.tv_index, and tv_topic is skipped.
    missingId: {
      id = R.id.bottom_line;
      DividerView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws a ClassCastException here.
      return new ItemPrintMathTopicBinding((ConstraintLayout) rootView, bottomLine, index, topic);
    }
    // Turns the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
