/*
 * Dagger factory for WelcomeViewModel's entry in Hilt's ViewModel key set: get returns the key
 * string from WelcomeViewModelKeyModule, and create hands out one shared instance held in the
 * lazily initialised InstanceHolder class.
 */
package com.quararo.main.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WelcomeViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static String provideKeySet() {
    // Throws NullPointerException if the provides method returns null, since this binding is
    // non-null.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModelModule.WelcomeViewModelKeyModule.provideViewModelKey());
  }

  public static WelcomeViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    public static final WelcomeViewModelKeySet INSTANCE = new WelcomeViewModelKeySet();

    public static WelcomeViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
