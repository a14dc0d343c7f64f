/*
 * Registers CollectViewModel for Hilt's ViewModel lookup through two modules. The binding module,
 * installed in the ViewModel component, puts the instance into the ViewModel map under the
 * class-name key. The key module, installed in the activity-retained component, adds that same
 * name to the key set. The two strings must stay identical.
 */
package com.quararo.note.ui.collect;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CollectViewModel.class
)
public final class CollectViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static  class CollectViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quararo.note.ui.collect.CollectViewModel")
    public abstract ViewModel bindViewModel(CollectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CollectViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to equal the StringKey on bindViewModel, since the key set and the map entry are
      // matched by this exact string.
      return "com.quararo.note.ui.collect.CollectViewModel";
    }
  }
}
