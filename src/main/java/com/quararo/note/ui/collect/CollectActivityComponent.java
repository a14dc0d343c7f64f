/*
 * Entry point in the activity component that the CollectActivity base class casts its component
 * to, so it can inject the activity's fields.
 */
package com.quararo.note.ui.collect;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollectActivity.class
)
public interface CollectActivityComponent {
  void inject(CollectActivity collectActivity);
}
