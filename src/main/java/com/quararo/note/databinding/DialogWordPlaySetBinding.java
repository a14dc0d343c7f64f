/*
 * Binds the dialog_word_play_set layout, exposing fifteen child views and the ConstraintLayout
 * root as final fields. These include plus and minus image views for count and interval, two
 * BLView elements, a radio group with two buttons, and several text views. The inflate overloads
 * build the tree and hand it to bind, which performs fifteen lookups in a fixed order. The binding
 * is built only after every lookup succeeds, so no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class DialogWordPlaySetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCountMinus;

  @NonNull
  public final ImageView ivCountPlus;

  @NonNull
  public final ImageView ivIntervalMinus;

  @NonNull
  public final ImageView ivIntervalPlus;

  @NonNull
  public final BLView playCount;

  @NonNull
  public final BLView playInterval;

  @NonNull
  public final BLRadioGroup radioGroup;

  /**
   * random and sequence are found by their own ids rather than through radioGroup, so bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final BLRadioButton random;

  @NonNull
  public final BLRadioButton sequence;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters are plain TextView and four are ImageView, so swapping two of the same type
   * still compiles but binds the wrong view. bind's argument order must match this parameter
   * order.
   */
  public DialogWordPlaySetBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCountMinus,
      @NonNull ImageView ivCountPlus, @NonNull ImageView ivIntervalMinus,
      @NonNull ImageView ivIntervalPlus, @NonNull BLView playCount, @NonNull BLView playInterval,
      @NonNull BLRadioGroup radioGroup, @NonNull BLRadioButton random,
      @NonNull BLRadioButton sequence, @NonNull TextView tvCount, @NonNull TextView tvInterval,
      @NonNull TextView tvIntervalTitle, @NonNull TextView tvOrder, @NonNull BLTextView tvStart,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCountMinus = ivCountMinus;
    this.ivCountPlus = ivCountPlus;
    this.ivIntervalMinus = ivIntervalMinus;
    this.ivIntervalPlus = ivIntervalPlus;
    this.playCount = playCount;
    this.playInterval = playInterval;
    this.radioGroup = radioGroup;
    this.random = random;
    this.sequence = sequence;
    this.tvCount = tvCount;
    this.tvInterval = tvInterval;
    this.tvIntervalTitle = tvIntervalTitle;
    this.tvOrder = tvOrder;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWordPlaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordPlaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the layout params that parent would give. Only
    // attachToParent triggers addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_word_play_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordPlaySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow the constructor's order, from iv_count_minus to tv_title. If every view is
    // present except tv_interval and tv_start, the block exits at tv_interval, the eleventh
    // lookup. Only tv_interval is named, and tv_start is never reached.
    missingId: {
      id = R.id.iv_count_minus;
      ImageView ivCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCountMinus == null) {
        break missingId;
      }

      id = R.id.iv_count_plus;
      ImageView ivCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivCountPlus == null) {
        break missingId;
      }

      id = R.id.iv_interval_minus;
      ImageView ivIntervalMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivIntervalMinus == null) {
        break missingId;
      }

      id = R.id.iv_interval_plus;
      ImageView ivIntervalPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivIntervalPlus == null) {
        break missingId;
      }

      id = R.id.play_count;
      BLView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.play_interval;
      BLView playInterval = ViewBindings.findChildViewById(rootView, id);
      if (playInterval == null) {
        break missingId;
      }

      id = R.id.radio_group;
      BLRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.random;
      BLRadioButton random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.sequence;
      BLRadioButton sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_interval_title;
      TextView tvIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_start;
      // findChildViewById is generic, so the cast to BLTextView happens at this assignment. A
      // tv_start element of another class fails here with ClassCastException rather than with the
      // missing-view message.
      BLTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogWordPlaySetBinding((ConstraintLayout) rootView, ivCountMinus, ivCountPlus,
          ivIntervalMinus, ivIntervalPlus, playCount, playInterval, radioGroup, random, sequence,
          tvCount, tvInterval, tvIntervalTitle, tvOrder, tvStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
