package com.quararo.note.ui.word.oral;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/** Generated entry point for injecting into the Activity. */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WordOralActivity.class)
public interface WordOralActivityComponent {
  /** Injects instances of the class into the target element. */
  void inject(WordOralActivity target);
}
