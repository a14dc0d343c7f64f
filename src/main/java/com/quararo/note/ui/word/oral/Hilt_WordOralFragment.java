/*
 * Injects WordOralFragment and gives it a wrapped context. On attach, initializeComponentContext()
 * wraps the host context once through FragmentComponentManager and records whether the getContext
 * fix is disabled. Then inject() uses the lazily built componentManager() to inject the fragment,
 * guarded by injected. getContext() and onGetLayoutInflater() hand out the wrapped context, and
 * ViewModels are created through DefaultViewModelFactories. Both onAttach overloads follow the
 * same order: set up the context, then inject.
 */
package com.quararo.note.ui.word.oral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.core.base.mvi.BaseMviFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WordOralFragment<VB extends ViewBinding> extends BaseMviFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; getContext() returns this wrapper instead of
   * the raw host context.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; it decides what getContext() does
   * while the fragment is detached.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // When unattached with the fix enabled, this returns null rather than building a wrapper
    // around a null context. Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection. inject() does nothing if the other onAttach overload
    // already injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment, so views inflated through it
    // carry that fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    // Only the first call wraps the context and reads the flag, so both reflect the context seen
    // at first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WordOralFragmentComponent) generatedComponent()).inject((WordOralFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach (no wrapper yet) or a re-attach to the same activity. It throws if
    // the cached wrapper belongs to a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
