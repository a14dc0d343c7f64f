/*
 * Dagger factory for VideoViewModel that holds a RemoteDataSource provider. Each get asks that
 * provider for a data source and passes it to newInstance, so every call returns a newly built
 * view model.
 */
package com.quararo.note.ui.video;

import com.core.data.repository.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoViewModelFactory implements Factory<VideoViewModel> {
    public final Provider<RemoteDataSource> repositoryProvider;

    public VideoViewModelFactory(Provider<RemoteDataSource> provider) {
        this.repositoryProvider = provider;
    }

    public static VideoViewModelFactory create(Provider<RemoteDataSource> provider) {
        return new VideoViewModelFactory(provider);
    }

    /**
     * Shared construction step; get calls it, and so can callers that already hold a data source.
     */
    public static VideoViewModel newInstance(RemoteDataSource remoteDataSource) {
        return new VideoViewModel(remoteDataSource);
    }

    @Override
    public VideoViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
