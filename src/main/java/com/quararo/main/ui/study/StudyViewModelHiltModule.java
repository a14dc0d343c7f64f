package com.quararo.main.ui.study;

import androidx.lifecycle.ViewModel;

import j6.i_2;

@z6.a_2(
    topLevelClass = StudyViewModel.class
)
public final class StudyViewModelHiltModule {

  @j6.h_2
  @l6.e_2(n6.f_2.class)
  public abstract static class BindViewModelModule {
    /**
     * Binds the ViewModel into a map keyed by its class name, which the Hilt factory consults.
     */
    @j6.a_2
    @q7.d_2
    @q7.h_2("com.quararo.main.ui.study.StudyViewModel")
    @dagger.hilt.android.internal.lifecycle.d_2
    public abstract ViewModel bindViewModel(StudyViewModel viewModel);
  }

  @j6.h_2
  @l6.e_2(n6.b.class)
  public static final class ProvideKeyModule {
    @i_2
    @q7.e_2
    @dagger.hilt.android.internal.lifecycle.d_2.a_2
    public static String provideViewModelKey() {
      // This key must match the string on bindViewModel above; a mismatch keeps the ViewModel out
      // of the Hilt map.
      return "com.quararo.main.ui.study.StudyViewModel";
    }
  }
}
