package com.android.euicc.telephony;

/** Represents an exception thrown attempting to switch slot during carrier change. */
public final class CarrierSwitchSlotException extends UiccSlotsException {

    protected CarrierSwitchSlotException() {
        super((String) null);
    }
}
