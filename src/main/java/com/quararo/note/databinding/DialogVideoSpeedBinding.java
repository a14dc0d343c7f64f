/*
 * Binds the dialog_video_speed layout, giving typed access to a radio group, three radio buttons,
 * a title and the ConstraintLayout root. Either inflate overload builds the tree from the layout
 * resource and passes it to bind, which can also wrap a tree inflated elsewhere. All five lookups
 * must succeed before the constructor runs, so each field refers to a view in the same tree as
 * root.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public final class DialogVideoSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The group and its buttons are stored as separate fields, each found by its own id. Callers can
   * therefore reach a button directly without searching the group.
   */
  @NonNull
  public final BLRadioGroup radioGroup;

  @NonNull
  public final BLRadioButton rbFirst;

  @NonNull
  public final BLRadioButton rbSecond;

  @NonNull
  public final BLRadioButton rbThird;

  @NonNull
  public final TextView tvTitle;

  public DialogVideoSpeedBinding(@NonNull ConstraintLayout root,
      @NonNull BLRadioGroup radioGroup, @NonNull BLRadioButton rbFirst,
      @NonNull BLRadioButton rbSecond, @NonNull BLRadioButton rbThird,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order is radio_group, rb_first, rb_second, rb_third, tv_title. With the group and
    // rb_first present but rb_second absent, id holds R.id.rb_second when the block exits, and
    // that name is reported.
    missingId: {
      id = R.id.radio_group;
      BLRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_first;
      BLRadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_second;
      BLRadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_third;
      BLRadioButton rbThird = ViewBindings.findChildViewById(rootView, id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogVideoSpeedBinding((ConstraintLayout) rootView, radioGroup, rbFirst, rbSecond,
          rbThird, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
