/*
 * Binds item_print_english_word_header, a ConstraintLayout root with three text views under the
 * IDs tv_index, tv_translate and tv_word. Those IDs match the word row binding, which also needs
 * bottom_line. inflate creates the tree and bind resolves the three views in order, throwing on
 * the first one absent.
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

import com.quararo.note.R;

public final class ItemPrintEnglishWordHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView translate;

  @NonNull
  public final TextView word;

  public ItemPrintEnglishWordHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView index, @NonNull TextView translate, @NonNull TextView word) {
    this.rootView = rootView;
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
  public static ItemPrintEnglishWordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not converted to
    // LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintEnglishWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item root, not the parent, is returned because attachToRoot is false; a true
    // attachToParent with no parent cannot be attached.
    View root = inflater.inflate(R.layout.item_print_english_word_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintEnglishWordHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_index, tv_translate, tv_word; for example, a missing tv_translate breaks out
    // with id equal to it, and tv_word is never searched.
    missingId: {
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

      // Casting the root needs it to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of a binding.
      return new ItemPrintEnglishWordHeaderBinding((ConstraintLayout) rootView, index, translate,
          word);
    }
    // Builds the message from the package:type/entry name of whichever ID was being searched when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
