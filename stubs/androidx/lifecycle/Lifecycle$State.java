// Stand-in for androidx.lifecycle's Lifecycle.State: the states of a lifecycle, in order.
package androidx.lifecycle;

public enum Lifecycle$State {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(Lifecycle$State state) {
        return compareTo(state) >= 0;
    }
}
