/*
 * Hilt entry point in the activity component. Hilt_BookShelfActivity casts its generated component
 * to this type to inject BookShelfActivity.
 */
package com.quararo.note.ui.shelf;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BookShelfActivity.class)
public interface BookShelfActivityComponent {
    void injectActivity(BookShelfActivity bookShelfActivity);
}
