/*
 * Subclass of EuiccException created with no message and no cause.
 */
package unnamed;

public final class UnavailableException extends EuiccException {
    protected UnavailableException() {
        super(null, null);
    }

    @Override
    public final String getMessage() {
        throw null;
    }
}
