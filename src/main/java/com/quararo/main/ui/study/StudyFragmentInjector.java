/*
 * Hilt entry point on the fragment component; Hilt_StudyFragment casts its component to this
 * interface and calls inject to fill StudyFragment.
 */
package com.quararo.main.ui.study;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudyFragment.class
)
public interface StudyFragmentInjector {
  void inject(StudyFragment studyFragment);
}
