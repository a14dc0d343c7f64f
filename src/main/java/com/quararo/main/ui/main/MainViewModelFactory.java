/*
 * Dagger factory for MainViewModel. get pulls a RemoteDataSource from the held provider and passes
 * it to newInstance, and create just wraps a provider. Neither method caches a result.
 */
package com.quararo.main.ui.main;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModelFactory implements Factory<MainViewModel> {
  public final Provider<RemoteDataSource> provider;

  public MainViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public MainViewModel get() {
    // Builds a new MainViewModel on every call; any reuse comes from the scope that requests it.
    return newInstance(provider.get());
  }

  public static MainViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new MainViewModelFactory(provider);
  }

  public static MainViewModel newInstance(RemoteDataSource repository) {
    return new MainViewModel(repository);
  }
}
