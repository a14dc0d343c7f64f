/*
 * Binds item_book_shelf_group, giving typed access to an ImageView, a nested RecyclerView and a
 * TextView. inflate builds the tree and bind looks up iv_ring, recycler_view and tv_time in that
 * order. It returns the binding only when all three exist, and otherwise throws with the first
 * missing id's resource name.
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

public final class ItemBookShelfGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRing;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, so callers
   * must supply them before the nested list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  public ItemBookShelfGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRing,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRing = ivRing;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. When the binding is built for a RecyclerView
    // item, attachToParent stays false because the RecyclerView attaches the view itself.
    View root = inflater.inflate(R.layout.item_book_shelf_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfGroupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, if iv_ring is present but recycler_view is not,
    // the break leaves id at recycler_view, and tv_time is not looked up.
    missingId: {
      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemBookShelfGroupBinding((ConstraintLayout) rootView, ivRing, recyclerView,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
