package com.quararo.note.ui.word.oral;

import o7.e_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

/**
 * Supplies the key-set entry for WordOralViewModel. It has no state, so one shared instance is
 * reused.
 */
@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class WordOralViewModelKeySetProvider implements o7.h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static WordOralViewModelKeySetProvider create() {
    return WordOralViewModelInstanceHolder.getInstance();
  }

  public static String keySet() {
    // Reuses the module's name, so the key always matches the binding.
    return p_2.f(WordOralViewModelHiltModule.WordOralViewModelClassNameModule.provideViewModelClassName());
  }

  public static final class WordOralViewModelInstanceHolder {
    public static final WordOralViewModelKeySetProvider INSTANCE = new WordOralViewModelKeySetProvider();

    public static WordOralViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
