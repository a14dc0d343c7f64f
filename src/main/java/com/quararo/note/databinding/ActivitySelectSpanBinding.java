/*
 * Inflates or binds R.layout.activity_select_span, whose root is a LinearLayout, and keeps
 * fourteen views found by id, among them a RecyclerView, a BLView under the id start, and several
 * ImageViews and TextViews. Both inflate overloads end in bind. bind walks the ids in a fixed
 * order and either builds the binding with every field set or throws naming the first missing id.
 * The constructor only assigns.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLView;

/**
 * Holds the views of R.layout.activity_select_span: the title bar with the chapter switch, the
 * whole-text option, the list of parts, and the start button.
 */
public final class ActivitySelectSpanBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llSpan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * start is a BLView rather than a TextView or ImageView; tvStart is a separate TextView found
   * under tv_start.
   */
  @NonNull
  public final BLView start;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllOption;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpanOption;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  public ActivitySelectSpanBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ImageView ivBack, @NonNull ImageView ivLeft, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llSpan, @NonNull RecyclerView recyclerView, @NonNull BLView start,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAll, @NonNull TextView tvAllOption,
      @NonNull TextView tvSelect, @NonNull TextView tvSpanOption, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivSwitch = ivSwitch;
    this.llSpan = llSpan;
    this.recyclerView = recyclerView;
    this.start = start;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvAllOption = tvAllOption;
    this.tvSelect = tvSelect;
    this.tvSpanOption = tvSpanOption;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's root instead of the parent. A
    // given parent still provides layout params, and the root is attached by hand below so that
    // bind receives it.
    View root = inflater.inflate(R.layout.activity_select_span, parent, false);
    if (attachToParent) {
      // This runs only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpanBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break out of the labeled block leaves it holding the
    // id that was not found, and the message below is built from it.
    int id;
    // Ids are tried alphabetically from cl_all to tv_title. If tv_all and tv_all_option are both
    // missing, the message names tv_all, and the later lookups never run.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_span;
      LinearLayout llSpan = ViewBindings.findChildViewById(rootView, id);
      if (llSpan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start;
      // The generic lookup casts at this assignment; a view under start of any class other than
      // BLView throws ClassCastException.
      BLView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_option;
      TextView tvAllOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOption == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_span_option;
      TextView tvSpanOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanOption == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed; the root must be a LinearLayout
      // for this cast.
      return new ActivitySelectSpanBinding((LinearLayout) rootView, clAll, ivBack, ivLeft, ivSwitch,
          llSpan, recyclerView, start, toolbar, tvAll, tvAllOption, tvSelect, tvSpanOption, tvStart,
          tvTitle);
    }
    // getResourceName gives the id's package:type/entry string, so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
