/*
 * Writes a SpeechEvaluatorHelper into EvaluationResultActivity's mscImpl field. create just wraps
 * the provider, and injectMembers takes one value from that provider per call and passes it to the
 * static setter.
 */
package com.quararo.note.ui.chinese.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import note.speech.eval.SpeechEvaluatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EvaluationResultActivity_MembersInjector implements MembersInjector<EvaluationResultActivity> {
  /**
   * Supplies the helper; any sharing of instances between activities is decided by this provider.
   */
  public final Provider<SpeechEvaluatorHelper> mscProvider;

  public EvaluationResultActivity_MembersInjector(Provider<SpeechEvaluatorHelper> mscProvider) {
    this.mscProvider = mscProvider;
  }

  public static MembersInjector<EvaluationResultActivity> create(
      Provider<SpeechEvaluatorHelper> mscProvider) {
    return new EvaluationResultActivity_MembersInjector(mscProvider);
  }

  @Override
  public void injectMembers(EvaluationResultActivity instance) {
    // A new get() for each activity injected; nothing is cached in this injector.
    injectMscImpl(instance, mscProvider.get());
  }

  @InjectedFieldSignature("com.quararo.note.ui.chinese.result.EvaluationResultActivity.mscImpl")
  public static void injectMscImpl(EvaluationResultActivity instance,
      SpeechEvaluatorHelper mscImpl) {
    // Direct assignment, so mscImpl must be visible to this package and is null until injection
    // has run.
    instance.mscImpl = mscImpl;
  }
}
