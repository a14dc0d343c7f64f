/*
 * Supplies the EnglishMainViewModel key string under the HiltViewModelMap key-set qualifier. get()
 * and provideKeySet() both return EnglishMainViewModelKeyModule.provideKey() after a non-null
 * check. Since the factory has no state, create() always hands back the single holder instance.
 */
package com.quararo.note.ui.english;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnglishMainViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static EnglishMainViewModelKeySet create() {
    return EnglishMainViewModelKeySetHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(EnglishMainViewModelModule.EnglishMainViewModelKeyModule.provideKey());
  }

  public static final class EnglishMainViewModelKeySetHolder {
    /**
     * Single eagerly created instance, shared by every caller because the factory holds no state.
     */
    public static final EnglishMainViewModelKeySet INSTANCE = new EnglishMainViewModelKeySet();

    public static EnglishMainViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
