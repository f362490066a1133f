/*
 * Packs many unrelated one-argument mappings into a single Function class; the int
 * switching_field, fixed at construction, picks which mapping apply runs. The mappings pull names
 * or ids out of carrier records, convert between number types and strings, and turn a
 * profile-config proto into an EsimProfileConfig. Others compile URL patterns and build carrier
 * records from debug entries. andThen and compose behave the same for every field value.
 */
package com.android.euicc.data;

import android.app.appsearch.GenericDocument;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$WebUrlChecker;
import com.google.android.euicc.proto.MatchingRule;
import com.google.android.euicc.proto.ProfileConfig;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class CarrierInfoListSwitchFunction implements Function {
    /**
     * Chooses the branch of apply. Values above 19 take the default branch, which returns
     * mCarrierId.
     */
    private final int switching_field;

    public CarrierInfoListSwitchFunction(int i) {
        switching_field = i;
    }

    /**
     * Every branch is the same default composition, so the result does not depend on
     * switching_field.
     */
    @Override // java.util.function.Function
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
     * Each case casts input to the type it expects, so a mismatched input throws
     * ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                // Serves as the sort key in CarrierInfoList.createFromSingleDimension. A null name
                // is passed through and ends up sorted last there.
                return ((CarrierInfo) input).mCarrierName;
            case 1:
                GenericDocument document = (GenericDocument) input;
                document.getClass();
                // getClass makes a null document throw NullPointerException before the conversion.
                return GenericDocumentToPlatformConverter$ApiHelperForB.toJetpackGenericDocument(document);
            case 2:
                CarrierInfo carrierInfo2 = (CarrierInfo) input;
                carrierInfo2.getClass();
                // mCarrierId is a String, so Integer.valueOf parses it: "310" becomes 310, while a
                // null or non-numeric id throws NumberFormatException. Cases 3 and 6 do the same.
                return Integer.valueOf(carrierInfo2.mCarrierId);
            case 3:
                CarrierInfo carrierInfo3 = (CarrierInfo) input;
                carrierInfo3.getClass();
                return Integer.valueOf(carrierInfo3.mCarrierId);
            case 4:
                // Narrowing keeps only the low 32 bits, so 4294967297L becomes 1 while 5 stays 5.
                return Integer.valueOf(((Long) input).intValue());
            case 5:
                // Widening an int to a long never loses value.
                return Long.valueOf(((Integer) input).intValue());
            case 6:
                CarrierInfo carrierInfo6 = (CarrierInfo) input;
                carrierInfo6.getClass();
                return Integer.valueOf(carrierInfo6.mCarrierId);
            case 7:
                // Same mapping as case 0: the carrier name, possibly null.
                return ((CarrierInfo) input).mCarrierName;
            case 8:
                {
                    ProfileConfig config = (ProfileConfig) input;
                    Set knownRules = EsimProfileConfig.KNOWN_MATCHING_RULES;
                    MatchingRule matchingRule = config.matchingRules_;
                    // An unset matching rule is replaced by the default instance, so the rule
                    // lists below are read from its empty defaults instead of dereferencing null.
                    if (matchingRule == null) {
                        matchingRule = MatchingRule.DEFAULT_INSTANCE;
                    }
                    Internal$ProtobufList certHashes = matchingRule.certHashes_;
                    Internal$ProtobufList spns = matchingRule.spns_;
                    Internal$ProtobufList mccMncs = matchingRule.mccMncs_;
                    // The constructor takes mccMncs first, then certHashes, then spns.
                    EsimProfileConfig$MatchingRules rules = new EsimProfileConfig$MatchingRules(mccMncs, certHashes,
                            spns);
                    // Any rule name outside the known set marks the config as having unknown rules.
                    boolean hasUnknownRule = false;
                    Iterator iterator = matchingRule.ruleNames_.iterator();
                    while (iterator.hasNext()) {
                        String ruleName = (String) iterator.next();
                        // The scan stops at the first unknown name. With no rule names the flag
                        // stays false, and a single name outside KNOWN_MATCHING_RULES makes it
                        // true.
                        if (!knownRules.contains(ruleName)) {
                            hasUnknownRule = true;
                            break;
                        }
                    }
                    // The remaining config fields are passed through as they are, alongside the
                    // computed rules and flag.
                    return new EsimProfileConfig(rules, config.hideAllNumbers_, config.prefixesToHide_,
                            config.autoNickname_, config.toggleOnRuleAbsent_, config.toggledDevices_,
                            config.carrierServiceComponent_, hasUnknownRule, config.carrierBlocked_);
                }
            case 9:
                EventEntry eventEntry = (EventEntry) input;
                eventEntry.getClass();
                // getClass makes a null entry throw NullPointerException before toString is
                // called.
                return eventEntry.toString();
            case 10:
                {
                    EuiccProfileInfo profileInfo = (EuiccProfileInfo) input;
                    String bindAction = EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE;
                    // Looks up the cached information for the profile's ICCID through
                    // CachedProfileInformation.
                    return CachedProfileInformation.get().getProfileInfo(profileInfo.getIccid());
                }
            case 11:
                String urlPattern = (String) input;
                Pattern pattern = TS43CarrierWebPortalActivity$WebUrlChecker.DATA_URL_PATTERN;
                // The suffix anchors the pattern at a path boundary: "abc" becomes "abc($|/.*)",
                // which fully matches "abc" and "abc/x" but not "abcd". Input that already ends
                // with the suffix is compiled as is, so the suffix is never doubled. An invalid
                // expression throws PatternSyntaxException.
                if (!urlPattern.endsWith("($|/.*)")) {
                    String valueOf = String.valueOf(urlPattern);
                    urlPattern = valueOf.concat("($|/.*)");
                }
                return Pattern.compile(urlPattern);
            case 12:
                {
                    com.android.euicc.ui.debug.CarrierInfo debugInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                    // The numeric id is stored as a decimal string, so 310 becomes "310", which a
                    // case such as 2 parses back to 310. Download types are 7 and 12, and the
                    // country list holds just EsimDevice.getGeolocation(). Other builder fields
                    // keep their defaults.
                    CarrierInfo$Builder builder = new CarrierInfo$Builder();
                    builder.mCarrierName = debugInfo.carrierName;
                    builder.mCarrierId = String.valueOf(debugInfo.carrierId);
                    builder.enableEsimAfterDownload = true;
                    builder.webviewAllowedType = 1;
                    builder.mDownloadTypes = ImmutableList.of(Integer.valueOf(7), Integer.valueOf(12));
                    builder.transferSupportedCountries = ImmutableList.of(EsimDevice.getGeolocation());
                    return builder.build();
                }
            case 13:
                com.android.euicc.ui.debug.CarrierInfo debugCarrierInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                debugCarrierInfo.getClass();
                int i = ImmutableList.ImmutableList$ar$NoOp;
                ImmutableList empty = RegularImmutableList.EMPTY;
                // Only some arguments come from the debug entry. transferType 0 gives
                // transferTypeEsim 2 and any other value gives 11. transferType 1 sets the
                // deletion wait to 150000 ms, otherwise 0. httpRequestType 1 turns on useHttpPost,
                // and pSimConversionType 1 turns on useTempTokenConversion. The rest are fixed,
                // with entitlementVersion taken from EsimActivation.
                return new com.google.android.gms.esim.CarrierInfo(debugCarrierInfo.carrierId, debugCarrierInfo.carrierName, "", 2, debugCarrierInfo.transferType == 0 ? 2 : 11, "", 108000, debugCarrierInfo.esFqdn, "", "", 30, 1, 10, 1, debugCarrierInfo.httpRequestType == 1, true, false, "androidTransfer", EsimActivation.INSTANCE.get().esimLatestEntitlementVersion(), true, true, debugCarrierInfo.smdpFqdn, false, 10, false, false, debugCarrierInfo.pSimConversionType == 1, true, true, false, debugCarrierInfo.transferType == 1 ? 150000L : 0L, false, empty, empty);
            case 14:
                return ((com.android.euicc.ui.debug.CarrierInfo) input).carrierId;
            case 15:
                ((Integer) input).getClass();
                // The input is only null-checked. Each call returns a fresh empty list, so no two
                // results share state.
                return new ArrayList();
            case 16:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) input;
                subscriptionInfo.getClass();
                // getClass makes a null SubscriptionInfo throw NullPointerException before the
                // number is read.
                return DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(subscriptionInfo.getNumber());
            case 17:
                return ((CarrierInfo) input).mCarrierId;
            case 18:
                // "42" becomes 42, boxed as an Integer. A non-numeric or null string throws
                // NumberFormatException, and case 19 behaves identically.
                return Integer.parseInt((String) input);
            case 19:
                return Integer.parseInt((String) input);
            default:
                // Shared with case 17: the raw mCarrierId string, without parsing.
                return ((CarrierInfo) input).mCarrierId;
        }
    }

    /**
     * Like andThen, every branch applies the same default composition regardless of
     * switching_field.
     */
    @Override // java.util.function.Function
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
