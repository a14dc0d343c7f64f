/*
 * Dagger factory for SpokenViewModel. It keeps a RemoteDataSource provider, and each get pulls one
 * data source from that provider and constructs a new view model through newInstance.
 */
package com.quararo.note.ui.spoken;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpokenViewModelFactory implements dagger.internal.Factory<SpokenViewModel> {
    public final Provider<RemoteDataSource> repositoryProvider;

    public SpokenViewModelFactory(Provider<RemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public static SpokenViewModelFactory create(Provider<RemoteDataSource> provider) {
        return new SpokenViewModelFactory(provider);
    }

    /**
     * Usable directly when a data source is already at hand; get takes the same path.
     */
    public static SpokenViewModel newInstance(RemoteDataSource remoteDataSource) {
        return new SpokenViewModel(remoteDataSource);
    }

    @Override
    public SpokenViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
