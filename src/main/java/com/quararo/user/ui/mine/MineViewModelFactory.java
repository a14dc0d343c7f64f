/*
 * Creates MineViewModel instances for Dagger. get() fetches a RemoteDataSource from the stored
 * provider each time and hands it to newInstance, so every call yields a fresh view model.
 */
package com.quararo.user.ui.mine;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineViewModelFactory implements Factory<MineViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public MineViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Because the provider is asked on every call, whether view models share a repository depends
    // on that repository's binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new MineViewModelFactory(repositoryProvider);
  }

  public static MineViewModel newInstance(RemoteDataSource repository) {
    return new MineViewModel(repository);
  }
}
