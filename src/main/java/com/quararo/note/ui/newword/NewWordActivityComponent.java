/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that
 * Hilt_NewWordActivity.inject() uses to fill a NewWordActivity's injected members.
 */
package com.quararo.note.ui.newword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewWordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewWordActivityComponent {
  void injectNewWordActivity(NewWordActivity activity);
}
