// Stand-in for androidx.work's Constraints: what the device must offer before work runs.
package androidx.work;

public final class Constraints {
    /** No requirements; the work this app enqueues uses these. */
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false, false);

    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
