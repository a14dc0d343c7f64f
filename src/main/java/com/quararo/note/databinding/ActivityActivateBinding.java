/*
 * Holds typed references to the views of the activity_activate layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add the root
 * to the parent if asked, and pass the root to bind. bind looks up each required child by ID in a
 * fixed order and constructs the holder only when every lookup succeeds; otherwise it throws. The
 * constructor just stores the views, so callers normally go through inflate or bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityActivateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * A ConstraintLayout Group: it lays out no children of its own and instead applies its
   * visibility to the views it references.
   */
  @NonNull
  public final Group tips;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BLTextView tvActivate;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public ActivityActivateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clInput, @NonNull BLEditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCode, @NonNull ImageView ivMascot,
      @NonNull ImageView ivTips, @NonNull ImageView ivTopBg, @NonNull Group tips,
      @NonNull ConstraintLayout toolbar, @NonNull BLTextView tvActivate, @NonNull TextView tvInput,
      @NonNull BLTextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCode = ivCode;
    this.ivMascot = ivMascot;
    this.ivTips = ivTips;
    this.ivTopBg = ivTopBg;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tvActivate = tvActivate;
    this.tvInput = tvInput;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to be resolved
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent; when a
    // parent is given it still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; the block is left
    // normally only through the return. For example, if cl_code and cl_input resolve but et_input
    // does not, id is R.id.et_input at the break and the remaining twelve views are never
    // searched.
    missingId: {
      id = R.id.cl_code;
      // findChildViewById searches the root's descendants, so an ID carried only by the root
      // itself would not be found.
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tips;
      Group tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      BLTextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      BLTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityActivateBinding((ConstraintLayout) rootView, clCode, clInput, etInput,
          ivBack, ivCamera, ivCode, ivMascot, ivTips, ivTopBg, tips, toolbar, tvActivate, tvInput,
          tvTips, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
