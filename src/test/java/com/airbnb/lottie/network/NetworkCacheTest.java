/*
 * Checks the slots manager's answers against the UICC slot array that Robolectric's
 * TelephonyManager shadow returns. Each test takes the manager from the running application, sets
 * the slot array through slots, then asks its questions. A slot id is the slot's position in that
 * array.
 */
package com.airbnb.lottie.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import com.android.euicc.EuiccApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The UICC slots manager's slot queries, which the EuiccService operations rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {
    private static final String PSIM_ICCID = "8901410321111851072";

    /**
     * Replaces the whole slot array; the asserts after each call expect the manager to see the new
     * array.
     */
    private static void slots(UiccSlotInfo... slots) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setUiccSlotsInfo(slots);
    }

    /**
     * A removable slot that is not an eUICC, with one port: index 0, on logical slot 0, active as
     * asked.
     */
    private static UiccSlotInfo psim(boolean active) {
        return new UiccSlotInfo(false, PSIM_ICCID, UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, true,
                List.of(new UiccPortInfo(PSIM_ICCID, 0, 0, active)));
    }

    @Test
    public void findsTheEuiccSlotAndItsFreePort() {
        NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        // Port 0 is active on logical slot 1; port 1 is inactive with logical slot -1, so the
        // first inactive port is 1.
        UiccSlotInfo euicc = new UiccSlotInfo(true, "89049032000001000000012345678901",
                UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, false, List.of(
                        new UiccPortInfo("89014103211118510720", 0, 1, true),
                        new UiccPortInfo("", 1, -1, false)));

        // With only a physical SIM there is no eUICC slot, so the active eUICC slot id is -1.
        slots(psim(true));
        assertFalse(slotsManager.isAnyEuiccSlotPresent());
        assertEquals(-1, slotsManager.getActiveEuiccSlotId());

        // The inactive physical SIM is slot 0 and the eUICC is slot 1, whose active port makes it
        // the active eUICC slot.
        slots(psim(false), euicc);
        assertTrue(slotsManager.isAnyEuiccSlotPresent());
        assertFalse(slotsManager.isSlotActive(0));
        assertTrue(slotsManager.isSlotActive(1));
        assertEquals(1, slotsManager.getActiveEuiccSlotId());
        assertEquals(1, slotsManager.getFirstInActiveEuiccPortIndex());
    }

    @Test
    public void noSlotInfoFromTelephonyMeansNoPorts() {
        NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        // When telephony gives no slot array, slot 0 has no ports and an ICCID lookup returns -1.
        slots((UiccSlotInfo[]) null);
        assertNull(slotsManager.getPortsInSlot(0));
        assertEquals(-1, slotsManager.getPortIndexFromIccId(0, PSIM_ICCID));
    }
}
