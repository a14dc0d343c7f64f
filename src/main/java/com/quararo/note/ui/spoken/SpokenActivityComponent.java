/*
 * Hilt entry point that Hilt_SpokenActivity casts its component to in order to inject
 * SpokenActivity.
 */
package com.quararo.note.ui.spoken;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SpokenActivity.class)
public interface SpokenActivityComponent {
    void injectActivity(SpokenActivity spokenActivity);
}
