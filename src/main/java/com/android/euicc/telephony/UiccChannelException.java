/*
 * Reports a failed card-channel operation and carries the APDU status word when one caused it;
 * getMessage appends that word in hex.
 */
package com.android.euicc.telephony;

public final class UiccChannelException extends Exception {
    public final int mApduStatus;

    public UiccChannelException(String str) {
        super(str);
        mApduStatus = 0;
    }

    @Override
    public final String getMessage() {
        return super.getMessage() + " (apduStatus=" + Integer.toHexString(mApduStatus) + ")";
    }

    /**
     * No message is set here, so getMessage yields, for example, "null (apduStatus=6a82)".
     */
    public UiccChannelException(int apduStatus) {
        this.mApduStatus = apduStatus;
    }

    public UiccChannelException(Exception exc) {
        super("Malformed response", exc);
        this.mApduStatus = 0;
    }
}
