package com.quararo.main.ui.main;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import o7.h_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2
@s_2
public final class MainViewModelFactory implements h_2<MainViewModel> {
  public final Provider<RemoteDataSource> provider;

  public MainViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public MainViewModel get() {
    // A fresh provider lookup on every call, so each ViewModel gets whatever the provider yields
    // at that moment.
    return newInstance(provider.get());
  }

  public static MainViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new MainViewModelFactory(provider);
  }

  /**
   * Static so generated code can build the ViewModel without holding a factory instance.
   */
  public static MainViewModel newInstance(RemoteDataSource repository) {
    return new MainViewModel(repository);
  }
}
