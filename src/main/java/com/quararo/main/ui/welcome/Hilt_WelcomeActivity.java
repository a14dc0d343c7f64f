/*
 * Base class for WelcomeActivity that performs Hilt member injection as soon as the activity has a
 * context, and routes default ViewModel creation through Hilt's activity factory. The constructor
 * registers a context-available listener that calls injectInternal. That method gets the component
 * through componentManager, which builds the ActivityComponentManager once under double-checked
 * locking. It then casts the component to WelcomeActivity_GeneratedInjector and injects the
 * concrete subclass, and the injected flag turns any later callback into a no-op.
 */
package com.quararo.main.ui.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager never sees a partly built manager
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WelcomeActivity() {
    super();
    registerOnContextAvailableListener();
  }

  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectInternal();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectInternal() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context-available callback never injects
      // twice.
      injected = true;
      ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity(UnsafeCasts.<WelcomeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
