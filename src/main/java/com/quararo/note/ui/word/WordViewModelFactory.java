package com.quararo.note.ui.word;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import o7.h_2;
import o7.r_2;
import o7.s_2;

/**
 * Builds a WordViewModel with a repository taken from the provider each time get() is called, so
 * each call yields a new view model.
 */
@o7.e_2
@r_2
@s_2
public final class WordViewModelFactory implements h_2<WordViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public WordViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WordViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new WordViewModelFactory(repositoryProvider);
  }

  /**
   * Static so callers can build the view model directly from an existing repository without
   * holding a provider.
   */
  public static WordViewModel newInstance(RemoteDataSource repository) {
    return new WordViewModel(repository);
  }
}
