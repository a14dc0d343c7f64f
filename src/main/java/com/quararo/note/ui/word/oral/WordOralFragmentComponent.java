package com.quararo.note.ui.word.oral;

import b7.e_2;

import n6.c_2;

import z6.a_2;

/** Generated entry point for injecting into the Fragment. */
@e_2
@l6.e_2(c_2.class)
@a_2(topLevelClass = WordOralFragment.class)
public interface WordOralFragmentComponent {
  /** Injects instances of the class into the target element. */
  void inject(WordOralFragment target);
}
