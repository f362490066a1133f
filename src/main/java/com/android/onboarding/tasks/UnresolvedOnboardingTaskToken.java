package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.android.onboarding.utils.persistable.Persistable;

/** Token for identifying, controlling and resuming base tasks. */
public interface UnresolvedOnboardingTaskToken extends UniqueNodeRef, Persistable {

  /**
   * @return id of the node.
   */
  @Override
  long getNodeId();

  /**
   * @return package name of the target.
   */
  String getTargetPackageName();

  /** @return user id of the target. */
  int getTargetUserId();

  /** The form of this token that equals every token of the same task, to key its state by. */
  default UnresolvedOnboardingTaskToken toStableRef() {
    return new DelegateOnboardingTaskToken(this);
  }

  /** @return id of the task manager. */
  long getTaskManagerId();

  @Override
  @InternalOnboardingApi
  PersistableBundle toPersistableBundle();
}
