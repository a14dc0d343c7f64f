package com.quararo.note.ui.spoken;

import components.ActivityComponent;

@injection.GeneratedEntryPoint
@installation.InstallIn(ActivityComponent.class)
@origin.OriginatingElement(topLevelClass = SpokenActivity.class)
public interface SpokenActivityComponent {
    /**
     * Fills the injected members of the given activity from the activity-scoped component.
     */
    void injectActivity(SpokenActivity spokenActivity);
}
