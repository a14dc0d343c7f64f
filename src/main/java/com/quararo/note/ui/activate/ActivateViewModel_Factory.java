/*
 * Creates ActivateViewModel instances for Dagger, taking a RemoteDataSource from the held
 * provider.
 */
package com.quararo.note.ui.activate;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivateViewModel_Factory implements Factory<ActivateViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public ActivateViewModel_Factory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateViewModel get() {
    // Each get call builds a new view model, and the repository is requested from the provider at
    // that moment rather than when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static ActivateViewModel_Factory create(Provider<RemoteDataSource> repositoryProvider) {
    return new ActivateViewModel_Factory(repositoryProvider);
  }

  public static ActivateViewModel newInstance(RemoteDataSource repository) {
    return new ActivateViewModel(repository);
  }
}
