/*
 * Concrete EuiccException that any caller can construct with a message and cause.
 */
package unnamed;

public final class EuiccRequestException extends EuiccException {
    public EuiccRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
