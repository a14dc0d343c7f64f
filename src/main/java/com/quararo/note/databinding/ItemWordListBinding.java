/*
 * Binds the item_word_list layout, whose ConstraintLayout root has seven required children: a
 * BLCheckBox, an AppCompatImageView, an ImageView, a GifImageView, a plain View, an
 * AppCompatTextView and a TextView. The inflate overloads create the tree and pass it to bind.
 * bind resolves each id in declaration order. It either returns a binding with every field set or
 * throws, naming the first id not found. Each field's type must match the class of the view under
 * its id, because each lookup's result is assigned straight to that type.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLCheckBox;

import pl.droidsonroids.gif.GifImageView;

public final class ItemWordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox cbExport;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final GifImageView ivVoice;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  public ItemWordListBinding(@NonNull ConstraintLayout rootView, @NonNull BLCheckBox cbExport,
      @NonNull AppCompatImageView ivCollect, @NonNull ImageView ivMask,
      @NonNull GifImageView ivVoice, @NonNull View line, @NonNull AppCompatTextView tvTranslate,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cbExport = cbExport;
    this.ivCollect = ivCollect;
    this.ivMask = ivMask;
    this.ivVoice = ivVoice;
    this.line = line;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = R.id.cb_export;
      BLCheckBox cbExport = ViewBindings.findChildViewById(rootView, id);
      if (cbExport == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      // The lookup's result is taken as a GifImageView. A view of another class under iv_voice
      // fails with ClassCastException here instead of returning null.
      GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      AppCompatTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown even after all seven lookups succeeded.
      return new ItemWordListBinding((ConstraintLayout) rootView, cbExport, ivCollect, ivMask,
          ivVoice, line, tvTranslate, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
