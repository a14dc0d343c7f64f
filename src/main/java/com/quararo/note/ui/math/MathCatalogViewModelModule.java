/*
 * Registers MathCatalogViewModel with Hilt in two pieces keyed by one string. A @Binds entry puts
 * it into ViewModelComponent's view-model map under its class name. A @Provides entry adds the
 * same name to the KeySet in ActivityRetainedComponent, which Hilt's factory checks before
 * creating a view model from the map.
 */
package com.quararo.note.ui.math;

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
    topLevelClass = MathCatalogViewModel.class
)
public final class MathCatalogViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class MathCatalogViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.quararo.note.ui.math.MathCatalogViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MathCatalogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MathCatalogViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String keyName() {
      // Identical to the map key declared in MathCatalogViewModelBinding.
      return "com.quararo.note.ui.math.MathCatalogViewModel";
    }
  }
}
