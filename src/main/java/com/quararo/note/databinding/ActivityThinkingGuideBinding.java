/*
 * Gathers the four views of the activity_thinking_guide layout under its ConstraintLayout root
 * into final fields. inflate builds the tree and calls bind. bind finds each view by id under the
 * root and either constructs the object or throws, naming the first id absent.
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

/**
 * Holds the views of R.layout.activity_thinking_guide: the full-screen mind map and the bar
 * over it with the back and export buttons.
 */
public final class ActivityThinkingGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMind;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvExport;

  /**
   * Stores the views as given, with no check that they belong together.
   */
  public ActivityThinkingGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMind, @NonNull ConstraintLayout toolbar, @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMind = ivMind;
    this.toolbar = toolbar;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThinkingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and only then adds the root to parent when attachToParent is set. In that
   * case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityThinkingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thinking_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkingGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id that failed. For example, a layout without tv_export gets past the three earlier views
    // and reports tv_export.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mind;
      ImageView ivMind = ViewBindings.findChildViewById(rootView, id);
      if (ivMind == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws a
      // ClassCastException here even if all four views were found.
      return new ActivityThinkingGuideBinding((ConstraintLayout) rootView, ivBack, ivMind, toolbar,
          tvExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
