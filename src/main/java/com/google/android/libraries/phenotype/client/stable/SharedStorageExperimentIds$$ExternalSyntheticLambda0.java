/*
 * Adds one fixed array of experiment ids to each log event it modifies. It swallows the
 * IllegalArgumentException the builder may throw for those ids, so logging goes on.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.gms.clearcut.ClearcutLogger$EventModifier;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;

/** @noinspection ALL*/
public final class SharedStorageExperimentIds$$ExternalSyntheticLambda0 implements ClearcutLogger$EventModifier {
    /**
     * Stored without copying, so the ids added are whatever the array holds when apply runs.
     */
    public final int[] f$0;

    @Override
    public final void apply$ar$ds$88004749_0(ClearcutLogger$LogEventBuilder logEventBuilder) {
        int noOp = SharedStorageExperimentIds.SharedStorageExperimentIds$ar$NoOp;
        int[] experimentIds = f$0;
        try {
            logEventBuilder.addExperimentIds$ar$ds(experimentIds);
        } catch (IllegalArgumentException e) {
            // Experiment ids the builder rejects are ignored.
        }
    }

    public SharedStorageExperimentIds$$ExternalSyntheticLambda0(int[] experimentIds) {
        this.f$0 = experimentIds;
    }
}
