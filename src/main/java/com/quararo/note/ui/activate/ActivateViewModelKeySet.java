/*
 * Supplies the ActivateViewModel key string for Hilt's view-model key set. It delegates to the key
 * module's provider method and rejects a null result. InstanceHolder keeps one shared factory
 * instance.
 */
package com.quararo.note.ui.activate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ActivateViewModelKeySet implements Factory<String> {
  public static ActivateViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no null key reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(ActivateViewModelModule.ActivateViewModelKeyModule.provideActivateViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holds the single shared instance of this factory.
  public static final class InstanceHolder {
    public static final ActivateViewModelKeySet INSTANCE = new ActivateViewModelKeySet();

    public static ActivateViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
