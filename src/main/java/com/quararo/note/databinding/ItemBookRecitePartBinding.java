/*
 * Binds the item_book_recite_part layout, whose root is a FrameLayout, to a typed field for its
 * one required child, the BLTextView tvPart. bind finds tv_part below the root and either returns
 * the binding or throws with that id's resource name.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLTextView;

public final class ItemBookRecitePartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BLTextView tvPart;

  public ItemBookRecitePartBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView tvPart) {
    this.rootView = rootView;
    this.tvPart = tvPart;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRecitePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRecitePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; attachToParent true adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_recite_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRecitePartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_part;
      BLTextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, not ConstraintLayout, so changing the layout's root
      // element type makes this line throw ClassCastException.
      return new ItemBookRecitePartBinding((FrameLayout) rootView, tvPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
