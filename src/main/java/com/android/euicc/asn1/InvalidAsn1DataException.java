package com.android.euicc.asn1;

/** Thrown when bytes are not valid BER-TLV data, or a node's value is not of the type asked for. */
public class InvalidAsn1DataException extends Exception {
    public InvalidAsn1DataException(String message) {
        super(message);
    }

    public InvalidAsn1DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
