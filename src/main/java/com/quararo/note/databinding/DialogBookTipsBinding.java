/*
 * Gives typed access to the dialog_book_tips layout: a BLView, an ImageView and four TextViews
 * under a ConstraintLayout root. Instances come from inflate, which creates the tree and forwards
 * it, or from bind on a tree the caller already holds. bind resolves all six ids before building
 * the holder and throws a NullPointerException on the first one it cannot find.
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
import com.noober.background.view.BLView;

public final class DialogBookTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView guidePoint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvIsbnText;

  @NonNull
  public final TextView tvPenGuide;

  public DialogBookTipsBinding(@NonNull ConstraintLayout rootView, @NonNull BLView guidePoint,
      @NonNull ImageView ivClose, @NonNull TextView tvGuide, @NonNull TextView tvIsbn,
      @NonNull TextView tvIsbnText, @NonNull TextView tvPenGuide) {
    this.rootView = rootView;
    this.guidePoint = guidePoint;
    this.ivClose = ivClose;
    this.tvGuide = tvGuide;
    this.tvIsbn = tvIsbn;
    this.tvIsbnText = tvIsbnText;
    this.tvPenGuide = tvPenGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it without attaching. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run top to bottom and stop at the first null, which leaves id on that
      // view. For example, a tree that lacks tv_isbn fails with that name, even if tv_pen_guide is
      // also absent.
      id = R.id.guide_point;
      BLView guidePoint = ViewBindings.findChildViewById(rootView, id);
      if (guidePoint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_isbn_text;
      TextView tvIsbnText = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbnText == null) {
        break missingId;
      }

      id = R.id.tv_pen_guide;
      TextView tvPenGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPenGuide == null) {
        break missingId;
      }

      // Runs only after all six views are found. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogBookTipsBinding((ConstraintLayout) rootView, guidePoint, ivClose, tvGuide,
          tvIsbn, tvIsbnText, tvPenGuide);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
