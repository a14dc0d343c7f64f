/*
 * Ties SettingActivity to Hilt. A listener added in the constructor injects the activity when its
 * Context becomes available. The activity component comes from a component manager that is created
 * on first use. That component is cast to SettingActivityInjector to fill the fields, and the
 * injected flag keeps this to one pass. getDefaultViewModelProviderFactory hands ViewModel
 * requests to Hilt's factory, which falls back to the platform one.
 */
package com.quararo.main.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SettingActivity<VB extends ViewBinding> extends BaseMviActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so threads that skip the lock still see a complete manager once it is set.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a repeat callback returns early even while the first injection
   * is still running.
   */
  public boolean injected = false;

  public Hilt_SettingActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock for speed and again inside it, so only one manager is ever
    // stored.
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
    if (!injected) {
      injected = true;
      ((SettingActivityInjector) generatedComponent()).inject((SettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
