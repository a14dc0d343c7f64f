/*
 * Registers LoginViewModel with Hilt in two halves. The binding module maps the class-name key to
 * the injected LoginViewModel inside ViewModelComponent. The key module adds the same name to the
 * key set in ActivityRetainedComponent, which marks the class as one Hilt builds.
 */
package com.quararo.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.quararo.user.ui.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LoginViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLoginViewModelKey() {
      // Must equal the StringKey on bindLoginViewModel, because the same string is used to find
      // the view model in the set and in the map.
      return "com.quararo.user.ui.login.LoginViewModel";
    }
  }
}
