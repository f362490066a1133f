/*
 * Binder callback interface that receives a single ErasedOnboardingTaskState once it has been
 * obtained.
 */
package com.android.onboarding.tasks;

import android.os.IInterface;

public interface IGetTaskStateListener extends IInterface {
  void onTaskStateObtained(ErasedOnboardingTaskState state);
}
