// Stand-in for Play services' GoogleApiManager: the main-thread handler API calls are queued on,
// and the sign-out count each queued call is stamped with.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiManager {
    public android.os.Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicInteger signOutCount = new AtomicInteger();
    /** Client connections by API key; nothing connects without Play services, so it stays empty. */
    public final java.util.Map apiMap = new java.util.concurrent.ConcurrentHashMap();
}
