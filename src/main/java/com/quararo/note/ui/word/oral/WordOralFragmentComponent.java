package com.quararo.note.ui.word.oral;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/** Generated entry point for injecting into the Fragment. */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WordOralFragment.class)
public interface WordOralFragmentComponent {
  /** Injects instances of the class into the target element. */
  void inject(WordOralFragment target);
}
