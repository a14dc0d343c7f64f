package com.quararo.note.ui.shelf;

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

@origin.OriginatingElement(topLevelClass = BookShelfViewModel.class)
public final class BookShelfViewModelModule {
    /**
     * The key set lives in the retained component so it outlives configuration changes, while the
     * binding itself is scoped per view model.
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
            return "com.quararo.note.ui.shelf.BookShelfViewModel";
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
        @StringKey("com.quararo.note.ui.shelf.BookShelfViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BookShelfViewModel bookShelfViewModel);
    }
}
