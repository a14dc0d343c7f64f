package com.quararo.note.ui.word;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/** Generated entry point for injecting into the Activity. */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WordActivity.class)
public interface WordActivityComponent {
  /** Injects instances of the class into the target element. */
  void inject(WordActivity target);
}
