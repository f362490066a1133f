// Stand-in for Play services' BackgroundDetector: tells listeners when the app's last activity stops
// or an activity starts again.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks {
    public static final BackgroundDetector instance = new BackgroundDetector();

    private final CopyOnWriteArrayList<BackgroundDetector$BackgroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean inBackground = new AtomicBoolean();
    private boolean initialized;
    private int started;

    private BackgroundDetector() {}

    public static void initialize(Application application) {
        synchronized (instance) {
            if (!instance.initialized) {
                application.registerActivityLifecycleCallbacks(instance);
                instance.initialized = true;
            }
        }
    }

    public void addListener(BackgroundDetector$BackgroundStateChangeListener listener) {
        listeners.add(listener);
    }

    public boolean isInBackground() {
        return inBackground.get();
    }

    private void setBackground(boolean background) {
        if (inBackground.getAndSet(background) != background) {
            for (BackgroundDetector$BackgroundStateChangeListener listener : listeners) {
                listener.onBackgroundStateChanged(background);
            }
        }
    }

    @Override public void onActivityStarted(Activity activity) {
        started++;
        setBackground(false);
    }

    /**
     * The app counts as in the background here once its count of started activities falls to zero,
     * unlike Play services, which learns this from onTrimMemory with TRIM_MEMORY_UI_HIDDEN; a stop
     * with no matching start is clamped back to zero.
     */
    @Override public void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            started = 0;
            setBackground(true);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
