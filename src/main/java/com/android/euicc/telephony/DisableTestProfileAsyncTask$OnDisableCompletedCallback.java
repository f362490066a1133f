/*
 * Single-method callback reporting through one boolean whether disabling succeeded.
 */
package com.android.euicc.telephony;

public interface DisableTestProfileAsyncTask$OnDisableCompletedCallback {
  public abstract void onDisableCompleted(boolean success);
}
