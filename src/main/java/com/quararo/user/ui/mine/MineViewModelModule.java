/*
 * Registers MineViewModel with Hilt in two parts. The binding module puts the injected
 * MineViewModel into the ViewModel map under its class-name key within ViewModelComponent. The key
 * module adds that same name to the key set in ActivityRetainedComponent, marking the class as
 * Hilt-built.
 */
package com.quararo.user.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MineViewModel.class
)
public final class MineViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MineViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.user.ui.mine.MineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMineViewModel(MineViewModel mineViewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MineViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideMineViewModelKey() {
      // Has to match the StringKey on bindMineViewModel exactly, since one string is used to look
      // up the view model in both the set and the map.
      return "com.quararo.user.ui.mine.MineViewModel";
    }
  }
}
