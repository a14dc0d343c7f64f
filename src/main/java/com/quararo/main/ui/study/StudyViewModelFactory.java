/*
 * Dagger factory for StudyViewModel. get takes a RemoteDataSource from the provider and passes it
 * to newInstance. create wraps a provider. Nothing is cached between calls.
 */
package com.quararo.main.ui.study;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudyViewModelFactory implements dagger.internal.Factory<StudyViewModel> {
  public final Provider<RemoteDataSource> provider;

  public StudyViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public StudyViewModel get() {
    // Each call asks the provider again and returns a new StudyViewModel.
    return newInstance(provider.get());
  }

  public static StudyViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new StudyViewModelFactory(provider);
  }

  public static StudyViewModel newInstance(RemoteDataSource repository) {
    return new StudyViewModel(repository);
  }
}
