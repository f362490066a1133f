/*
 * Handles success callbacks from Play services tasks, choosing what to do by the id fixed at
 * construction. Id 1 reads the result as a module availability response and records in the shared
 * QrCodeReaderService flag whether the Barhopper module can be used. If it cannot, id 1 starts a
 * deferred install whose outcome comes back through a new instance with id 0 and a failure
 * listener with id 2. Id 0 and every other id only write a log line.
 */
package com.android.euicc.ui.qrscanner

import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EuiccLog
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient
import com.google.android.gms.tasks.OnSuccessListener

class ModuleAvailabilitySuccessListener(private val callbackId: Int) : OnSuccessListener<Any> {

    override fun onSuccess(o: Any?) {
        when (callbackId) {
            0 -> {
                EuiccLog.get().i("Barhopper module installation triggered.")
            }
            1 -> {
                val response = o as ModuleAvailabilityResponse?
                response.also {
                    if (it != null && it.areModulesAvailable) {
                        // The flag becomes true only when modules are available and the status is
                        // 0. An available response with any other status leaves the flag as it
                        // was.
                        if (it.availabilityStatus == 0)
                            QrCodeReaderService.isBarhopperModuleAvailable = true
                    } else {
                        // A null response and a response with unavailable modules both land here.
                        QrCodeReaderService.isBarhopperModuleAvailable = false
                        InternalModuleInstallClient(
                            EuiccApplication.sInstance.applicationContext
                        ).deferredInstall(
                            InternalModuleInstallClient.`getApiFeatureRequest$ar$ds`(
                                QrCodeReaderService.getRequiredModules()
                            )
                        ).apply {
                            `addOnSuccessListener$ar$ds$da2406da_0`(ModuleAvailabilitySuccessListener(0))
                            `addOnFailureListener$ar$ds$cdc8d67c_0`(ModuleInstallFailureListener(2))
                        }
                    }
                }
                // This log line runs on both branches, so it shows the flag value that this
                // callback left in place.
                EuiccLog.get().i(
                    "isBarhopperModuleAvailable: %b", QrCodeReaderService.isBarhopperModuleAvailable)
            }
            else -> {
                EuiccLog.get().i("Successfully retrieved the profiles")
            }
        }
    }
}
