/*
 * Holds four numeric values and, when asked, turns them into a SchemaLogEvent that wraps an
 * InputImageConstructionLogEvent. The provider method first fills one builder with the image
 * fields and builds the inner event from it. It then puts that event into a second builder, which
 * becomes the returned SchemaLogEvent with 0 as its second argument.
 */
package com.google.mlkit.shared.logger.utils;

import com.google.mlkit.logging.schema.ImageInfo$ImageFormat;
import com.google.mlkit.logging.schema.InputImageConstructionLogEvent;
import com.google.mlkit.logging.schema.InputImageConstructionLogEvent$ImageSource;
import com.google.mlkit.logging.schema.MLKitSdkLogEvent$Builder;
import com.google.mlkit.shared.logger.MLKitStatsLogger$LogEventProvider;
import com.google.mlkit.shared.logger.SchemaLogEvent;

public final class LoggingUtils$$ExternalSyntheticLambda0 implements MLKitStatsLogger$LogEventProvider {
    public final int clientType;
    public final int eventName;
    public final int onDeviceBarcodeDetection;
    public final long systemInfo;

    public LoggingUtils$$ExternalSyntheticLambda0(int clientType, int eventName, int onDeviceBarcodeDetection, long systemInfo) {
        this.clientType = clientType;
        this.eventName = eventName;
        this.onDeviceBarcodeDetection = onDeviceBarcodeDetection;
        this.systemInfo = systemInfo;
    }

    @Override
    public final SchemaLogEvent provideLogEvent$ar$class_merging() {
        // The merged builder class carries the image construction event's values in its fields.
        MLKitSdkLogEvent$Builder mLKitSdkLogEvent$Builder = new MLKitSdkLogEvent$Builder();
        // Image format and source are fixed to BITMAP, whatever values were captured, so every
        // event from this provider describes bitmap input.
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$aggregatedOnDeviceBarcodeDetectionLogEvent = ImageInfo$ImageFormat.BITMAP;
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$inputImageConstructionLogEvent = InputImageConstructionLogEvent$ImageSource.BITMAP;
        int clientType = this.clientType;
        Integer.valueOf(clientType).getClass();
        // Masking with 0x7fffffff clears the sign bit: a non-negative value passes unchanged,
        // while -1 would be stored as 2147483647. The next two ints are masked the same way.
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$clientType = clientType & 0x7fffffff;
        int eventName = this.eventName;
        Integer.valueOf(eventName).getClass();
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$eventName = eventName & 0x7fffffff;
        int onDeviceBarcodeDetection = this.onDeviceBarcodeDetection;
        Integer.valueOf(onDeviceBarcodeDetection).getClass();
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeDetectionLogEvent = onDeviceBarcodeDetection & 0x7fffffff;
        long systemInfo = this.systemInfo;
        Long.valueOf(systemInfo).getClass();
        // The long gets the 64-bit mask instead, so -1L would become Long.MAX_VALUE.
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$systemInfo = systemInfo & 0x7fffffffffffffffL;
        // This field always receives a fixed 0 rather than any captured value.
        Integer num = 0;
        num.getClass();
        mLKitSdkLogEvent$Builder.MLKitSdkLogEvent$Builder$ar$onDeviceBarcodeLoadLogEvent = num;
        // The inner event is finished before the second builder exists, because the outer builder
        // holds only the completed inner event and none of its raw fields.
        InputImageConstructionLogEvent inputImageConstructionLogEvent = new InputImageConstructionLogEvent(mLKitSdkLogEvent$Builder);
        MLKitSdkLogEvent$Builder mLKitSdkLogEvent$Builder2 = new MLKitSdkLogEvent$Builder();
        mLKitSdkLogEvent$Builder2.MLKitSdkLogEvent$Builder$ar$inputImageConstructionLogEvent = inputImageConstructionLogEvent;
        return new SchemaLogEvent(mLKitSdkLogEvent$Builder2, 0);
    }
}
