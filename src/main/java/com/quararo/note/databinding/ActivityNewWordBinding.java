/*
 * Inflates or binds R.layout.activity_new_word and keeps its root ConstraintLayout with six views
 * found by id: three ImageViews, a RecyclerView, the toolbar and a TextView. inflate hands the
 * fresh root to bind, which returns a binding only when all six are found and otherwise throws.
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
 * Binding for R.layout.activity_new_word: the new-word book with its count, sort and play buttons.
 */
public final class ActivityNewWordBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind casts it, so its type is fixed by the root
   * element of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  public ActivityNewWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivSort,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSort = ivSort;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_ attributes
    // are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's root instead of the parent. A
    // non-null parent still provides layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_new_word, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWordBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Ids are tried alphabetically. If iv_play and iv_sort are both absent, the break after
      // iv_play fires first, and iv_sort is never looked up.
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new ActivityNewWordBinding((ConstraintLayout) rootView,
          ivBack,
          ivPlay,
          ivSort,
          recyclerView,
          toolbar,
          tvCount);
    }
    // getResourceName gives the id's package:type/entry string, which the message uses to name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
