/*
 * Builds CollectViewModel from a RemoteDataSource. get() takes one repository from the held
 * provider and hands it to newInstance(), and create() only wraps the provider in a new factory.
 */
package com.quararo.note.ui.collect;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  public final Provider<RemoteDataSource> repositoryProvider;

  public CollectViewModel_Factory(Provider<RemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectViewModel get() {
    // Every call constructs a new view model and asks the provider again; this factory keeps no
    // cache.
    return newInstance(repositoryProvider.get());
  }

  public static CollectViewModel_Factory create(Provider<RemoteDataSource> repositoryProvider) {
    return new CollectViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so an instance can be built from an existing repository without going through a
   * provider.
   */
  public static CollectViewModel newInstance(RemoteDataSource repository) {
    return new CollectViewModel(repository);
  }
}
