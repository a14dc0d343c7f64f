/*
 * Serves, as a Dagger Factory<String>, the key that MineViewModelKeyModule contributes to Hilt's
 * ViewModel key set. get() and the static provide method both forward to that module method, and
 * create() returns the single instance kept in the nested holder.
 */
package com.quararo.user.ui.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MineViewModelKeys implements Factory<String> {
  public static MineViewModelKeys create() {
    return MineViewModelKeysHolder.getInstance();
  }

  public static String provideMineViewModelKeys() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(MineViewModelModule.MineViewModelKeyModule.provideMineViewModelKey());
  }

  @Override
  public String get() {
    return provideMineViewModelKeys();
  }

  // Holds the single shared instance.
  public static final class MineViewModelKeysHolder {
    public static final MineViewModelKeys INSTANCE = new MineViewModelKeys();

    public static MineViewModelKeys getInstance() {
      return INSTANCE;
    }
  }
}
