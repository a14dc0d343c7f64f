/*
 * Registers HanViewModel with Hilt's view model lookup in two pieces: its key string goes into a
 * set in the activity-retained component, and the view model is bound under that same string in a
 * map in the view model component. The two strings match and equal the view model's fully
 * qualified class name, so both need updating if the class moves.
 */
package com.quararo.note.ui.chinese.han;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HanViewModel.class)
public final class HanViewModelModule {

    // Adds the view model's key to Hilt's set of known view models.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class HanViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.quararo.note.ui.chinese.han.HanViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Exposes HanViewModel as a plain ViewModel under its class-name key, with the instance
         * built through HanViewModelFactory.
         */
        @Binds
        @IntoMap
        @StringKey("com.quararo.note.ui.chinese.han.HanViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HanViewModel vm);
    }
}
