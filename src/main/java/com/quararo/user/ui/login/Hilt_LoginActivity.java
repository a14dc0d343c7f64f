/*
 * Connects LoginActivity to Hilt dependency injection on top of BaseMviActivity. The constructor
 * registers a context listener, and once the activity has a context, inject() asks the activity
 * component for LoginActivity's members. That component comes from an ActivityComponentManager
 * that componentManager() builds on first use. The injected flag limits injection to one time per
 * instance, and the default ViewModel factory is wrapped so Hilt can build the ViewModels bound
 * for this activity.
 */
package com.quararo.user.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Created lazily by componentManager(); volatile so a thread outside the lock sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the single creation of componentManager, so two threads cannot each build a manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject() call on this instance does nothing.
   */
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    // Runs in the constructor, so injection is tied to the activity's first available context
    // instead of to a later step that a subclass might skip.
    addContextListener();
  }

  public final void addContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Left non-final so a subclass can supply another manager; componentManager() calls it at most
   * once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the manager exists, the unlocked read skips the lock, and the
    // second check inside the lock stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The component is cast to LoginActivityComponent, the entry point installed in the activity
    // component, and an unchecked cast hands this object over as the concrete LoginActivity.
    if (!injected) {
      injected = true;
      ((LoginActivityComponent) generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are created by Hilt, and any other ViewModel falls back to the factory
    // from the superclass.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
