/*
 * Integer error codes, where 0 means no error; GRilException.fromGRilErrno maps each of them to
 * the enum constant of the same name.
 */
package com.google.android.gril;

public class GRilError {
    public static final int NONE = 0;
    public static final int RADIO_NOT_AVAILABLE = 1;
    public static final int REQUEST_NOT_SUPPORTED = 2;
    public static final int NO_MEMORY = 3;
    public static final int SYSTEM_ERR = 4;
    public static final int MODEM_ERR = 5;
    public static final int INVALID_STATE = 6;
    public static final int INVALID_ARGUMENTS = 7;
    public static final int OPERATION_NOT_ALLOWED = 8;
    public static final int DEVICE_IN_USE = 9;
    public static final int ABORTED = 10;
}
