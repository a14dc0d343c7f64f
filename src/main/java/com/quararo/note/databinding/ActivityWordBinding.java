/*
 * Gives code typed access to the views of the activity_word layout: fifteen found by id, plus the
 * root. inflate inflates the layout and calls bind. bind checks the ids one after another and
 * builds the object only when every view exists, so both bars are in the object whatever their
 * visibility on screen. A layout edit that removes or renames any of these ids makes bind throw at
 * runtime rather than leave a field null.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for R.layout.activity_word: a unit's word list, the play bar and the export bar that
 * replaces it while words are selected.
 */
public final class ActivityWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  /**
   * Found under the id cb_all and typed CheckBox, so the layout must declare that id on a CheckBox
   * or a subclass of it.
   */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clExport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDictation;

  @NonNull
  public final ImageView ivOralTest;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same alphabetical order as the fields, which is the order bind passes
   * them. Several neighbours share a type (six ImageViews, four TextViews), so swapped arguments
   * of one type would still compile.
   */
  public ActivityWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu,
      @NonNull CheckBox cbAll,
      @NonNull ConstraintLayout clExport,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivDictation,
      @NonNull ImageView ivOralTest,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivSet,
      @NonNull ImageView ivTips,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCancel,
      @NonNull TextView tvExport,
      @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cbAll = cbAll;
    this.clExport = clExport;
    this.ivBack = ivBack;
    this.ivDictation = ivDictation;
    this.ivOralTest = ivOralTest;
    this.ivPlay = ivPlay;
    this.ivSet = ivSet;
    this.ivTips = ivTips;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvExport = tvExport;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent lends layout params and nothing is attached.
   */
  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true, LayoutInflater would return the parent rather than the inflated
   * layout. Passing false and calling addView afterwards keeps root as the layout's own top view,
   * which bind needs. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from bottom_menu to tv_title, and the first one that returns null
   * ends the block, so later views are not searched. Example: a layout lacking iv_tips passes
   * eight lookups and fails on the ninth, reporting iv_tips.
   */
  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_export;
      ConstraintLayout clExport = ViewBindings.findChildViewById(rootView, id);
      if (clExport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dictation;
      ImageView ivDictation = ViewBindings.findChildViewById(rootView, id);
      if (ivDictation == null) {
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

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must be a ConstraintLayout.
      return new ActivityWordBinding((ConstraintLayout) rootView,
          bottomMenu,
          cbAll,
          clExport,
          ivBack,
          ivDictation,
          ivOralTest,
          ivPlay,
          ivSet,
          ivTips,
          recyclerView,
          toolbar,
          tvCancel,
          tvExport,
          tvSelect,
          tvTitle);
    }
    // The exception is a NullPointerException carrying the resource name, so the caller sees which
    // view a layout change dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
