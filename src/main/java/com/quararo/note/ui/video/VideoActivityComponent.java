package com.quararo.note.ui.video;

import components.ActivityComponent;

@injection.GeneratedEntryPoint
@installation.InstallIn(ActivityComponent.class)
@origin.OriginatingElement(topLevelClass = VideoActivity.class)
public interface VideoActivityComponent {
    /**
     * Fills the injected members of the given activity from the activity-scoped component.
     */
    void injectActivity(VideoActivity videoActivity);
}
