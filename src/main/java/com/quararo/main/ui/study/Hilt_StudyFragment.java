/*
 * Ties StudyFragment to Hilt. On attach it wraps the host Context in a component-aware
 * ContextWrapper, then injects once by casting its component to StudyFragmentInjector. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so code reached through this fragment's
 * Context or its inflated views resolves against the fragment's component. The component manager
 * is created lazily under a lock, and both onAttach overloads call ensureContext and then inject.
 */
package com.quararo.main.ui.study;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import com.core.base.mvi.BaseMviFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StudyFragment<VB extends ViewBinding> extends BaseMviFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Null until the first ensureContext. It is then kept after detach, which is what the re-attach
   * check compares against.
   */
  public ContextWrapper componentContext;

  // This is set when the ContextWrapper is created
  public boolean disableGetContextFix;

  /**
   * volatile so the unlocked read in componentManager never sees a partly built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, super.getContext is null and this returns null like the platform does. When
    // the flag read in ensureContext is set, the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so the fragment is attached and super.getContext is non-null when
    // ensureContext builds the wrapper.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so views inflated for this fragment carry a Context that
    // reaches the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the inner check keeps a
    // single instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * The body runs only on the first call; the wrapper and the flag are captured together and are
   * not refreshed on later attaches.
   */
  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag makes repeat calls no-ops. One attach reaches this twice, because the Context
   * overload of onAttach also runs the Activity overload.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((StudyFragmentInjector) generatedComponent()).inject((StudyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Fragment.onAttach(Context) calls this overload when the host is an Activity, so on a normal
   * attach this body runs inside the super call of the Context version.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    // The check runs before ensureContext, so it compares the activity with the wrapper kept from
    // an earlier attach; a first attach always passes.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
