/*
 * Declares the entry point in Hilt's FragmentComponent that Hilt_MineFragment.inject() casts its
 * component to in order to inject MineFragment.
 */
package com.quararo.user.ui.mine;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MineFragmentComponent {
  void injectMineFragment(MineFragment mine);
}
