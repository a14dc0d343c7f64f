package com.quararo.note.ui.spoken;

import androidx.lifecycle.ViewModel;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import installation.InstallIn;

import modules.Binds;
import modules.Module;
import modules.Provides;

import multibinding.IntoMap;
import multibinding.IntoSet;
import multibinding.StringKey;

@origin.OriginatingElement(topLevelClass = SpokenViewModel.class)
public final class SpokenViewModelModule {
    /**
     * The key set lives in the retained component, while the binding itself is scoped per view
     * model.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoSet
        public static String provideViewModelKey() {
            // This string must equal the StringKey in BindingModule exactly. A mismatch leaves the
            // view model out of the Hilt factory.
            return "com.quararo.note.ui.spoken.SpokenViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindingModule {
        /**
         * Binds the concrete view model into the ViewModel map under its class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.quararo.note.ui.spoken.SpokenViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SpokenViewModel spokenViewModel);
    }
}
