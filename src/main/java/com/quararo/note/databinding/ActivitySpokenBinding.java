/*
 * Turns the inflated activity_spoken layout into one object whose final fields reach its views
 * without further lookups. The inflate methods build the view tree and hand it to bind. bind finds
 * each child by id, stops at the first one absent and throws, and otherwise passes all of them to
 * the constructor. So an object made by bind holds no null field, and the activity shows it
 * through getRoot().
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

/**
 * Binding for R.layout.activity_spoken: a unit's useful sentences with the play bar.
 */
public final class ActivitySpokenBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the root passed to bind and returned by getRoot; it is not
   * one of the views looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOralTest;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views and does no lookup or check, so code that calls it directly must pass
   * views from the same tree itself.
   */
  public ActivitySpokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivOralTest,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivSet,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.ivBack = ivBack;
    this.ivOralTest = ivOralTest;
    this.ivPlay = ivPlay;
    this.ivSet = ivSet;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivitySpokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and, when asked, added with addView afterwards. With
   * attachToParent true, parent must not be null, or addView throws a NullPointerException. A
   * non-null parent still lends the root its layout params during inflation.
   */
  @NonNull
  public static ActivitySpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views under rootView in field order and fails on the first one absent: if iv_play
   * and tv_title were both missing, only iv_play is reported. rootView must itself be a
   * ConstraintLayout, or the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static ActivitySpokenBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_oral_test;
      ImageView ivOralTest = ViewBindings.findChildViewById(rootView, id);
      if (ivOralTest == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySpokenBinding((ConstraintLayout) rootView,
          bottomMenu,
          ivBack,
          ivOralTest,
          ivPlay,
          ivSet,
          recyclerView,
          toolbar,
          tvSet,
          tvTitle);
    }
    // Reached only by a break, while id still holds the last id tried. The message therefore
    // carries that view's full resource name, in the package:id/name form, such as one ending in
    // id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
