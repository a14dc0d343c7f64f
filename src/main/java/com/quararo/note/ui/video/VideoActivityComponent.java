/*
 * Hilt entry point; Hilt_VideoActivity casts its component to this type to inject VideoActivity.
 */
package com.quararo.note.ui.video;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoActivity.class)
public interface VideoActivityComponent {
    void injectActivity(VideoActivity videoActivity);
}
