package com.android.onboarding.pending;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/** Interface marking an object as launchable. */
public interface Launchable<I> {
  /**
   * Returns the id of the user the launch is targeted at.
   *
   * @param input The event argument that was passed into the launcher and could be used to
   *     determine the user to be launched for.
   */
  default int getTargetUserId(I input) {
    // Android offsets uids by 100000 per user, so this is the calling process's user.
    return android.os.Process.myUid() / 100000;
  }

  /**
   * The input lets implementations pick a different launcher per launch argument.
   */
  @InternalOnboardingApi
  ActivityLauncher<I> launcher(I input);
}
