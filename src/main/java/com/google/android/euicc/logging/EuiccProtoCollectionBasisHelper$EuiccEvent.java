/*
 * Subclass of BaseProtoCollectionBasis that only passes a fixed integer to the base constructor
 * and gives singleCollectionBasis an empty body.
 */
package com.google.android.euicc.logging;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class EuiccProtoCollectionBasisHelper$EuiccEvent extends BaseProtoCollectionBasis {
    public EuiccProtoCollectionBasisHelper$EuiccEvent() {
        super(-969812384);
    }

    @Override
    public void singleCollectionBasis$ar$ds() {
    }
}
