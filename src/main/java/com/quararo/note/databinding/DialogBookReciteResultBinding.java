/*
 * Wraps the dialog_book_recite_result layout in a holder that exposes a ConstraintLayout root and
 * fourteen named child views. Those views are four ImageView and TextView pairs, a BLImageView,
 * three BLView items and two more TextViews. inflate creates the view tree and hands it to bind.
 * bind looks each id up in a fixed order and builds the holder only after every lookup succeeds.
 * All fields are final and set once by the constructor, so a holder keeps pointing at the same
 * views for its whole life.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

public final class DialogBookReciteResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView duration;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final BLImageView ivPlay;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final BLView reciteRepeat;

  @NonNull
  public final BLView recordPause;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvThumb;

  /**
   * Takes views that bind has already resolved. The constructor does no lookup of its own, so a
   * direct caller must pass matching views in exactly this parameter order.
   */
  public DialogBookReciteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView duration, @NonNull ImageView ivAgain, @NonNull ImageView ivError,
      @NonNull BLImageView ivPlay, @NonNull ImageView ivRight, @NonNull ImageView ivThumb,
      @NonNull BLView reciteRepeat, @NonNull BLView recordPause, @NonNull TextView tvAgain,
      @NonNull TextView tvAll, @NonNull TextView tvDuration, @NonNull TextView tvError,
      @NonNull TextView tvRight, @NonNull TextView tvThumb) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivAgain = ivAgain;
    this.ivError = ivError;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.ivThumb = ivThumb;
    this.reciteRepeat = reciteRepeat;
    this.recordPause = recordPause;
    this.tvAgain = tvAgain;
    this.tvAll = tvAll;
    this.tvDuration = tvDuration;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvThumb = tvThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookReciteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookReciteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_book_recite_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookReciteResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both iv_again and tv_thumb are
      // absent, id still equals R.id.iv_again at the break, and the message names iv_again.
      id = R.id.duration;
      BLView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_again;
      ImageView ivAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // findChildViewById searches the descendants of rootView and returns the result as the
      // requested view type. The view with this id must therefore be a BLImageView, not a plain
      // ImageView.
      BLImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.recite_repeat;
      BLView reciteRepeat = ViewBindings.findChildViewById(rootView, id);
      if (reciteRepeat == null) {
        break missingId;
      }

      id = R.id.record_pause;
      BLView recordPause = ViewBindings.findChildViewById(rootView, id);
      if (recordPause == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_thumb;
      TextView tvThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvThumb == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return a view. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogBookReciteResultBinding((ConstraintLayout) rootView, duration, ivAgain,
          ivError, ivPlay, ivRight, ivThumb, reciteRepeat, recordPause, tvAgain, tvAll, tvDuration,
          tvError, tvRight, tvThumb);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, so the exception says which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
