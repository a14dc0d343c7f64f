/*
 * Serves as the base class that ties the listen screen's activity to Hilt's activity component.
 * The constructor registers a context-available listener, and when it fires, inject() gets the
 * ListenActivityComponent through generatedComponent(). generatedComponent() goes through a
 * component manager that is built lazily, once. getDefaultViewModelProviderFactory wraps the
 * superclass factory so view models are resolved through Hilt's activity factory.
 */
package com.quararo.note.ui.listen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ListenActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked locking in componentManager() hands other threads
   * a fully built manager; it stays null until first requested.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run the injection at most once, even if the context listener fires again. It is
   * a plain field that the lock does not guard.
   */
  public boolean injected = false;

  public Hilt_ListenActivity() {
    super();
    // Registering here means injection runs when ComponentActivity dispatches the
    // context-available event in onCreate, which is before any code a subclass places after
    // super.onCreate.
    registerContextListener();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked null test skips the lock once the manager is set. The second test inside the
    // lock stops two threads that both saw null from each creating a manager.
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
   * Creates and returns the activity-level Hilt component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members once, the first time a context becomes available.
   */
  public void inject() {
    if (!injected) {
      // Set before calling into the component, so a nested call to inject() during injection does
      // nothing.
      injected = true;
      ((ListenActivityComponent) generatedComponent()).injectListenActivity(UnsafeCasts.<ListenActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for view models that Hilt does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
