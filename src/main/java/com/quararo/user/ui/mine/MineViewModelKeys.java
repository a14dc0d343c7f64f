package com.quararo.user.ui.mine;

import o7.h_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class MineViewModelKeys implements h_2<String> {
  public static MineViewModelKeys create() {
    return MineViewModelKeysHolder.getInstance();
  }

  public static String provideMineViewModelKeys() {
    // The key comes from the module's provider, so only one place holds the string.
    return p_2.f(MineViewModelModule.MineViewModelKeyModule.provideMineViewModelKey());
  }

  @Override
  public String get() {
    return provideMineViewModelKeys();
  }

  // Holds the single shared instance.
  public static final class MineViewModelKeysHolder {
    public static final MineViewModelKeys INSTANCE = new MineViewModelKeys();

    public static MineViewModelKeys getInstance() {
      return INSTANCE;
    }
  }
}
