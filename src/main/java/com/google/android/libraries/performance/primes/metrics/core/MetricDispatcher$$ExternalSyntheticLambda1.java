// A lambda of Primes' MetricDispatcher that the optimizer shared with the app's own small tasks; the
// tree lacks it. Kind 0 ends the dispatch of a metric once every transmitter has sent it (no
// value); kind 1 tells whether the device is eSIM-only.
package com.google.android.libraries.performance.primes.metrics.core;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;

import java.util.concurrent.Callable;

public final class MetricDispatcher$$ExternalSyntheticLambda1 implements Callable {
    private final int switchingField;

    public MetricDispatcher$$ExternalSyntheticLambda1(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object call() {
        switch (switchingField) {
            case 1:
                return GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(EuiccApplication.sInstance);
            default:
                return null;
        }
    }
}
