/*
 * Runs dependency injection for DictationResultActivity before subclass code relies on injected
 * members. The constructor adds a context-available listener whose callback calls inject().
 * inject() gets the component via componentManager(), which creates one ActivityComponentManager
 * under a lock on first use, and casts that component to DictationResultActivityComponent. The
 * injected flag keeps injection to a single run per instance. getDefaultViewModelProviderFactory()
 * wraps the superclass factory with DefaultViewModelFactories, so injectable ViewModels can be
 * created.
 */
package com.quararo.note.ui.word.dictation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DictationResultActivity<VB extends ViewBinding> extends BaseMviActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock in componentManager() so every thread sees either null or a
   * finished manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so a second callback on the same instance does nothing.
   */
  public boolean injected = false;

  public Hilt_DictationResultActivity() {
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
    // Double-checked locking: the lock is taken only while the manager is null, and the inner
    // re-check keeps creation to one manager.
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
      ((DictationResultActivityComponent) generatedComponent()).inject((DictationResultActivity) UnsafeCasts.unsafeCast(this));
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
