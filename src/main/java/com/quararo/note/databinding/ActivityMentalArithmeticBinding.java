/*
 * Binds the activity_mental_arithmetic layout, whose root is a LinearLayout, to typed final
 * fields. These are a back view, a title, a toolbar container, a ViewPager2, BLTextView fields
 * named for the digits zero to nine plus confirm, and a BLImageView for delete. inflate creates
 * the view tree and passes its root to bind. bind looks up all sixteen required IDs among the
 * root's descendants and builds the binding only if none is missing. No array groups the digit
 * fields, so code that handles them must refer to each field by name.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quararo.note.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ActivityMentalArithmeticBinding implements ViewBinding {
  /**
   * The layout root, cast from the inflated view in bind. A root that is not a LinearLayout fails
   * that cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as BLImageView, unlike ivBack, which is a plain ImageView.
   */
  @NonNull
  public final BLImageView ivNumDel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BLTextView tvNumConfirm;

  @NonNull
  public final BLTextView tvNumEight;

  @NonNull
  public final BLTextView tvNumFive;

  @NonNull
  public final BLTextView tvNumFour;

  @NonNull
  public final BLTextView tvNumNine;

  @NonNull
  public final BLTextView tvNumOne;

  @NonNull
  public final BLTextView tvNumSeven;

  @NonNull
  public final BLTextView tvNumSix;

  @NonNull
  public final BLTextView tvNumThree;

  @NonNull
  public final BLTextView tvNumTwo;

  @NonNull
  public final BLTextView tvNumZero;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last, so it is reported missing only when every other ID was found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the root and sixteen child references without checks. bind is the shown path that makes
   * sure none of them is null.
   */
  public ActivityMentalArithmeticBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull BLImageView ivNumDel, @NonNull ConstraintLayout toolbar,
      @NonNull BLTextView tvNumConfirm, @NonNull BLTextView tvNumEight,
      @NonNull BLTextView tvNumFive, @NonNull BLTextView tvNumFour, @NonNull BLTextView tvNumNine,
      @NonNull BLTextView tvNumOne, @NonNull BLTextView tvNumSeven, @NonNull BLTextView tvNumSix,
      @NonNull BLTextView tvNumThree, @NonNull BLTextView tvNumTwo, @NonNull BLTextView tvNumZero,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivNumDel = ivNumDel;
    this.toolbar = toolbar;
    this.tvNumConfirm = tvNumConfirm;
    this.tvNumEight = tvNumEight;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumNine = tvNumNine;
    this.tvNumOne = tvNumOne;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The covariant return gives callers a LinearLayout, so its orientation and child methods are
   * usable without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMentalArithmeticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentalArithmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachment is left to the flag below. addView then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mental_arithmetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentalArithmeticBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps out of this block with id set to that view's ID, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_num_del;
      BLImageView ivNumDel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumDel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num_confirm;
      BLTextView tvNumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNumConfirm == null) {
        break missingId;
      }

      // The digit IDs are checked in alphabetical order of their names (eight, five, four, nine,
      // one, seven, six, three, two, zero), not in numeric order. This order decides which one is
      // reported when several are missing.
      id = R.id.tv_num_eight;
      BLTextView tvNumEight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEight == null) {
        break missingId;
      }

      id = R.id.tv_num_five;
      BLTextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFive == null) {
        break missingId;
      }

      id = R.id.tv_num_four;
      BLTextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = R.id.tv_num_nine;
      BLTextView tvNumNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNine == null) {
        break missingId;
      }

      id = R.id.tv_num_one;
      BLTextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_num_seven;
      BLTextView tvNumSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSeven == null) {
        break missingId;
      }

      id = R.id.tv_num_six;
      BLTextView tvNumSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSix == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      BLTextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      BLTextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_num_zero;
      BLTextView tvNumZero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZero == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new ActivityMentalArithmeticBinding((LinearLayout) rootView, ivBack, ivNumDel, toolbar,
          tvNumConfirm, tvNumEight, tvNumFive, tvNumFour, tvNumNine, tvNumOne, tvNumSeven, tvNumSix,
          tvNumThree, tvNumTwo, tvNumZero, tvTitle, viewPager);
    }
    // The failing ID becomes its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
