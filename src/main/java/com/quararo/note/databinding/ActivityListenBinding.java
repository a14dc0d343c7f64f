/*
 * Binds the views of the activity_listen layout to typed final fields, so callers reach each
 * control without repeated lookups. An instance comes from inflate, which builds the layout and
 * then hands its root to bind, or from bind on a view tree that is already inflated. bind looks up
 * every required ID among the root's descendants. It builds the object only when all twenty-one
 * are found, and otherwise throws before any instance exists. The fields never change after
 * construction, so one instance stays tied to one view tree.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLTextView;

public final class ActivityListenBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the inflated root to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomList;

  /**
   * Typed as a plain View, so only View methods, such as visibility changes, apply without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrev;

  /**
   * Despite its iv prefix this field is a TextView, so text setters work on it. It is a separate
   * view from tvTimer, with its own ID.
   */
  @NonNull
  public final TextView ivTimer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Typed as BLTextView, unlike most text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final BLTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityListenBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomList, @NonNull View empty, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivCover, @NonNull AppCompatImageView ivList,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPrev, @NonNull TextView ivTimer,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvActivity,
      @NonNull AppCompatTextView tvEndTime, @NonNull TextView tvLoop,
      @NonNull AppCompatTextView tvModule, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvStartTime, @NonNull BLTextView tvTimer,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.bottomList = bottomList;
    this.empty = empty;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivList = ivList;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.ivTimer = ivTimer;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvEndTime = tvEndTime;
    this.tvLoop = tvLoop;
    this.tvModule = tvModule;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant ConstraintLayout return lets callers pass it to setContentView or use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step. The binding therefore always wraps the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_listen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing ID throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListenBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names exactly the view that
    // was not found.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks to the error code below,
    // and only a full pass reaches the return.
    missingId: {
      // Lookups run in alphabetical order of ID name, and the first miss stops the search. If
      // iv_play and tv_title are both absent, the message names only iv_play.
      id = R.id.bottom_list;
      ConstraintLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      AppCompatImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      TextView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      AppCompatTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      BLTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null.
      return new ActivityListenBinding((ConstraintLayout) rootView, bottomList, empty, ivBack, ivBg,
          ivCover, ivList, ivNext, ivPlay, ivPrev, ivTimer, recyclerView, seekbar, toolbar,
          tvActivity, tvEndTime, tvLoop, tvModule, tvSpeed, tvStartTime, tvTimer, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a view this binding requires; no binding is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
