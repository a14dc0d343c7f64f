/*
 * Binds the item_math_catalog layout to typed, final references for its root ConstraintLayout and
 * seven required child views. Either inflate overload creates the view tree and hands it to bind,
 * which looks the children up one by one and builds the binding only if all are present. Otherwise
 * bind throws, so no partly filled binding is ever returned from it.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.ExpandLayout;
import com.quararo.note.R;

public final class ItemMathCatalogBinding implements ViewBinding {
  /**
   * Declared with the concrete root type so getRoot needs no cast; bind performs that cast once
   * and fails if the layout's top element has another class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMathThink;

  @NonNull
  public final LinearLayout llMathVideo;

  @NonNull
  public final TextView tvName;

  public ItemMathCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandLayout expandLayout, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMathThink, @NonNull LinearLayout llMathVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.llEmpty = llEmpty;
    this.llMathThink = llMathThink;
    this.llMathVideo = llMathVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMathCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMathCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent, when given, only supplies layout params, and a true
    // attachToParent then calls addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_math_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMathCatalogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported when several are missing; with ll_empty
    // and tv_name both absent, the block breaks at ll_empty and tv_name is never searched.
    missingId: {
      id = R.id.expand_layout;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_math_think;
      LinearLayout llMathThink = ViewBindings.findChildViewById(rootView, id);
      if (llMathThink == null) {
        break missingId;
      }

      id = R.id.ll_math_video;
      LinearLayout llMathVideo = ViewBindings.findChildViewById(rootView, id);
      if (llMathVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children were found; the root is cast here, and a root of any other class throws
      // ClassCastException instead of the missing-view error.
      return new ItemMathCatalogBinding((ConstraintLayout) rootView, expandLayout, ivLeft, ivNext,
          llEmpty, llMathThink, llMathVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
