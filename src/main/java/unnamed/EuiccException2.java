/*
 * Checked exception base whose protected no-argument constructor lets subclasses omit a message.
 */
package unnamed;

public class EuiccException2 extends Exception {
    protected EuiccException2() {
    }

    public EuiccException2(String msg) {
        super(msg);
    }

    public EuiccException2(String msg, Throwable t) {
        super(msg, t);
    }
}
