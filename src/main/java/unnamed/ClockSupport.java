package unnamed;

import android.os.SystemClock;

public final class ClockSupport {
    // True when SystemClock.elapsedRealtimeNanos() can be called on this device.
    public static final boolean clockAvailable;

    static {
        boolean z;
        try {
            SystemClock.elapsedRealtimeNanos();
            z = true;
        } catch (Throwable th) {
            z = false;
        }
        clockAvailable = z;
    }
}
