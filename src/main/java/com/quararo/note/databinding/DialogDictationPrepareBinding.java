/*
 * Holds typed references to the dialog_dictation_prepare layout: an ImageView, two TextViews and a
 * BLTextView inside a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * looks up the four ids in a fixed order and builds the holder only when all are present.
 * Otherwise it throws with the name of the first missing id.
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
import com.noober.background.view.BLTextView;

public final class DialogDictationPrepareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final BLTextView tvStart;

  public DialogDictationPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvContent, @NonNull TextView tvDear,
      @NonNull BLTextView tvStart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvDear = tvDear;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictationPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictationPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment is done by addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dictation_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictationPrepareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error. If iv_bg is found but tv_content and tv_start are both
      // missing, the break happens at tv_content and the message names tv_content.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dear;
      TextView tvDear = ViewBindings.findChildViewById(rootView, id);
      if (tvDear == null) {
        break missingId;
      }

      id = R.id.tv_start;
      // The view with id tv_start must be a BLTextView, because the lookup returns it as the type
      // of this local.
      BLTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout for this cast.
      return new DialogDictationPrepareBinding((ConstraintLayout) rootView, ivBg, tvContent, tvDear,
          tvStart);
    }
    // The id left by the failed lookup is turned into its resource name so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
