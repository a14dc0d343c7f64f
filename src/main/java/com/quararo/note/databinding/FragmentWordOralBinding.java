/*
 * Holds typed references to the thirteen child views of the fragment_word_oral layout, among them
 * image views, a GIF view, a round progress bar and a ConstraintLayout Group. inflate builds the
 * view tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * fetches the children one at a time in a fixed order and constructs the binding only if every
 * lookup succeeds, so a built instance never holds a null field. On the first missing view it
 * stops and throws a NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.RoundProgressBar;
import com.quararo.note.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentWordOralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView givVoice;

  @NonNull
  public final ImageView ivCenterStar;

  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final BLImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecording;

  @NonNull
  public final ImageView ivRightStar;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceNor;

  @NonNull
  public final BLView recordPause;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to each view it
   * references, so one call can show or hide several views at once. It is still found by id like
   * any other child.
   */
  @NonNull
  public final Group starGroup;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final AppCompatTextView tvWord;

  /**
   * The constructor does no checks of its own. The non-null contract on its thirteen view
   * arguments is kept by bind, which calls it only after every lookup has succeeded.
   */
  public FragmentWordOralBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView givVoice,
      @NonNull ImageView ivCenterStar, @NonNull ImageView ivLeftStar,
      @NonNull BLImageView ivRecord, @NonNull AppCompatImageView ivRecording,
      @NonNull ImageView ivRightStar, @NonNull AppCompatImageView ivVoice,
      @NonNull ImageView ivVoiceNor, @NonNull BLView recordPause,
      @NonNull RoundProgressBar roundProgressBar, @NonNull Group starGroup,
      @NonNull TextView tvTranslate, @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.givVoice = givVoice;
    this.ivCenterStar = ivCenterStar;
    this.ivLeftStar = ivLeftStar;
    this.ivRecord = ivRecord;
    this.ivRecording = ivRecording;
    this.ivRightStar = ivRightStar;
    this.ivVoice = ivVoice;
    this.ivVoiceNor = ivVoiceNor;
    this.recordPause = recordPause;
    this.roundProgressBar = roundProgressBar;
    this.starGroup = starGroup;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordOralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is created without parent layout
    // params and is not added anywhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // the parent, which bind needs. When a parent is given, it only provides layout params. The
    // root is added by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordOralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching so that, on break, id still holds the one that
    // failed. For example, if iv_record is absent, giv_voice, iv_center_star and iv_left_star are
    // found, the break happens at iv_record, and that name is reported even if later views are
    // also missing.
    missingId: {
      id = R.id.giv_voice;
      GifImageView givVoice = ViewBindings.findChildViewById(rootView, id);
      if (givVoice == null) {
        break missingId;
      }

      id = R.id.iv_center_star;
      ImageView ivCenterStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterStar == null) {
        break missingId;
      }

      id = R.id.iv_left_star;
      ImageView ivLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStar == null) {
        break missingId;
      }

      id = R.id.iv_record;
      BLImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      AppCompatImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_right_star;
      ImageView ivRightStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStar == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_nor;
      ImageView ivVoiceNor = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceNor == null) {
        break missingId;
      }

      id = R.id.record_pause;
      BLView recordPause = ViewBindings.findChildViewById(rootView, id);
      if (recordPause == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      // findChildViewById is generic, so the view found for this id is cast to RoundProgressBar at
      // this assignment. A layout that gives round_progress_bar a different view type fails here
      // with ClassCastException rather than with the missing-id error.
      RoundProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }

      id = R.id.star_group;
      Group starGroup = ViewBindings.findChildViewById(rootView, id);
      if (starGroup == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentWordOralBinding((ConstraintLayout) rootView, givVoice, ivCenterStar,
          ivLeftStar, ivRecord, ivRecording, ivRightStar, ivVoice, ivVoiceNor, recordPause,
          roundProgressBar, starGroup, tvTranslate, tvWord);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // identifies the view without the caller having to decode the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
