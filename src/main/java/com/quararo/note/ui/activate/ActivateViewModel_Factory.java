package com.quararo.note.ui.activate;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import o7.h_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2
@s_2
public final class ActivateViewModel_Factory implements h_2<ActivateViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public ActivateViewModel_Factory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActivateViewModel_Factory create(Provider<RemoteDataSource> repositoryProvider) {
    return new ActivateViewModel_Factory(repositoryProvider);
  }

  public static ActivateViewModel newInstance(RemoteDataSource repository) {
    return new ActivateViewModel(repository);
  }
}
