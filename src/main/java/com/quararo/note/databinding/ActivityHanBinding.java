/*
 * Holds typed references to eleven child views of the R.layout.activity_han layout, plus its
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order and hands them to the constructor, and the first one
 * it cannot find ends the lookup with an exception that names its resource. Fields are final and
 * set only in the constructor.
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
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ActivityHanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  /**
   * BLCheckBox, BLImageView and BLTextView come from the noober background library and are looked
   * up like plain views.
   */
  @NonNull
  public final BLCheckBox cbAll;

  @NonNull
  public final ConstraintLayout clExport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivDictation;

  @NonNull
  public final ImageView ivDictationLeft;

  /**
   * A view with this ID that is not a RecyclerView makes bind throw ClassCastException at the
   * assignment instead of the missing-view exception.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ActivityHanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomMenu,
      @NonNull BLCheckBox cbAll, @NonNull ConstraintLayout clExport, @NonNull ImageView ivBack,
      @NonNull BLImageView ivDictation, @NonNull ImageView ivDictationLeft,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cbAll = cbAll;
    this.clExport = clExport;
    this.ivBack = ivBack;
    this.ivDictation = ivDictation;
    this.ivDictationLeft = ivDictationLeft;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches it by hand below.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_han, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHanBinding bind(@NonNull View view) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this block on a null result
    // leaves the failing ID for the message below. The lookup order decides which view is reported
    // when several are absent.
    missingId: {
      id = R.id.bottom_menu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(view, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cb_all;
      BLCheckBox cbAll = ViewBindings.findChildViewById(view, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_export;
      ConstraintLayout clExport = ViewBindings.findChildViewById(view, id);
      if (clExport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dictation;
      BLImageView ivDictation = ViewBindings.findChildViewById(view, id);
      if (ivDictation == null) {
        break missingId;
      }

      id = R.id.iv_dictation_left;
      ImageView ivDictationLeft = ViewBindings.findChildViewById(view, id);
      if (ivDictationLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(view, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's ConstraintLayout root. Arguments must
      // follow the constructor's order; mixing up views of the same type would still compile.
      return new ActivityHanBinding((ConstraintLayout) view, bottomMenu, cbAll, clExport, ivBack,
          ivDictation, ivDictationLeft, recyclerView, toolbar, tvConfirm, tvContent, tvTitle);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception says which view is
    // missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
