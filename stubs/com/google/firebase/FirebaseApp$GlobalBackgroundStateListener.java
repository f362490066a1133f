// Stand-in for Firebase's FirebaseApp.GlobalBackgroundStateListener: follows the app's background state.
package com.google.firebase;

import com.google.android.gms.common.api.internal.BackgroundDetector$BackgroundStateChangeListener;
import java.util.concurrent.atomic.AtomicReference;

public class FirebaseApp$GlobalBackgroundStateListener implements BackgroundDetector$BackgroundStateChangeListener {
    public static final AtomicReference<FirebaseApp$GlobalBackgroundStateListener> INSTANCE = new AtomicReference<>();

    public volatile boolean inBackground;

    @Override
    public void onBackgroundStateChanged(boolean background) {
        // Only stores the flag; Firebase's listener notifies every app's background listeners.
        inBackground = background;
    }
}
