/*
 * Holds a carrier lock and sales state with permissive defaults: download unlocked with no query
 * error, open-market channel, downloads allowed, empty PLMN lists, transfer unlocked.
 */
package com.android.euicc.util;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class CarrierRestrictionRulesUtil$CarrierLockAndSalesState {
    public boolean isDownloadUnlocked = true;
    public boolean isDownloadQueryError = false;
    public String salesChannel = "Open Market";
    public String downloadDefaultRestriction = "Allowed";
    /**
     * Both PLMN lists start as the shared empty immutable list, not null.
     */
    public ImmutableList allowedPlmns = RegularImmutableList.EMPTY;
    public ImmutableList excludedPlmns = RegularImmutableList.EMPTY;
    public String transferLockState = "UNLOCKED";
    public String transferCarrierDisplay = null;
}
