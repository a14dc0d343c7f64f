/*
 * Acts as a Dagger Factory<String> for the key that LoginViewModelKeyModule adds to Hilt's
 * ViewModel key set. get() and the static provide method both delegate to that module method, and
 * create() returns the one instance held by the nested holder class.
 */
package com.quararo.user.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoginViewModelKeys implements Factory<String> {
  public static LoginViewModelKeys create() {
    return LoginViewModelKeysHolder.getInstance();
  }

  public static String provideLoginViewModelKeys() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // enter the set.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKeyModule.provideLoginViewModelKey());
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
