/*
 * Decodes QR codes from gallery bitmaps with one of three engines: the zxing MultiFormatReader,
 * the Barhopper JNI library (loaded in the companion initializer when the replaceQrLib flag is
 * on), or the GmsCore barcode module driven through an ML Kit BarcodeScannerImpl. readQrCode
 * chooses zxing or the JNI library from the flag and the load result, while
 * readQrCodeUsingBarhooperModule is a separate entry point that returns a Task. Each path tries
 * the original image and then copies scaled down by 2, 4 and 8, and it stops at the first
 * non-empty value. It reports the engine, the winning factor, the result and the elapsed time to
 * ServerLog. Constructing an instance also starts an asynchronous check for the module, and an
 * install request if the module is missing, with the outcome kept in the shared
 * isBarhopperModuleAvailable flag; cleanUp releases the shared scanner.
 */
package com.android.euicc.ui.qrscanner

import com.google.android.gms.common.api.internal.`TaskApiCall$Builder`
import com.google.common.collect.`ImmutableSet$Builder`
import com.android.euicc.logging.`LoggingEvent$Builder`
import com.google.mlkit.vision.barcode.internal.`BarcodeScannerImpl$Factory`
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.ArrayMap
import androidx.appsearch.app.AppSearchEnvironmentFactory
import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT`
import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.LoggingEvent
import com.android.euicc.logging.ServerLog
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.internal.service.`InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0`
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient
import com.google.android.gms.dynamite.`DynamiteModule$VersionPolicy$SelectionResult`
import com.google.android.gms.moduleinstall.Features
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.barhopper.Barhopper
import com.google.android.libraries.barhopper.RecognitionOptions
import com.google.android.material.focus.FocusRingDrawable_IA
import com.google.apps.tiktok.tracing.`SuffixTree$TandemRepeatRegion`
import com.google.common.collect.ImmutableSet
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import com.google.mlkit.common.sdkinternal.ExecutorSelector
import com.google.mlkit.common.sdkinternal.LazyInstanceMap
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.`OptionalModuleUtils$$ExternalSyntheticLambda0`
import com.google.mlkit.logging.schema.`MLKitEnum$EventName`
import com.google.mlkit.shared.logger.utils.`LoggingUtils$$ExternalSyntheticLambda0`
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.internal.BarcodeLoggingUtils
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.barcode.internal.BarcodeScannerTaskWithResource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlin.jvm.internal.DefaultConstructorMarker
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Service class to process QR code pictures */
class QrCodeReaderService {
    /**
     * Only the zxing path uses this reader; readQrCode assigns a fresh one with the same hints on
     * every pass, and its finally block resets whichever instance is current.
     */
    private var reader: MultiFormatReader? = null

    init {
        // The reader is built only when readQrCode would take the zxing path, that is when the
        // flag is off or the JNI library failed to load; barhopperLoaded is already set here
        // because the companion initializer runs before the first instance is constructed.
        if (
            !AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().replaceQrLib() ||
            !barhopperLoaded
        ) {
            reader = MultiFormatReader()
            reader!!.setHints(hints)
        }

        // The check runs only while the shared flag is false, so once the module has been seen as
        // available, later instances skip it. The result arrives through listeners after the
        // constructor has returned, so a call to isBarhopperModuleAvailable right after
        // construction may still return the earlier value.
        if (!isBarhopperModuleAvailable) {
            EuiccLog.get().i("Register GmsCore module availability callbacks.")
            val task =
                InternalModuleInstallClient(EuiccApplication.sInstance.applicationContext)
                    .areModulesAvailable(getRequiredModules())
            // A failed availability check is only logged; the flag keeps its current value and no
            // install is requested.
            task.`addOnFailureListener$ar$ds$cdc8d67c_0` { e: Exception ->
                EuiccLog.get().e("Failed to check Barhopper availability:", e.message)
            }
            task.`addOnSuccessListener$ar$ds$da2406da_0`(
                OnSuccessListener<Any?> { result ->
                    val response = result as ModuleAvailabilityResponse?
                    if (response == null || !response.areModulesAvailable) {
                        // A null response is treated like missing modules: the flag is cleared and
                        // an install is requested for the same feature set that was checked.
                        isBarhopperModuleAvailable = false
                        val moduleInstallClient =
                            InternalModuleInstallClient(EuiccApplication.sInstance.applicationContext)
                        val request =
                            InternalModuleInstallClient.`getApiFeatureRequest$ar$ds`(getRequiredModules())
                        // Requests installation of the missing modules, if any.
                        val installTask: Task<*>
                        // When the request carries no API features there is nothing to install, so
                        // an already completed task with a null result is used and the listeners
                        // below still run.
                        if (request.apiFeatures.isEmpty()) {
                            installTask = FocusRingDrawable_IA.forResult(null)
                        } else {
                            // Otherwise a read call is built that needs the module-install feature
                            // and does not resolve missing features itself; the request is
                            // captured by the lambda that executes it.
                            val builder = `TaskApiCall$Builder`<Any?, Any?>()
                            builder.features = arrayOf(Features.MODULEINSTALL)
                            builder.methodKey = 27302
                            builder.`setAutoResolveMissingFeatures$ar$ds`(false)
                            builder.execute =
                                `InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0`(request, 5)
                            installTask = moduleInstallClient.doRead<Any?, Any?>(builder.build())
                        }
                        // Success here only means the install request was accepted; the flag stays
                        // false in this branch and becomes true only when a later availability
                        // check reports the module present.
                        installTask.`addOnSuccessListener$ar$ds$da2406da_0`(
                            OnSuccessListener<Any?> {
                                EuiccLog.get().i("Barhopper module installation triggered.")
                            })
                        installTask.`addOnFailureListener$ar$ds$cdc8d67c_0` { e: Exception ->
                            EuiccLog.get().e("Failed to install Barhopper module:", e.message)
                        }
                    } else if (response.availabilityStatus == 0) {
                        // The flag becomes true only when the modules are reported available with
                        // status 0; any other status leaves it unchanged.
                        isBarhopperModuleAvailable = true
                    }
                    EuiccLog.get().i(
                        "isBarhopperModuleAvailable: %b",
                        isBarhopperModuleAvailable,
                    )
                })
        }
    }

    @Synchronized
    private fun readQrCodeUsingBarhopper(bitmap: Bitmap): String {
        // Timing starts before the first pass, so the logged duration covers every failed pass
        // before a hit.
        val startTime = SystemClock.elapsedRealtime()
        var downscaledBitmap = bitmap
        // Each pass scales the original bitmap. A 1024-pixel-wide image is tried at 1024, 512,
        // 256 and then 128 pixels wide.
        for (factor in DOWNSCALE_FACTORS) {
            downscaledBitmap = scaleQrCodeBitmap(bitmap, factor)
            // Fresh options are built on each pass, and each one selects the same QR-only format.
            val options = RecognitionOptions()
            // 256 selects QR codes only.
            options.setBarcodeFormats(256)
            val barcodes = Barhopper.recognize(downscaledBitmap, options)
            // Only the first recognized barcode is used; a hit with a null or empty raw value
            // counts as a miss, and the next factor is tried.
            if (!barcodes.isNullOrEmpty() && !FocusRingDrawable_IA.stringIsNullOrEmpty(barcodes[0].rawValue)) {
                EuiccLog.get()
                    .d("[%d] number of QR codes returned and the first one is: %s.",
                        barcodes.size,
                        barcodes[0].rawValue)
                // Implementation 2 marks this JNI path in the event, and the winning factor is
                // passed as the sample size.
                logEsimQrCodeDetectionUsingGalleryImage(
                    /* qrCodeScanImplementation= */ 2,
                    factor,
                    /* scanResult= */ 0,
                    startTime)
                return barcodes[0].rawValue
            }
            EuiccLog.get().e(
                "Failed to read QR code using barhopper.so with scale factor: %d", factor)
        }
        EuiccLog.get().i("failed to recognize QR code using barhooper.")
        // After all four factors miss, the event carries sample size -1 and result 1, and the
        // empty string tells callers that nothing was found.
        logEsimQrCodeDetectionUsingGalleryImage(
            /* qrCodeScanImplementation= */ 2,
            /* inSampleSize= */ -1,
            /* scanResult= */ 1,
            startTime)
        return ""
    }

    @Synchronized
    fun cleanUp() {
        // barcodeScanner lives in the companion, so this closes the scanner shared by all
        // instances; setting it to null makes the next module read build a new one.
        if (barcodeScanner != null) {
            barcodeScanner!!.close()
            barcodeScanner = null
        }
    }

    /**
     * Reads the content of a QR code image. Supports different reading libraries based on a flag and
     * whether the native library could be loaded. Logs the QR code detection result and the time
     * taken to read the QR code.
     */
    @Synchronized
    fun readQrCode(bitmap: Bitmap?): String {
        // A null bitmap returns the same empty string as a failed decode, and no event is logged
        // for it.
        if (bitmap == null) {
            return ""
        }
        // The same flag-and-load test as in init picks the engine, so the reader built there
        // matches this choice.
        if (AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().replaceQrLib() &&
            barhopperLoaded) {
            EuiccLog.get().i("recognize QR code using barhooper.")
            return readQrCodeUsingBarhopper(bitmap)
        } else {
            EuiccLog.get().i("recognize QR code using zxing.")
            val startTime = SystemClock.elapsedRealtime()
            var downscaledBitmap: Bitmap = bitmap
            var result: com.google.zxing.Result? = null
            // The zxing path uses the same downscale as the other paths: 1, 1/2, 1/4
            // and then 1/8 of the original width.
            for (factor in DOWNSCALE_FACTORS) {
                try {
                    // A new reader with the shared QR-only hints is made on each pass.
                    reader = MultiFormatReader()
                    reader!!.setHints(hints)
                    downscaledBitmap = scaleQrCodeBitmap(bitmap, factor)
                    // zxing needs packed ARGB ints, so the whole scaled bitmap is copied row by
                    // row with a stride equal to its width; for example, a 400x300 image fills a
                    // 120000-entry array.
                    val pixels = IntArray(downscaledBitmap.getWidth() * downscaledBitmap.getHeight())
                    downscaledBitmap.getPixels(
                        pixels,
                        0,
                        downscaledBitmap.getWidth(),
                        0,
                        0,
                        downscaledBitmap.getWidth(),
                        downscaledBitmap.getHeight())
                    val source: RGBLuminanceSource =
                        RGBLuminanceSource(
                            downscaledBitmap.getWidth(), downscaledBitmap.getHeight(), pixels)
                    // HybridBinarizer turns the luminance source into the black-and-white bitmap
                    // that decodeWithState scans, and decodeWithState uses the hints already set
                    // on the reader.
                    val bitmap1 = BinaryBitmap(HybridBinarizer(source))
                    result = reader!!.decodeWithState(bitmap1)
                } catch (e: Exception) {
                    // Any exception, including zxing's not-found error when no code is present, is
                    // logged and becomes a null result, so the next factor is tried.
                    EuiccLog.get().e("readQrCodeUsingZxing  :%s", e.toString())
                    result = null
                } finally {
                    // Reset runs after every attempt, whether it succeeded or not, so the reader
                    // carries no state into the next pass.
                    reader!!.reset()
                }
                if (result != null) {
                    EuiccLog.get().d("QR code: %s.", result.text)
                    // Implementation 1 marks the zxing path, and the factor that succeeded is
                    // logged; for example, 4 when only the quarter-width copy decoded.
                    logEsimQrCodeDetectionUsingGalleryImage(
                        /* qrCodeScanImplementation= */ 1,
                        factor,
                        /* scanResult= */ 0,
                        startTime)
                    return result.text
                }
                EuiccLog.get().e(
                    "failed to decode QR code using Zxing with scale factor: %d.", factor)
            }
            // This is the same failure event as on the JNI path, but tagged with implementation 1.
            logEsimQrCodeDetectionUsingGalleryImage(
                /* qrCodeScanImplementation= */ 1,
                /* inSampleSize= */ -1,
                /* scanResult= */ 1,
                startTime)
            return ""
        }
    }

    /**
     * Reads the content of a QR code image with Barhopper module. Tries multiple recognition process
     * with image downscaling . Logs the QR code detection result and the time taken to read the QR
     * code.
     */
    @Synchronized
    fun readQrCodeUsingBarhooperModule(bitmap: Bitmap): Task<*> {
        // Unlike the other paths, this one returns a Task, but the scan has finished before the
        // method returns, and each returned task is already completed with its result.
        val startTime = SystemClock.elapsedRealtime()
        var downscaledBitmap = bitmap

        // Each factor scales the original bitmap, and every factor gets its own 2000 ms wait. A
        // scan that finds nothing can block for up to about 8 seconds.
        for (factor in DOWNSCALE_FACTORS) {
            downscaledBitmap = scaleQrCodeBitmap(bitmap, factor)
            val imageStartTime = SystemClock.elapsedRealtime()
            // The InputImage is built from the scaled copy, and the time it took to build is
            // reported to the vision-common logger together with the bitmap's byte count, height
            // and width.
            val image = InputImage(downscaledBitmap)
            val height = downscaledBitmap.getHeight()
            val width = downscaledBitmap.getWidth()
            val allocationByteCount = downscaledBitmap.getAllocationByteCount()
            val loggerInstance = DefaultConstructorMarker.getLoggerInstance("vision-common")
            val constructionTime = SystemClock.elapsedRealtime() - imageStartTime
            loggerInstance.logThrottledEventWithEventName(
                `LoggingUtils$$ExternalSyntheticLambda0`(
                    allocationByteCount, height, width, constructionTime),
                `MLKitEnum$EventName`.INPUT_IMAGE_CONSTRUCTION)
            // The scanner is built lazily on the first pass and kept in the companion, so later
            // passes and later calls reuse it until cleanUp closes it. It is given QR-only
            // options, a task resource looked up by those options in the factory's instance map,
            // the factory's default executor and a logger named for the barcode library.
            if (barcodeScanner == null) {
                // 256 selects QR codes only.
                val options = BarcodeScannerOptions(256)
                val factory =
                    MlKitContext.getInstance()
                        .get(`BarcodeScannerImpl$Factory`::class.java) as `BarcodeScannerImpl$Factory`
                val resource =
                    (factory.`BarcodeScannerImpl$Factory$ar$taskInstanceMap` as LazyInstanceMap<Any?, Any?>)
                        .get(options) as BarcodeScannerTaskWithResource
                val executor =
                    ((factory.`BarcodeScannerImpl$Factory$ar$executorSelector` as ExecutorSelector)
                        .`ExecutorSelector$ar$defaultExecutorProvider` as Provider)
                        .get() as Executor
                val scannerLogger =
                    DefaultConstructorMarker.getLoggerInstance(BarcodeLoggingUtils.getLibraryNameForLogging())
                barcodeScanner = BarcodeScannerImpl(options, resource, executor, scannerLogger)
            }

            // process only starts the scan; the await below blocks this thread for at most 2000
            // ms.
            val task: Task<*> = barcodeScanner!!.process(image)
            try {
                val onDeviceRecognitionResult =
                    FocusRingDrawable_IA.await(task, 2000L, java.util.concurrent.TimeUnit.MILLISECONDS) as List<*>?
                if (!onDeviceRecognitionResult.isNullOrEmpty() &&
                    !FocusRingDrawable_IA.stringIsNullOrEmpty(
                        (onDeviceRecognitionResult[0] as GlobalLibraryVersionRegistrar).rawValue)) {
                    logEsimQrCodeDetectionUsingGalleryImage(
                        /* qrCodeScanImplementation= */ 3,
                        factor,
                        /* scanResult= */ 0,
                        startTime)
                    // The full list, not just the first value, is handed back in a completed task.
                    return FocusRingDrawable_IA.forResult(onDeviceRecognitionResult)
                }
                EuiccLog.get()
                    .e("Failed to read QR from barhopper module with scale factor: %d", factor)
            } catch (e: TimeoutException) {
                // A timeout, an interrupt or a failed task is logged, and the loop moves on to the
                // next factor, so one slow pass does not end the scan.
                EuiccLog.get().e("Failed to read QR from barhopper module." + e.toString())
            } catch (e: InterruptedException) {
                EuiccLog.get().e("Failed to read QR from barhopper module." + e.toString())
            } catch (e: ExecutionException) {
                EuiccLog.get().e("Failed to read QR from barhopper module." + e.toString())
            }
        }
        EuiccLog.get().e("Failed to read QR from barhopper module.")
        logEsimQrCodeDetectionUsingGalleryImage(
            /* qrCodeScanImplementation= */ 3,
            /* inSampleSize= */ -1,
            /* scanResult= */ 1,
            startTime)
        // When no factor finds a code, callers get an empty list in a completed task rather than a
        // failed task.
        return FocusRingDrawable_IA.forResult(ArrayList<Any?>())
    }

    companion object {
        /**
         * These zxing hints are shared and are filled once in the companion initializer with the
         * QR-only format list below; every reader created in this file gets this same map.
         */
        private val hints: MutableMap<DecodeHintType, Any> = ArrayMap()
        private val formats: MutableList<BarcodeFormat> = ArrayList()
        /**
         * The availability listeners in init write this flag, and the synchronized getter below
         * reads it; it stays false until a check reports the module present.
         */
        @JvmField var isBarhopperModuleAvailable: Boolean = false
        /**
         * Set once in the companion initializer; it is false both when the flag is off and when
         * loading the library fails.
         */
        private var barhopperLoaded = false
        private var barcodeScanner: BarcodeScannerImpl? = null // used for barhopper module
        /**
         * The factors must stay positive, since scaleQrCodeBitmap ignores factors of zero or less.
         * Each pass scales the original image by its factor.
         */
        private val DOWNSCALE_FACTORS: IntArray = intArrayOf(1, 2, 4, 8)

        init {
            // The native library is loaded only when the flag is on, and a load failure is caught,
            // so the class still initializes and readQrCode falls back to zxing.
            if (AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`().replaceQrLib()) {
                try {
                    System.loadLibrary("barhopper_qr_only_jni")
                    barhopperLoaded = true
                } catch (e: UnsatisfiedLinkError) {
                    EuiccLog.get().e(e, "Failed to load barhopper_qr_only_jni")
                    barhopperLoaded = false
                }
            }
            // POSSIBLE_FORMATS limits zxing to QR codes, so other barcode types in an image are
            // not decoded.
            formats.add(BarcodeFormat.QR_CODE)
            hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        }

        @JvmStatic
        fun getRequiredModules(): OptionalModuleApi {
            // The set holds a single vision.barcode feature; the availability check and the
            // install request in init are both built from this method, so they ask about the same
            // module.
            val builder = `ImmutableSet$Builder`(null)
            builder.`add$ar$ds$4f674a09_0`(Feature("vision.barcode"))
            val features = builder.build<List<Feature>>().toTypedArray()
            return `OptionalModuleUtils$$ExternalSyntheticLambda0`(features, 1)
        }

        @JvmStatic
        @Synchronized
        fun isBarhopperModuleAvailable(): Boolean {
            return isBarhopperModuleAvailable
        }

        /**
         * Builds one eSIM QR detection event and sends it to ServerLog: the implementation goes in
         * the selection field, the downscale factor or -1 goes in the local version field, and the
         * result and duration are set on the builder.
         */
        private fun logEsimQrCodeDetectionUsingGalleryImage(
            qrCodeScanImplementation: Int,
            inSampleSize: Int,
            scanResult: Int,
            startTime: Long
        ) {
            // The duration is measured from the startTime taken before the first pass, so it spans
            // every attempt.
            val elapsedTime: Long = `GlobalSearchSessionImpl$ApiHelperForT`.getDuration(startTime)
            val serverLog = ServerLog.get()
            val builder = `LoggingEvent$Builder`()
            val detectionInfo = `DynamiteModule$VersionPolicy$SelectionResult`(null)
            detectionInfo.selection = qrCodeScanImplementation
            detectionInfo.remoteVersion = 1
            detectionInfo.localVersion = inSampleSize
            builder.`esimQrCodeDetectionEventInfo$ar$class_merging` = `SuffixTree$TandemRepeatRegion`(detectionInfo)
            builder.eventResult = scanResult
            builder.eventDuration = elapsedTime
            serverLog.logEuiccEvent(builder.`build$ar$edu`(14))
        }

        /**
         * Returns the input unchanged for a non-positive factor or an empty bitmap; a factor of 1
         * asks for the original size.
         */
        private fun scaleQrCodeBitmap(bitmap: Bitmap, inSampleSize: Int): Bitmap {
            if (inSampleSize <= 0 ||
                bitmap == null ||
                bitmap.getWidth() == 0 ||
                bitmap.getHeight() == 0) {
                return bitmap
            }
            // Integer division truncates: a 100x60 image at factor 8 becomes 12x7, and a
            // 5-pixel-wide image at factor 8 gives a width of 0.
            val width = bitmap.getWidth() / inSampleSize
            val height = bitmap.getHeight() / inSampleSize

            try {
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, /* filter= */ true)
                return scaledBitmap
            } catch (e: IllegalArgumentException) {
                // createScaledBitmap rejects a zero width or height with IllegalArgumentException,
                // so a tiny image falls back to the unscaled original for that pass.
                EuiccLog.get().e("Failed to scale QR code bitmap: %s", e.toString())
                return bitmap
            }
        }
    }
}
