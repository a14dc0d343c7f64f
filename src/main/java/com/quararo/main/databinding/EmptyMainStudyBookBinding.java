/*
 * Binds the empty-state layout R.layout.empty_main_study_book, exposing an AppCompatImageView
 * found by R.id.iv_empty and an AppCompatTextView found by R.id.tv_scan. inflate creates the view
 * tree and passes its root to bind, which resolves the two children in order and wraps them,
 * together with the root, in a new binding. A missing child ends the lookup and surfaces as a
 * NullPointerException whose message carries that child's resource name.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.main.R;

public final class EmptyMainStudyBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView scan;

  public EmptyMainStudyBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView scan) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.scan = scan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMainStudyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMainStudyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_main_study_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMainStudyBookBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // There are only two lookups: a missing iv_empty leaves id at R.id.iv_empty and skips the
    // tv_scan lookup entirely.
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null; the root cast still needs a
      // ConstraintLayout root.
      return new EmptyMainStudyBookBinding((ConstraintLayout) rootView, emptyIcon, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
