/*
 * Converts barcode scanner settings and result codes into the enums of a logging schema, and
 * supplies the values that scanner log events carry. The static initializer fills three lookup
 * tables once, when the class loads: format bit flags to log-event formats, value-type codes to
 * log-event value types, and format bit flags to Barhopper formats. getOptionsSchema expands an
 * options format bitmask into an initialization-options record. isThickClient caches the result of
 * a thick-module check, and getLibraryNameForLogging uses it to pick a library name. logLoadEvent
 * sends a load event that carries an error code.
 */
package com.google.mlkit.vision.barcode.internal;

import android.util.SparseArray;

import com.google.common.collect.ImmutableList$Builder;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.logging.schema.MLKitEnum$ErrorCode;
import com.google.mlkit.logging.schema.MLKitEnum$EventName;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$BarcodeFormat;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$BarcodeValueType;
import com.google.mlkit.logging.schema.barhopper.BarhopperEnum$BarcodeFormat;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;
import com.google.mlkit.shared.logger.MLKitStatsLogger;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeLoggingUtils {
    /**
     * Keyed by single-bit format flags, the powers of two from 1 to 4096, plus -1 for an unknown
     * format, so a lookup by one detected format flag gives its log-event enum.
     */
    public static final SparseArray BARCODE_FORMAT_MAP;
    /**
     * Keyed by the consecutive value-type codes 0 to 12, where 0 maps to the unknown type.
     */
    public static final SparseArray BARCODE_VALUE_TYPE_MAP;
    /**
     * Holds null until isThickClient first runs, then a Boolean that later calls return without
     * checking again.
     */
    static final AtomicReference IS_THICK_CLIENT_CACHE;
    /**
     * Uses the same bit keys as BARCODE_FORMAT_MAP but has no -1 entry, so every value here is a
     * real format.
     */
    private static final Map barcodeFormatMap;

    static {
        // The local variable is reassigned to the value-type table further down, so each batch of
        // puts fills the table it was last pointed at.
        SparseArray sparseArray = new SparseArray();
        BARCODE_FORMAT_MAP = sparseArray;
        BARCODE_VALUE_TYPE_MAP = new SparseArray();
        IS_THICK_CLIENT_CACHE = new AtomicReference();
        barcodeFormatMap = new HashMap();
        sparseArray.put(-1, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_UNKNOWN);
        sparseArray.put(1, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_CODE_128);
        sparseArray.put(2, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_CODE_39);
        sparseArray.put(4, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_CODE_93);
        sparseArray.put(8, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_CODABAR);
        sparseArray.put(16, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_DATA_MATRIX);
        sparseArray.put(32, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_EAN_13);
        sparseArray.put(64, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_EAN_8);
        sparseArray.put(128, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_ITF);
        sparseArray.put(256, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_QR_CODE);
        sparseArray.put(512, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_UPC_A);
        sparseArray.put(1024, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_UPC_E);
        sparseArray.put(2048, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_PDF417);
        sparseArray.put(4096, OnDeviceBarcodeDetectionLogEvent$BarcodeFormat.FORMAT_AZTEC);
        sparseArray = BARCODE_VALUE_TYPE_MAP;
        sparseArray.put(0, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_UNKNOWN);
        sparseArray.put(1, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_CONTACT_INFO);
        sparseArray.put(2, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_EMAIL);
        sparseArray.put(3, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_ISBN);
        sparseArray.put(4, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_PHONE);
        sparseArray.put(5, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_PRODUCT);
        sparseArray.put(6, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_SMS);
        sparseArray.put(7, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_TEXT);
        sparseArray.put(8, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_URL);
        sparseArray.put(9, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_WIFI);
        sparseArray.put(10, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_GEO);
        sparseArray.put(11, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_CALENDAR_EVENT);
        sparseArray.put(12, OnDeviceBarcodeDetectionLogEvent$BarcodeValueType.TYPE_DRIVER_LICENSE);
        Map map = barcodeFormatMap;
        map.put(1, BarhopperEnum$BarcodeFormat.CODE_128);
        map.put(2, BarhopperEnum$BarcodeFormat.CODE_39);
        map.put(4, BarhopperEnum$BarcodeFormat.CODE_93);
        map.put(8, BarhopperEnum$BarcodeFormat.CODABAR);
        map.put(16, BarhopperEnum$BarcodeFormat.DATA_MATRIX);
        map.put(32, BarhopperEnum$BarcodeFormat.EAN_13);
        map.put(64, BarhopperEnum$BarcodeFormat.EAN_8);
        map.put(128, BarhopperEnum$BarcodeFormat.ITF);
        map.put(256, BarhopperEnum$BarcodeFormat.QR_CODE);
        map.put(512, BarhopperEnum$BarcodeFormat.UPC_A);
        map.put(1024, BarhopperEnum$BarcodeFormat.UPC_E);
        map.put(2048, BarhopperEnum$BarcodeFormat.PDF417);
        map.put(4096, BarhopperEnum$BarcodeFormat.AZTEC);
    }

    public static BarcodeInitializationOptions getOptionsSchema(BarcodeScannerOptions options) {
        // The constructor argument is only an initial capacity hint, and the list still grows past
        // four formats.
        ImmutableList$Builder formats = new ImmutableList$Builder(4);
        int supportedFormats = options.allSupportedFormat;
        Map map = barcodeFormatMap;
        // A format mask of 0 means every format is enabled.
        if (supportedFormats == 0) {
            formats.addAll$ar$ds$2104aa48_0(map.values());
        } else {
            // The order of formats in the built list follows HashMap iteration order, not the
            // order of the bit values.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Tests each known flag against the mask: a mask of 257 (256 | 1) yields CODE_128
                // and QR_CODE, and set bits with no entry, such as 8192, add nothing.
                if ((supportedFormats & ((Integer) entry.getKey()).intValue()) != 0) {
                    formats.add$ar$ds$4f674a09_0((BarhopperEnum$BarcodeFormat) entry.getValue());
                }
            }
        }
        // Only the format list is set on the builder; every other option keeps the builder's
        // default.
        BarcodeInitializationOptions$Builder optionsBuilder = new BarcodeInitializationOptions$Builder(0);
        optionsBuilder.BarcodeInitializationOptions$Builder$ar$format = formats.build();
        return new BarcodeInitializationOptions(optionsBuilder);
    }

    /**
     * Returns the thick-module check result, running the check only while the cache is still
     * empty.
     */
    public static boolean isThickClient() {
        AtomicReference atomicReference = IS_THICK_CLIENT_CACHE;
        boolean booleanValue;
        if (atomicReference.get() != null) {
            booleanValue = ((Boolean) atomicReference.get()).booleanValue();
        } else {
            // Runs the check against the application context held by the MlKitContext singleton,
            // so that singleton must be available on the first call.
            booleanValue = DecoupledBarcodeScanningDelegate.hasThickModule(MlKitContext.getInstance().getApplicationContext());
            atomicReference.set(Boolean.valueOf(booleanValue));
        }
        return booleanValue;
    }

    /** The logger's library name: the bundled scanner's or the Play services module's. */
    public static String getLibraryNameForLogging() {
        return isThickClient() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning";
    }

    /**
     * Wraps the error code in a lambda that the logger invokes to build the event, and sends it
     * through the logger's throttled path under the barcode load event name.
     */
    static void logLoadEvent(MLKitStatsLogger logger, MLKitEnum$ErrorCode errorCode) {
        logger.logThrottledEventWithEventName(new BarcodeLoggingUtils$$ExternalSyntheticLambda0(errorCode), MLKitEnum$EventName.ON_DEVICE_BARCODE_LOAD);
    }
}
