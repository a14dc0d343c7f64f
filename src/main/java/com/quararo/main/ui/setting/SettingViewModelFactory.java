/*
 * Dagger factory for SettingViewModel. get fetches a RemoteDataSource from the provider on each
 * call and builds through newInstance. create wraps a provider without doing anything else.
 */
package com.quararo.main.ui.setting;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  public final Provider<RemoteDataSource> provider;

  public SettingViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public SettingViewModel get() {
    // No caching here: two calls give two SettingViewModel instances, each with whatever the
    // provider returns at that moment.
    return newInstance(provider.get());
  }

  public static SettingViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new SettingViewModelFactory(provider);
  }

  public static SettingViewModel newInstance(RemoteDataSource repository) {
    return new SettingViewModel(repository);
  }
}
