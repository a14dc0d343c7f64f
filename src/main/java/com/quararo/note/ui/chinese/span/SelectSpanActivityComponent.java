package com.quararo.note.ui.chinese.span;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

import components.ActivityComponent;

import codegen.OriginatingElement;

/**
 * Entry point installed in the activity component, which the activity base casts its generated
 * component to for injection.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SelectSpanActivity.class
)
public interface SelectSpanActivityComponent {
  void inject(SelectSpanActivity selectSpanActivity);
}
