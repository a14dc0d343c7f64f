/*
 * Provides WordOralViewModel's class name for the HiltViewModelMap.KeySet qualifier. get()
 * delegates to keySet(), which returns the module's provideViewModelClassName() after a non-null
 * check. create() returns a single instance kept in the nested holder class.
 */
package com.quararo.note.ui.word.oral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WordOralViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static WordOralViewModelKeySetProvider create() {
    return WordOralViewModelInstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(WordOralViewModelHiltModule.WordOralViewModelClassNameModule.provideViewModelClassName());
  }

  public static final class WordOralViewModelInstanceHolder {
    /**
     * Initialized once, when the holder class is first loaded; every create() call returns this
     * object.
     */
    public static final WordOralViewModelKeySetProvider INSTANCE = new WordOralViewModelKeySetProvider();

    public static WordOralViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
