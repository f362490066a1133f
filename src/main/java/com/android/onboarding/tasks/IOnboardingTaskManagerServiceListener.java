/*
 * Binder callback contract through which a service reports a task's final state with extras, and
 * its metadata updates.
 */
package com.android.onboarding.tasks;

import android.os.IInterface;
import android.os.PersistableBundle;

public interface IOnboardingTaskManagerServiceListener extends IInterface {
  void onTaskCompleted(ErasedOnboardingTaskState state, PersistableBundle extras);

  void onTaskMetadataUpdated(PersistableBundle metadata);
}
