/*
 * Binds the activity_word_dictation layout, whose views include a GifImageView from the
 * pl.droidsonroids.gif library. inflate produces the tree and hands it to bind. bind requires
 * seven views by id under the ConstraintLayout root and builds the object from them, or throws a
 * NullPointerException with the resource name of the first one absent. The object only holds
 * references; it sets no listener and starts no animation.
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

import pl.droidsonroids.gif.GifImageView;
import com.quararo.note.R;

/**
 * Binding for R.layout.activity_word_dictation: the progress title, the voice icon with its playing
 * animation and the next button.
 */
public final class ActivityWordDictationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as GifImageView, so the view with id giv_playing must be that class or a subclass;
   * otherwise the unchecked lookup fails with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final GifImageView givPlaying;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; bind is the path that guarantees they came from one tree.
   */
  public ActivityWordDictationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView givPlaying,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivSet,
      @NonNull ImageView ivVoice,
      @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.givPlaying = givPlaying;
    this.ivBack = ivBack;
    this.ivSet = ivSet;
    this.ivVoice = ivVoice;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   */
  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordDictationBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    // A break jumps past the return to the throw below, carrying the failing id.
    missingId: {
      id = R.id.giv_playing;
      GifImageView givPlaying = ViewBindings.findChildViewById(rootView, id);
      if (givPlaying == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView itself must be a ConstraintLayout for this cast.
      return new ActivityWordDictationBinding((ConstraintLayout) rootView,
          givPlaying,
          ivBack,
          ivSet,
          ivVoice,
          toolbar,
          tvNext,
          tvTitle);
    }
    // getResourceName gives the package:id/name form, for example one ending in id/tv_next when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
