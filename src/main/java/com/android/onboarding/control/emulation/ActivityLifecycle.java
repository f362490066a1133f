package com.android.onboarding.control.emulation;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Like {@link LifecycleLogic} but with additional lifecycle hooks available in {@link Activity}
 * environments.
 *
 * @param <R> The result passed to each activity state when declaring state machines.
 */
public class ActivityLifecycle<R> extends LifecycleLogic<R> {
  /**
   * @see Activity#onCreate(Bundle, PersistableBundle)
   **/
  public void onCreate(@Nullable Bundle savedInstanceState) {
  }

  /**
   * @see Activity#onResume()
   */
  @Override
  public void onResume() {
  }

  /**
   * @see Activity#onPause()
   */
  @Override
  public void onPause() {
  }

  /**
   * @see Activity#onDestroy()
   */
  public void onDestroy() {
  }
}
