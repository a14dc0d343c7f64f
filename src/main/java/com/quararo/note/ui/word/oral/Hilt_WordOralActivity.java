/*
 * Runs dependency injection for WordOralActivity. A listener added in the constructor calls
 * inject() once the context is available. inject() obtains the activity component from
 * componentManager(), which lazily creates a single ActivityComponentManager, and injects through
 * WordOralActivityComponent. The injected flag stops a second injection.
 * getDefaultViewModelProviderFactory() routes ViewModel creation through DefaultViewModelFactories
 * on top of the superclass factory.
 */
package com.quararo.note.ui.word.oral;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WordOralActivity<VB extends ViewBinding> extends BaseMviActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lazily created manager is safely visible to threads that skip the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guard for inject(): set first, so any later call returns without touching the component.
   */
  public boolean injected = false;

  public Hilt_WordOralActivity() {
    initOnContextAvailableListener();
  }

  public final void initOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * @return The component managing Hilt generated components.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Re-checked inside the synchronized block so that concurrent first calls still produce one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WordOralActivityComponent) generatedComponent()).inject((WordOralActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
