package com.quararo.note.ui.word.oral;

import javax.inject.Provider;

import o7.e_2;
import o7.r_2;

import note.speech.eval.SpeechEvaluatorHelper;

/**
 * Sets WordOralFragment.mscImpl from the provider. A fresh get() is made on every injectMembers
 * call.
 */
@e_2
@r_2
public final class WordOralFragmentMembersInjector implements j6.g_2<WordOralFragment> {
  public final Provider<SpeechEvaluatorHelper> mscImplProvider;

  public WordOralFragmentMembersInjector(Provider<SpeechEvaluatorHelper> mscImplProvider) {
    this.mscImplProvider = mscImplProvider;
  }

  public static j6.g_2<WordOralFragment> create(
      Provider<SpeechEvaluatorHelper> mscImplProvider) {
    return new WordOralFragmentMembersInjector(mscImplProvider);
  }

  @Override
  public void injectMembers(WordOralFragment instance) {
    injectMscImpl(instance, mscImplProvider.get());
  }

  /**
   * The field is assigned directly, so mscImpl must stay accessible from this package.
   */
  @o7.j_2("com.quararo.note.ui.word.oral.WordOralFragment.mscImpl")
  public static void injectMscImpl(WordOralFragment instance, SpeechEvaluatorHelper mscImpl) {
    instance.mscImpl = mscImpl;
  }
}
