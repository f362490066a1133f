package com.google.android.euicc.config;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;

/**
 * Reads whether the eSIM slot is activated on first boot-up from the partner customization
 * resources.
 */
public final class CompleteBootFlags extends EsimSetupFunctions {
    public CompleteBootFlags() {
        super(null);
    }

    /**
     * Read from partner customization resources on every call. The result is not cached.
     */
    @Override
    public boolean activateEsimSlotOnFirstBootup() {
        return Partner
                .getBoolean(EuiccApplication.sInstance, R.bool.activate_esim_slot_on_first_bootup);
    }
}
