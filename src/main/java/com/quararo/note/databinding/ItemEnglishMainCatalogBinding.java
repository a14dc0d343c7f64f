/*
 * Binds the item_english_main_catalog layout to typed, final references for its root
 * ConstraintLayout and eight required child views, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which resolves each child in a fixed order and
 * either builds the binding or throws before any object exists. A binding returned by bind has
 * every field set once and none null.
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

public final class ItemEnglishMainCatalogBinding implements ViewBinding {
  /**
   * getRoot returns this field directly, and bind casts the inflated root to this type, so the
   * layout's top element must be a ConstraintLayout.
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
  public final LinearLayout llListen;

  @NonNull
  public final LinearLayout llOral;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TextView tvName;

  public ItemEnglishMainCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandLayout expandLayout, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llListen,
      @NonNull LinearLayout llOral, @NonNull LinearLayout llVideo, @NonNull LinearLayout llWord,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.llListen = llListen;
    this.llOral = llOral;
    this.llVideo = llVideo;
    this.llWord = llWord;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishMainCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishMainCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attaching is always left to
    // addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_english_main_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishMainCatalogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so on a break id names the first missing child in
    // this order; for example, with iv_next absent, expand_layout and iv_left pass and the message
    // ends in id/iv_next.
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

      id = R.id.ll_listen;
      LinearLayout llListen = ViewBindings.findChildViewById(rootView, id);
      if (llListen == null) {
        break missingId;
      }

      id = R.id.ll_oral;
      LinearLayout llOral = ViewBindings.findChildViewById(rootView, id);
      if (llOral == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemEnglishMainCatalogBinding((ConstraintLayout) rootView, expandLayout, ivLeft,
          ivNext, llListen, llOral, llVideo, llWord, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
