/*
 * Binds the item_print_content layout, a ConstraintLayout root with fourteen required children:
 * five plain views, one Flow helper, three Group helpers and five text views. inflate builds the
 * tree and passes it to bind. bind resolves the children in the same order the constructor takes
 * them and throws on the first absent ID. Flow and Group are ConstraintLayout helpers that act on
 * other views they reference, but they are still looked up by ID like any child, so removing one
 * from the layout makes every bind fail.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;

public final class ItemPrintContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View chineseLine;

  @NonNull
  public final Flow fourLines;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final Group mode1;

  @NonNull
  public final Group mode2;

  @NonNull
  public final Group mode3;

  @NonNull
  public final TextView chinese;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView math;

  @NonNull
  public final TextView right;

  /**
   * Takes views already resolved by bind. The NonNull annotations are not checked at run time, so
   * a direct caller must pass real views from one tree in this argument order.
   */
  public ItemPrintContentBinding(@NonNull ConstraintLayout rootView, @NonNull View chineseLine,
      @NonNull Flow fourLines, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull Group mode1, @NonNull Group mode2, @NonNull Group mode3,
      @NonNull TextView chinese, @NonNull TextView english, @NonNull TextView left,
      @NonNull TextView math, @NonNull TextView right) {
    this.rootView = rootView;
    this.chineseLine = chineseLine;
    this.fourLines = fourLines;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.chinese = chinese;
    this.english = english;
    this.left = left;
    this.math = math;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root cannot be turned into LayoutParams, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is what bind receives; attaching is
    // a separate addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_print_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always holds the ID being searched when break
    // runs. For example, if mode_2 is missing, the seven lookups before it succeed, id holds
    // R.id.mode_2, and the five text-view lookups after it never run.
    missingId: {
      id = R.id.chinese_line;
      View chineseLine = ViewBindings.findChildViewById(rootView, id);
      if (chineseLine == null) {
        break missingId;
      }

      id = R.id.four_lines;
      Flow fourLines = ViewBindings.findChildViewById(rootView, id);
      if (fourLines == null) {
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

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mode_1;
      Group mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_2;
      Group mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode_3;
      Group mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_math;
      TextView math = ViewBindings.findChildViewById(rootView, id);
      if (math == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException; only views
      // that all passed the checks above reach the constructor.
      return new ItemPrintContentBinding((ConstraintLayout) rootView, chineseLine, fourLines, line1,
          line2, line3, line4, mode1, mode2, mode3, chinese, english, left, math, right);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, so the
    // exception message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
