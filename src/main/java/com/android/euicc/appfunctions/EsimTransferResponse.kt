package com.android.euicc.appfunctions

/**
 * In EsimTransferFunctions, allowedDevices is non-empty only with NEEDS_DEVICE_DISAMBIGUATION.
 */
data class EsimTransferResponse(
    @JvmField val status: String, // "SUCCESS", "NEEDS_DEVICE_DISAMBIGUATION", "FEATURE_DISABLED" or "ACTIVITY_LAUNCH_FAILED"
    @JvmField val allowedDevices: List<String> // e.g. ["Android", "iPhone"] or []
)
