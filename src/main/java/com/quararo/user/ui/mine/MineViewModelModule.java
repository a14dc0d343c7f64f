package com.quararo.user.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j6.h_2;
import j6.i_2;

@z6.a_2(
    topLevelClass = MineViewModel.class
)
public final class MineViewModelModule {
  @h_2
  @l6.e_2(n6.f_2.class)
  public abstract static class MineViewModelBindingModule {
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.user.ui.mine.MineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMineViewModel(MineViewModel mineViewModel);
  }

  @h_2
  @l6.e_2(n6.b.class)
  public static final class MineViewModelKeyModule {
    @i_2
    @q7.e_2
    @HiltViewModelMap.KeySet
    public static String provideMineViewModelKey() {
      // Fully qualified class name; renaming or moving the class requires changing this string and
      // the map key above.
      return "com.quararo.user.ui.mine.MineViewModel";
    }
  }
}
