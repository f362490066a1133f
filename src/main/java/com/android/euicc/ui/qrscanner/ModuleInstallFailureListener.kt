/*
 * Logs a task failure, choosing the message and the logger by the id fixed at construction. Ids 0,
 * 1 and 2 write through EuiccLog, with 1 at warning level. Ids 3 and 4 go to android Log under the
 * OptionalModuleUtils tag. Any other id goes to the MobileVisionBase logger.
 */
package com.android.euicc.ui.qrscanner

import android.util.Log

import com.android.euicc.logging.EuiccLog
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.common.internal.MobileVisionBase

class ModuleInstallFailureListener(private val callbackId: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (callbackId) {
            0 ->
                EuiccLog.get().e("Failed to check Barhopper availability:", e.message)
            1 ->
                EuiccLog.get().w("Non-fatal notifyProvisioningStatus(DOWNLOADING) error: %s", e.message)
            2 ->
                EuiccLog.get().e("Failed to install Barhopper module:", e.message)
            3 ->
                Log.e(
                    "OptionalModuleUtils",
                    "Failed to request modules install request",
                    e
                );
            4 ->
                Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
            else ->
                MobileVisionBase.`GMS_LOGGER$ar$class_merging$ar$class_merging$ar$class_merging`
                    .e("MobileVisionBase", "Error preloading model resource", e)
        }
    }
}
