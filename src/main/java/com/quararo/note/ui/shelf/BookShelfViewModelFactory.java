/*
 * Dagger factory that builds a BookShelfViewModel from a RemoteDataSource. create wraps a
 * provider, and each get asks that provider for a data source and passes it to newInstance, so
 * every get returns a newly constructed view model.
 */
package com.quararo.note.ui.shelf;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookShelfViewModelFactory implements dagger.internal.Factory<BookShelfViewModel> {
    public final Provider<RemoteDataSource> repositoryProvider;

    public BookShelfViewModelFactory(Provider<RemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public static BookShelfViewModelFactory create(Provider<RemoteDataSource> provider) {
        return new BookShelfViewModelFactory(provider);
    }

    /**
     * Static construction path used by get; callers that already hold a data source can use it
     * without a provider.
     */
    public static BookShelfViewModel newInstance(RemoteDataSource remoteDataSource) {
        return new BookShelfViewModel(remoteDataSource);
    }

    @Override
    public BookShelfViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
