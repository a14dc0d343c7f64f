package com.quararo.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j6.h_2;
import j6.i_2;

@z6.a_2(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  @h_2
  @l6.e_2(n6.f_2.class)
  public abstract static class LoginViewModelBindingModule {
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.user.ui.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);
  }

  @h_2
  @l6.e_2(n6.b.class)
  public static final class LoginViewModelKeyModule {
    @i_2
    @q7.e_2
    @HiltViewModelMap.KeySet
    public static String provideLoginViewModelKey() {
      // Fully qualified class name; renaming or moving the class requires changing this string and
      // the map key above.
      return "com.quararo.user.ui.login.LoginViewModel";
    }
  }
}
