/*
 * Declares the entry point, installed in Hilt's ActivityComponent, through which
 * Hilt_ListenActivity.inject() fills in a ListenActivity's injected members.
 */
package com.quararo.note.ui.listen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ListenActivityComponent {
  void injectListenActivity(ListenActivity activity);
}
