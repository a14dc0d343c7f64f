/*
 * Connects MineFragment to Hilt injection on top of BaseMviFragment. Each onAttach overload first
 * builds a context wrapper around the host context, then calls inject(). inject() asks the
 * fragment component, from the lazily built FragmentComponentManager, for MineFragment's members
 * one time only. getContext() and onGetLayoutInflater() hand out wrapped contexts rather than the
 * raw host, and the default ViewModel factory is wrapped for Hilt-bound ViewModels.
 */
package com.quararo.user.ui.mine;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MineFragment<VB extends ViewBinding> extends BaseMviFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Built by initContextWrapper() on the first attach and returned by later getContext() calls; it
   * stays null until then.
   */
  public ContextWrapper contextWrapper;

  /**
   * Written only when the wrapper is first built, from that same host context, so it is false
   * before any attach.
   */
  public boolean disableGetContextFix;

  /**
   * Created lazily by componentManager(); volatile so a thread outside the lock sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the single creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the flag allows creating the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when attached, or when the fix is disabled. In the second case, a wrapper built on
    // an earlier attach goes on being returned while the fragment has no host context.
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call builds. Later attaches reuse this wrapper, and onAttach(Activity) checks
    // that it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // recheck inside the lock keeps two racing threads from each creating one.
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
    // Both onAttach overloads call this, and the flag keeps injection to a single run per fragment
    // instance when both fire.
    if (!injected) {
      injected = true;
      ((MineFragmentComponent) generatedComponent()).injectMineFragment((MineFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an earlier attach built the wrapper for a different
    // activity, for example a fragment instance reattached to a recreated activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Safe to repeat: the wrapper is built only on the first attach, and inject() returns early
    // once injected.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps the original inflater's context with this fragment, so views
    // inflated here resolve against the fragment's wrapped context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels come from Hilt, and others fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
