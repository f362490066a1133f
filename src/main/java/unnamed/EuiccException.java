/*
 * Checked base exception whose protected constructor passes a message and cause to Exception.
 */
package unnamed;

public class EuiccException extends Exception {
    protected EuiccException(String message, Throwable cause) {
        super(message, cause);
    }
}
