/*
 * Declares the entry point in Hilt's ActivityComponent that Hilt_LoginActivity.inject() casts its
 * component to in order to fill LoginActivity.
 */
package com.quararo.user.ui.login;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity loginActivity);
}
