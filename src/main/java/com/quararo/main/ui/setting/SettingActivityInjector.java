/*
 * Hilt entry point on the activity component; Hilt_SettingActivity casts its component to this
 * interface and calls inject to populate SettingActivity.
 */
package com.quararo.main.ui.setting;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingActivity.class
)
public interface SettingActivityInjector {
  void inject(SettingActivity settingActivity);
}
