/*
 * Encodes ValidationMetricResult objects through the ObjectEncoder interface, sharing one instance
 * in INSTANCE. Loading the class runs the static block, which sets up the field entries metric and
 * result before INSTANCE is assigned.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.mlkit.logging.schema.acceleration.ValidationMetricResult;

final class AutoMLKitSdkLogEventEncoder$ValidationMetricResultEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$ValidationMetricResultEncoder INSTANCE;

    public AutoMLKitSdkLogEventEncoder$ValidationMetricResultEncoder() {
    }

    /**
     * The first argument must be a ValidationMetricResult and the second an ObjectEncoderContext,
     * or the casts throw ClassCastException.
     */
    public final void encode(Object obj, Object obj2) {
        ValidationMetricResult result = (ValidationMetricResult) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each entry pairs a field name with a property whose overflowErrorCount is that field's
        // position, so metric gets 1 and result gets 2.
        PersistedInstallation builder = new PersistedInstallation("metric");
        LogErrorAggregator builder2 = new LogErrorAggregator((byte[]) null);
        builder2.overflowErrorCount = 1;
        builder.withProperty$ar$ds(builder2.build());
        builder.build();
        PersistedInstallation builder3 = new PersistedInstallation("result");
        LogErrorAggregator builder4 = new LogErrorAggregator((byte[]) null);
        builder4.overflowErrorCount = 2;
        builder3.withProperty$ar$ds(builder4.build());
        builder3.build();
        INSTANCE = new AutoMLKitSdkLogEventEncoder$ValidationMetricResultEncoder();
    }
}
