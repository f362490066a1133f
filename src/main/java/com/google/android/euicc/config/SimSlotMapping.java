/*
 * Builds a snapshot of which UICC slot indices hold an embedded eSIM and which hold a removable
 * SIM, using telephony slot info. getSimSlotMapping creates a new object on every call. It returns
 * null when the EsimTelephony flag disables this path, when no slot info is available, or when
 * neither kind of slot was found, so callers must handle null. The two id lists are set only by
 * that method and are exposed through the overriding getters.
 */
package com.google.android.euicc.config;

import android.telephony.UiccSlotInfo;

import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.TelManagerWrapper;

import googledata.experiments.mobile.euicc.features.EsimTelephony;

import java.util.ArrayList;
import java.util.List;

public final class SimSlotMapping extends EuiccNtnProfileClassOverrideMapping {
    public static volatile SimSlotMapping sInstance;
    public static final Object LOCK = new Object();
    /**
     * Slot indices, meaning positions in the getUiccSlotsInfo array, stored as Integers in
     * ascending order.
     */
    public List mEsimSlotIds;
    public List mPsimSlotIds;

    public SimSlotMapping() {
        super(null);
    }

    public static SimSlotMapping getSimSlotMapping() {
        boolean enableGettingSimSlotMappingFromTelephony = EsimTelephony.INSTANCE.get().enableGettingSimSlotMappingFromTelephony();
        SimSlotMapping result = null;
        if (!enableGettingSimSlotMappingFromTelephony) {
            EuiccLog.get().w("UiccSlots mapping from telephony API is not available ");
            return null;
        }
        int extensionInt = BuildCompat.T_EXTENSION_INT;
        // Slot info is queried only after the flag check, so a disabled flag never touches the
        // telephony manager.
        UiccSlotInfo[] uiccSlotsInfo = TelManagerWrapper.get(EuiccApplication.sInstance.getApplicationContext()).telephonyManager.getUiccSlotsInfo();
        SimSlotMapping mapping = new SimSlotMapping();
        ArrayList esimSlots = new ArrayList();
        ArrayList psimSlots = new ArrayList();
        if (uiccSlotsInfo == null || uiccSlotsInfo.length == 0) {
            EuiccLog.get().w("UiccSlots information is not available ");
            return null;
        }
        // The array position is used as the slot id.
        for (int slotIndex = 0; slotIndex < uiccSlotsInfo.length; slotIndex++) {
            UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[slotIndex];
            // A null entry is skipped and lands in neither list; slots after it keep their array
            // indices.
            if (uiccSlotInfo == null) {
                EuiccLog.get().w("UiccSlotInfo is null for slot: ".concat(String.valueOf(slotIndex)));
            } else if (uiccSlotInfo.getIsEuicc() && !uiccSlotInfo.isRemovable()) {
                esimSlots.add(Integer.valueOf(slotIndex));
            } else if (uiccSlotInfo.isRemovable()) {
                psimSlots.add(Integer.valueOf(slotIndex));
            }
        }
        mapping.mEsimSlotIds = esimSlots;
        mapping.mPsimSlotIds = psimSlots;
        EuiccLog.get().i("Returning slotMapping with eSimSlotId: " + esimSlots.toString() + " and pSimSlotId: " + psimSlots.toString());
        List esimSlotIds = mapping.getEsimSlotIds();
        List psimSlotIds = mapping.getPsimSlotIds();
        boolean esimEmpty = esimSlotIds != null ? esimSlotIds.isEmpty() : true;
        boolean psimEmpty = psimSlotIds != null ? psimSlotIds.isEmpty() : true;
        // No mapping is returned when neither eSIM nor pSIM slots were found.
        if (!esimEmpty || !psimEmpty) {
            result = mapping;
        }
        return result;
    }

    @Override
    public final List getEsimSlotIds() {
        return this.mEsimSlotIds;
    }

    @Override
    public final List getPsimSlotIds() {
        return this.mPsimSlotIds;
    }
}
