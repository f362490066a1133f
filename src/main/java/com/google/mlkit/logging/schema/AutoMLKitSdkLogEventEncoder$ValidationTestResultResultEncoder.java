/*
 * Encodes ValidationTestResult$Result objects through the ObjectEncoder interface, sharing one
 * instance in INSTANCE. Loading the class runs the static block, which sets up three field
 * entries, numSamples, errorCode and metricResults, before INSTANCE is assigned.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.mlkit.logging.schema.acceleration.ValidationTestResult$Result;

final class AutoMLKitSdkLogEventEncoder$ValidationTestResultResultEncoder implements ObjectEncoder {
    /**
     * Assigned last in the static block; the class has no instance fields, so callers can share
     * this one object.
     */
    static final AutoMLKitSdkLogEventEncoder$ValidationTestResultResultEncoder INSTANCE;

    public AutoMLKitSdkLogEventEncoder$ValidationTestResultResultEncoder() {
    }

    /**
     * The first argument must be a ValidationTestResult$Result and the second an
     * ObjectEncoderContext, or the casts throw ClassCastException.
     */
    public final void encode(Object obj, Object obj2) {
        ValidationTestResult$Result result = (ValidationTestResult$Result) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each entry pairs a field name with a property whose overflowErrorCount is that field's
        // position: numSamples is 1, errorCode 2 and metricResults 3.
        PersistedInstallation builder = new PersistedInstallation("numSamples");
        LogErrorAggregator builder2 = new LogErrorAggregator((byte[]) null);
        builder2.overflowErrorCount = 1;
        builder.withProperty$ar$ds(builder2.build());
        builder.build();
        PersistedInstallation builder3 = new PersistedInstallation("errorCode");
        LogErrorAggregator builder4 = new LogErrorAggregator((byte[]) null);
        builder4.overflowErrorCount = 2;
        builder3.withProperty$ar$ds(builder4.build());
        builder3.build();
        PersistedInstallation builder5 = new PersistedInstallation("metricResults");
        LogErrorAggregator builder6 = new LogErrorAggregator((byte[]) null);
        builder6.overflowErrorCount = 3;
        builder5.withProperty$ar$ds(builder6.build());
        builder5.build();
        INSTANCE = new AutoMLKitSdkLogEventEncoder$ValidationTestResultResultEncoder();
    }
}
