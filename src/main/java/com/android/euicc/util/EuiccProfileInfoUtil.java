/*
 * Turns profile metadata parsed into an ASN.1 node tree into an EuiccProfileInfo.Builder, and can
 * also copy an existing EuiccProfileInfo into a new builder. The node-based builder reads each
 * child it finds by tag and sets fallbacks for state and class. It passes nested subtrees to two
 * private helpers, one for the carrier identifier and one for the access rules. Both builders
 * return the builder before build(), so callers can still change fields.
 */
package com.android.euicc.util;

import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.UiccAccessRule;

import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.card.IccIdFormatter;

import java.util.ArrayList;
import java.util.List;

/** Utility class for handling data classes for eUICC API related files. */
public class EuiccProfileInfoUtil {

    private static List<UiccAccessRule> buildUiccAccessRules(List<Asn1Node> children)
            throws InvalidAsn1DataException, TagNotFoundException {
        // Returns null rather than an empty list, so a 0xBF76 node with no 0xE2 children leads to
        // null being passed to setUiccAccessRule.
        if (children.isEmpty()) {
            return null;
        }
        int size = children.size();
        List<UiccAccessRule> rules = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Asn1Node asn1 = children.get(i);
            // The 0xE1 child and its 0xC1 child are read with no hasChild check, unlike the
            // optional 0xCA name, so each rule node is expected to carry them.
            Asn1Node refDo = asn1.getChild(0xE1);
            byte[] certificateHash =
                    refDo.getChild(0xC1).asBytes();
            String packageName = refDo.hasChild(0xCA)
                    ? refDo.getChild(0xCA).asString()
                    : null;
            // The access type sits under the two-level path 0xE3 then 0xDB; if either level is
            // missing the type falls back to 0.
            long accessType = asn1.hasChild(0xE3, 0xDB)
                    ? asn1.getChild(0xE3, 0xDB).asRawLong()
                    : 0;
            UiccAccessRule rule =
                    new UiccAccessRule(certificateHash, packageName, accessType);
            rules.add(rule);
        }
        return rules;
    }

    /**
     * Copies each field of an existing profile into a new builder, so a caller can change a few
     * fields and build an altered copy.
     */
    public static EuiccProfileInfo.Builder createEuiccProfileInfoBuilder(EuiccProfileInfo profileInfo) {
        EuiccProfileInfo.Builder euiccProfileInfo =
                new EuiccProfileInfo.Builder(profileInfo.getIccid())
                .setNickname(profileInfo.getNickname())
                .setServiceProviderName(profileInfo.getServiceProviderName())
                .setProfileName(profileInfo.getProfileName())
                .setProfileClass(profileInfo.getProfileClass())
                .setState(profileInfo.getState())
                .setCarrierIdentifier(profileInfo.getCarrierIdentifier())
                .setPolicyRules(profileInfo.getPolicyRules())
                .setUiccAccessRule(profileInfo.getUiccAccessRules());
        return euiccProfileInfo;
    }

    /**
     * Passes the 0x80 bytes as the first CarrierIdentifier argument and the hex strings of the
     * optional 0x81 and 0x82 values as the second and third; a missing 0x81 or 0x82 becomes null.
     */
    private static CarrierIdentifier buildCarrierId(Asn1Node carrierIdNode)
            throws InvalidAsn1DataException, TagNotFoundException {
        String mcc = carrierIdNode.hasChild(0x81)
                ? Asn1Converter.bytesToHex(carrierIdNode.getChild(0x81).asBytes())
                : null;
        String mnc = carrierIdNode.hasChild(0x82)
                ? Asn1Converter.bytesToHex(carrierIdNode.getChild(0x82).asBytes())
                : null;
        CarrierIdentifier carrierId =
                new CarrierIdentifier(carrierIdNode.getChild(0x80).asBytes(), mcc, mnc);
        return carrierId;
    }

    /**
     * Wrapper function to create {@link EuiccProfileInfo} from {@link Asn1Node}.
     *
     * @param profileMetadata
     * The eUICC profile metadata which saved as node.
     * @return EUICC Profile Info Builder.
     */
    public static EuiccProfileInfo.Builder createEuiccProfileInfoBuilder(Asn1Node profileMetadata)
        throws InvalidAsn1DataException, TagNotFoundException {
        // 0x5A is the only child this method reads without a hasChild check; trailing F digits are
        // removed from its bytes before they become the ICCID.
        String iccid =
                IccIdFormatter.stripTrailingFs(
                        profileMetadata
                                .getChild(0x5A)
                                .asBytes());
        EuiccProfileInfo.Builder builder = new EuiccProfileInfo.Builder(iccid);
        if (profileMetadata.hasChild(0x90)) {
            builder.setNickname(profileMetadata.getChild(0x90).asString());
        }
        if (profileMetadata.hasChild(0x91)) {
            builder.setServiceProviderName(profileMetadata.getChild(0x91).asString());
        }
        if (profileMetadata.hasChild(0x92)) {
            builder.setProfileName(profileMetadata.getChild(0x92).asString());
        }
        if (profileMetadata.hasChild(0xB7)) {
            builder.setCarrierIdentifier(buildCarrierId(profileMetadata.getChild(0xB7)));
        }
        // A missing 0x9F70 gives PROFILE_STATE_DISABLED, and a missing 0x95 below gives
        // PROFILE_CLASS_OPERATIONAL, so both fields are always set.
        if (profileMetadata.hasChild(0x9F70)) {
            builder.setState(profileMetadata.getChild(0x9F70).asInteger());
        } else {
            builder.setState(EuiccProfileInfo.PROFILE_STATE_DISABLED);
        }
        if (profileMetadata.hasChild(0x95)) {
            builder.setProfileClass(profileMetadata.getChild(0x95).asInteger());
        } else {
            builder.setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL);
        }
        if (profileMetadata.hasChild(0x99)) {
            builder.setPolicyRules(profileMetadata.getChild(0x99).asBits());
        }
        if (profileMetadata.hasChild(0xBF76)) {
            builder.setUiccAccessRule(
                    buildUiccAccessRules(profileMetadata.getChild(0xBF76).getChildren(0xE2)));
        }
        return builder;
    }
}
