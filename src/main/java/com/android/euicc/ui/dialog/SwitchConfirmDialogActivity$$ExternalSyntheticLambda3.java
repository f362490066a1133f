package com.android.euicc.ui.dialog;

import android.text.TextUtils;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda0;

import java.util.function.Predicate;

/**
 * Predicate picked by the constructor integer. 14 to 18 are the transfer profile and carrier
 * filters: 14 keeps profiles whose carrier is not hidden, 15 non-transferable eSIM profiles with
 * an error text, 16 transferable profiles, 17 carriers that support transfer and 18 pSIM
 * profiles, each the test DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda0 runs five
 * numbers lower. The others (8 and 9) keep the non-empty ICCIDs and numbers read from the
 * subscriptions.
 */
public final class SwitchConfirmDialogActivity$$ExternalSyntheticLambda3 implements Predicate {
    private final int switching_field;

    public SwitchConfirmDialogActivity$$ExternalSyntheticLambda3(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final boolean test(Object obj) {
        if (this.switching_field >= 14) {
            return new DevSettingsRaceConditionsActivity$$ExternalSyntheticLambda0(
                    this.switching_field - 5).test(obj);
        }
        return !TextUtils.isEmpty((String) obj);
    }
}
