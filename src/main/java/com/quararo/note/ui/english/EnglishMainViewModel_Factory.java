/*
 * Builds EnglishMainViewModel from a RemoteDataSource. get() pulls one repository from the stored
 * provider and passes it to newInstance(), while create() only wraps that provider in a new
 * factory.
 */
package com.quararo.note.ui.english;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnglishMainViewModel_Factory implements Factory<EnglishMainViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public EnglishMainViewModel_Factory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnglishMainViewModel get() {
    // A new view model and a new provider call on every get(); this factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static EnglishMainViewModel_Factory create(
      Provider<RemoteDataSource> repositoryProvider) {
    return new EnglishMainViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers can build the view model from a repository they already hold, without a
   * provider.
   */
  public static EnglishMainViewModel newInstance(RemoteDataSource repository) {
    return new EnglishMainViewModel(repository);
  }
}
