package com.quararo.note.ui.word.oral;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import o7.e_2;
import o7.r_2;
import o7.s_2;

/**
 * Builds a WordOralViewModel with a repository taken from the provider each time get() is called,
 * so each call yields a new view model.
 */
@e_2
@r_2
@s_2
public final class WordOralViewModelFactory implements o7.h_2<WordOralViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public WordOralViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordOralViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WordOralViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new WordOralViewModelFactory(repositoryProvider);
  }

  /**
   * Static so callers can build the view model directly from an existing repository.
   */
  public static WordOralViewModel newInstance(RemoteDataSource repository) {
    return new WordOralViewModel(repository);
  }
}
