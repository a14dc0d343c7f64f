/*
 * Base class for ChineseEvaluatingActivity that hooks it into the activity-level dependency
 * component. The constructor adds a context listener, so injection happens once the activity has a
 * context. inject fetches the component lazily through componentManager, casts it to
 * ChineseEvaluatingActivityComponent and lets it populate the activity's fields. The default
 * ViewModel factory comes from DefaultViewModelFactories, wrapping the one the superclass would
 * give.
 */
package com.quararo.note.ui.chinese.evaluating;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ChineseEvaluatingActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager using double-checked locking on componentLock. volatile
     * guarantees other threads see the finished manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ChineseEvaluatingActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Marking the flag before the call makes every later inject call a no-op.
        if (!injected) {
            injected = true;
            ((ChineseEvaluatingActivityComponent) generatedComponent()).injectActivity(((ChineseEvaluatingActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is supplied as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
