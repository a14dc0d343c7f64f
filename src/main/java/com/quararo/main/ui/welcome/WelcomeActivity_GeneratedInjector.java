/*
 * Entry point in the activity component: Hilt_WelcomeActivity casts its component to this
 * interface and calls injectWelcomeActivity to fill WelcomeActivity's injected members.
 */
package com.quararo.main.ui.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WelcomeActivity.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
