/*
 * Binds the web screen's layout. bind finds the toolbar, back button, title text and the
 * BridgeWebView page under the root, in that order, and wraps them with the root in one object
 * whose fields are final. inflate inflates the layout detached, optionally adds it to a parent,
 * and then calls bind. A missing view stops the lookups at that point and raises a
 * NullPointerException whose message carries the missing view's resource name.
 */
package com.quararo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quararo.main.R;

/**
 * Holds the views of R.layout.activity_web: the title bar with its back button and title, and
 * the page.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final BridgeWebView webView;

  public ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView ivBack, @NonNull TextView title, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent argument only supplies layout params.
    // Attaching happens below so that root is the layout's top view. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a lookup fails, the break leaves id pointing at that
    // view for the message below.
    int id;
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup's generic type is taken from this variable. A view with this id that has
      // another class therefore fails with a ClassCastException instead of returning null.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, toolbar, ivBack, title, webView);
    }
    // This line is reached only through a break, so id always holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
