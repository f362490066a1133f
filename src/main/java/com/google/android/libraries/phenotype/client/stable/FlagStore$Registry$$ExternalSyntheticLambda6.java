package com.google.android.libraries.phenotype.client.stable;

import java.util.function.BiConsumer;

/**
 * Merged lambda, told apart by its id. Id 0 clears a cached store: applied to every entry of the
 * shared registry (a FlagStore, or the holder of one), it drops the cached flags of the value when that value is a FlagStore.
 */
public final class FlagStore$Registry$$ExternalSyntheticLambda6 implements BiConsumer {
    private final int switching_field;

    public FlagStore$Registry$$ExternalSyntheticLambda6(int id) {
        this.switching_field = id;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (this.switching_field) {
            default:
                if (value instanceof com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry) {
                    value = ((com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry) value).target;
                }
                if (value instanceof FlagStore) {
                    ((FlagStore) value).handleFlagUpdates();
                }
                return;
        }
    }
}
