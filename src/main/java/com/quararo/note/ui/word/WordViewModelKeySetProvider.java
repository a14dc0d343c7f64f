/*
 * Supplies WordViewModel's class name under the HiltViewModelMap.KeySet qualifier. get() and
 * keySet() both return provideViewModelClassName(), checked non-null by checkNotNullFromProvides.
 * create() returns the one shared instance kept by the nested holder.
 */
package com.quararo.note.ui.word;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WordViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static WordViewModelKeySetProvider create() {
    return WordViewModelInstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(WordViewModelHiltModule.WordViewModelClassNameModule.provideViewModelClassName());
  }

  public static final class WordViewModelInstanceHolder {
    /**
     * Built when the holder class is first initialized, so create() always returns this same
     * object.
     */
    public static final WordViewModelKeySetProvider INSTANCE = new WordViewModelKeySetProvider();

    public static WordViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
