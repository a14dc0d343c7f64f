/*
 * Base Application that owns the root Dagger component and uses it to inject the concrete NoteApp
 * before the framework's onCreate continues. The component manager asks its supplier for the
 * SingletonComponent, and generatedComponent hands that shared instance both to injection and to
 * Hilt's lookups.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.pep.note.NoteApp;

public abstract class InjectedApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerNoteComponents_SingletonComponent
                            .builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectedApplication.this))
                            .build();
                }
            });

    @Override
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public boolean injected = false;

    public void injectIfNecessary() {
        // The flag is set before inject, so any later or re-entrant call does nothing and members
        // are injected at most once.
        if (!injected){
            injected = true;
            ((AppInjector) generatedComponent()).inject((NoteApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so that injected members are already set when super.onCreate runs.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
