/*
 * Registers BookShelfViewModel with Hilt under its fully qualified class name. KeyModule adds that
 * name to the key set in the activity-retained component, and BindingModule maps the same name to
 * the view model in the view-model component. The two strings must match, or the lookup by key
 * finds no binding.
 */
package com.quararo.note.ui.shelf;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BookShelfViewModel.class)
public final class BookShelfViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoSet
        public static String provideViewModelKey() {
            return "com.quararo.note.ui.shelf.BookShelfViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindingModule {
        /**
         * Binds instead of providing, so Dagger reuses the injectable construction of
         * BookShelfViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("com.quararo.note.ui.shelf.BookShelfViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BookShelfViewModel bookShelfViewModel);
    }
}
