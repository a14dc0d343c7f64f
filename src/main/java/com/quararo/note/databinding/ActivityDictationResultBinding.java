/*
 * Inflates or binds R.layout.activity_dictation_result and keeps its root ConstraintLayout with
 * five views found by id, including a RecyclerView and two TextViews. Both inflate overloads route
 * through bind, which either returns a binding whose every field is non-null or throws naming an
 * absent view.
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

/**
 * Binding for R.layout.activity_dictation_result: the answers of a finished dictation and the
 * buttons to dictate again or finish.
 */
public final class ActivityDictationResultBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns and the one bind was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  public ActivityDictationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAgain,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the inflater returns the layout's root rather
    // than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dictation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationResultBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each id is searched for anywhere below rootView, not only among its direct children.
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

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      // tv_confirm is the last id checked, so reaching the return below proves all five views
      // exist.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityDictationResultBinding((ConstraintLayout) rootView,
          ivBack,
          recyclerView,
          toolbar,
          tvAgain,
          tvConfirm);
    }
    // Reports the missing view by its resource name in package:type/entry form, for example ending
    // in id/tv_again, rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
