package com.quararo.user.ui.login;

@z6.a_2(
    topLevelClass = LoginActivity.class
)
@b7.e_2
@l6.e_2(n6.a_2.class)
public interface LoginActivityComponent {
  /**
   * Fills the activity's injected members; reached only through inject().
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
