/*
 * Makes SettingViewModel available to Hilt's ViewModel factory. BindViewModelModule maps the class
 * name to the instance in the ViewModel component. ProvideKeyModule adds the same name to the key
 * set in the retained component. The string in the two places must be identical, or the ViewModel
 * is not found.
 */
package com.quararo.main.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModelHiltModule {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindViewModelModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.main.ui.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ProvideKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Has to match the StringKey on bindViewModel character for character.
      return "com.quararo.main.ui.setting.SettingViewModel";
    }
  }
}
