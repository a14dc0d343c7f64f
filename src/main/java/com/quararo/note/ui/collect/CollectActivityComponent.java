package com.quararo.note.ui.collect;

import hilt.InstallIn;

import components.ActivityComponent;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component, which the activity base casts its generated
 * component to for injection.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollectActivity.class
)
public interface CollectActivityComponent {
  void inject(CollectActivity collectActivity);
}
