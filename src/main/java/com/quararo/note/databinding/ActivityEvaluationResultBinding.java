/*
 * Holds typed references to thirty-four child views of the R.layout.activity_evaluation_result
 * layout, plus its ConstraintLayout root, so callers reach them as fields instead of looking each
 * one up. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * every child by ID in a fixed order and passes them to the constructor, or throws for the first
 * one it cannot find. The fields are final and set only in the constructor, so a built binding
 * keeps pointing at the same views.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * None of the fields is null when built through bind, because bind returns only after every lookup
 * has succeeded.
 */
public final class ActivityEvaluationResultBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to ConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDimension;

  @NonNull
  public final ConstraintLayout clWords;

  @NonNull
  public final ImageView ivBack;

  /**
   * BLImageView, BLView and the other BL types come from the noober background library, and
   * ScaleRatingBar from the willy ratingbar library; this class looks them up exactly like plain
   * views and does no extra setup for them.
   */
  @NonNull
  public final BLImageView ivFirst;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final BLImageView ivPlay;

  @NonNull
  public final BLImageView ivSecond;

  @NonNull
  public final ImageView ivStarBg;

  @NonNull
  public final BLImageView ivThird;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llMiss;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ScaleRatingBar rbAccuracy;

  @NonNull
  public final ScaleRatingBar rbFluency;

  @NonNull
  public final ScaleRatingBar rbIntegrity;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvFluency;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToaTime;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final BLView voice;

  public ActivityEvaluationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDimension,
      @NonNull ConstraintLayout clWords, @NonNull ImageView ivBack, @NonNull BLImageView ivFirst,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMascot, @NonNull BLImageView ivPlay,
      @NonNull BLImageView ivSecond, @NonNull ImageView ivStarBg, @NonNull BLImageView ivThird,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llMiss, @NonNull LinearLayout llRight,
      @NonNull ScaleRatingBar rbAccuracy, @NonNull ScaleRatingBar rbFluency,
      @NonNull ScaleRatingBar rbIntegrity, @NonNull NestedScrollView recyclerView,
      @NonNull SeekBar seekbar, @NonNull ConstraintLayout toolbar, @NonNull TextView tvAccuracy,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvCurTime, @NonNull TextView tvFluency,
      @NonNull TextView tvIntegrity, @NonNull TextView tvMiss, @NonNull TextView tvResult,
      @NonNull TextView tvRight, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvToaTime, @NonNull TextView tvVoiceTitle,
      @NonNull BLView voice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDimension = clDimension;
    this.clWords = clWords;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.ivLeft = ivLeft;
    this.ivMascot = ivMascot;
    this.ivPlay = ivPlay;
    this.ivSecond = ivSecond;
    this.ivStarBg = ivStarBg;
    this.ivThird = ivThird;
    this.ivTopBg = ivTopBg;
    this.llMiss = llMiss;
    this.llRight = llRight;
    this.rbAccuracy = rbAccuracy;
    this.rbFluency = rbFluency;
    this.rbIntegrity = rbIntegrity;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvAccuracy = tvAccuracy;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCurTime = tvCurTime;
    this.tvFluency = tvFluency;
    this.tvIntegrity = tvIntegrity;
    this.tvMiss = tvMiss;
    this.tvResult = tvResult;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvToaTime = tvToaTime;
    this.tvVoiceTitle = tvVoiceTitle;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance passed to the constructor on each call, so it meets the ViewBinding
    // contract without any lookup.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachment is requested, so
    // LayoutInflater returns the layout's own root instead of the parent. The parent, when given,
    // is still used to build layout parameters from the root element's layout attributes.
    View root = inflater.inflate(R.layout.activity_evaluation_result, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true while parent is null,
    // the addView call on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the child views and throws if the inflated tree lacks any of them.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationResultBinding bind(@NonNull View view) {
    // id is declared outside the labeled block and is set before each lookup. When a lookup fails
    // and control breaks out, id still holds the ID of the view that was not found, and the code
    // after the block reads it for the message.
    int id;
    // Each break leaves this block at the first missing view and skips the remaining lookups; only
    // a complete run reaches the return at its end. When several views are absent, the order of
    // the lookups decides which one is reported.
    missingId: {
      id = R.id.cl_content;
      // ViewBindings.findChildViewById searches the children of view, not view itself, and returns
      // null when nothing has the ID. The generic return is cast to the declared type on
      // assignment, so a view with this ID but another class throws ClassCastException here
      // instead of breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(view, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_dimension;
      ConstraintLayout clDimension = ViewBindings.findChildViewById(view, id);
      if (clDimension == null) {
        break missingId;
      }

      id = R.id.cl_words;
      ConstraintLayout clWords = ViewBindings.findChildViewById(view, id);
      if (clWords == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_first;
      BLImageView ivFirst = ViewBindings.findChildViewById(view, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(view, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView ivMascot = ViewBindings.findChildViewById(view, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.iv_play;
      BLImageView ivPlay = ViewBindings.findChildViewById(view, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_second;
      BLImageView ivSecond = ViewBindings.findChildViewById(view, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_star_bg;
      ImageView ivStarBg = ViewBindings.findChildViewById(view, id);
      if (ivStarBg == null) {
        break missingId;
      }

      id = R.id.iv_third;
      BLImageView ivThird = ViewBindings.findChildViewById(view, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(view, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_miss;
      LinearLayout llMiss = ViewBindings.findChildViewById(view, id);
      if (llMiss == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(view, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rb_accuracy;
      ScaleRatingBar rbAccuracy = ViewBindings.findChildViewById(view, id);
      if (rbAccuracy == null) {
        break missingId;
      }

      id = R.id.rb_fluency;
      ScaleRatingBar rbFluency = ViewBindings.findChildViewById(view, id);
      if (rbFluency == null) {
        break missingId;
      }

      id = R.id.rb_integrity;
      ScaleRatingBar rbIntegrity = ViewBindings.findChildViewById(view, id);
      if (rbIntegrity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(view, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(view, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(view, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(view, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_fluency;
      TextView tvFluency = ViewBindings.findChildViewById(view, id);
      if (tvFluency == null) {
        break missingId;
      }

      id = R.id.tv_integrity;
      TextView tvIntegrity = ViewBindings.findChildViewById(view, id);
      if (tvIntegrity == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = ViewBindings.findChildViewById(view, id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(view, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(view, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(view, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toa_time;
      TextView tvToaTime = ViewBindings.findChildViewById(view, id);
      if (tvToaTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(view, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.voice;
      BLView voice = ViewBindings.findChildViewById(view, id);
      if (voice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException even if it contains all these IDs. The arguments must follow the
      // constructor's parameter order exactly; because many parameters share a type, swapping two
      // of them would still compile and bind the wrong views.
      return new ActivityEvaluationResultBinding((ConstraintLayout) view, clContent, clDimension,
          clWords, ivBack, ivFirst, ivLeft, ivMascot, ivPlay, ivSecond, ivStarBg, ivThird, ivTopBg,
          llMiss, llRight, rbAccuracy, rbFluency, rbIntegrity, recyclerView, seekbar, toolbar,
          tvAccuracy, tvChapterTitle, tvCurTime, tvFluency, tvIntegrity, tvMiss, tvResult, tvRight,
          tvTime, tvTips, tvTitle, tvToaTime, tvVoiceTitle, voice);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message names the missing view instead of showing a bare number.
    String missingId = view.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
