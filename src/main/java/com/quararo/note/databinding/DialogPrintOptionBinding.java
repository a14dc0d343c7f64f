/*
 * Wraps the dialog_print_option layout so callers reach its root and six child views through typed
 * final fields instead of repeated lookups. Callers can call an inflate overload, which builds the
 * view tree and hands it to bind, or call bind directly on a tree they already inflated. bind
 * finds every required child before the constructor runs, so a constructed instance never holds a
 * null field.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLTextView;

public final class DialogPrintOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final BLTextView tvAll;

  @NonNull
  public final BLTextView tvTranslate;

  @NonNull
  public final BLTextView tvWord;

  public DialogPrintOptionBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAll,
      @NonNull ImageView ivTranslate, @NonNull ImageView ivWord, @NonNull BLTextView tvAll,
      @NonNull BLTextView tvTranslate, @NonNull BLTextView tvWord) {
    this.root = root;
    this.ivAll = ivAll;
    this.ivTranslate = ivTranslate;
    this.ivWord = ivWord;
    this.tvAll = tvAll;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for that parent, while the false flag
    // defers attaching. The view is added below only when attachToParent is set, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_print_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in the listed order and the first null wins. If iv_all and iv_translate are
    // found but iv_word is not, id is still R.id.iv_word at the break, and the message names that
    // resource even if later ids are also absent.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.iv_word;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.tv_all;
      BLTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      BLTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      BLTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogPrintOptionBinding((ConstraintLayout) rootView, ivAll, ivTranslate, ivWord,
          tvAll, tvTranslate, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
