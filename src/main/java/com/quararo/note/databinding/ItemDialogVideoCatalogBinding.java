/*
 * Binds one video-catalog dialog row, a ConstraintLayout holding a RoundImageView cover and a
 * BLTextView title from the noober background library. inflate creates the tree and passes it to
 * bind, which searches for the cover first and then the title, returning a binding only when both
 * are present.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLTextView;
import com.william.widget.RoundImageView;

public final class ItemDialogVideoCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final BLTextView tvTitle;

  public ItemDialogVideoCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; addView
    // attaches instead and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_dialog_video_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVideoCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; a root of any type other than ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemDialogVideoCatalogBinding((ConstraintLayout) rootView, ivCover, tvTitle);
    }
    // If both views are missing, id still holds R.id.iv_cover, because the first failure breaks
    // out before tv_title is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
