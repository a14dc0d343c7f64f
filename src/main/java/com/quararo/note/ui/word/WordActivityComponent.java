package com.quararo.note.ui.word;

import b7.e_2;

import n6.a_2;

/** Generated entry point for injecting into the Activity. */
@e_2
@l6.e_2(a_2.class)
@z6.a_2(topLevelClass = WordActivity.class)
public interface WordActivityComponent {
  /** Injects instances of the class into the target element. */
  void inject(WordActivity target);
}
