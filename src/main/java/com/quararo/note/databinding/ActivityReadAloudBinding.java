/*
 * Inflates or binds R.layout.activity_read_aloud, whose root is a LinearLayout, and keeps fourteen
 * views found by id, among them four ScaleRatingBars, a GifImageView and a RecyclerView. Both
 * inflate overloads hand the root to bind. bind checks the ids one by one and either builds the
 * binding with every field non-null or throws naming the first absent id. The constructor takes
 * views as given and checks nothing.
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
import com.willy.ratingbar.ScaleRatingBar;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of R.layout.activity_read_aloud: the title bar, the list of parts to read,
 * the start and stop controls, and the four-rating result.
 */
public final class ActivityReadAloudBinding implements ViewBinding {
  /**
   * This is the layout's root. getRoot returns it typed as LinearLayout, which is why bind casts
   * to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aloudResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final GifImageView ivWave;

  /**
   * The four rating bars share the ScaleRatingBar class and are each found by their own id, so
   * swapping two of those ids in the layout swaps what the fields point at.
   */
  @NonNull
  public final ScaleRatingBar rbAccuracy;

  @NonNull
  public final ScaleRatingBar rbFluency;

  @NonNull
  public final ScaleRatingBar rbIntegrity;

  @NonNull
  public final ScaleRatingBar rbWhole;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTips;

  public ActivityReadAloudBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aloudResult,
      @NonNull ImageView ivBack, @NonNull ImageView ivStart, @NonNull GifImageView ivWave,
      @NonNull ScaleRatingBar rbAccuracy, @NonNull ScaleRatingBar rbFluency,
      @NonNull ScaleRatingBar rbIntegrity, @NonNull ScaleRatingBar rbWhole,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvStop,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.aloudResult = aloudResult;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.ivWave = ivWave;
    this.rbAccuracy = rbAccuracy;
    this.rbFluency = rbFluency;
    this.rbIntegrity = rbIntegrity;
    this.rbWhole = rbWhole;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvName = tvName;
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
  public static ActivityReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_ attributes
    // are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the layout's root. A given parent still shapes the root's layout params, and the
    // root is added by hand below so that bind gets the root.
    View root = inflater.inflate(R.layout.activity_read_aloud, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAloudBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so when a lookup fails and breaks out of the labeled
    // block, id still holds that view's id for the message.
    int id;
    // Ids are tried in alphabetical order of name, from aloud_result to tv_tips. With rb_fluency
    // and tv_stop both absent, the break after rb_fluency fires, and tv_stop is never looked up.
    missingId: {
      id = R.id.aloud_result;
      LinearLayout aloudResult = ViewBindings.findChildViewById(rootView, id);
      if (aloudResult == null) {
        break missingId;
      }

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
      // The generic lookup casts at this assignment, so a view under iv_wave that is not a
      // GifImageView throws ClassCastException.
      GifImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.rb_accuracy;
      ScaleRatingBar rbAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (rbAccuracy == null) {
        break missingId;
      }

      id = R.id.rb_fluency;
      ScaleRatingBar rbFluency = ViewBindings.findChildViewById(rootView, id);
      if (rbFluency == null) {
        break missingId;
      }

      id = R.id.rb_integrity;
      ScaleRatingBar rbIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (rbIntegrity == null) {
        break missingId;
      }

      id = R.id.rb_whole;
      ScaleRatingBar rbWhole = ViewBindings.findChildViewById(rootView, id);
      if (rbWhole == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // This is reached only when all fourteen lookups succeed; the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityReadAloudBinding((LinearLayout) rootView, aloudResult, ivBack, ivStart,
          ivWave, rbAccuracy, rbFluency, rbIntegrity, rbWhole, recyclerView, toolbar, tvName,
          tvStart, tvStop, tvTips);
    }
    // getResourceName yields the package:type/entry form of the id, for example one ending in
    // id/tv_tips, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
