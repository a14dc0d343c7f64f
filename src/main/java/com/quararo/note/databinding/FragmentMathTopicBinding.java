/*
 * Holds typed references to the child views of the fragment_math_topic layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind searches for the six children in
 * a fixed order and builds the instance only when every one is found. Otherwise it throws, naming
 * the first id it could not find. The fields are final and set once in the constructor, so a built
 * binding never holds a null view.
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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class FragmentMathTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView topic;

  @NonNull
  public final TextView tvAssignment;

  @NonNull
  public final BLTextView tvOne;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTwo;

  public FragmentMathTopicBinding(@NonNull ConstraintLayout rootView, @NonNull BLView topic,
      @NonNull TextView tvAssignment, @NonNull BLTextView tvOne, @NonNull TextView tvOperator,
      @NonNull TextView tvResult, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.topic = topic;
    this.tvAssignment = tvAssignment;
    this.tvOne = tvOne;
    this.tvOperator = tvOperator;
    this.tvResult = tvResult;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is not attached anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent, which bind needs. A given parent only supplies layout params. Attaching is done by
    // hand below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_math_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. Each step assigns id
    // before searching, so on break id still holds the id that failed. If several views are
    // missing, only the first in this order (topic, tv_assignment, tv_one, and so on) is reported.
    missingId: {
      id = R.id.topic;
      BLView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tv_assignment;
      TextView tvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignment == null) {
        break missingId;
      }

      id = R.id.tv_one;
      BLTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all children were found.
      return new FragmentMathTopicBinding((ConstraintLayout) rootView, topic, tvAssignment, tvOne,
          tvOperator, tvResult, tvTwo);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing tv_one
    // yields a message ending in id/tv_one rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
