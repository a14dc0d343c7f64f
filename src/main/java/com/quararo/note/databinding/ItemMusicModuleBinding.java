/*
 * Binds the item_music_module layout to typed, final references for its root ConstraintLayout, a
 * RecyclerView and a TextView. Each inflate overload ends in bind, which finds both children in
 * order and returns a complete binding, or throws an exception that names the first missing id.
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

public final class ItemMusicModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvModule;

  public ItemMusicModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the caller must add getRoot to a container before the
    // root's layout attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; a non-null parent is needed both for layout params
    // and for the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicModuleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // recycler_view is checked before tv_module, so when both are absent only recycler_view
    // appears in the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // Both children were found; the root cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemMusicModuleBinding((ConstraintLayout) rootView, recyclerView, tvModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
