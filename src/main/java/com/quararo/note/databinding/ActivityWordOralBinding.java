/*
 * Gives typed access to the views of the activity_word_oral layout, with layout and id constants
 * read from com.pep.note.R. inflate builds the tree and passes it to bind. bind finds five views
 * by id under the root and builds the object, or throws naming the first id absent. The binding
 * sets no page, adapter or progress on the ViewPager2 and ProgressBar; it only holds them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pep.note.R;

/**
 * Binding for R.layout.activity_word_oral: the pages of oral practice with their progress. The id
 * title_bar is not in com.quararo.note.R, so ids come from com.pep.note.R.
 */
public final class ActivityWordOralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Found under view_pager and typed ViewPager2; the layout must declare that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWordOralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvProgress,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordOralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout constant comes from the same R class as the ids bind looks up. With attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static ActivityWordOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordOralBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so a break still names the view that is missing.
    int id;
    // Looks up iv_back, progress_bar, title_bar, tv_progress and view_pager in that order. For
    // example, a layout missing both progress_bar and view_pager reports only progress_bar.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWordOralBinding((ConstraintLayout) rootView,
          ivBack,
          progressBar,
          titleBar,
          tvProgress,
          viewPager);
    }
    // Only reached by a break; the name is read from the root's Resources, not from the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
