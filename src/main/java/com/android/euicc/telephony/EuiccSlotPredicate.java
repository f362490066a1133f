/*
 * Narrows UiccSlotInfo entries to eUICC slots, checking removability only when more than one modem
 * is active.
 */
package com.android.euicc.telephony;

import android.telephony.UiccSlotInfo;

import com.airbnb.lottie.network.NetworkFetcher;

import java.util.function.Predicate;

/**
 * Predicate for {@link UiccSlotInfo} that matches an eUICC card of the specified removability. If
 * only one modem is active, any eUICC card matches.
 */
public final class EuiccSlotPredicate implements Predicate<UiccSlotInfo> {

    private final NetworkFetcher fetcher;
    private final boolean removable;

    public EuiccSlotPredicate(NetworkFetcher fetcher, boolean removable) {
        this.fetcher = fetcher;
        this.removable = removable;
    }

    @Override
    public boolean test(UiccSlotInfo slotInfo) {
        // Null entries are rejected instead of throwing.
        if (slotInfo == null || !slotInfo.getIsEuicc()) {
            // Not eUICC slot.
            return false;
        }

        // The modem count is read again on every test call, so a change in active modems affects
        // later matches.
        if (fetcher.getActiveModemCount() == 1) {
            // With a single active modem, any eUICC matches regardless of removability.
            return true;
        }

        // For example, removable false and a removable slot gives false.
        return removable == slotInfo.isRemovable();
    }
}
