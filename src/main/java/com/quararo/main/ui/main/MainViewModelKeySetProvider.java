/*
 * Supplies MainViewModel's key-set string by calling ProvideKeyModule.provideViewModelKey and
 * rejecting a null result. The factory holds no state, so create always returns the single
 * instance kept in KeySetProviderHolder.
 */
package com.quararo.main.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainViewModelKeySetProvider implements Factory<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static MainViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(MainViewModelHiltModule.ProvideKeyModule.provideViewModelKey());
  }

  /**
   * A nested holder delays building INSTANCE until getInstance is first called, and class
   * initialisation makes sure it is built only once.
   */
  public static final class KeySetProviderHolder {
    public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();

    public static MainViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
