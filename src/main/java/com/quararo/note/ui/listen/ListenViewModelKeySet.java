/*
 * Supplies the listen view model's class-name key to Hilt's KeySet collection by delegating to
 * ListenViewModelModule.ListenViewModelKey.keyName(). Instances hold no state, so create() returns
 * one shared instance.
 */
package com.quararo.note.ui.listen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListenViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ListenViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if keyName() returns null, because a provided value may not
    // be null.
    return Preconditions.checkNotNullFromProvides(ListenViewModelModule.ListenViewModelKey.keyName());
  }

  // Lazily initialized shared instance.
  public static final class InstanceHolder {
    public static final ListenViewModelKeySet INSTANCE = new ListenViewModelKeySet();

    public static ListenViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
