/*
 * Checked exception built with no message and no cause.
 */
package unnamed;

final class StateException extends Exception {

    public StateException() {
        super();
    }
}
