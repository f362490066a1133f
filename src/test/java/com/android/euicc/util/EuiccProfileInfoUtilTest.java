/*
 * Checks that EuiccProfileInfoUtil builds an EuiccProfileInfo from a card's ProfileInfo record,
 * given as hex and read with Asn1Decoder. It also checks that the builder throws on a record with
 * no ICCID, or with a child length that runs past the data.
 */
package com.android.euicc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.UiccAccessRule;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuiccProfileInfoUtilTest {
    /**
     * The 20-byte hash placed in the access rule's C1 element and expected back in the
     * UiccAccessRule.
     */
    private static final String HASH = "0102030405060708090A0B0C0D0E0F1011121314";
    // ProfileInfo (E3): ICCID (5A, BCD with swapped nibbles and F padding), nickname (90),
    // provider (91), class (95), policy rules (99, bit string), access rules (BF76).
    private static final String PROFILE = "E3" + "4E"
            + "5A0A" + "981032547698103254F6"
            + "9004" + hex("Work")
            + "9107" + hex("Carrier")
            + "950101"
            + "99020640"
            + "BF76" + "29" + "E2" + "27" + "E1" + "19" + "C114" + HASH + "CA01" + hex("a")
                + "E30A" + "DB08" + "0000000000000001";

    /**
     * Each character of these ASCII strings is one byte, so "Work" gives the four bytes that its
     * length 04 announces.
     */
    private static String hex(String s) {
        return Asn1Converter.bytesToHex(s.getBytes());
    }

    @Test
    public void readsAProfileFromTheCardsMetadata() throws Exception {
        // The outer length 4E is 78 bytes: 12 for the ICCID, 6 for the nickname, 9 for the
        // provider, 3 for the class, 4 for the policy rules and 44 for BF76 with its 0x29 = 41
        // content bytes.
        Asn1Node node = new Asn1Decoder(PROFILE).nextNode();
        EuiccProfileInfo info = EuiccProfileInfoUtil.createEuiccProfileInfoBuilder(node).build();
        // The nibbles of each ICCID byte are swapped and the trailing F is dropped, so 98 10 32 …
        // 54 F6 reads 89 01 23 … 45 6, which gives 19 digits.
        assertEquals("8901234567890123456", info.getIccid());
        assertEquals("Work", info.getNickname());
        assertEquals("Carrier", info.getServiceProviderName());
        // The class byte 01 is expected to read as provisioning.
        assertEquals(EuiccProfileInfo.PROFILE_CLASS_PROVISIONING, info.getProfileClass());
        // The record has no state element, yet the state is expected to read as disabled.
        assertEquals(EuiccProfileInfo.PROFILE_STATE_DISABLED, info.getState());
        // The policy bit string 06 40 declares six unused bits, and its 0x40 byte is expected to
        // read as do-not-delete.
        assertEquals(EuiccProfileInfo.POLICY_RULE_DO_NOT_DELETE, info.getPolicyRules());
        UiccAccessRule rule = info.getUiccAccessRules().get(0);
        // The expected rule takes the hash, the package name "a" from CA and the eight-byte DB
        // value 1 as its third argument.
        assertEquals(new UiccAccessRule(Asn1Converter.hexToBytes(HASH), "a", 1), rule);
    }

    @Test
    public void refusesMetadataWithoutAnIccidOrWithBrokenLengths() throws Exception {
        // Three bytes holding only a one-byte nickname: the outer node decodes, but the builder
        // finds no 5A tag.
        Asn1Node noIccid = new Asn1Decoder("E303" + "900100").nextNode();
        assertThrows(TagNotFoundException.class,
                () -> EuiccProfileInfoUtil.createEuiccProfileInfoBuilder(noIccid));
        // All five outer bytes are present, but the 5A child claims ten bytes while only three
        // follow, so reading it fails.
        Asn1Node truncated = new Asn1Decoder("E305" + "5A0A9810F6").nextNode();
        assertThrows(InvalidAsn1DataException.class,
                () -> EuiccProfileInfoUtil.createEuiccProfileInfoBuilder(truncated));
    }
}
