package com.quararo.main.ui.main;

import n6.a_2;

@b7.e_2
@l6.e_2(a_2.class)
@z6.a_2(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
  /**
   * Called once per activity instance from inject().
   */
  void inject(MainActivity mainActivity);
}
