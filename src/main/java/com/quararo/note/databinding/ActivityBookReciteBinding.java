/*
 * Holds typed references to the views of the activity_book_recite layout, whose root is a
 * LinearLayout. The inflate overloads inflate without attaching, add the root to the parent only
 * on request, then call bind. bind resolves all fourteen child views by ID in declaration order.
 * It either returns a filled holder or throws naming the first ID it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBookReciteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  /**
   * Typed as GifImageView rather than ImageView so GIF-specific methods are available without a
   * cast.
   */
  @NonNull
  public final GifImageView ivWave;

  @NonNull
  public final LinearLayout llMiss;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Group from ConstraintLayout; its visibility is applied to the views it references rather than
   * to children.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTips;

  public ActivityBookReciteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStart, @NonNull GifImageView ivWave, @NonNull LinearLayout llMiss,
      @NonNull LinearLayout llRight, @NonNull RecyclerView recyclerView,
      @NonNull Group resultGroup, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvName, @NonNull TextView tvResult,
      @NonNull TextView tvStart, @NonNull TextView tvStop, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.ivWave = ivWave;
    this.llMiss = llMiss;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.resultGroup = resultGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReciteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent, if any, only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_recite, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReciteBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report which view was missing.
    int id;
    // Each missing view breaks here to the throw below. Example: if iv_back, iv_start and iv_wave
    // resolve but ll_miss does not, id is left as R.id.ll_miss and the ten later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      // The lookup result is assigned straight to GifImageView; if the view with this ID has
      // another class, a ClassCastException is thrown at this assignment rather than a
      // missing-view error.
      GifImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_miss;
      LinearLayout llMiss = ViewBindings.findChildViewById(rootView, id);
      if (llMiss == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_group;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when bind is called on a
      // view tree with a different root type.
      return new ActivityBookReciteBinding((LinearLayout) rootView, ivBack, ivStart, ivWave,
          llMiss, llRight, recyclerView, resultGroup, scrollView, toolbar, tvName, tvResult, tvStart,
          tvStop, tvTips);
    }
    // Resolves the numeric ID to its resource name for a readable message; the
    // NullPointerException then propagates out of bind and any inflate call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
