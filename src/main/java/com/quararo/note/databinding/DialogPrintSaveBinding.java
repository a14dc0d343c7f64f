/*
 * Binds the dialog_print_save layout, exposing its ConstraintLayout root and three image views as
 * final fields. The inflate overloads produce the view tree and pass it to bind, which also
 * accepts a tree inflated elsewhere; bind returns only once all three children are found.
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

public final class DialogPrintSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWx;

  public DialogPrintSaveBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivQq,
      @NonNull ImageView ivSave, @NonNull ImageView ivWx) {
    this.root = root;
    this.ivQq = ivQq;
    this.ivSave = ivSave;
    this.ivWx = ivWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrintSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the returned root has
    // no parent-specific layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_print_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintSaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks go iv_qq, iv_save, iv_wx. With iv_qq present and iv_save absent, the exception
    // reports iv_save even if iv_wx is also absent.
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      return new DialogPrintSaveBinding((ConstraintLayout) rootView, ivQq, ivSave, ivWx);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
