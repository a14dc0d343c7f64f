/*
 * Creates WordOralViewModel from a RemoteDataSource. get() fetches a repository from
 * repositoryProvider on each call and hands it to newInstance(), which invokes the constructor
 * directly. create() is the static way to wrap a provider.
 */
package com.quararo.note.ui.word.oral;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WordOralViewModelFactory implements dagger.internal.Factory<WordOralViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public WordOralViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordOralViewModel get() {
    // Each call yields a separate view model; any sharing of the repository is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static WordOralViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new WordOralViewModelFactory(repositoryProvider);
  }

  public static WordOralViewModel newInstance(RemoteDataSource repository) {
    return new WordOralViewModel(repository);
  }
}
