/*
 * Dagger factory for WelcomeViewModel: each get call pulls a RemoteDataSource from the provider at
 * that moment and builds a new ViewModel, so nothing is cached here.
 */
package com.quararo.main.ui.welcome;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public WelcomeViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WelcomeViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new WelcomeViewModelFactory(repositoryProvider);
  }

  /**
   * Static constructor path that get delegates to; code already holding a repository can build the
   * ViewModel without a provider.
   */
  public static WelcomeViewModel newInstance(RemoteDataSource repository) {
    return new WelcomeViewModel(repository);
  }
}
