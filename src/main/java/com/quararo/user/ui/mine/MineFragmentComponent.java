package com.quararo.user.ui.mine;

import z6.a_2;

@a_2(
    topLevelClass = MineFragment.class
)
@b7.e_2
@l6.e_2(n6.c_2.class)
public interface MineFragmentComponent {
  /**
   * Fills the fragment's injected members; reached only through inject().
   */
  void injectMineFragment(MineFragment mine);
}
