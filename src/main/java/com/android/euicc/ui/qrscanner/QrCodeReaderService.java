/*
 * Decodes a QR code from a bitmap using one of three decoders: the ZXing MultiFormatReader, the
 * barhopper native library loaded when the class initialises, or a barcode scanner from a GmsCore
 * module. readQrCode uses barhopper only when the replaceQrLib flag is on and the native library
 * loaded, and ZXing otherwise. readQrCodeUsingBarhooperModule is a separate entry point for the
 * module scanner. Each decoder tries the bitmap at the sizes given by DOWNSCALE_FACTORS, returns
 * the first non-empty decode and logs one detection event with the library, the winning scale
 * factor, the result and the elapsed time. The constructor asynchronously checks whether the
 * module is installed, requests installation if not, and stores the answer in a static flag; the
 * module scanner is shared by every instance and is released by cleanUp.
 */
package com.android.euicc.ui.qrscanner;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat$CallStyle$Api21Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.service.InternalTelemetryLoggingClient$$ExternalSyntheticLambda0;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$SelectionResult;
import com.google.android.gms.moduleinstall.Features;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.Barhopper;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.common.collect.ImmutableList$Builder;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils$$ExternalSyntheticLambda0;
import com.google.mlkit.logging.schema.MLKitEnum$EventName;
import com.google.mlkit.shared.logger.MLKitStatsLogger;
import com.google.mlkit.shared.logger.utils.LoggingUtils$$ExternalSyntheticLambda0;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeLoggingUtils;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl$Factory;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerTaskWithResource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class QrCodeReaderService {
    /**
     * Shared by every ZXing reader; the static block puts the formats list under POSSIBLE_FORMATS,
     * so readers look only for QR codes.
     */
    private static final Map hints = new ArrayMap();
    private static final List formats = new ArrayList();
    /**
     * Becomes true only after the static block loads the native library; together with
     * replaceQrLib it decides between barhopper and ZXing in readQrCode.
     */
    private static boolean barhopperLoaded = false;
    /**
     * One scanner shared by all instances, created lazily by readQrCodeUsingBarhooperModule and
     * closed by cleanUp; every read or write of it happens inside scannerLock.
     */
    private static BarcodeScannerImpl barcodeScanner;
    private static final Object scannerLock = new Object();
    /**
     * Each attempt scales the original bitmap: a 1600 px wide image is tried at 1600, 800, 400
     * and 200 px.
     */
    private static final int[] DOWNSCALE_FACTORS = {1, 2, 4, 8};

    /**
     * Written by the constructor's availability callback on whatever thread runs it, and read
     * through isBarhopperModuleAvailable(); it starts false, so each construction queries the
     * module again until a response sets it true.
     */
    public static boolean isBarhopperModuleAvailable = false;
    /**
     * Stays null when the barhopper branch will be used; readQrCode replaces it with a fresh
     * reader on every attempt anyway.
     */
    private MultiFormatReader reader = null;

    static {
        // The native library is loaded only when the replaceQrLib flag is on; a failed load is
        // logged instead of thrown, leaving barhopperLoaded false so that readQrCode falls back to
        // ZXing.
        if (NotificationCompat$CallStyle$Api21Impl.get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                .replaceQrLib()) {
            try {
                System.loadLibrary("barhopper_qr_only_jni");
                barhopperLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                EuiccLog.get().e(e, "Failed to load barhopper_qr_only_jni");
                barhopperLoaded = false;
            }
        }
        // The hints are filled whatever the flag says, because ZXing readers may still be created
        // when the native load fails.
        formats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    }

    /** Helper class of QR code. */
    public QrCodeReaderService() {
        // A ZXing reader is prepared exactly when readQrCode would not take the barhopper branch,
        // which is the negation of that branch's condition.
        if (!NotificationCompat$CallStyle$Api21Impl.get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                .replaceQrLib() || !barhopperLoaded) {
            reader = new MultiFormatReader();
            reader.setHints(hints);
        }

        // The query is asynchronous, so the constructor returns before the flag changes, and a
        // check made right after construction can still see false.
        if (!isBarhopperModuleAvailable) {
            EuiccLog.get().i("Register GmsCore module availability callbacks.");
            InternalModuleInstallClient client =
                    new InternalModuleInstallClient(
                            EuiccApplication.sInstance.getApplicationContext());
            Task<ModuleAvailabilityResponse> task =
                    client.areModulesAvailable(getRequiredModules());

            // A failed query is only logged; the flag keeps its previous value.
            task.addOnFailureListener$ar$ds$cdc8d67c_0(
                    e ->
                            EuiccLog.get()
                                    .e("Failed to check Barhopper availability:", e.getMessage()));

            task.addOnSuccessListener$ar$ds$da2406da_0(
                    response -> {
                        // A null response, or one reporting the modules as missing, clears the
                        // flag and asks for installation of the same feature list used in the
                        // query.
                        if (response == null || !response.areModulesAvailable) {
                            isBarhopperModuleAvailable = false;
                            InternalModuleInstallClient installClient =
                                    new InternalModuleInstallClient(
                                            EuiccApplication.sInstance.getApplicationContext());
                            ApiFeatureRequest request =
                                    InternalModuleInstallClient.getApiFeatureRequest$ar$ds(
                                            getRequiredModules());
                            Task<Void> installTask;
                            // With no features left to request, an already-completed task with a
                            // null result is used, so the listeners below still run and log
                            // success.
                            if (request.apiFeatures.isEmpty()) {
                                installTask = BatteryMetricService.forResult(null);
                            } else {
                                // Request installation of the missing modules.
                                TaskApiCall$Builder builder = new TaskApiCall$Builder();
                                builder.features = new Feature[] {Features.MODULEINSTALL};
                                builder.methodKey = 27302;
                                builder.autoResolveMissingFeatures = false;
                                builder.execute =
                                        new InternalTelemetryLoggingClient$$ExternalSyntheticLambda0(
                                                request, 4);
                                installTask = installClient.doRead(builder.build());
                            }
                            // The install outcome is only logged and never sets the flag; the flag
                            // becomes true only when a later construction's query reports the
                            // module as available.
                            installTask.addOnSuccessListener$ar$ds$da2406da_0(
                                    v ->
                                            EuiccLog.get()
                                                    .i(
                                                            "Barhopper module installation"
                                                                    + " triggered."));
                            installTask.addOnFailureListener$ar$ds$cdc8d67c_0(
                                    e ->
                                            EuiccLog.get()
                                                    .e(
                                                            "Failed to install Barhopper"
                                                                    + " module:",
                                                            e.getMessage()));
                        } else if (response.availabilityStatus == 0) {
                            // Only an available response whose availabilityStatus equals 0 sets
                            // the flag; any other status leaves it unchanged.
                            isBarhopperModuleAvailable = true;
                        }
                        EuiccLog.get()
                                .i(
                                        "isBarhopperModuleAvailable: %b",
                                        isBarhopperModuleAvailable);
                    });
        }
    }

    /**
     * Synchronized on the class, while the callback writes the field directly.
     */
    public static synchronized boolean isBarhopperModuleAvailable() {
        return isBarhopperModuleAvailable;
    }

    /**
     * This is a barcode logging event for appearance of the QR code using gallery image.
     * The event contains the following information which are needed:
     *   1. The scenario of the event (scan QR code using gallery image).
     *   2. The library which is used.
     *   3. The event result.
     *   4. The event duration.
     */
    private static void logEsimQrCodeDetectionUsingGalleryImage(
            int libUsed, int scaleFactor, int eventResult, long startTime) {
        // startTime comes from System.currentTimeMillis, so subtracting it from the current
        // instant leaves the elapsed milliseconds: a start of 1,000 and a current time of 1,350
        // give a duration of 350.
        long eventDuration = Instant.now().minusMillis(startTime).toEpochMilli();

        DynamiteModule$VersionPolicy$SelectionResult detectionInfo =
                new DynamiteModule$VersionPolicy$SelectionResult((byte[]) null);
        // The library code goes into selection, a constant 1 into remoteVersion and the scale
        // factor into localVersion; failure paths pass -1 as the scale factor because no size
        // decoded.
        detectionInfo.selection = libUsed;
        detectionInfo.remoteVersion = 1;
        detectionInfo.localVersion = scaleFactor;

        LoggingEvent$Builder builder = new LoggingEvent$Builder();
        builder.esimQrCodeDetectionEventInfo$ar$class_merging =
                new com.google.apps.tiktok.tracing.SuffixTree$TandemRepeatRegion(detectionInfo);
        builder.eventResult = eventResult;
        builder.eventDuration = eventDuration;
        // The built event is handed to ServerLog; the method returns nothing, and no result of
        // logging reaches the caller.
        ServerLog.get().logEuiccEvent(builder.build$ar$edu(14));
    }

    /**
     * Clean up and release resources when done with barcode scanning. <br>
     * MUST be called when you no longer need the BarcodeScanner instance
     * to avoid memory leaks. Resources will be reallocated as needed
     * when you call an API again.
     */
    public synchronized void cleanUp() {
        // The static scannerLock is taken, not only the instance lock, because the scanner is
        // shared; closing it here affects every instance, and the next module read builds a new
        // one.
        synchronized (scannerLock) {
            if (barcodeScanner != null) {
                barcodeScanner.close();
                barcodeScanner = null;
            }
        }
    }

    /**
     * Main method to read QR codes.
     */
    public synchronized String readQrCode(Bitmap bitmap) {
        // A null bitmap returns an empty string without logging an event, the same value callers
        // get when nothing decodes.
        if (bitmap == null) {
            return "";
        }

        // The same condition as in the constructor selects the native library; its result, empty
        // or not, is returned directly with no ZXing fallback.
        if (NotificationCompat$CallStyle$Api21Impl.get$ar$class_merging$5e598765_0$ar$class_merging$ar$class_merging()
                .replaceQrLib() && barhopperLoaded) {
            EuiccLog.get().i("recognize QR code using barhooper.");
            return readQrCodeUsingBarhopper(bitmap);
        }

        Bitmap scaledBitmap = bitmap;
        Result result = null;
        // The timestamp is taken once, before the loop, so the logged duration covers every failed
        // attempt before the successful one.
        final long timestamp = System.currentTimeMillis();
        for (int scaleFactor : DOWNSCALE_FACTORS) {
            try {
                // A new reader for each attempt means no decoder state from an earlier scale
                // carries over.
                reader = new MultiFormatReader();
                reader.setHints(hints);
                // Every attempt scales the original bitmap, not the previous attempt's output, so
                // the sizes do not compound.
                scaledBitmap = scaleQrCodeBitmap(bitmap, scaleFactor);
                int width = scaledBitmap.getWidth();
                int height = scaledBitmap.getHeight();
                // One ARGB int per pixel, read row by row with the row stride equal to the width;
                // an 800 by 600 image needs 480,000 ints.
                int[] pixels = new int[width * height];
                scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                LuminanceSource source =
                        new RGBLuminanceSource(scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                                pixels);
                // HybridBinarizer turns the luminance values into black and white pixels,
                // thresholding them locally rather than with one global level.
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                // ZXing throws when nothing decodes; the catch logs the exception and result stays
                // null, which sends the loop on to the next scale factor.
                result = reader.decodeWithState(binaryBitmap);
            } catch (Exception e) {
                EuiccLog.get().e("readQrCodeUsingZxing  :%s", e.toString());
            } finally {
                // Reset the reader state after each decoding attempt.
                reader.reset();
            }

            // A success returns at once, so a null result here means this scale failed.
            if (result == null) {
                EuiccLog.get().e(
                        "failed to decode QR code using Zxing with scale factor: %d.", scaleFactor);
                continue;
            }
            EuiccLog.get().d("QR code: %s.", result.getText());
            // Library 1 is ZXing; event result 0 is success.
            logEsimQrCodeDetectionUsingGalleryImage(1, scaleFactor, 0, timestamp);
            return result.getText();
        }
        // All four scale factors failed, so a failure event is logged with scale factor -1.
        logEsimQrCodeDetectionUsingGalleryImage(1, -1, 1, timestamp);
        return "";
    }

    /**
     * Main method to read QR codes using Gmscore Barhopper.
     */
    private synchronized String readQrCodeUsingBarhopper(Bitmap bitmap) {
        Bitmap scaledBitmap = bitmap;
        final long timestamp = System.currentTimeMillis();
        // Same downscaling loop as the ZXing path, with the native recogniser in place of the
        // reader.
        for (int scaleFactor : DOWNSCALE_FACTORS) {
            scaledBitmap = scaleQrCodeBitmap(bitmap, scaleFactor);
            RecognitionOptions rec_options = new RecognitionOptions();
            // 256 selects the QR code format.
            rec_options.setBarcodeFormats(256);
            Barcode[] barcodes = Barhopper.recognize(scaledBitmap, rec_options);

            // Only the first barcode is used; a result whose first raw value is null or empty
            // counts as a failure, and the next scale is tried.
            if (barcodes != null && barcodes.length > 0
                    && !JankObserverFactory.stringIsNullOrEmpty(barcodes[0].rawValue)) {
                EuiccLog.get().d("[%d] number of QR codes returned and the first one is: %s.",
                        barcodes.length,
                        barcodes[0].rawValue);
                // Library 2 is the barhopper native library.
                logEsimQrCodeDetectionUsingGalleryImage(2, scaleFactor, 0, timestamp);
                return barcodes[0].rawValue;
            }
            EuiccLog.get().e("Failed to read QR code using barhopper.so with scale factor: %d",
                    scaleFactor);
        }
        EuiccLog.get().i("failed to recognize QR code using barhooper.");
        // Failure event for the native library after every scale factor has been tried.
        logEsimQrCodeDetectionUsingGalleryImage(2, -1, 1, timestamp);
        return "";
    }

    /**
     * @param input the bitmap to be scaled
     * @param scaleFactor the scale factor to reduce bitmap size
     * @return the scaled bitmap
     */
    private static Bitmap scaleQrCodeBitmap(Bitmap input, int scaleFactor) {
        // A non-positive factor, a null bitmap or a zero dimension returns the input unchanged,
        // which also guards against dividing by zero below.
        if (scaleFactor <= 0 || input == null
                || input.getWidth() == 0 || input.getHeight() == 0) {
            return input;
        }

        // Integer division truncates: a width of 1001 at factor 2 becomes 500.
        int newWidth = input.getWidth() / scaleFactor;
        int newHeight = input.getHeight() / scaleFactor;
        Bitmap output = input;

        try {
            // If a dimension has dropped to 0 (e.g. 5 px / 8), this throws. The input is then
            // returned unchanged and the attempt repeats at full size.
            output = Bitmap.createScaledBitmap(
                    input,
                    newWidth, newHeight, true);
        } catch (IllegalArgumentException e) {
            EuiccLog.get().e("Failed to scale QR code bitmap: %s", e.toString());
        }
        return output;
    }


    /**
     * @param bitmap the bitmap to be detected
     * @return read QR code result
     */
    public synchronized Task<List<MessagingClientEventExtension>> readQrCodeUsingBarhooperModule(
            Bitmap bitmap) {
        // Each attempt logs how long building the input image took, submits the image to the
        // shared scanner and waits for its result; the caller always receives an already-completed
        // task.
        Bitmap scaledBitmap = bitmap;
        Task<List<MessagingClientEventExtension>> task;
        final long timestamp = System.currentTimeMillis();
        for (int scaleFactor : DOWNSCALE_FACTORS) {
            scaledBitmap = scaleQrCodeBitmap(bitmap, scaleFactor);

            // Times only the input image construction and logger lookup, and reports it with the
            // image size and byte count as an input-image event.
            long startMs = SystemClock.elapsedRealtime();
            InputImage inputImage = new InputImage(scaledBitmap);
            int height = scaledBitmap.getHeight();
            int width = scaledBitmap.getWidth();
            int allocationByteCount = scaledBitmap.getAllocationByteCount();
            MLKitStatsLogger imageLogger = kotlin.jvm.internal.DefaultConstructorMarker.getLoggerInstance("vision-common");
            long constructionMs = SystemClock.elapsedRealtime() - startMs;
            imageLogger.logThrottledEventWithEventName(
                    new LoggingUtils$$ExternalSyntheticLambda0(allocationByteCount, height, width,
                            constructionMs),
                    MLKitEnum$EventName.INPUT_IMAGE_CONSTRUCTION);

            // Only creation and process run under scannerLock; the wait below happens after the
            // lock is released.
            synchronized (scannerLock) {
                // The scanner is built only on first use, or after cleanUp, from the ML Kit
                // factory's task map and default executor, with QR as the only format.
                if (barcodeScanner == null) {
                    // 256 selects the QR code format.
                    BarcodeScannerOptions options = new BarcodeScannerOptions(256);
                    BarcodeScannerImpl$Factory factory = (BarcodeScannerImpl$Factory) MlKitContext.getInstance()
                            .get(BarcodeScannerImpl$Factory.class);
                    BarcodeScannerTaskWithResource resource = (BarcodeScannerTaskWithResource) ((LazyInstanceMap) factory.BarcodeScannerImpl$Factory$ar$taskInstanceMap)
                            .get(options);
                    Executor executor = (Executor) ((Provider) ((ExecutorSelector) factory.BarcodeScannerImpl$Factory$ar$executorSelector).ExecutorSelector$ar$defaultExecutorProvider)
                            .get();
                    MLKitStatsLogger scannerLogger = kotlin.jvm.internal.DefaultConstructorMarker.getLoggerInstance(
                            BarcodeLoggingUtils.getLibraryNameForLogging());
                    barcodeScanner = new BarcodeScannerImpl(options, resource, executor, scannerLogger);
                }

                task = barcodeScanner.process(inputImage);
            }

            try {
                // Wait for the barcode scanning result with a timeout
                List<MessagingClientEventExtension> result = BatteryMetricService.await(task, 2000L, TimeUnit.MILLISECONDS);
                // As with the native path, only the first result's raw value is checked, and an
                // empty value moves on to the next scale.
                if (result != null && !result.isEmpty()
                        && !JankObserverFactory.stringIsNullOrEmpty(result.get(0).getRawValue())) {
                    // Library 3 is the barhopper GmsCore module.
                    logEsimQrCodeDetectionUsingGalleryImage(3, scaleFactor, 0, timestamp);
                    // The list is wrapped in an already-completed task, so listeners added by the
                    // caller run without further waiting.
                    return BatteryMetricService.forResult(result);
                }
                EuiccLog.get().e("Failed to read QR from barhopper module with scale factor: %d",
                        scaleFactor);
            } catch (TimeoutException | InterruptedException |
                     ExecutionException exception) {
                EuiccLog.get().e(
                        "Failed to read QR from barhopper module." + exception.toString());
            }
        }

        EuiccLog.get().e("Failed to read QR from barhopper module.");
        logEsimQrCodeDetectionUsingGalleryImage(3, -1, 1, timestamp);
        // Failure still yields a successful task, carrying an empty list rather than an exception.
        return BatteryMetricService.forResult(new ArrayList<>());
    }

    /**
     * Method to retrieve a list of required features for the barcode scanning.
     * @return {@link OptionalModuleApi} instance containing the required features for barcode
     *     scanning.
     */
    public static OptionalModuleApi getRequiredModules() {
        // One feature, "vision.barcode" at version 1, makes up the list; the constructor uses it
        // both to query availability and to request installation.
        ImmutableList$Builder builder = new ImmutableList$Builder();
        builder.add$ar$ds$4f674a09_0(new Feature("vision.barcode", 1L));
        Feature[] features = (Feature[]) builder.build().toArray(new Feature[0]);
        return new OptionalModuleUtils$$ExternalSyntheticLambda0(features, 1);
    }
}
