/*
 * Builds LoginViewModel instances for Dagger. get() pulls a RemoteDataSource from the stored
 * provider on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.quararo.user.ui.login;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.core.data.repository.RemoteDataSource;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public LoginViewModelFactory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // how that repository's binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModelFactory create(Provider<RemoteDataSource> repositoryProvider) {
    return new LoginViewModelFactory(repositoryProvider);
  }

  public static LoginViewModel newInstance(RemoteDataSource repository) {
    return new LoginViewModel(repository);
  }
}
