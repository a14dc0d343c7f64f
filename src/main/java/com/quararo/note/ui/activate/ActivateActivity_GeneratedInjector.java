/*
 * Declares the entry point, installed in the activity component, through which an ActivateActivity
 * instance receives its field injection.
 */
package com.quararo.note.ui.activate;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ActivateActivity.class)
public interface ActivateActivity_GeneratedInjector {
  void injectActivity(ActivateActivity activity);
}
