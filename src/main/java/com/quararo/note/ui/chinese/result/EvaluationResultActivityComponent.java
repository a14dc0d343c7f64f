package com.quararo.note.ui.chinese.result;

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
    topLevelClass = EvaluationResultActivity.class
)
public interface EvaluationResultActivityComponent {
  void inject(EvaluationResultActivity evaluationResultActivity);
}
