/*
 * Holds typed references to the seven child views of item_book_shelf_child: three BLView
 * backgrounds, three ImageViews and a ConstraintLayout Flow. inflate creates the view tree and
 * passes it to bind. bind looks up the children in the order bg_first, bg_second, bg_third,
 * flow_cover, iv_first, iv_second, iv_third. The binding is built only when all seven are found;
 * otherwise a NullPointerException names the first missing id in that order.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLView;

public final class ItemBookShelfChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView bgFirst;

  @NonNull
  public final BLView bgSecond;

  @NonNull
  public final BLView bgThird;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. Because it is a View
   * in the hierarchy, it is found by id and bound like the other children.
   */
  @NonNull
  public final Flow flowCover;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * The constructor performs no checks. bind guarantees all seven views are non-null before
   * calling it.
   */
  public ItemBookShelfChildBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bgFirst,
      @NonNull BLView bgSecond, @NonNull BLView bgThird, @NonNull Flow flowCover,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird) {
    this.rootView = rootView;
    this.bgFirst = bgFirst;
    this.bgSecond = bgSecond;
    this.bgThird = bgThird;
    this.flowCover = flowCover;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. attachToParent true
    // adds it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_shelf_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfChildBinding bind(@NonNull View rootView) {
    int id;
    // As an example, if only iv_second is missing, the five lookups from bg_first to iv_first
    // succeed and the break happens at iv_second. The message then names iv_second, and iv_third
    // is never searched.
    missingId: {
      id = R.id.bg_first;
      BLView bgFirst = ViewBindings.findChildViewById(rootView, id);
      if (bgFirst == null) {
        break missingId;
      }

      id = R.id.bg_second;
      BLView bgSecond = ViewBindings.findChildViewById(rootView, id);
      if (bgSecond == null) {
        break missingId;
      }

      id = R.id.bg_third;
      BLView bgThird = ViewBindings.findChildViewById(rootView, id);
      if (bgThird == null) {
        break missingId;
      }

      id = R.id.flow_cover;
      Flow flowCover = ViewBindings.findChildViewById(rootView, id);
      if (flowCover == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast requires a ConstraintLayout
      // root.
      return new ItemBookShelfChildBinding((ConstraintLayout) rootView, bgFirst, bgSecond, bgThird,
          flowCover, ivFirst, ivSecond, ivThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
