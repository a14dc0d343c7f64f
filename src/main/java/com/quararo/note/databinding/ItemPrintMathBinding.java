/*
 * Binds item_print_math, a ConstraintLayout root with two plain views, a RecyclerView and three
 * text views. Both inflate overloads produce the tree and hand it to bind. bind resolves the six
 * children by ID in constructor order and throws on the first absent one, so a returned binding
 * has no null field. The binding holds references only; data and list content are supplied by
 * callers.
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

public final class ItemPrintMathBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dateLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemPrintMathBinding(@NonNull ConstraintLayout rootView, @NonNull View dateLine,
      @NonNull RecyclerView recycler, @NonNull View timeLine, @NonNull TextView date,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateLine = dateLine;
    this.recycler = recycler;
    this.timeLine = timeLine;
    this.date = date;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes without a parent to build
    // LayoutParams and returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself with parent-derived layout params; a true
    // attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_print_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintMathBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the right view. For example, if
    // time_line is missing, date_line and recycler_view resolve, id equals R.id.time_line, and the
    // three text views are not searched.
    missingId: {
      id = R.id.date_line;
      View dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type would make this cast throw a
      // ClassCastException.
      return new ItemPrintMathBinding((ConstraintLayout) rootView, dateLine, recycler, timeLine, date,
          time, title);
    }
    // Only reached after a break; the failing ID becomes its package:type/entry resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
