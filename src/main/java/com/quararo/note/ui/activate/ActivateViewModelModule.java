package com.quararo.note.ui.activate;

import androidx.lifecycle.ViewModel;

import j6.h_2;
import j6.i_2;

@z6.a_2(topLevelClass = ActivateViewModel.class)
public final class ActivateViewModelModule {
  @h_2
  @l6.e_2(n6.b.class)
  public static final class ActivateViewModelKeyModule {
    @i_2
    @q7.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideActivateViewModelKey() {
      // This key must equal the key string on bindActivateViewModel, or the ViewModel cannot be
      // found by its key.
      return "com.quararo.note.ui.activate.ActivateViewModel";
    }
  }

  @h_2
  @l6.e_2(n6.f_2.class)
  public abstract static class ActivateViewModelBindingModule {
    /**
     * Registers ActivateViewModel in the ViewModel map under its fully qualified class name.
     */
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.note.ui.activate.ActivateViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindActivateViewModel(ActivateViewModel vm);
  }
}
