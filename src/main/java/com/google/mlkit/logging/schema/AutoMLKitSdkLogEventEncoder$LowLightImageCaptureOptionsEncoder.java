/*
 * Encodes LowLightImageCaptureOptions values through the shared INSTANCE. When the class loads,
 * the static block builds four descriptors: cameraId, physicalCameraIds, deviceModel and
 * enableMlDenoiser. Each gets the integer 1, 2, 3 or 4 in that order, set on its own
 * LogErrorAggregator before the build_2 result is attached.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LowLightImageCaptureOptionsEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LowLightImageCaptureOptionsEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LowLightImageCaptureOptionsEncoder();

    public AutoMLKitSdkLogEventEncoder$LowLightImageCaptureOptionsEncoder() {
    }

    static {
        PersistedInstallation cameraIdField = new PersistedInstallation("cameraId");
        LogErrorAggregator cameraIdTag = new LogErrorAggregator((byte[]) null);
        cameraIdTag.overflowErrorCount = 1;
        cameraIdField.withProperty$ar$ds(cameraIdTag.build_2());
        cameraIdField.build();
        // physicalCameraIds takes 2, directly after cameraId.
        PersistedInstallation physicalCameraIdsField = new PersistedInstallation("physicalCameraIds");
        LogErrorAggregator physicalCameraIdsTag = new LogErrorAggregator((byte[]) null);
        physicalCameraIdsTag.overflowErrorCount = 2;
        physicalCameraIdsField.withProperty$ar$ds(physicalCameraIdsTag.build_2());
        physicalCameraIdsField.build();
        PersistedInstallation deviceModelField = new PersistedInstallation("deviceModel");
        LogErrorAggregator deviceModelTag = new LogErrorAggregator((byte[]) null);
        deviceModelTag.overflowErrorCount = 3;
        deviceModelField.withProperty$ar$ds(deviceModelTag.build_2());
        deviceModelField.build();
        PersistedInstallation enableMlDenoiserField = new PersistedInstallation("enableMlDenoiser");
        LogErrorAggregator enableMlDenoiserTag = new LogErrorAggregator((byte[]) null);
        // enableMlDenoiser takes 4, the last integer used here; a field added after it would
        // continue with 5.
        enableMlDenoiserTag.overflowErrorCount = 4;
        enableMlDenoiserField.withProperty$ar$ds(enableMlDenoiserTag.build_2());
        enableMlDenoiserField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LowLightImageCaptureOptions and an ObjectEncoderContext; any other
        // type raises ClassCastException.
        LowLightImageCaptureOptions lowLightImageCaptureOptions = (LowLightImageCaptureOptions) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
