/*
 * Binds item_print_english_word, a ConstraintLayout root with a DividerView and three text views.
 * inflate builds the tree and passes it to bind, which looks each child up by ID in constructor
 * order and throws on the first one that is absent. Every field is final, non-null when built
 * through bind, and tied to the single tree it was bound from.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.DividerView;
import com.quararo.note.R;

public final class ItemPrintEnglishWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerView bottomLine;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView translate;

  @NonNull
  public final TextView word;

  public ItemPrintEnglishWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView bottomLine, @NonNull TextView index, @NonNull TextView translate,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.index = index;
    this.translate = translate;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintEnglishWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintEnglishWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root while the parent still shapes its
    // layout params; adding it to the parent happens only below and needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_print_english_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintEnglishWordBinding bind(@NonNull View rootView) {
    int id;
    // bottom_line is checked first, so if both it and tv_word are missing, the exception names
    // bottom_line; id always carries the ID of the lookup that failed.
    missingId: {
      id = R.id.bottom_line;
      DividerView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ItemPrintEnglishWordBinding((ConstraintLayout) rootView, bottomLine, index,
          translate, word);
    }
    // Converts the failing ID to its package:type/entry resource name to build the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
