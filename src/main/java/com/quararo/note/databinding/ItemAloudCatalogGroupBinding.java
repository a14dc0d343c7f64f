/*
 * Binds the item_aloud_catalog_group layout, exposing a nested RecyclerView and the TextView
 * tvUnit. inflate builds the tree and passes it to bind. bind looks up recycler_view and then
 * tv_unit, and constructs the binding only when both are present; otherwise it throws, naming the
 * first id not found.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

public final class ItemAloudCatalogGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUnit;

  public ItemAloudCatalogGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloudCatalogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloudCatalogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Callers creating RecyclerView item views
    // pass attachToParent false, because the RecyclerView adds item views itself. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_aloud_catalog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloudCatalogGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is looked up first, so if both views are missing the break happens here and
      // only this name is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAloudCatalogGroupBinding((ConstraintLayout) rootView, recyclerView, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
