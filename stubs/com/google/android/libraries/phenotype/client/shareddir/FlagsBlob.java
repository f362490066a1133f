// Stand-in for the Phenotype client's FlagsBlob: the flags of a shared-storage snapshot, sorted by name.
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.common.collect.ImmutableSet;

public final class FlagsBlob {
    public final ImmutableSet values;

    public FlagsBlob(ImmutableSet values) {
        this.values = values;
    }
}
