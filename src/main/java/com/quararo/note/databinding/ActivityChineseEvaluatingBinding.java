/*
 * Inflates or binds R.layout.activity_chinese_evaluating and holds its root ConstraintLayout
 * together with five views found by id. Both inflate overloads end in bind, which looks up every
 * view and either builds the binding or throws an exception naming the first id it could not find.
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
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of R.layout.activity_chinese_evaluating: the title bar and the voice button
 * that ends the recording.
 */
public final class ActivityChineseEvaluatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GifImageView ivVoice;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle;

  public ActivityChineseEvaluatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull GifImageView ivVoice, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvStop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVoice = ivVoice;
    this.toolbar = toolbar;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseEvaluatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseEvaluatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent rather
    // than the layout's root. A given parent still shapes the root's layout params, and the root
    // is added by hand below so that bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_chinese_evaluating, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseEvaluatingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order of their names, and id is set before each lookup. If
    // iv_voice is missing, id holds R.id.iv_voice at the break, and the message below names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityChineseEvaluatingBinding((ConstraintLayout) rootView, ivBack, ivVoice,
          toolbar, tvStop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
