package com.quararo.main.ui.main;

import o7.h_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class MainViewModelKeySetProvider implements h_2<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static MainViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  /**
   * Wraps the single key for this ViewModel; other key-set providers contribute their own keys to
   * the same set.
   */
  public static String provideKeySet() {
    return p_2.f(MainViewModelHiltModule.ProvideKeyModule.provideViewModelKey());
  }

  /**
   * Holder idiom: the instance is created lazily on first use and shared, since the provider keeps
   * no state.
   */
  public static final class KeySetProviderHolder {
    public static final MainViewModelKeySetProvider INSTANCE = new MainViewModelKeySetProvider();

    public static MainViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
