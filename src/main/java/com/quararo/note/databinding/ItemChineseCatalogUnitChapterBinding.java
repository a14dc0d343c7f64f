/*
 * Gives typed access to the views of one chapter row: a ConstraintLayout root holding a title, two
 * image views, an ExpandLayout and seven LinearLayout sections. inflate builds the tree from its
 * layout and then calls bind, while bind alone can wrap a tree that already exists. bind looks up
 * each child once, then either returns an instance with every field set or throws, so no field of
 * a returned binding is null.
 */
package com.quararo.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.widget.ExpandLayout;
import com.quararo.note.R;

public final class ItemChineseCatalogUnitChapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llAncientPoetry;

  @NonNull
  public final LinearLayout llChineseExpand;

  @NonNull
  public final LinearLayout llChineseListen;

  @NonNull
  public final LinearLayout llChineseRecite;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llReadAloud;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * actually found under the root.
   */
  public ItemChineseCatalogUnitChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandLayout expandLayout, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llAncientPoetry,
      @NonNull LinearLayout llChineseExpand, @NonNull LinearLayout llChineseListen,
      @NonNull LinearLayout llChineseRecite, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llPractice, @NonNull LinearLayout llReadAloud,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.llAncientPoetry = llAncientPoetry;
    this.llChineseExpand = llChineseExpand;
    this.llChineseListen = llChineseListen;
    this.llChineseRecite = llChineseRecite;
    this.llEmpty = llEmpty;
    this.llPractice = llPractice;
    this.llReadAloud = llReadAloud;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseCatalogUnitChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters for, so the root's
    // layout_ attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseCatalogUnitChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout parameters,
    // and attaching happens through addView, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_chinese_catalog_unit_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseCatalogUnitChapterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below; id is reassigned
    // before each search, so it always names the view being looked for when the jump happens.
    missingId: {
      id = R.id.expand_layout;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_ancient_poetry;
      LinearLayout llAncientPoetry = ViewBindings.findChildViewById(rootView, id);
      if (llAncientPoetry == null) {
        break missingId;
      }

      id = R.id.ll_chinese_expand;
      LinearLayout llChineseExpand = ViewBindings.findChildViewById(rootView, id);
      if (llChineseExpand == null) {
        break missingId;
      }

      id = R.id.ll_chinese_listen;
      LinearLayout llChineseListen = ViewBindings.findChildViewById(rootView, id);
      if (llChineseListen == null) {
        break missingId;
      }

      id = R.id.ll_chinese_recite;
      LinearLayout llChineseRecite = ViewBindings.findChildViewById(rootView, id);
      if (llChineseRecite == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayout llPractice = ViewBindings.findChildViewById(rootView, id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud;
      LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (llReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout, so a
      // root of another type fails here with ClassCastException instead of the missing-ID error.
      return new ItemChineseCatalogUnitChapterBinding((ConstraintLayout) rootView, expandLayout,
          ivLeft, ivNext, llAncientPoetry, llChineseExpand, llChineseListen, llChineseRecite,
          llEmpty, llPractice, llReadAloud, tvTitle);
    }
    // For example, a tree that has iv_left but lacks iv_next leaves id at R.id.iv_next, so the
    // message carries that resource's full name, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
