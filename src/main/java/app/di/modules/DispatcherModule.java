/*
 * Binds Kotlin's IO dispatcher as the CoroutineDispatcher qualified with AppDispatchers.IO, the
 * only dispatcher this module supplies.
 */
package app.di.modules;

import common.AppDispatchers;
import common.DispatcherQualifier;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers injected by their DispatcherQualifier. */
@Module
@InstallIn(SingletonComponent.class)
public final class DispatcherModule {
    private DispatcherModule() {
    }

    /**
     * Unscoped, but Dispatchers.IO is one shared object, so every injection point gets the same
     * dispatcher.
     */
    @Provides
    @DispatcherQualifier(noteAppDispatchers = AppDispatchers.IO)
    public static CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }
}
