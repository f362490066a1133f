/*
 * Lets a launchable supply a typed result launcher by reusing the plain launcher it already
 * builds.
 */
package com.android.onboarding.pending;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/** Interface marking an object as launchable for result. */
public interface LaunchableActivityForResult<I, O> extends Launchable<I> {
  @InternalOnboardingApi
  @SuppressWarnings("unchecked")
  default ActivityLauncherForResult<I, O> launcherForResult(I input) {
    // A launcher that isn't an ActivityLauncherForResult throws ClassCastException here.
    return (ActivityLauncherForResult<I, O>) launcher(input);
  }
}
