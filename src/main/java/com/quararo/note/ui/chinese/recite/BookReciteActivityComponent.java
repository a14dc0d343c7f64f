/*
 * Entry point installed in the activity component; its single method is what the activity base
 * class calls, after casting the component, to fill BookReciteActivity's injected fields.
 */
package com.quararo.note.ui.chinese.recite;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookReciteActivity.class
)
public interface BookReciteActivityComponent {
  void inject(BookReciteActivity bookReciteActivity);
}
