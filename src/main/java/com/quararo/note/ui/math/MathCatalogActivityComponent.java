/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that
 * Hilt_MathCatalogActivity.inject() calls to populate a MathCatalogActivity's injected members.
 */
package com.quararo.note.ui.math;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MathCatalogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MathCatalogActivityComponent {
  void injectMathCatalogActivity(MathCatalogActivity activity);
}
