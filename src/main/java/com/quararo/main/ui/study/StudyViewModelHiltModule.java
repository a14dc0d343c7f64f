/*
 * Registers StudyViewModel with Hilt's ViewModel support. BindViewModelModule adds the instance to
 * the ViewModel component's map under the class name. ProvideKeyModule puts the same name into the
 * key set in the retained component. Hilt's factory needs the two strings to match to find the
 * ViewModel.
 */
package com.quararo.main.ui.study;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = StudyViewModel.class
)
public final class StudyViewModelHiltModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindViewModelModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.main.ui.study.StudyViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(StudyViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ProvideKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the StringKey on bindViewModel above.
      return "com.quararo.main.ui.study.StudyViewModel";
    }
  }
}
