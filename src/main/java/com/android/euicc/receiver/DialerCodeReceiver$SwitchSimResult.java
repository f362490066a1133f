/*
 * Carries two package-visible, mutable ints, a toast resource and a carrier restriction code, both
 * set by the constructor.
 */
package com.android.euicc.receiver;

class DialerCodeReceiver$SwitchSimResult {
    int mCarrierRestrictionCode;
    int mToastRes;

    DialerCodeReceiver$SwitchSimResult(int toastRes, int carrierRestrictionCode) {
        this.mToastRes = toastRes;
        this.mCarrierRestrictionCode = carrierRestrictionCode;
    }
}
