/*
 * Binds the item_mental_arithmetic_child layout to typed, final references for its root
 * ConstraintLayout and eighteen required child views. The inflate overloads create the tree and
 * pass it to bind, which searches for each child in a fixed order and builds the binding only when
 * every search succeeds. The first failed search ends bind with an exception naming that id, so a
 * binding returned by bind never holds a null field. Several fields share a type, so the
 * constructor's argument order is what ties each view to its field.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.ExpandLayout;
import com.quararo.note.R;
import com.noober.background.view.BLView;

public final class ItemMentalArithmeticChildBinding implements ViewBinding {
  /**
   * getRoot returns this reference; bind fills it by casting the inflated root, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final BLView generate;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGenerate;

  @NonNull
  public final ImageView ivPractice;

  @NonNull
  public final ImageView ivTen;

  @NonNull
  public final ImageView ivThirty;

  @NonNull
  public final ImageView ivTwenty;

  /**
   * Typed as plain View, so bind accepts any view class for line; every other child must be its
   * declared class or a subclass, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BLView practice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BLView ten;

  @NonNull
  public final BLView thirty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThirty;

  @NonNull
  public final TextView tvTwenty;

  @NonNull
  public final BLView twenty;

  /**
   * Parameters come after rootView in alphabetical order of the field names; five are BLView, six
   * ImageView and four TextView, so two swapped arguments of the same type compile and silently
   * bind views to the wrong fields.
   */
  public ItemMentalArithmeticChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandLayout expandLayout, @NonNull BLView generate, @NonNull ImageView ivExpand,
      @NonNull ImageView ivGenerate, @NonNull ImageView ivPractice, @NonNull ImageView ivTen,
      @NonNull ImageView ivThirty, @NonNull ImageView ivTwenty, @NonNull View line,
      @NonNull BLView practice, @NonNull ProgressBar progress, @NonNull BLView ten,
      @NonNull BLView thirty, @NonNull TextView tvName, @NonNull TextView tvTen,
      @NonNull TextView tvThirty, @NonNull TextView tvTwenty, @NonNull BLView twenty) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.generate = generate;
    this.ivExpand = ivExpand;
    this.ivGenerate = ivGenerate;
    this.ivPractice = ivPractice;
    this.ivTen = ivTen;
    this.ivThirty = ivThirty;
    this.ivTwenty = ivTwenty;
    this.line = line;
    this.practice = practice;
    this.progress = progress;
    this.ten = ten;
    this.thirty = thirty;
    this.tvName = tvName;
    this.tvTen = tvTen;
    this.tvThirty = tvThirty;
    this.tvTwenty = tvTwenty;
    this.twenty = twenty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentalArithmeticChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentalArithmeticChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only to build layout params; attaching happens by addView below,
    // and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_mental_arithmetic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentalArithmeticChildBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each step sets id first, so a break leaves id on the first child that was not found; for
    // example, with progress absent, the ten lookups before it pass, the eleventh breaks, and the
    // message ends in id/progress.
    missingId: {
      id = R.id.expand_layout;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.generate;
      BLView generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_generate;
      ImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      ImageView ivPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.iv_ten;
      ImageView ivTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTen == null) {
        break missingId;
      }

      id = R.id.iv_thirty;
      ImageView ivThirty = ViewBindings.findChildViewById(rootView, id);
      if (ivThirty == null) {
        break missingId;
      }

      id = R.id.iv_twenty;
      ImageView ivTwenty = ViewBindings.findChildViewById(rootView, id);
      if (ivTwenty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.practice;
      BLView practice = ViewBindings.findChildViewById(rootView, id);
      if (practice == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ten;
      BLView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.thirty;
      BLView thirty = ViewBindings.findChildViewById(rootView, id);
      if (thirty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_thirty;
      TextView tvThirty = ViewBindings.findChildViewById(rootView, id);
      if (tvThirty == null) {
        break missingId;
      }

      id = R.id.tv_twenty;
      TextView tvTwenty = ViewBindings.findChildViewById(rootView, id);
      if (tvTwenty == null) {
        break missingId;
      }

      id = R.id.twenty;
      BLView twenty = ViewBindings.findChildViewById(rootView, id);
      if (twenty == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null views; the root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ItemMentalArithmeticChildBinding((ConstraintLayout) rootView, expandLayout,
          generate, ivExpand, ivGenerate, ivPractice, ivTen, ivThirty, ivTwenty, line, practice,
          progress, ten, thirty, tvName, tvTen, tvThirty, tvTwenty, twenty);
    }
    // The numeric id is turned into its full package:type/entry resource name only on this failure
    // path, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
