/*
 * Provides the key string that registers VideoViewModel in Hilt's view-model key set, taken from
 * VideoViewModelModule.KeyModule. With no state, one shared instance from InstanceHolder answers
 * each create call.
 */
package com.quararo.note.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VideoViewModelKeyProvider implements Factory<String> {

    public static final class InstanceHolder {
        public static final VideoViewModelKeyProvider INSTANCE = new VideoViewModelKeyProvider();

        public static VideoViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }

    public static VideoViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKey() {
        // A null key is rejected at this call instead of surfacing later during view-model lookup.
        return Preconditions.checkNotNullFromProvides(VideoViewModelModule.KeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
