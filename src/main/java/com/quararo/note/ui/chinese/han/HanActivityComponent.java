/*
 * Activity-component entry point that Hilt_HanActivity uses to inject a HanActivity.
 */
package com.quararo.note.ui.chinese.han;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HanActivity.class)
public interface HanActivityComponent {
    /**
     * Hilt_HanActivity.inject reaches this only while its injected flag is false.
     */
    void injectActivity(HanActivity activity);
}
