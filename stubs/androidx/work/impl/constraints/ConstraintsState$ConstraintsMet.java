// Stand-in for WorkManager's ConstraintsState.ConstraintsMet: the constraints are met.
package androidx.work.impl.constraints;

import androidx.core.os.UserManagerCompat$Api24Impl;

public final class ConstraintsState$ConstraintsMet extends UserManagerCompat$Api24Impl {
    public static final ConstraintsState$ConstraintsMet INSTANCE = new ConstraintsState$ConstraintsMet();

    private ConstraintsState$ConstraintsMet() {}

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
