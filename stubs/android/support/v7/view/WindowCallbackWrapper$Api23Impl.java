// Stand-in for the lifecycle container holder merged under the support name WindowCallbackWrapper$Api23Impl.
package android.support.v7.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

public final class WindowCallbackWrapper$Api23Impl {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public WindowCallbackWrapper$Api23Impl(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Takes every observer this container added off its lifecycle. */
    public void clearObservers() {
        for (LifecycleObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
