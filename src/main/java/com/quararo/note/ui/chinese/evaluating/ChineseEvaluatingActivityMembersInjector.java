/*
 * Fills the mscImpl field of a ChineseEvaluatingActivity. injectMembers asks the stored provider
 * for a SpeechEvaluatorHelper and passes it to the static injectDependency, which writes the
 * field. Callers holding a helper already can call injectDependency directly and skip the
 * provider.
 */
package com.quararo.note.ui.chinese.evaluating;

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
public final class ChineseEvaluatingActivityMembersInjector implements MembersInjector<ChineseEvaluatingActivity> {
  public final Provider<SpeechEvaluatorHelper> dependencyProvider;

  public ChineseEvaluatingActivityMembersInjector(
      Provider<SpeechEvaluatorHelper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ChineseEvaluatingActivity> create(
      Provider<SpeechEvaluatorHelper> dependencyProvider) {
    return new ChineseEvaluatingActivityMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(ChineseEvaluatingActivity instance) {
    // The provider is asked again on each call, so injecting twice may assign a different helper.
    injectDependency(instance, dependencyProvider.get());
  }

  // The annotation records the full field name. The plain assignment relies on mscImpl being
  // visible inside this shared package.
  @InjectedFieldSignature("com.quararo.note.ui.chinese.evaluating.ChineseEvaluatingActivity.mscImpl")
  public static void injectDependency(ChineseEvaluatingActivity instance,
      SpeechEvaluatorHelper dependency) {
    instance.mscImpl = dependency;
  }
}
