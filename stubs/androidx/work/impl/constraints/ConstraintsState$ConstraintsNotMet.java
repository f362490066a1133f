// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet: a constraint is unmet, for a reason.
package androidx.work.impl.constraints;

import androidx.core.os.UserManagerCompat$Api24Impl;

public final class ConstraintsState$ConstraintsNotMet extends UserManagerCompat$Api24Impl {
    public final int reason;

    public ConstraintsState$ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsState$ConstraintsNotMet
                && ((ConstraintsState$ConstraintsNotMet) other).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ")";
    }
}
