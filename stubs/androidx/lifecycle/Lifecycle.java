// Stand-in for androidx.lifecycle's Lifecycle: only the members the app calls.
package androidx.lifecycle;

public abstract class Lifecycle {
    /** The last state this lifecycle reached; LifecycleRegistry keeps it current. */
    public volatile Lifecycle$State state = Lifecycle$State.INITIALIZED;

    /** Holds the lifecycle's coroutine scope once made (the optimizer merged its reference type). */
    public final SavedStateHandle internalScopeRef$ar$class_merging = new SavedStateHandle();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract Lifecycle$State getCurrentState();
}
