/*
 * Implements the Firebase encoders ObjectEncoder contract for CloudDetectorCommonOptions values
 * through one shared INSTANCE. When the class initializes, a static block pairs the names
 * "maxResults" and "modelType" with new LogErrorAggregator objects whose overflowErrorCount is 1
 * and 2, in declaration order.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

public final class AutoMLKitSdkLogEventEncoder$CloudDetectorCommonOptionsEncoder implements ObjectEncoder {
    /**
     * Static initializers run top to bottom, so this instance is created before the static block
     * below runs.
     */
    public static final AutoMLKitSdkLogEventEncoder$CloudDetectorCommonOptionsEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$CloudDetectorCommonOptionsEncoder();

    static {
        PersistedInstallation installation = new PersistedInstallation("maxResults");
        LogErrorAggregator logErrorAggregator = new LogErrorAggregator((byte[]) null);
        // Each name gets its own aggregator, and the count is that name's place in the sequence: 1
        // for the first, 2 for "modelType".
        logErrorAggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(logErrorAggregator.build_2());
        installation.build();
        PersistedInstallation installation2 = new PersistedInstallation("modelType");
        LogErrorAggregator logErrorAggregator2 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator2.overflowErrorCount = 2;
        installation2.withProperty$ar$ds(logErrorAggregator2.build_2());
        installation2.build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        // The interface is used raw, so both arguments arrive as Object. A value of any other type
        // fails here with ClassCastException, while null passes the cast.
        CloudDetectorCommonOptions options = (CloudDetectorCommonOptions) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
