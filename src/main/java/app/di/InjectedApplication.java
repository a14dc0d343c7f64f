package app.di;

import androidx.annotation.CallSuper;

import com.pep.note.NoteApp;

/**
 * The component is built lazily through the manager supplier, not at construction.
 */
public abstract class InjectedApplication extends o1.a_2 implements b7.d_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
                @Override
                public Object get() {
                    // The application context module wraps this instance, so the component holds
                    // the application for its lifetime.
                    return DaggerAppComponent
                            .builder()
                            .applicationContextModule(new u6.c_2(InjectedApplication.this))
                            .build();
                }
            });

    @Override
    public final dagger.hilt.android.internal.managers.d_2 w() {
        return componentManager;
    }

    public boolean injected = false;

    /**
     * The flag makes repeated calls a no-op, so injection runs at most once per instance.
     */
    public void injectIfNecessary() {
        if (!injected){
            injected = true;
            ((AppInjector) r()).inject((NoteApp) b7.i_2.a(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are set before base startup code
        // uses them.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object r() {
        return w().r();
    }
}
