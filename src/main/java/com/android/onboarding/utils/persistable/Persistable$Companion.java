/*
 * Adapts Persistable objects to the PersistableSerializer interface through one shared instance,
 * casting each argument and delegating to its own toPersistableBundle.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

public final class Persistable$Companion implements PersistableSerializer {
    static final Persistable$Companion $$INSTANCE = new Persistable$Companion();

    private Persistable$Companion() {
    }

    @Override
    public final PersistableBundle toPersistableBundle(Object persistable) {
        // An argument that is not a Persistable throws ClassCastException.
        return ((Persistable) persistable).toPersistableBundle();
    }

    /** {@link #toPersistableBundle(Object)} without the companion instance. */
    public static PersistableBundle toPersistableBundle$ar$ds$2c18e401_0(Object persistable) {
        return $$INSTANCE.toPersistableBundle(persistable);
    }
}
