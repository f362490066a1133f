package com.android.euicc.telephony;

/** Outcome of checking the slots' supported SIM types: all valid, and whether eSIM is among them. */
public final class UiccSlotsManager$UiccSlotInfoValidationResult {
    public final boolean isSupportedSimTypesValid;
    public final boolean isEsimTypeSupported;

    public UiccSlotsManager$UiccSlotInfoValidationResult(boolean isSupportedSimTypesValid, boolean isEsimTypeSupported) {
        this.isSupportedSimTypesValid = isSupportedSimTypesValid;
        this.isEsimTypeSupported = isEsimTypeSupported;
    }
}
