/*
 * Base class for ActivateActivity that runs dependency injection as soon as the activity's context
 * becomes available. The constructor registers a listener that calls injectActivity.
 * injectActivity gets the component through the lazily created ActivityComponentManager and
 * injects the concrete activity once. The class also replaces the default ViewModel factory, so
 * view models come from the Hilt graph.
 */
package com.quararo.note.ui.activate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ActivateActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ActivateActivity() {
    super();
    registerOnContextAvailableListener();
  }

  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ActivateActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets calls skip the lock once a manager exists. The second check under
    // componentManagerLock stops two threads from each creating one.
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

  public void injectActivity() {
    // The injected flag turns later calls into no-ops, so injection happens only once even if the
    // listener fires again.
    if (!injected) {
      injected = true;
      ((ActivateActivity_GeneratedInjector) generatedComponent()).injectActivity((ActivateActivity) UnsafeCasts.unsafeCast(this));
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
