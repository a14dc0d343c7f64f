/*
 * Hilt entry point on the activity component; Hilt_MainActivity casts its component to this type
 * and calls inject to fill MainActivity's fields.
 */
package com.quararo.main.ui.main;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
