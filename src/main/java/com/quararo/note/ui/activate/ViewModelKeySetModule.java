package com.quararo.note.ui.activate;

import o7.h_2;
import o7.p_2;
import o7.r_2;
import o7.s_2;

@o7.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySetModule implements h_2<String> {
  public static ViewModelKeySetModule create() {
    // Every call returns the same stateless instance.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return p_2.f(ActivateViewModelModule.ActivateViewModelKeyModule.provideActivateViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holds the single shared instance of this factory.
  public static final class InstanceHolder {
    public static final ViewModelKeySetModule INSTANCE = new ViewModelKeySetModule();

    public static ViewModelKeySetModule getInstance() {
      return INSTANCE;
    }
  }
}
