/*
 * Wraps the item_new_word view tree, a ConstraintLayout root holding five child views, in final
 * fields so callers can reach them without repeated lookups. Both inflate overloads build the tree
 * and pass it to bind. bind resolves each child by ID in a fixed order and stops at the first
 * absent one, so a returned binding never has a null field.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemNewWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final GifImageView voice;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView translate;

  @NonNull
  public final TextView word;

  public ItemNewWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mask,
      @NonNull GifImageView voice, @NonNull View line, @NonNull AppCompatTextView translate,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.mask = mask;
    this.voice = voice;
    this.line = line;
    this.translate = translate;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to build LayoutParams from, and
   * the view is returned detached.
   */
  @NonNull
  public static ItemNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item view itself rather than the
    // parent, while the parent still supplies layout params; attaching is done by hand below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if tv_translate is absent, iv_mask, iv_voice and line resolve, and the
    // message reports tv_translate.
    missingId: {
      id = R.id.iv_mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      GifImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      AppCompatTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemNewWordBinding((ConstraintLayout) rootView, mask, voice, line, translate, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
