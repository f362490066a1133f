/*
 * Supplies a deferred log event for an on-device barcode load. The error code is captured at
 * construction; when the stats logger asks for the event, a new SDK event builder gets the client
 * type and a barcode load event carrying that code, and is then wrapped as a SchemaLogEvent.
 */
package com.google.mlkit.vision.barcode.internal;

import android.util.SparseArray;

import com.google.mlkit.logging.schema.MLKitEnum$ClientType;
import com.google.mlkit.logging.schema.MLKitEnum$ErrorCode;
import com.google.mlkit.logging.schema.MLKitSdkLogEvent$Builder;
import com.google.mlkit.logging.schema.OnDeviceBarcodeLoadLogEvent;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;
import com.google.mlkit.shared.logger.MLKitStatsLogger$LogEventProvider;
import com.google.mlkit.shared.logger.SchemaLogEvent;

public final class BarcodeLoggingUtils$$ExternalSyntheticLambda0 implements MLKitStatsLogger$LogEventProvider {
    public final MLKitEnum$ErrorCode errorCode;

    /**
     * The code is stored as given, with no null check.
     */
    public BarcodeLoggingUtils$$ExternalSyntheticLambda0(MLKitEnum$ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final SchemaLogEvent provideLogEvent$ar$class_merging() {
        SparseArray formatMap = BarcodeLoggingUtils.BARCODE_FORMAT_MAP;
        MLKitSdkLogEvent$Builder eventBuilder = new MLKitSdkLogEvent$Builder();
        // The client type is decided on each call, so it reflects isThickClient when the event is
        // built, not at construction.
        MLKitEnum$ClientType clientType = BarcodeLoggingUtils.isThickClient() ? MLKitEnum$ClientType.TYPE_THICK : MLKitEnum$ClientType.TYPE_THIN;
        MLKitEnum$ErrorCode code = this.errorCode;
        eventBuilder.MLKitSdkLogEvent$Builder$ar$clientType = clientType;
        // The load event builder shares its class with the initialization options builder
        BarcodeInitializationOptions$Builder loadEventBuilder = new BarcodeInitializationOptions$Builder();
        // The error code goes into the builder's format field, the only value set on it here.
        loadEventBuilder.BarcodeInitializationOptions$Builder$ar$format = code;
        eventBuilder.MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeLoadLogEvent = new OnDeviceBarcodeLoadLogEvent(loadEventBuilder);
        return new SchemaLogEvent(eventBuilder, 0);
    }
}
