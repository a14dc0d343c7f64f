/*
 * Supplies SettingViewModel's key-set string: provideKeySet calls
 * ProvideKeyModule.provideViewModelKey and throws if it returns null. The factory is stateless, so
 * create returns the single instance kept in KeySetProviderHolder, and get only delegates.
 */
package com.quararo.main.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SettingViewModelKeySetProvider implements Factory<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static SettingViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SettingViewModelHiltModule.ProvideKeyModule.provideViewModelKey());
  }

  /**
   * Holder class: INSTANCE is built when this class is first used, and the class-initialisation
   * lock makes that happen once, with no explicit synchronisation.
   */
  public static final class KeySetProviderHolder {
    public static final SettingViewModelKeySetProvider INSTANCE = new SettingViewModelKeySetProvider();

    public static SettingViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
