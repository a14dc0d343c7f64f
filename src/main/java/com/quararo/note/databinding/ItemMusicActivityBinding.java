/*
 * Binds the item_music_activity layout to typed, final references for its root ConstraintLayout, a
 * GifImageView, an ImageView and a TextView. The inflate overloads create the tree and pass it to
 * bind, which looks up the three children in order and returns a binding only when all exist. If
 * one is missing, bind throws with that child's resource name, so a binding returned by bind never
 * holds a null view.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemMusicActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView givPlaying;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final TextView tvActivity;

  /**
   * givPlaying and ivPlaying are separate parameters of different types, so unlike same-typed
   * parameters they cannot be swapped without a compile error.
   */
  public ItemMusicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView givPlaying, @NonNull ImageView ivPlaying, @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.givPlaying = givPlaying;
    this.ivPlaying = ivPlaying;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, addView attaches the
    // root and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_music_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run as giv_playing, iv_playing, tv_activity; for example, with giv_playing present
    // and iv_playing absent, the block breaks at the second step and tv_activity is never
    // searched.
    missingId: {
      id = R.id.giv_playing;
      GifImageView givPlaying = ViewBindings.findChildViewById(rootView, id);
      if (givPlaying == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // Only reached with all three children found; the root cast throws ClassCastException if the
      // layout's top element is another class.
      return new ItemMusicActivityBinding((ConstraintLayout) rootView, givPlaying, ivPlaying,
          tvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
