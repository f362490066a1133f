/*
 * Unchecked exception that carries an Error value and is built from GRilError integer codes.
 * fromGRilErrno returns null for NONE, so a caller throws only when the result is non-null.
 * Unknown codes become SYSTEM_ERR.
 */
package com.google.android.gril;

public class GRilException extends RuntimeException {
    private Error mError;

    /**
     * Matched to GRilError by an explicit switch, not by ordinal, so reordering these constants
     * does not change the mapping.
     */
    public enum Error {
        NONE,
        RADIO_NOT_AVAILABLE,
        REQUEST_NOT_SUPPORTED,
        NO_MEMORY,
        SYSTEM_ERR,
        MODEM_ERR,
        INVALID_STATE,
        INVALID_ARGUMENTS,
        OPERATION_NOT_ALLOWED,
        DEVICE_IN_USE,
        ABORTED,
    }

    /**
     * Example: errno 5 gives MODEM_ERR, while 42 or -1 falls to the default and gives SYSTEM_ERR.
     */
    public static GRilException fromGRilErrno(int errno) {
        switch (errno) {
            case GRilError.NONE:
                return null;
            case GRilError.RADIO_NOT_AVAILABLE:
                return new GRilException(Error.RADIO_NOT_AVAILABLE);
            case GRilError.REQUEST_NOT_SUPPORTED:
                return new GRilException(Error.REQUEST_NOT_SUPPORTED);
            case GRilError.NO_MEMORY:
                return new GRilException(Error.NO_MEMORY);
            case GRilError.SYSTEM_ERR:
                return new GRilException(Error.SYSTEM_ERR);
            case GRilError.MODEM_ERR:
                return new GRilException(Error.MODEM_ERR);
            case GRilError.INVALID_STATE:
                return new GRilException(Error.INVALID_STATE);
            case GRilError.INVALID_ARGUMENTS:
                return new GRilException(Error.INVALID_ARGUMENTS);
            case GRilError.OPERATION_NOT_ALLOWED:
                return new GRilException(Error.OPERATION_NOT_ALLOWED);
            case GRilError.DEVICE_IN_USE:
                return new GRilException(Error.DEVICE_IN_USE);
            case GRilError.ABORTED:
                return new GRilException(Error.ABORTED);
            default:
                return new GRilException(Error.SYSTEM_ERR);
        }
    }

    public GRilException(Error e) {
        // The message is the constant's name, such as "ABORTED"; a null argument throws a
        // NullPointerException here.
        super(e.toString());
        mError = e;
    }

    public Error getGRilError() {
        return mError;
    }
}
