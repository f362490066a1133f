// Stand-in for androidx.window's SpecificationComputer: a value that either passed its check or not.
package androidx.window.core;

public abstract class SpecificationComputer {
    /** The checked value; a failed check throws instead. */
    public abstract Object compute();
}
