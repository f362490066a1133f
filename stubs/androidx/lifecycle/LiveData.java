// Stand-in for androidx.lifecycle's LiveData: a value on the main thread whose changes reach the
// observers that are active (owner at least STARTED, or observing forever); an observer whose owner
// is destroyed is removed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private final Object pendingLock = new Object();
    private Object pendingValue = NOT_SET;
    private volatile Object data;
    private int version = -1;

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
        data = NOT_SET;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle$State.DESTROYED) {
            return;
        }
        OwnerObserver wrapper = new OwnerObserver(owner, observer);
        // Adding the same observer again, even with another owner, is silently ignored here; the
        // library throws IllegalArgumentException when the owners differ.
        if (observers.putIfAbsent(observer, wrapper) != null) {
            return;
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        ObserverWrapper wrapper = new ObserverWrapper(observer);
        // Ignored here even if the observer is already bound to an owner; the library throws
        // IllegalArgumentException in that case.
        if (observers.putIfAbsent(observer, wrapper) != null) {
            return;
        }
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = observers.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.active = false;
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            considerNotify(wrapper);
        }
    }

    /** Sets the value from any thread, on the main thread; only the last posted value is kept. */
    protected void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pendingValue == NOT_SET;
            pendingValue = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object next;
                synchronized (pendingLock) {
                    next = pendingValue;
                    pendingValue = NOT_SET;
                }
                @SuppressWarnings("unchecked")
                T typed = (T) next;
                setValue(typed);
            });
        }
    }

    public boolean hasActiveObservers() {
        for (ObserverWrapper wrapper : observers.values()) {
            if (wrapper.active) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active || data == NOT_SET) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged((T) data);
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    private class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return true;
        }

        void detach() {}

        /**
         * Only flips the flag and notifies; the library also counts active observers and calls
         * onActive and onInactive, which this stub lacks.
         */
        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            if (active) {
                considerNotify(this);
            }
        }
    }

    private class OwnerObserver extends ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        OwnerObserver(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle$State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle$State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
