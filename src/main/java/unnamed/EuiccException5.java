/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class EuiccException5 extends Exception {
    public EuiccException5(String message) {
        super(message);
    }
}
