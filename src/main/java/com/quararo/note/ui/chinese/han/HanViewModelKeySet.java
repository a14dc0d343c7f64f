/*
 * Provides the HanViewModel key string as a Factory, delegating to the @Provides method in
 * HanViewModelModule.HanViewModelKey. With no state to hold, create always returns the single
 * shared instance from InstanceHolder, and get returns the same string as provideKeySet.
 */
package com.quararo.note.ui.chinese.han;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HanViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HanViewModelKeySet create() {
    return HanViewModelKeySet.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides is applied to the returned key before it is provided.
    return Preconditions.checkNotNullFromProvides(HanViewModelModule.HanViewModelKey.provideViewModelKey());
  }

  // Java initializes this holder on first access, so INSTANCE is created only when create first
  // runs.
  public static final class InstanceHolder {
    public static final HanViewModelKeySet INSTANCE = new HanViewModelKeySet();

    public static HanViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
