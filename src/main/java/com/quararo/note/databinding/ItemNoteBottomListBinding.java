/*
 * Holds the item_note_bottom_list view tree: a ConstraintLayout root plus one BLTextView, exposed
 * as content. inflate creates the tree and hands it to bind, which looks up the text view by ID
 * and throws if it is absent, so any returned binding has both references set.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.note.R;
import com.noober.background.view.BLTextView;

public final class ItemNoteBottomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView content;

  public ItemNoteBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the item root correct layout params while
    // returning the item itself; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_note_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is the only required child, so this single check decides between building the
      // binding and the exception below.
      id = R.id.tv_content;
      BLTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemNoteBottomListBinding((ConstraintLayout) rootView, content);
    }
    // Reached only when tv_content is missing; the ID is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
