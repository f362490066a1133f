// Stand-in for androidx.lifecycle's LifecycleRegistry: a lifecycle moved by events that brings each
// observer through every state in between, in the order they were added.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, Lifecycle$State> observers = new LinkedHashMap<>();
    /** The registry's own state, the same as state. */
    public volatile Lifecycle$State internalState = Lifecycle$State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    /**
     * There is no main-thread check here, unlike the library's registry, which throws when called
     * off the main thread.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        Lifecycle$State initial =
                internalState == Lifecycle$State.DESTROYED ? Lifecycle$State.DESTROYED : Lifecycle$State.INITIALIZED;
        if (observers.putIfAbsent(observer, initial) == null) {
            sync();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle$State getCurrentState() {
        return internalState;
    }

    public void setCurrentState(Lifecycle$State newState) {
        if (internalState == newState) {
            return;
        }
        if (internalState == Lifecycle$State.INITIALIZED && newState == Lifecycle$State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was "
                    + internalState + " in component " + owner.get());
        }
        internalState = newState;
        state = newState;
        sync();
        if (newState == Lifecycle$State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Lifecycle$Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Moves each observer, one event at a time, to the registry's state. */
    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected.");
        }
        List<LifecycleObserver> snapshot = new ArrayList<>(observers.keySet());
        // Observers move in insertion order both up and down here; the library moves them down
        // newest first.
        for (LifecycleObserver observer : snapshot) {
            while (true) {
                Lifecycle$State observerState = observers.get(observer);
                if (observerState == null || observerState == internalState) {
                    break;
                }
                Lifecycle$Event event = observerState.compareTo(internalState) < 0
                        ? Lifecycle$Event.upFrom(observerState)
                        : Lifecycle$Event.downFrom(observerState);
                if (event == null) {
                    observers.put(observer, internalState);
                    break;
                }
                observers.put(observer, event.getTargetState());
                // Only a LifecycleEventObserver is told of events here; the library also adapts
                // DefaultLifecycleObserver and other observer kinds.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(lifecycleOwner, event);
                }
            }
        }
    }
}
