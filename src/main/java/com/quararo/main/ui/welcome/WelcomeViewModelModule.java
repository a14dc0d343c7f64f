/*
 * Registers WelcomeViewModel with Hilt's ViewModel lookup in two halves. A class-name string goes
 * into the HiltViewModelMap key set in the activity-retained component. A map entry under that
 * same string, in the ViewModel component, binds the injected WelcomeViewModel as a ViewModel.
 */
package com.quararo.main.ui.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WelcomeViewModel.class
)
public final class WelcomeViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WelcomeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel so both halves name the same entry.
      return "com.quararo.main.ui.welcome.WelcomeViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WelcomeViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.quararo.main.ui.welcome.WelcomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WelcomeViewModel viewModel);
  }
}
