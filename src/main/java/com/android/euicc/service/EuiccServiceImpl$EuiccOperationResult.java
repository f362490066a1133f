/*
 * Holds three values: an error code, whether the device switched to eSIM, and a list of slot
 * mappings. equals, hashCode and toString work over all three fields. A static helper builds a log
 * text for one slot. The no-argument constructor always throws, so instances come only from the
 * three-argument constructor.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;

import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

final class EuiccServiceImpl$EuiccOperationResult {
    public final int errorCode;
    public final boolean switchedToEsim;
    public final ImmutableList slotMappings;

    public EuiccServiceImpl$EuiccOperationResult(int errorCode, boolean switchedToEsim, ImmutableList slotMappings) {
        this.errorCode = errorCode;
        this.switchedToEsim = switchedToEsim;
        // Only slotMappings needs a null check, because the other two fields are primitives.
        if (slotMappings == null) {
            throw new NullPointerException("Null slotMappings");
        }
        this.slotMappings = slotMappings;
    }

    /**
     * Joins slotLabel, the ICCID passed through Pii.iccid, enabledLabel and the slot index, in
     * that order. For example, labels "slot " and " on " with index 1 give "slot " + masked ICCID
     * + " on 1".
     */
    static String EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(String profileIccId, int physicalSlotIndex, String slotLabel, String enabledLabel) {
        return slotLabel + Pii.iccid(profileIccId) + enabledLabel + physicalSlotIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EuiccServiceImpl$EuiccOperationResult) {
            EuiccServiceImpl$EuiccOperationResult result = (EuiccServiceImpl$EuiccOperationResult) obj;
            if (this.errorCode == result.errorCode && this.switchedToEsim == result.switchedToEsim && WizardActionDependency$Companion.equalsImpl(this.slotMappings, result.slotMappings)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in errorCode, then switchedToEsim (1231 for true and 1237 for false, as
        // Boolean.hashCode gives), then slotMappings, multiplying by 1000003 between steps.
        return this.slotMappings.hashCode() ^ (((true != this.switchedToEsim ? 1237 : 1231) ^ ((this.errorCode ^ 1000003) * 1000003)) * 1000003);
    }

    @Override
    public final String toString() {
        String slotMappingsText = this.slotMappings.toString();
        return "EuiccOperationResult{errorCode=" + this.errorCode + ", switchedToEsim=" + this.switchedToEsim + ", slotMappings=" + slotMappingsText + "}";
    }

    public EuiccServiceImpl$EuiccOperationResult() {
        // throw null raises NullPointerException on every call.
        throw null;
    }
}
