// A lambda of Primes' MetricDispatcher that the optimizer shared with the app's own small tasks; the
// tree lacks it. Kind 1 tells whether the device is eSIM-only; kind 2 makes the empty reference
// that holds a configuration package's flag stores.
package com.google.android.libraries.performance.primes.metrics.core;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class MetricDispatcher$$ExternalSyntheticLambda0 implements Callable, Function {
    private final int switchingField;

    public MetricDispatcher$$ExternalSyntheticLambda0(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object call() {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(EuiccApplication.sInstance);
    }

    @Override
    public final Object apply(Object configPackage) {
        return new AtomicReference();
    }
}
