/*
 * Builds ChineseCatalogViewModel instances for the dependency graph. get takes a RemoteDataSource
 * from the stored provider and passes it to newInstance, which calls the constructor, so every get
 * returns a new view model. The static create and the public constructor are two equal ways to
 * wrap a provider.
 */
package com.quararo.note.ui.chinese;

import javax.inject.Provider;

import com.core.data.repository.RemoteDataSource;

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
public final class ChineseCatalogViewModelFactory implements Factory<ChineseCatalogViewModel> {
  // Asked on every get call, so each view model receives whatever instance this provider hands out
  // at that moment.
  public final Provider<RemoteDataSource> repositoryProvider;

  public ChineseCatalogViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChineseCatalogViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChineseCatalogViewModelFactory create(
      Provider<RemoteDataSource> repositoryProvider) {
    return new ChineseCatalogViewModelFactory(repositoryProvider);
  }

  public static ChineseCatalogViewModel newInstance(RemoteDataSource repository) {
    return new ChineseCatalogViewModel(repository);
  }
}
