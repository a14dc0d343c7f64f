/*
 * Supplies the string under which BookShelfViewModel is registered in Hilt's view-model key set,
 * taken from BookShelfViewModelModule.KeyModule. The factory keeps no state, so create hands out
 * the one shared instance, and get recomputes the key on each call.
 */
package com.quararo.note.ui.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookShelfViewModelKeyProvider implements dagger.internal.Factory<String> {

    /**
     * The single instance is built by JVM class initialization, which runs once, the first time
     * create touches this holder.
     */
    public static final class InstanceHolder {
        public static final BookShelfViewModelKeyProvider INSTANCE = new BookShelfViewModelKeyProvider();

        public static BookShelfViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }

    public static BookShelfViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides rejects a null key, so a null from provideViewModelKey fails here and not
        // later during lookup.
        return Preconditions.checkNotNullFromProvides(BookShelfViewModelModule.KeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
