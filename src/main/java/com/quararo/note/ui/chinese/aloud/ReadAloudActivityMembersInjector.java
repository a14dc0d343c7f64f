/*
 * Fills the mscImpl field of a ReadAloudActivity. injectMembers pulls a SpeechEvaluatorHelper from
 * the stored provider and hands it to the static injectDependency, which assigns the field
 * directly. The static method can also be called on its own with a helper already in hand.
 */
package com.quararo.note.ui.chinese.aloud;

import dagger.MembersInjector;

import javax.inject.Provider;

import note.speech.eval.SpeechEvaluatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReadAloudActivityMembersInjector implements MembersInjector<ReadAloudActivity> {
  public final Provider<SpeechEvaluatorHelper> dependencyProvider;

  public ReadAloudActivityMembersInjector(Provider<SpeechEvaluatorHelper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ReadAloudActivity> create(
      Provider<SpeechEvaluatorHelper> dependencyProvider) {
    return new ReadAloudActivityMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(ReadAloudActivity instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  // The annotation names the target field in full. The direct assignment needs mscImpl to be
  // reachable from this package, which both classes share.
  @InjectedFieldSignature("com.quararo.note.ui.chinese.aloud.ReadAloudActivity.mscImpl")
  public static void injectDependency(ReadAloudActivity instance,
      SpeechEvaluatorHelper dependency) {
    instance.mscImpl = dependency;
  }
}
