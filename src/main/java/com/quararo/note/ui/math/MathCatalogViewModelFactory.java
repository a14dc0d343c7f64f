/*
 * Produces MathCatalogViewModel objects for Dagger. Each get() asks the held provider for a
 * RemoteDataSource and passes it to newInstance, so every call builds a fresh view model.
 */
package com.quararo.note.ui.math;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MathCatalogViewModelFactory implements Factory<MathCatalogViewModel> {
  /**
   * Kept as a Provider so a data source is requested on each get(), leaving whether it is shared
   * to that data source's own binding.
   */
  public final Provider<RemoteDataSource> provider;

  public MathCatalogViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public MathCatalogViewModel get() {
    return newInstance(provider.get());
  }

  public static MathCatalogViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new MathCatalogViewModelFactory(provider);
  }

  public static MathCatalogViewModel newInstance(RemoteDataSource dataSource) {
    return new MathCatalogViewModel(dataSource);
  }
}
