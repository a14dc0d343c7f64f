/*
 * Creates HanViewModel instances for the dependency graph. get reads a RemoteDataSource from the
 * stored provider and forwards it to newInstance, which calls the constructor, so each get yields
 * a new view model. create simply wraps a provider in a new factory.
 */
package com.quararo.note.ui.chinese.han;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HanViewModelFactory implements Factory<HanViewModel> {
  // Queried on every get call, so the view model receives whatever the provider returns then.
  public final Provider<RemoteDataSource> repositoryProvider;

  public HanViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HanViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new HanViewModelFactory(repositoryProvider);
  }

  public static HanViewModel newInstance(RemoteDataSource repository) {
    return new HanViewModel(repository);
  }
}
