/*
 * Binder interface of a process serving onboarding tasks: start a task by token with bundle
 * arguments, and query that task's metadata and state by the same token.
 */
package com.android.onboarding.tasks;

import android.os.IInterface;
import android.os.PersistableBundle;

public interface IOnboardingTaskManagerService extends IInterface {

    void startTask$ar$ds(ErasedOnboardingTaskToken token, PersistableBundle args);

    OnboardingTaskMetadata getTaskMetadata(ErasedOnboardingTaskToken token);

    ErasedOnboardingTaskState getTaskState(ErasedOnboardingTaskToken token);
}
