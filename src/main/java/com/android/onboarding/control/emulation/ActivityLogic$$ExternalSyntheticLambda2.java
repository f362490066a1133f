package com.android.onboarding.control.emulation;

import java.util.concurrent.Callable;

/**
 * Merged no-argument lambda, told apart by its id. Id 6 is the step run once the user unlocks,
 * before the Phenotype flag-update listener is registered: it does nothing and yields null.
 */
public final class ActivityLogic$$ExternalSyntheticLambda2 implements Callable {
    private final int switching_field;

    public ActivityLogic$$ExternalSyntheticLambda2(int id) {
        this.switching_field = id;
    }

    @Override
    public final Object call() {
        switch (this.switching_field) {
            default:
                return null;
        }
    }
}
