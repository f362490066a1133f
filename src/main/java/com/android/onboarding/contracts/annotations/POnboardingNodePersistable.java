package com.android.onboarding.contracts.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.utils.persistable.Persistable;

/**
 * A Persistable read back from its bundle when its own type is not known (the reading side of the
 * default Persistable serializer): it holds the bundle and writes it out as it was read. The id
 * tells apart the merged forms; all keep the bundle as is.
 */
public final class POnboardingNodePersistable implements Persistable {
    public final PersistableBundle bundle;
    private final int switching_field;

    public POnboardingNodePersistable(PersistableBundle bundle, int id) {
        this.bundle = bundle;
        this.switching_field = id;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return bundle;
    }
}
