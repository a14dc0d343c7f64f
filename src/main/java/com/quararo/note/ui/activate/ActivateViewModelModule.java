/*
 * Registers ActivateViewModel with Hilt in two parts. A key module, installed in the
 * activity-retained component, adds the class's fully qualified name to the key set. A binding
 * module, installed in the ViewModel component, maps that same string to the ViewModel instance.
 */
package com.quararo.note.ui.activate;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ActivateViewModel.class)
public final class ActivateViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ActivateViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideActivateViewModelKey() {
      return "com.quararo.note.ui.activate.ActivateViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ActivateViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.note.ui.activate.ActivateViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindActivateViewModel(ActivateViewModel vm);
  }
}
