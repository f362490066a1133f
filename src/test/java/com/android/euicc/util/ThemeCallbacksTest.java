/*
 * Checks that ThemeCallbacks.unregister removes its key's lifecycle container from an
 * ActivityResultRegistry and takes that container's observers off the lifecycle. The test class is
 * its own LifecycleOwner so that it can build a LifecycleRegistry.
 */
package com.android.euicc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.support.v7.view.WindowCallbackWrapper$Api23Impl;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeCallbacksTest implements LifecycleOwner {
    private LifecycleRegistry lifecycle;

    /**
     * Returns the registry the test creates; it is null until the test assigns it.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Test
    public void unregisterClearsAndDropsTheKeysLifecycleContainer() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        lifecycle = new LifecycleRegistry(this);
        List<Lifecycle$Event> seen = new ArrayList<>();
        LifecycleEventObserver observer = (source, event) -> seen.add(event);
        WindowCallbackWrapper$Api23Impl container = new WindowCallbackWrapper$Api23Impl(lifecycle);
        // The lifecycle is still INITIALIZED, so adding the observer dispatches nothing and seen
        // stays empty until an event arrives.
        lifecycle.addObserver(observer);
        container.observers.add(observer);
        registry.mKeyToLifecycleContainers.put("key", container);

        new ThemeCallbacks(registry, "key").unregister();

        assertFalse(registry.mKeyToLifecycleContainers.containsKey("key"));
        // ON_CREATE would reach any observer still attached, so an empty list shows that
        // unregister removed it.
        lifecycle.handleLifecycleEvent(Lifecycle$Event.ON_CREATE);
        assertEquals(0, seen.size());
    }
}
