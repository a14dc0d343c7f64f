/*
 * Registers ListenViewModel with Hilt in two parts that must use the same string. The first is a
 * @Binds entry in ViewModelComponent's view-model map, keyed by class name. The second is a
 * @Provides entry that adds that name to the KeySet in ActivityRetainedComponent, which Hilt's
 * view-model factory checks to decide which view models it creates.
 */
package com.quararo.note.ui.listen;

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
    topLevelClass = ListenViewModel.class
)
public final class ListenViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ListenViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.quararo.note.ui.listen.ListenViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ListenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ListenViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Same string as the map key in ListenViewModelBinding.
      return "com.quararo.note.ui.listen.ListenViewModel";
    }
  }
}
