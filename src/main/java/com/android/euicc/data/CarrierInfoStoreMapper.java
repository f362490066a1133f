/*
 * Provides one-argument mapping functions over carrier, profile-config, subscription and
 * transfer-request objects, picked by an integer fixed at construction. apply casts its argument
 * to the type the chosen case expects and returns one of three things: a projection (a carrier ID
 * or name, an ICCID, a display name), a conversion (Long and Integer, Optional to stream, a URL
 * string to a compiled Pattern), or a newly built object (an EsimProfileConfig from a
 * ProfileConfig proto, or carrier objects from a debug CarrierInfo). Instances hold no other
 * state, so one can be reused across many calls. An argument of the wrong type fails with
 * ClassCastException inside apply.
 */
package com.android.euicc.data;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$WebUrlChecker;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.euicc.proto.MatchingRule;
import com.google.android.euicc.proto.ProfileConfig;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

/** Several merged functions; switching_field selects which one apply runs. */
public final class CarrierInfoStoreMapper implements Function {
    /**
     * Fixed at construction. Values 0 to 19 each pick one mapping, and any other value, negatives
     * included, falls to the default case.
     */
    private final int switching_field;

    public CarrierInfoStoreMapper(int i) {
        this.switching_field = i;
    }

    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                // Cases 0, 2 and 5 behave alike and box the carrier ID so it can serve as a key or
                // be collected. Cases 1 and 6 likewise both return the name.
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 1:
                return ((CarrierInfo) input).mCarrierName;
            case 2:
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 3:
                // Narrows the long to int, keeping the low 32 bits, so values outside the int
                // range wrap: 4294967297L becomes 1 and 2147483648L becomes -2147483648.
                return Integer.valueOf((int) ((Long) input).longValue());
            case 4:
                // Widening int to long is exact, so this undoes case 3 only for inputs that were
                // already in the int range.
                return Long.valueOf(((Integer) input).intValue());
            case 5:
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 6:
                return ((CarrierInfo) input).mCarrierName;
            case 7:
                ProfileConfig profileConfig = (ProfileConfig) input;
                Set set = EsimProfileConfig.KNOWN_MATCHING_RULES;
                MatchingRule matchingRule = profileConfig.matchingRules_;
                // An unset matchingRules_ is replaced with the default instance, so the list reads
                // below never dereference null.
                if (matchingRule == null) {
                    matchingRule = MatchingRule.DEFAULT_INSTANCE;
                }
                Internal$ProtobufList protobufList = matchingRule.certHashes_;
                Internal$ProtobufList protobufList2 = matchingRule.spns_;
                Internal$ProtobufList protobufList3 = matchingRule.mccMncs_;
                boolean hasUnknownRule = false;
                // The constructor takes the MCC/MNC list first, then cert hashes, then SPNs, which
                // differs from the order the lists are read above.
                EsimProfileConfig$MatchingRules esimProfileConfig$MatchingRules = new EsimProfileConfig$MatchingRules(protobufList3, protobufList, protobufList2);
                Iterator iterator = matchingRule.ruleNames_.iterator();
                // hasUnknownRule is set when the config names a matching rule that is not known
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (!EsimProfileConfig.KNOWN_MATCHING_RULES.contains((String) iterator.next())) {
                        hasUnknownRule = true;
                        break;
                    }
                }
                // The unknown-rule flag travels with the other proto fields into the
                // EsimProfileConfig, placed just before carrierBlocked_.
                return new EsimProfileConfig(esimProfileConfig$MatchingRules, profileConfig.hideAllNumbers_, profileConfig.prefixesToHide_, profileConfig.autoNickname_, profileConfig.toggleOnRuleAbsent_, profileConfig.toggledDevices_, profileConfig.carrierServiceComponent_, hasUnknownRule, profileConfig.carrierBlocked_);
            case 8:
                return ((EventEntry) input).toString();
            case 9:
                String str = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                // Looks up cached profile information by the profile's ICCID; what comes back when
                // nothing is cached depends on getProfileInfo.
                return CachedProfileInformation.get().getProfileInfo(((EuiccProfileInfo) input).getIccid());
            case 10:
                String regex = (String) input;
                Pattern pattern = TS43CarrierWebPortalActivity$WebUrlChecker.DATA_URL_PATTERN;
                // Anchors the pattern so a match must end at the string's end or continue only
                // past a slash: "abc" becomes "abc($|/.*)", which matches "abc" and "abc/x" but
                // not "abcd". A string already ending in the suffix is left alone, so the suffix
                // is never doubled.
                if (!regex.endsWith("($|/.*)")) {
                    regex = String.valueOf(regex).concat("($|/.*)");
                }
                // Pattern.compile throws PatternSyntaxException if the string, with the suffix
                // added, is not a valid regex.
                return Pattern.compile(regex);
            case 11:
                com.android.euicc.ui.debug.CarrierInfo carrierInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                CarrierInfo$Builder carrierInfo$Builder = new CarrierInfo$Builder();
                carrierInfo$Builder.mCarrierName = carrierInfo.carrierName;
                // The builder keeps the carrier ID as a String, so the int is converted here. The
                // remaining fields are fixed values that do not depend on the input.
                carrierInfo$Builder.mCarrierId = String.valueOf(carrierInfo.carrierId);
                carrierInfo$Builder.enableEsimAfterDownload = true;
                carrierInfo$Builder.webviewAllowedType = 1;
                carrierInfo$Builder.mDownloadTypes = ImmutableList.of(Integer.valueOf(7), Integer.valueOf(12));
                // The transfer country list holds only what EsimDevice.getGeolocation() returns at
                // the moment apply runs.
                carrierInfo$Builder.transferSupportedCountries = ImmutableList.of(EsimDevice.getGeolocation());
                carrierInfo$Builder.supportedOneClickTransfer = true;
                return carrierInfo$Builder.build();
            case 12:
                com.android.euicc.ui.debug.CarrierInfo carrierInfo2 = (com.android.euicc.ui.debug.CarrierInfo) input;
                // The same empty list is passed for both list parameters below.
                ImmutableList immutableList = RegularImmutableList.EMPTY;
                // Arguments are positional, and transferType picks two of them. A transferType of
                // 0 gives 2 and 0L, 1 gives 11 and 150000L, and any other value, for example 2,
                // gives 11 and 0L. httpRequestType and pSimConversionType become true only when
                // they equal 1, and the entitlement version is read from EsimActivation on every
                // call.
                com.google.android.gms.esim.CarrierInfo esimTransferInfo = new com.google.android.gms.esim.CarrierInfo(carrierInfo2.carrierId, carrierInfo2.carrierName, "", 2, carrierInfo2.transferType == 0 ? 2 : 11, "", 108000, carrierInfo2.esFqdn, "", "", 30, 1, 10, 1, carrierInfo2.httpRequestType == 1, true, false, "androidTransfer", EsimActivation.INSTANCE.get().esimLatestEntitlementVersion(), true, true, carrierInfo2.smdpFqdn, false, 10, false, false, carrierInfo2.pSimConversionType == 1, true, true, true, carrierInfo2.transferType == 1 ? 150000L : 0L, false, immutableList, immutableList);
                return esimTransferInfo;
            case 13:
                return Integer.valueOf(((com.android.euicc.ui.debug.CarrierInfo) input).carrierId);
            case 14:
                return EuiccNotificationManager.getDisplayName((ProfileTransferRequest) input);
            case 15:
                // Turns a present Optional into a one-element stream and an empty one into an
                // empty stream, which suits a flatMap over optionals.
                return ((Optional) input).stream();
            case 16:
                Integer num = (Integer) input;
                return new ArrayList();
            case 17:
                return ((SubscriptionInfo) input).getIccId();
            case 18:
                // The subscription's number passes through getNumericPhoneNumber on
                // DrawingDelegate$PathPoint before it is returned.
                return DrawingDelegate$PathPoint.getNumericPhoneNumber(((SubscriptionInfo) input).getNumber());
            case 19:
                return ((ProfileTransferRequest) input).getTransferState();
            default:
                // Reached for any selector outside 0 to 19.
                return ((ProfileTransferRequest) input).getUniqueKey();
        }
    }

    /**
     * Every branch does the same thing. The result runs this instance's apply, with its fixed
     * case, and then feeds that output to the given function.
     */
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * As with andThen, all branches are identical. The given function runs first, and its result
     * is passed to this instance's apply.
     */
    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
