/*
 * Holds typed references to the seventeen child views of a four-part row: four TextViews, four
 * ImageViews, four divider Views, a checkbox, a collect icon, a mask image, a background
 * FrameLayout and a GifImageView. inflate creates the row from its layout and hands it to bind.
 * bind resolves every ID below the root and either returns a binding with all fields set or
 * throws, and getRoot returns the ConstraintLayout at the top.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLCheckBox;

import pl.droidsonroids.gif.GifImageView;

public final class ItemChineseHan4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox cbExport;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Although looked up under iv_bg, this is a FrameLayout, so only container and View methods
   * apply to it.
   */
  @NonNull
  public final FrameLayout ivBg;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivMask;

  /**
   * A GifImageView from the droidsonroids gif library, so unlike the plain ImageViews it can play
   * animated GIF drawables.
   */
  @NonNull
  public final GifImageView ivVoice;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow the field order, with the text views in the order four, one, three, two
   * rather than numeric order; positional calls must match this exactly, because all four share
   * the TextView type and a swap still compiles.
   */
  public ItemChineseHan4Binding(@NonNull ConstraintLayout rootView, @NonNull BLCheckBox cbExport,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull FrameLayout ivBg, @NonNull AppCompatImageView ivCollect, @NonNull ImageView ivMask,
      @NonNull GifImageView ivVoice, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.cbExport = cbExport;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivMask = ivMask;
    this.ivVoice = ivVoice;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseHan4Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not turned into layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseHan4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chinese_han_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseHan4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single throw after the block, and id is set before each
    // search so it names the view that was not found.
    missingId: {
      id = R.id.cb_export;
      BLCheckBox cbExport = ViewBindings.findChildViewById(rootView, id);
      if (cbExport == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      FrameLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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
      GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the arguments repeat the tvFour, tvOne,
      // tvThree, tvTwo order, and a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemChineseHan4Binding((ConstraintLayout) rootView, cbExport, iv1, iv2, iv3, iv4,
          ivBg, ivCollect, ivMask, ivVoice, line, line1, line2, line3, tvFour, tvOne, tvThree,
          tvTwo);
    }
    // For example, if line_2 is absent, id is left at R.id.line_2 and the message names it; line_3
    // and the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
