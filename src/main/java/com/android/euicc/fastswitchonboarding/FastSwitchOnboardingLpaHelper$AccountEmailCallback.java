package com.android.euicc.fastswitchonboarding;

/** Callback for when the account email is fetched asynchronously. */
public interface FastSwitchOnboardingLpaHelper$AccountEmailCallback {
  /**
   * May run synchronously on the caller's thread with an empty string.
   */
  void onAccountEmailResolved(String email);
}
