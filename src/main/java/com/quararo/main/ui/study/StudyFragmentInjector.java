package com.quararo.main.ui.study;

import z6.a_2;

@b7.e_2
@l6.e_2(n6.c_2.class)
@a_2(
    topLevelClass = StudyFragment.class
)
public interface StudyFragmentInjector {
  /**
   * Called once per fragment instance from inject().
   */
  void inject(StudyFragment studyFragment);
}
