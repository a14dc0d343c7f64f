package com.quararo.note.ui.activate;

import n6.a_2;

@b7.e_2
@l6.e_2(a_2.class)
@z6.a_2(topLevelClass = ActivateActivity.class)
public interface ActivateActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members from the component.
   */
  void injectActivity(ActivateActivity activity);
}
