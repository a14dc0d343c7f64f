/*
 * Fills WordOralFragment's mscImpl field. injectMembers() takes a SpeechEvaluatorHelper from the
 * stored provider and passes it to injectMscImpl(), which assigns the field. create() wraps a
 * provider in a new injector.
 */
package com.quararo.note.ui.word.oral;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import note.speech.eval.SpeechEvaluatorHelper;

@DaggerGenerated
@QualifierMetadata
public final class WordOralFragmentMembersInjector implements dagger.MembersInjector<WordOralFragment> {
  public final Provider<SpeechEvaluatorHelper> mscImplProvider;

  public WordOralFragmentMembersInjector(Provider<SpeechEvaluatorHelper> mscImplProvider) {
    this.mscImplProvider = mscImplProvider;
  }

  public static dagger.MembersInjector<WordOralFragment> create(
      Provider<SpeechEvaluatorHelper> mscImplProvider) {
    return new WordOralFragmentMembersInjector(mscImplProvider);
  }

  @Override
  public void injectMembers(WordOralFragment instance) {
    // Calls get() on each injection, so whether fragments share one helper depends on how the
    // provider is bound.
    injectMscImpl(instance, mscImplProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.quararo.note.ui.word.oral.WordOralFragment.mscImpl")
  public static void injectMscImpl(WordOralFragment instance, SpeechEvaluatorHelper mscImpl) {
    // Plain field assignment, so mscImpl must stay reachable from this package.
    instance.mscImpl = mscImpl;
  }
}
