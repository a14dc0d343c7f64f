package com.quararo.note.ui.english;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

import components.ActivityComponent;

import codegen.OriginatingElement;

/**
 * Entry point installed in the activity component, which the activity base casts its generated
 * component to for injection.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EnglishMainActivity.class
)
public interface EnglishMainActivityComponent {
  void inject(EnglishMainActivity englishMainActivity);
}
