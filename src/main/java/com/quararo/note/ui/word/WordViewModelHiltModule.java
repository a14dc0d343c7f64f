/*
 * Registers WordViewModel with Hilt's ViewModel lookup through two modules. The class-name module
 * adds the view model's class name to the HiltViewModelMap.KeySet string set in
 * ActivityRetainedComponent. The binding module places WordViewModel into the HiltViewModelMap map
 * in ViewModelComponent, under that same name.
 */
package com.quararo.note.ui.word;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WordViewModel.class)
public final class WordViewModelHiltModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WordViewModelClassNameModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // This string must equal the StringKey in WordViewModelBindingModule, so the key set entry
      // and the map key name the same view model.
      return "com.quararo.note.ui.word.WordViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(ViewModelComponent.class)
  public abstract static class WordViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.note.ui.word.WordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WordViewModel viewModel);
  }
}
