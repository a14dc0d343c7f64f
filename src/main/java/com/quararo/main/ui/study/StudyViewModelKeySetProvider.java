/*
 * Supplies StudyViewModel's key-set string by calling ProvideKeyModule.provideViewModelKey and
 * throwing on a null result. The factory has no fields, so create always returns the one instance
 * held in KeySetProviderHolder.
 */
package com.quararo.main.ui.study;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class StudyViewModelKeySetProvider implements dagger.internal.Factory<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static StudyViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(StudyViewModelHiltModule.ProvideKeyModule.provideViewModelKey());
  }

  /**
   * A nested holder builds INSTANCE lazily on first use, and the JVM's class initialisation makes
   * sure it is built only once.
   */
  public static final class KeySetProviderHolder {
    public static final StudyViewModelKeySetProvider INSTANCE = new StudyViewModelKeySetProvider();

    public static StudyViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
