package com.android.euicc.card;

/** Indicates that the card erred while processing a request. */
public final class EuiccCardErrorException extends EuiccCardException {
    @Override
    public final String getMessage() {
        return super.getMessage();
    }

    protected EuiccCardErrorException() {
        // No message or cause is recorded for a card error.
        super(null, null /* cause */);
    }
}
