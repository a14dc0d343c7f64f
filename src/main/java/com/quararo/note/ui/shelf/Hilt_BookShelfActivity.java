/*
 * Base class that runs Hilt injection for BookShelfActivity. The constructor registers a listener
 * so inject runs when a context first becomes available, before subclass code reads injected
 * fields. inject gets the activity component through a lazily created component manager, casts it
 * to BookShelfActivityComponent and injects the activity. The injected flag makes any later call
 * return at once.
 */
package com.quararo.note.ui.shelf;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BookShelfActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BookShelfActivity() {
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BookShelfActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read lets the common path skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a call made while injection is running also returns
        // early.
        this.injected = true;
        ((BookShelfActivityComponent) generatedComponent()).injectActivity((BookShelfActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-bound view models come from Hilt and any other
        // class falls back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
