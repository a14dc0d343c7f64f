/*
 * Binds the item_study_book layout, a ConstraintLayout root holding a RoundImageView cover and
 * three TextViews, into one object with typed, non-null fields. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by ID and builds the binding. Callers
 * then read the fields, or call getRoot to add the row to a list or container.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.main.R;
import com.william.widget.RoundImageView;

@SuppressWarnings("all,unchecked")
public final class ItemStudyBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given with no checks; bind is the path that checks each lookup for
   * null before calling this.
   */
  public ItemStudyBookBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView ivCover,
      @NonNull TextView tvEnter, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvEnter = tvEnter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up the four children in a fixed order and writes each ID into id before its lookup. When
   * a lookup fails, the labelled block is left and the exception names the first missing ID. For
   * example, if tv_enter and tv_title were both absent, the message would name tv_enter. The root
   * is cast to ConstraintLayout without a check, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemStudyBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStudyBookBinding((ConstraintLayout) rootView, ivCover, tvEnter, tvSubtitle,
          tvTitle);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStudyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself when asked. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_study_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
