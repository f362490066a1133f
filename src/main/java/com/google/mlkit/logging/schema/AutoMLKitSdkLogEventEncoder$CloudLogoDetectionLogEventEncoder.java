/*
 * Serves as the Firebase encoders ObjectEncoder for CloudLogoDetectionLogEvent values, shared via
 * INSTANCE. During class initialization the static block treats three names in a fixed sequence:
 * "inferenceCommonLogEvent" gets count 1, "options" gets 2 and "imageInfo" gets 3. Each name uses
 * its own LogErrorAggregator. encode takes Object arguments and casts them.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

public final class AutoMLKitSdkLogEventEncoder$CloudLogoDetectionLogEventEncoder implements ObjectEncoder {
    /**
     * If the static block below throws, initialization of this class fails with
     * ExceptionInInitializerError, and later access to INSTANCE fails too.
     */
    public static final AutoMLKitSdkLogEventEncoder$CloudLogoDetectionLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$CloudLogoDetectionLogEventEncoder();

    static {
        PersistedInstallation installation = new PersistedInstallation("inferenceCommonLogEvent");
        LogErrorAggregator logErrorAggregator = new LogErrorAggregator((byte[]) null);
        // The count is set before build_2() runs and before the result reaches withProperty$ar$ds.
        logErrorAggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(logErrorAggregator.build_2());
        installation.build();
        PersistedInstallation installation2 = new PersistedInstallation("options");
        LogErrorAggregator logErrorAggregator2 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator2.overflowErrorCount = 2;
        installation2.withProperty$ar$ds(logErrorAggregator2.build_2());
        installation2.build();
        PersistedInstallation installation3 = new PersistedInstallation("imageInfo");
        LogErrorAggregator logErrorAggregator3 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator3.overflowErrorCount = 3;
        installation3.withProperty$ar$ds(logErrorAggregator3.build_2());
        installation3.build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        // This cast throws ClassCastException for any value that is not a
        // CloudLogoDetectionLogEvent.
        CloudLogoDetectionLogEvent event = (CloudLogoDetectionLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
