/*
 * Wraps the item_select_span layout in a binding object: a ConstraintLayout root holding a
 * BLImageView and a TextView. Callers either inflate a fresh row, optionally adding it to a
 * parent, or pass an already inflated root to bind. In both paths bind resolves iv_option and then
 * tv_name. It fails fast with a NullPointerException naming the first absent id, so a returned
 * binding has both fields set.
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
import com.noober.background.view.BLImageView;

public final class ItemSelectSpanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivOption;

  @NonNull
  public final TextView tvName;

  public ItemSelectSpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivOption, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSpanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSpanBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_option;
      // Lookups run in field order, so when both views are absent the error names iv_option, not
      // tv_name.
      BLImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectSpanBinding((ConstraintLayout) rootView, ivOption, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
