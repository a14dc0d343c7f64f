/*
 * Creates NewWordViewModel instances for Dagger. Each get() obtains a RemoteDataSource from the
 * stored provider and passes it to newInstance, so every call yields a separate view model.
 */
package com.quararo.note.ui.newword;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewWordViewModelFactory implements Factory<NewWordViewModel> {
  /**
   * Stored as a Provider so the data source is looked up on each get(), and its own binding
   * settles whether it is reused.
   */
  public final Provider<RemoteDataSource> provider;

  public NewWordViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public NewWordViewModel get() {
    return newInstance(provider.get());
  }

  public static NewWordViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new NewWordViewModelFactory(provider);
  }

  public static NewWordViewModel newInstance(RemoteDataSource dataSource) {
    return new NewWordViewModel(dataSource);
  }
}
