package com.quararo.user.ui.login;

import o7.h_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class LoginViewModelKeys implements h_2<String> {
  public static LoginViewModelKeys create() {
    return LoginViewModelKeysHolder.getInstance();
  }

  public static String provideLoginViewModelKeys() {
    // The key comes from the module's provider, so only one place holds the string.
    return p_2.f(LoginViewModelModule.LoginViewModelKeyModule.provideLoginViewModelKey());
  }

  @Override
  public String get() {
    return provideLoginViewModelKeys();
  }

  // Holds the single shared instance.
  public static final class LoginViewModelKeysHolder {
    public static final LoginViewModelKeys INSTANCE = new LoginViewModelKeys();

    public static LoginViewModelKeys getInstance() {
      return INSTANCE;
    }
  }
}
