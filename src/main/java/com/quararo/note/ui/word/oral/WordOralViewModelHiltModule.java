package com.quararo.note.ui.word.oral;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import l6.e_2;

/**
 * The class name string must match WordOralViewModel's fully qualified name exactly, since it
 * serves as both the key-set entry and the map key.
 */
@z6.a_2(topLevelClass = WordOralViewModel.class)
public final class WordOralViewModelHiltModule {
  @j6.h_2
  @e_2(n6.b.class)
  public static final class WordOralViewModelClassNameModule {
    @j6.i_2
    @q7.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Renaming or moving WordOralViewModel requires changing this literal too.
      return "com.quararo.note.ui.word.oral.WordOralViewModel";
    }
  }

  @j6.h_2
  @e_2(n6.f_2.class)
  public abstract static class WordOralViewModelBindingModule {
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.note.ui.word.oral.WordOralViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WordOralViewModel viewModel);
  }
}
