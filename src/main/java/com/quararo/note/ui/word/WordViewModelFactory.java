/*
 * Builds WordViewModel instances from a RemoteDataSource. get() asks repositoryProvider for a
 * repository and passes it to newInstance(), which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package com.quararo.note.ui.word;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WordViewModelFactory implements Factory<WordViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public WordViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordViewModel get() {
    // A new view model is built on every get(); only the repository instance may be shared,
    // depending on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static WordViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new WordViewModelFactory(repositoryProvider);
  }

  public static WordViewModel newInstance(RemoteDataSource repository) {
    return new WordViewModel(repository);
  }
}
