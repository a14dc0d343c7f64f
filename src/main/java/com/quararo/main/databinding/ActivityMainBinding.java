/*
 * Binds the home screen's layout. bind looks up the page holder, the tab group and its two tab
 * buttons, in that order, and returns them with the root. inflate always routes through bind, so a
 * view missing from the layout shows up as a NullPointerException naming its id when the screen
 * inflates, not on first use. The fields are final and set only in the constructor. The static
 * methods call the constructor only after every lookup has succeeded.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quararo.main.R;

/**
 * Holds the views of R.layout.activity_main: the page holder and the bottom tabs that switch it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton studyTab;

  @NonNull
  public final RadioButton mineTab;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull RadioGroup tabGroup, @NonNull RadioButton studyTab, @NonNull RadioButton mineTab) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.studyTab = studyTab;
    this.mineTab = mineTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater compute layout params from it. The root
    // returned is the layout's own, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can report which one failed. For
    // example, if rb_study is absent, the view_pager and rg_tab lookups succeed, id is left at
    // rb_study, and the message names it.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.rb_study;
      RadioButton studyTab = ViewBindings.findChildViewById(rootView, id);
      if (studyTab == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this unchecked cast to succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, viewPager, tabGroup, studyTab,
          mineTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
