/*
 * Makes WordOralViewModel available to Hilt's ViewModel lookup. One module contributes the class
 * name into the HiltViewModelMap.KeySet set in ActivityRetainedComponent. The other binds
 * WordOralViewModel into the HiltViewModelMap map in ViewModelComponent, keyed by the same string.
 */
package com.quararo.note.ui.word.oral;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WordOralViewModel.class)
public final class WordOralViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WordOralViewModelClassNameModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Must match the StringKey on bindViewModel exactly, since both entries identify the view
      // model by this name.
      return "com.quararo.note.ui.word.oral.WordOralViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WordOralViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.note.ui.word.oral.WordOralViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WordOralViewModel viewModel);
  }
}
