/*
 * Binds a chapter-catalog row, a ConstraintLayout containing a plain View with the top_line ID and
 * a content TextView, so callers can reach both without repeated view searches. inflate creates
 * the tree and passes it to bind, which finds both children or throws an exception naming the
 * first one missing.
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

public final class ItemChineseChapterCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  public ItemChineseChapterCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseChapterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseChapterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by addView rather than by the inflater, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chinese_chapter_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseChapterCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ItemChineseChapterCatalogBinding((ConstraintLayout) rootView, topLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
