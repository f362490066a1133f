/*
 * Handles success callbacks from Google Play services module-install tasks, with behaviour chosen
 * by the type given at construction. An availability check sets
 * QrCodeReaderService.isBarhopperModuleAvailable and, when modules are missing, requests a
 * deferred install whose success is handled by a new instance of this listener.
 */
package com.android.euicc.ui.qrscanner

import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EuiccLog
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.internal.InternalModuleInstallClient
import com.google.android.gms.tasks.OnSuccessListener

/**
 * With the default type, a bare instance handles availability responses, while the other types
 * only log.
 */
class ModuleInstallSuccessListener(
        private val type: Int = MODULE_INSTALL_INFO_QR_SCANER
) : OnSuccessListener<Any?> {

    companion object {
        const val MODULE_INSTALL_TRIGGER = 0
        const val MODULE_INSTALL_INFO_QR_SCANER = 1
        const val PROFILE_INSTALL_INFO_SIDECAR_MODULE = 2
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            MODULE_INSTALL_INFO_QR_SCANER -> {
                // A null result counts as unavailable modules, and a result of any other type
                // throws ClassCastException.
                val response = result as ModuleAvailabilityResponse?

                if (response == null || !response.areModulesAvailable) {
                    QrCodeReaderService.isBarhopperModuleAvailable = false

                    val context = EuiccApplication.sInstance.applicationContext
                    val installClient = InternalModuleInstallClient(context)
                    val requiredModules = QrCodeReaderService.getRequiredModules()
                    val apiFeatureRequest = InternalModuleInstallClient.`getApiFeatureRequest$ar$ds`(requiredModules)
                    val task = installClient.deferredInstall(apiFeatureRequest)

                    // This trigger-type listener only logs, so the flag set false above stays
                    // false here.
                    task.addOnSuccessListener(ModuleInstallSuccessListener(MODULE_INSTALL_TRIGGER))
                    task.addOnFailureListener(ModuleInstallFailureListener(2))
                } else if (response.availabilityStatus == 0) {
                    QrCodeReaderService.isBarhopperModuleAvailable = true
                }
                EuiccLog.get().i("isBarhopperModuleAvailable: %b", QrCodeReaderService.isBarhopperModuleAvailable)
            }
            MODULE_INSTALL_TRIGGER -> EuiccLog.get().i("Barhopper module installation triggered.")
            // Any unrecognized type logs the same message.
            PROFILE_INSTALL_INFO_SIDECAR_MODULE -> EuiccLog.get().i("Successfully retrieved the profiles")
            else -> EuiccLog.get().i("Successfully retrieved the profiles")
        }
    }
}
