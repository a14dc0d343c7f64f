package com.quararo.main.ui.setting;

import b7.e_2;

import n6.a_2;

@e_2
@l6.e_2(a_2.class)
@z6.a_2(
    topLevelClass = SettingActivity.class
)
public interface SettingActivityInjector {
  /**
   * Called once per activity instance from inject().
   */
  void inject(SettingActivity settingActivity);
}
