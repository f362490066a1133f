package com.android.euicc.config;

import android.util.Pair;

/**
 * Flags related to LUI
 */
public class EuiccLuiFlags {

    /** Whether to display the add carrier button. */
    public boolean showAddCarrierButton() {
        return true;
    }

    /**
     * Returns the countries where eSIM is supported. Returns an empty string if there are no
     * restrictions.
     */
    public String getEsimSupportedCountries() {
        // An empty string here means there is no restriction, not that no country is supported.
        return "";
    }

    /**
     * Returns the countries where eSIM is not supported. Returns an empty string if there are no
     * restrictions.
     */
    public String getEsimUnsupportedCountries() {
        return "";
    }

    /** The 5G DSDS knowledge article link. */
    public String getDsds5GLearnMoreLink() {
        // An empty string means there is no link; callers should check before using it.
        return "";
    }

    /**
     * Whether show SIM illustration during installing the SIM card.
     */
    public boolean showSimIllustration() {
        return true;
    }

    /** Returns the SIM illustration Id and configuration version, or null if not set. */
    public Pair<Integer, String> getSimIllustration() {
        // The result is nullable, so callers must handle null.
        return null;
    }
}
