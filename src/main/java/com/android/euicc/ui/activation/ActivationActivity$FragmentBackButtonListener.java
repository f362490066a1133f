/*
 * Declares a single no-argument callback, onBackPressed, for implementers to supply.
 */
package com.android.euicc.ui.activation;

public interface ActivationActivity$FragmentBackButtonListener {
    void onBackPressed();
}
