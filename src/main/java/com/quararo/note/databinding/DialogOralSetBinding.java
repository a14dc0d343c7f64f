/*
 * Exposes the dialog_oral_set layout as a holder with a ConstraintLayout root and eight child
 * views. They are a BLRadioGroup, two BLRadioButtons, a SwitchButton, a BLTextView and three
 * TextViews. inflate creates the tree and forwards it to bind. bind looks each id up in a fixed
 * order and builds the holder once all eight are present, or throws naming the first id that is
 * missing. The fields are final and set once in the constructor.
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
import com.noober.background.view.BLTextView;
import com.suke.widget.SwitchButton;

public final class DialogOralSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLRadioGroup radioGroup;

  @NonNull
  public final BLRadioButton rbBest;

  @NonNull
  public final BLRadioButton rbLast;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvResultSave;

  @NonNull
  public final TextView tvShowTranslate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already resolved by bind, in this parameter order. It does no lookup, so the
   * caller must make sure each argument is the intended view.
   */
  public DialogOralSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRadioGroup radioGroup, @NonNull BLRadioButton rbBest,
      @NonNull BLRadioButton rbLast, @NonNull SwitchButton switchButton,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvResultSave,
      @NonNull TextView tvShowTranslate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbBest = rbBest;
    this.rbLast = rbLast;
    this.switchButton = switchButton;
    this.tvConfirm = tvConfirm;
    this.tvResultSave = tvResultSave;
    this.tvShowTranslate = tvShowTranslate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOralSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_oral_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOralSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The eight lookups run in this order and stop at the first null. If switch_button and
      // tv_title are both absent, id is R.id.switch_button at the break, and that name is
      // reported.
      id = R.id.radio_group;
      BLRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_best;
      // rb_best is searched among all descendants of rootView, not only inside radioGroup, so the
      // lookup succeeds wherever the button sits under the root.
      BLRadioButton rbBest = ViewBindings.findChildViewById(rootView, id);
      if (rbBest == null) {
        break missingId;
      }

      id = R.id.rb_last;
      BLRadioButton rbLast = ViewBindings.findChildViewById(rootView, id);
      if (rbLast == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The view with id switch_button must be a SwitchButton, because the lookup returns it as
      // this local's type.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result_save;
      TextView tvResultSave = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSave == null) {
        break missingId;
      }

      id = R.id.tv_show_translate;
      TextView tvShowTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTranslate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The root must be a ConstraintLayout or the
      // cast throws.
      return new DialogOralSetBinding((ConstraintLayout) rootView, radioGroup, rbBest, rbLast,
          switchButton, tvConfirm, tvResultSave, tvShowTranslate, tvTitle);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
