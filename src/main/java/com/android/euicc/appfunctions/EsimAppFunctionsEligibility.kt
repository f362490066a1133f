/*
 * Decides, on the IO dispatcher, whether the eSIM app functions may run on this device. It
 * combines a feature flag, a device allowance check, the eUICC manager's enabled state and the
 * presence of an eUICC slot. An active eUICC is also needed when the caller asks for it.
 */
package com.android.euicc.appfunctions

import android.content.Context

import androidx.core.view.`WindowInsetsCompat$TypeImpl34` as TypeImpl34

import com.android.euicc.EuiccApplication
import com.android.euicc.telephony.EuiccManagerWrapper
import com.android.euicc.util.DeviceInfo

import googledata.experiments.mobile.euicc.features.EsimActivation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EsimAppFunctionsEligibility {
    internal suspend fun isEligible(context: Context, requireActiveEuicc: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            TypeImpl34.`get$ar$class_merging$5e598765_0`()
            // The && chain stops at the first false check, so passing requireActiveEuicc as false
            // skips the active-slot query entirely.
            EsimActivation.INSTANCE.get().enableEsimAppFunctions() &&
                DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature() &&
                EuiccManagerWrapper.get(context).euiccManager?.isEnabled == true &&
                EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccSlotPresent() &&
                (!requireActiveEuicc || EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccActive())
        }
}
