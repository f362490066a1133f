/*
 * Checked exception that carries an integer error code, which getMessage appends to the message
 * text.
 */
package unnamed;

public final class EuiccException3 extends Exception {
    public final int errorCode;

    public EuiccException3(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public EuiccException3(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final String getMessage() {
        // Negative codes print in decimal because toHexString would show their two's complement:
        // -1 gives "(Error Code=-1)", while 255 gives "(Error Code=0xff)".
        if (errorCode < 0) {
            return super.getMessage() + " (Error Code=" + errorCode + ")";
        }
        return super.getMessage() + " (Error Code=0x" + Integer.toHexString(errorCode) + ")";
    }
}
