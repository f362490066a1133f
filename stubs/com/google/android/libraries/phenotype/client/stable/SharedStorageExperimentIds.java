// Stand-in for phenotype's SharedStorageExperimentIds: only the members the app calls.
package com.google.android.libraries.phenotype.client.stable;

public final class SharedStorageExperimentIds {
    public static final int SharedStorageExperimentIds$ar$NoOp = 0;

    private SharedStorageExperimentIds() {}
}
