/*
 * Provides the CollectViewModel key string under the HiltViewModelMap key-set qualifier. Both
 * get() and provideKeySet() read CollectViewModelKeyModule.provideKey() and reject null with
 * checkNotNull. The factory holds no state, so create() always returns the single holder instance.
 */
package com.quararo.note.ui.collect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CollectViewModelKeySet create() {
    return CollectViewModelKeySetHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNull(CollectViewModelModule.CollectViewModelKeyModule.provideKey());
  }

  public static final class CollectViewModelKeySetHolder {
    /**
     * Eagerly built shared instance; because the factory is stateless, one copy serves every
     * caller.
     */
    public static final CollectViewModelKeySet INSTANCE = new CollectViewModelKeySet();

    public static CollectViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
