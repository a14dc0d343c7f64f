/*
 * Builds ListenViewModel instances for Dagger. get() pulls a RemoteDataSource from the held
 * provider on each call and hands it to newInstance, so every call yields a new view model.
 */
package com.quararo.note.ui.listen;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenViewModelFactory implements Factory<ListenViewModel> {
  /**
   * Held as a Provider so the data source is fetched on each get(), and its own binding decides
   * whether that is the same object.
   */
  public final Provider<RemoteDataSource> provider;

  public ListenViewModelFactory(Provider<RemoteDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public ListenViewModel get() {
    return newInstance(provider.get());
  }

  public static ListenViewModelFactory create(Provider<RemoteDataSource> provider) {
    return new ListenViewModelFactory(provider);
  }

  public static ListenViewModel newInstance(RemoteDataSource dataSource) {
    return new ListenViewModel(dataSource);
  }
}
