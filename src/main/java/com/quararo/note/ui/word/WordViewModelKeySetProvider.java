package com.quararo.note.ui.word;

import o7.h_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

/**
 * Supplies the key-set entry for WordViewModel. It has no state, so a single shared instance is
 * reused.
 */
@o7.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class WordViewModelKeySetProvider implements h_2<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static WordViewModelKeySetProvider create() {
    return WordViewModelInstanceHolder.getInstance();
  }

  public static String keySet() {
    // Wraps the class name from the module, so the key stays identical to the binding module's.
    return p_2.f(WordViewModelHiltModule.WordViewModelClassNameModule.provideViewModelClassName());
  }

  /**
   * Holder idiom: INSTANCE is created lazily, on first use of create().
   */
  public static final class WordViewModelInstanceHolder {
    public static final WordViewModelKeySetProvider INSTANCE = new WordViewModelKeySetProvider();

    public static WordViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
