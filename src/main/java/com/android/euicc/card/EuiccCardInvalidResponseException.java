package com.android.euicc.card;

/** Indicates that the response returned from the card was invalid. */
public final class EuiccCardInvalidResponseException extends EuiccCardException {
    /**
     * The message and cause are passed to the base class unchanged.
     */
    public EuiccCardInvalidResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
