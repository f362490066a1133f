/*
 * Checks that TransferProfileInfo marks a profile transferable by matching its carrier id against
 * the carrier transfer list stored in preferences.
 */
package com.android.euicc.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.euicc.ProcessStart;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transfer rule: of the old phone's profiles, those of a configured transfer carrier are transferable. */
@RunWith(RobolectricTestRunner.class)
public class TransferProfileInfoTest {
    @Test
    public void onlyAProfileOfATransferCarrierIsTransferable() {
        ProcessStart.app();
        // Test mode and the carrier list are written in one commit, before any TransferProfileInfo
        // is built. The list names only carrier 101, with transfer set to true.
        EuiccPrefs.open().edit().putBoolean("in_test_mode", true).putString("carrier_transfer_info_list",
                "[{\"name\":\"Carrier 101\",\"id\":\"101\",\"type\":7,\"types\":[7],\"transfer\":true}]").commit();

        assertTrue(new TransferProfileInfo(transferData(101), false).mTransferable);
        // Carrier 102 differs from the listed carrier only in its id, so this result depends
        // purely on the carrier match.
        assertFalse(new TransferProfileInfo(transferData(102), false).mTransferable);
    }

    private static ProfileTransferData transferData(int carrierId) {
        // The carrier id also ends the ICCID, giving different ICCIDs: 8901000000000000101 for
        // carrier 101 and 8901000000000000102 for carrier 102.
        ProfileInfo profile = new ProfileInfo("8901000000000000" + carrierId, 2, 0, 1, "", "", carrierId,
                "Carrier " + carrierId, "", 1);
        return new ProfileTransferData(null, profile,
                new ProfileTransferMetaData(3, "", 0, "", "", 0, "", "", 0, "", ""), "uuid", 0);
    }
}
