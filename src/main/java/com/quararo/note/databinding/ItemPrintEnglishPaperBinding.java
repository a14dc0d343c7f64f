/*
 * Binds item_print_english_paper, a ConstraintLayout root holding a RecyclerView and four text
 * views. Both inflate overloads end in bind, which finds each view by ID and throws on the first
 * absent one, so a returned binding has every field set. The binding only holds references;
 * putting text into the views and rows into the list is left to the caller.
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

public final class ItemPrintEnglishPaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemPrintEnglishPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView date, @NonNull TextView name,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.date = date;
    this.name = name;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintEnglishPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes go unused until
    // a parent is found.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintEnglishPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the item view itself with
    // parent-based layout params; attachToParent true is only valid when a parent is given.
    View root = inflater.inflate(R.layout.item_print_english_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintEnglishPaperBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to the view just searched. For example, with tv_subtitle
    // absent, recycler_view, tv_date and tv_name resolve, and the exception names tv_subtitle.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemPrintEnglishPaperBinding((ConstraintLayout) rootView, recycler, date, name,
          subtitle, title);
    }
    // Only reached after a break; the ID is rendered as its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
