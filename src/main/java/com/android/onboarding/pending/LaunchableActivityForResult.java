package com.android.onboarding.pending;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/** Interface marking an object as launchable for result. */
public interface LaunchableActivityForResult<I, O> extends Launchable<I> {
  /**
   * Same as the inherited launcher lookup, but the returned launcher also carries a result type.
   */
  @InternalOnboardingApi
  ActivityLauncherForResult<I, O> launcher_2(I input);
}
