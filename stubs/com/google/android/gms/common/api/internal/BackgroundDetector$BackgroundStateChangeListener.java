// Stand-in for Play services' BackgroundDetector.BackgroundStateChangeListener.
package com.google.android.gms.common.api.internal;

public interface BackgroundDetector$BackgroundStateChangeListener {
    void onBackgroundStateChanged(boolean background);
}
