package com.android.euicc.card;

/**
 * Exception indicating that communication with the eUICC failed
 */
public class EuiccCardUnavailableException extends EuiccCardException {
    /**
     * Has no cause argument, so only the message describes the communication failure.
     */
    public EuiccCardUnavailableException(String message) {
        super(message, null);
    }
}
