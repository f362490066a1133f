/*
 * Carries the iccid, refresh flag and port index for switching or disabling a profile.
 */
package com.android.euicc.card;

final class SwitchProfileRequest extends BaseRequest {
    String iccid;
    boolean refresh;
    int portIndex;
}
