package com.quararo.note.ui.shelf;

import injection.GeneratedEntryPoint;

import components.ActivityComponent;

@GeneratedEntryPoint
@installation.InstallIn(ActivityComponent.class)
@origin.OriginatingElement(topLevelClass = BookShelfActivity.class)
public interface BookShelfActivityComponent {
    /**
     * Fills the injected members of the given activity from the activity-scoped component.
     */
    void injectActivity(BookShelfActivity bookShelfActivity);
}
