/*
 * Checked exception that carries an integer error code and appends it to the message text.
 */
package com.android.euicc.service;

public final class EuiccServiceException extends Exception {
    /**
     * For example, code 255 renders as "(Error Code=0xff)" and -1 as "(Error Code=-1)".
     */
    public final int mErrorCode;

    public EuiccServiceException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public EuiccServiceException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    @Override
    public final String getMessage() {
        // A null message is concatenated as the text "null".
        String msg = super.getMessage();
        // Negative codes are shown in decimal, all others in hex
        msg += (mErrorCode < 0)
                ? " (Error Code=" + mErrorCode + ")"
                : " (Error Code=0x" + Integer.toHexString(mErrorCode) + ")";
        return msg;
    }
}
