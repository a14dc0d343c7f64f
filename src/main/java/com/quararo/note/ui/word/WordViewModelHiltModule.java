package com.quararo.note.ui.word;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j6.h_2;

import n6.f_2;

/**
 * The class name string here must match WordViewModel's fully qualified name exactly. It is used
 * both as the key-set entry and as the map key.
 */
@z6.a_2(topLevelClass = WordViewModel.class)
public final class WordViewModelHiltModule {
  @h_2
  @l6.e_2(n6.b.class)
  public static final class WordViewModelClassNameModule {
    @j6.i_2
    @q7.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Renaming or moving WordViewModel requires changing this literal too.
      return "com.quararo.note.ui.word.WordViewModel";
    }
  }

  @h_2
  @l6.e_2(f_2.class)
  public abstract static class WordViewModelBindingModule {
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.note.ui.word.WordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WordViewModel viewModel);
  }
}
