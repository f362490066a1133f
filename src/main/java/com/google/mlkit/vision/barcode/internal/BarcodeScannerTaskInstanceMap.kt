/*
 * Creates one barcode scanning task for each options key of a lazy instance map, wrapping a
 * delegate chosen from what the device has installed. create picks a logger name from whether the
 * client is thick. It then uses the decoupled delegate when the thick module is present. Otherwise
 * it checks the Play Services APK version and falls back to the legacy delegate below the
 * threshold. The same logger goes to both the delegate and the task.
 */
package com.google.mlkit.vision.barcode.internal

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.mlkit.common.sdkinternal.LazyInstanceMap
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holder class acting as a instance map for BarcodeScanner detection tasks. One task
 * will be initialized per [BarcodeScannerOptions].
 */
class BarcodeScannerTaskInstanceMap(
    private val mlKitContext: MlKitContext
) : LazyInstanceMap<BarcodeScannerOptions, BarcodeScannerTaskWithResource>() {
    override fun create(barcodeScannerOptions: BarcodeScannerOptions): BarcodeScannerTaskWithResource {
        val context: Context = mlKitContext.applicationContext
        val isThickClient: Boolean = BarcodeLoggingUtils.isThickClient()
        // Thick clients log under the first name, and all others under the Play Services name.
        val logger = DefaultConstructorMarker.getLoggerInstance(when (isThickClient) {
            true -> "barcode-scanning"
            else -> "play-services-mlkit-barcode-scanning"
        })
        return BarcodeScannerTaskWithResource(
            mlKitContext,
            barcodeScannerOptions,
            when (DecoupledBarcodeScanningDelegate.hasThickModule(context)) {
                true -> DecoupledBarcodeScanningDelegate(context, barcodeScannerOptions, logger)
                false -> {
                    val playServicesVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    // For example, an APK version of 204499999 selects the legacy delegate, while
                    // 204500000 or higher selects the decoupled one.
                    when (GooglePlayServicesUtilLight.getApkVersion(context) < 204500000) {
                        // Explicitly use a legacy delegate if the version code for Play Services is too old to
                        // handle the decoupled build.
                        true -> LegacyBarcodeScanningDelegate(context, barcodeScannerOptions, logger)
                        false -> DecoupledBarcodeScanningDelegate(
                            context,
                            barcodeScannerOptions,
                            logger
                        )
                    }
                }
            },
            logger
        )
    }
}
