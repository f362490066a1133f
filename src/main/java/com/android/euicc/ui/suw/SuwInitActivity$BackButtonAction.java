/*
 * Lets the fragment in the container react to back presses.
 */
package com.android.euicc.ui.suw;

public interface SuwInitActivity$BackButtonAction {
    void onBackButtonPressed();
}
