package com.android.euicc.card;

/** Base class for exceptions thrown while executing a command on an eSIM card. */
public class EuiccCardException extends Exception {

    /**
     * Protected, so callers throw a subclass; the message and cause are passed to Exception
     * unchanged.
     */
    protected EuiccCardException(String message, Throwable cause) {
        super(message, cause);
    }
}
