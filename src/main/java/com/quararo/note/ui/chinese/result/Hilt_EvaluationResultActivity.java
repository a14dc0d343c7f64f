/*
 * Base class for EvaluationResultActivity that attaches it to its dependency component. The
 * constructor registers a listener that calls inject() when the activity's context becomes
 * available. inject() gets the component through componentManager(), casts it to
 * EvaluationResultActivityComponent and fills the subclass fields. The manager is created lazily
 * at most once, and the injected flag keeps injection from running a second time.
 */
package com.quararo.note.ui.chinese.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EvaluationResultActivity<VB extends ViewBinding> extends BaseMviActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread reading it outside the lock sees either null or a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Only inject() reads or sets this flag; once it is true, repeated context callbacks skip
   * injection.
   */
  public boolean injected = false;

  public Hilt_EvaluationResultActivity() {
    super();

    // Register the hilt callback that will be called at the right time and
    // cause the injection.
    registerContextListener();
  }

  public final void registerContextListener(){
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
      });
  }


  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking once the manager exists, and the inner
    // test keeps racing threads from each building one.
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

  public void inject() {
    if (!injected) {
      // Set first so that re-entering inject() during the component call cannot inject twice.
      injected = true;
      ((EvaluationResultActivityComponent) this.generatedComponent()).inject(UnsafeCasts.<EvaluationResultActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped together with this activity's component, so ViewModels
    // created by default resolve their dependencies there.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
