/*
 * Binds the dialog_word_oral_result layout, whose root is a FrameLayout holding one required image
 * view, iv_result. The inflate overloads inflate the layout and pass it to bind, which finds
 * iv_result or throws, then wraps it together with the root.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

public final class DialogWordOralResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivResult;

  public DialogWordOralResultBinding(@NonNull FrameLayout root, @NonNull ImageView ivResult) {
    this.root = root;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWordOralResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordOralResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step, taken
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_word_oral_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordOralResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The cast is to FrameLayout, matching getRoot's return type, so the layout's top element
      // must be a FrameLayout.
      return new DialogWordOralResultBinding((FrameLayout) rootView, ivResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
