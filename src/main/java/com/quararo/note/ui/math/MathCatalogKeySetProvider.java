/*
 * Contributes the math catalog view model's class-name key to Hilt's KeySet set by delegating to
 * MathCatalogViewModelModule.MathCatalogViewModelKey.keyName(). It holds no state, so create()
 * always returns the same single instance.
 */
package com.quararo.note.ui.math;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MathCatalogKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static MathCatalogKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws if keyName() yields null, because a provided value must not be null.
    return Preconditions.checkNotNullFromProvides(MathCatalogViewModelModule.MathCatalogViewModelKey.keyName());
  }

  // Lazily initialized shared instance.
  public static final class InstanceHolder {
    public static final MathCatalogKeySetProvider INSTANCE = new MathCatalogKeySetProvider();

    public static MathCatalogKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
