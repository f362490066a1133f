/*
 * Bundles twenty-one unrelated one-argument conversions into a single java.util.function.Function,
 * with the int given to the constructor choosing which one apply runs: 0 to 19 each pick a case
 * and any other value falls to the default. Each case casts its argument to the type it expects,
 * so handing an instance the wrong kind of object throws ClassCastException. Inputs include
 * carrier records, profile config protos, debug carrier entries, regex strings, subscriptions and
 * web page timings. Most cases read only their argument, but case 9 reads the
 * CachedProfileInformation singleton and cases 11 and 12 read experiment flag classes.
 */
package com.android.euicc.data;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;

import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.euicc.proto.MatchingRule;
import com.google.android.euicc.proto.ProfileConfig;
import com.google.android.gms.clearcut.internal.batcher.ParcelableBatchEntry;
import com.google.android.material.progressindicator.DrawingDelegate$PathPoint;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.Euicc$WebPageInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import j$.util.function.Function$_CC;

import java.util.Iterator;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class CarrierInfoStoreFunction implements Function {
    // Selects which of the bundled function bodies this instance runs.
    private final int switching_field;

    public CarrierInfoStoreFunction(int i) {
        this.switching_field = i;
    }

    /**
     * Every value of switching_field makes the same j$ default call, so andThen chaining behaves
     * alike for every case and differs only through apply.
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
     * switching_field is set once in the constructor and nothing here writes to the instance, so
     * repeated calls with equal input take the same branch.
     */
    @Override
    public final Object apply(Object input) {
        CarrierInfo carrierInfo;
        switch (this.switching_field) {
            // Cases 0, 2 and 5 all pass mCarrierId through Integer.valueOf and so yield an
            // Integer, while cases 15 and 18 return the field as stored.
            case 0:
                carrierInfo = (CarrierInfo) input;
                return Integer.valueOf(carrierInfo.mCarrierId);
            case 1:
                // Cases 1 and 6 both return the carrier name field as is, null included.
                return ((CarrierInfo) input).mCarrierName;
            case 2:
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 3:
                // Narrowing keeps only the low 32 bits, so a Long outside int range wraps:
                // 4294967297L becomes 1, and a null argument throws NullPointerException on
                // unboxing.
                return (int) ((Long) input).longValue();
            case 4:
                // Widening int to long is exact for every input; the result is boxed as a Long.
                return (long) ((Integer) input).intValue();
            case 5:
                carrierInfo = (CarrierInfo) input;
                return Integer.valueOf(carrierInfo.mCarrierId);
            case 6:
                return ((CarrierInfo) input).mCarrierName;
            case 7: {
                ProfileConfig profileConfig = (ProfileConfig) input;
                MatchingRule matchingRule = profileConfig.matchingRules_;
                // An unset matchingRules_ reads as null, so the default instance is used to keep
                // the field reads below from throwing.
                if (matchingRule == null) {
                    matchingRule = MatchingRule.DEFAULT_INSTANCE;
                }
                // Only mccMncs_, certHashes_ and spns_ go into the matching rules object;
                // ruleNames_ is checked on its own below.
                EsimProfileConfig$MatchingRules matchingRules = new EsimProfileConfig$MatchingRules(
                        matchingRule.mccMncs_, matchingRule.certHashes_, matchingRule.spns_);
                // Marks configs that name a matching rule this build does not know.
                boolean hasUnknownRule = false;
                // Stops at the first rule name absent from KNOWN_MATCHING_RULES: for names [a, b]
                // with only b unknown the flag ends true, and an empty list leaves it false.
                Iterator iterator = matchingRule.ruleNames_.iterator();
                while (iterator.hasNext()) {
                    if (!EsimProfileConfig.KNOWN_MATCHING_RULES.contains((String) iterator.next())) {
                        hasUnknownRule = true;
                        break;
                    }
                }
                // Every other argument is read straight from the proto; only the matching rules
                // object and the unknown-rule flag are derived above.
                return new EsimProfileConfig(matchingRules, profileConfig.hideAllNumbers_,
                        profileConfig.prefixesToHide_, profileConfig.autoNickname_,
                        profileConfig.toggleOnRuleAbsent_, profileConfig.toggledDevices_,
                        profileConfig.carrierServiceComponent_, hasUnknownRule, profileConfig.carrierBlocked_);
            }
            case 8:
                return ((EventEntry) input).toString();
            case 9:
                // The result depends on what the shared CachedProfileInformation instance holds
                // for this ICCID at call time.
                return CachedProfileInformation.get().getProfileInfo(((EuiccProfileInfo) input).getIccid());
            case 10:
                String regex = (String) input;
                // The suffix is appended only when missing, so the pattern requires the text to
                // end there or continue with a slash: abc becomes abc($|/.*), and a regex already
                // ending in the suffix is compiled unchanged. A null string throws on endsWith and
                // an invalid regex throws PatternSyntaxException.
                return Pattern.compile(regex.endsWith("($|/.*)") ? regex : regex.concat("($|/.*)"));
            case 11:
                com.android.euicc.ui.debug.CarrierInfo debugCarrierInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                // Converts a debug entry into a domain CarrierInfo, turning its id into a string
                // with String.valueOf and filling the other builder fields with fixed values.
                CarrierInfo$Builder builder = new CarrierInfo$Builder();
                builder.mCarrierName = debugCarrierInfo.carrierName;
                builder.mCarrierId = String.valueOf(debugCarrierInfo.carrierId);
                builder.enableEsimAfterDownload = true;
                builder.webviewAllowedType = 1;
                builder.mDownloadTypes = ImmutableList.of(7, 12);
                // ImmutableList.of rejects null elements, so a null geolocation from EsimDevice
                // throws NullPointerException.
                builder.transferSupportedCountries = ImmutableList.of(EsimDevice.getGeolocation());
                return builder.build();
            case 12:
                com.android.euicc.ui.debug.CarrierInfo debugTransferInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                // The same empty ImmutableList is passed for both trailing list arguments.
                ImmutableList emptyList = ImmutableList.of();
                // Arguments are positional, so their order must match the constructor exactly;
                // besides id, name, esFqdn and smdpFqdn, only values derived from transferType,
                // httpRequestType and pSimConversionType vary per entry. For example, transferType
                // 1 selects 11 and 150000L, 2 selects 11 and 0L, and 0 selects 2 and 0L.
                return new com.google.android.gms.esim.CarrierInfo(debugTransferInfo.carrierId,
                        debugTransferInfo.carrierName, "", 2, debugTransferInfo.transferType != 0 ? 11 : 2, "", 108000,
                        debugTransferInfo.esFqdn, "", "", 30, 1, 10, 1, debugTransferInfo.httpRequestType == 1, true,
                        false, "androidTransfer", EsimActivation.INSTANCE.get().esimLatestEntitlementVersion(), true,
                        true, debugTransferInfo.smdpFqdn, false, 10, false, false,
                        debugTransferInfo.pSimConversionType == 1, true, true, false,
                        debugTransferInfo.transferType == 1 ? 150000L : 0L, false, emptyList, emptyList);
            case 13:
                return ((com.android.euicc.ui.debug.CarrierInfo) input).carrierId;
            case 14:
                return DrawingDelegate$PathPoint.getNumericPhoneNumber$ar$ds(((SubscriptionInfo) input).getNumber());
            case 15:
                return ((CarrierInfo) input).mCarrierId;
            case 16:
                // Cases 16 and 17 both parse a decimal int: "42" gives 42, while null, "", "4.2"
                // or a value beyond int range throws NumberFormatException.
                return Integer.parseInt((String) input);
            case 17:
                return Integer.parseInt((String) input);
            case 18:
                return ((CarrierInfo) input).mCarrierId;
            case 19:
                WebUtils$WebviewPageInfo pageInfo = (WebUtils$WebviewPageInfo) input;
                // Starts from a fresh builder, so a null pageInfo yields a message with neither
                // bit set.
                GeneratedMessageLite$Builder webPageInfoBuilder = Euicc$WebPageInfo.DEFAULT_INSTANCE.createBuilder();
                if (pageInfo != null) {
                    String title = pageInfo.title;
                    // The builder's instance may be marked immutable, so each write is preceded by
                    // this copy-on-write check; without it the write would land in that immutable
                    // instance.
                    if (!(webPageInfoBuilder.instance.isMutable())) {
                        webPageInfoBuilder.copyOnWriteInternal();
                    }
                    Euicc$WebPageInfo webPageInfo = (Euicc$WebPageInfo) webPageInfoBuilder.instance;
                    // Forces a NullPointerException for a null title before any field or bit is
                    // written.
                    title.getClass();
                    // Bit value 1 records that pageTitle_ is set; bit value 2 below does the same
                    // for pageDurationMillis_.
                    webPageInfo.bitField0_ |= 1;
                    webPageInfo.pageTitle_ = title;
                    long startTime = pageInfo.startTime;
                    // Duration is end minus start with no clamping: startTime 1000 and endTime
                    // 4500 give 3500, and an end before the start gives a negative value.
                    long durationMillis = pageInfo.endTime - startTime;
                    if (!(webPageInfoBuilder.instance.isMutable())) {
                        webPageInfoBuilder.copyOnWriteInternal();
                    }
                    Euicc$WebPageInfo updatedWebPageInfo = (Euicc$WebPageInfo) webPageInfoBuilder.instance;
                    updatedWebPageInfo.bitField0_ |= 2;
                    updatedWebPageInfo.pageDurationMillis_ = durationMillis;
                }
                // build returns the message typed as GeneratedMessageLite, hence the casts back to
                // Euicc$WebPageInfo.
                return (Euicc$WebPageInfo) ((GeneratedMessageLite) webPageInfoBuilder.build());
            default:
                // Any switching_field outside 0 to 19 lands here and returns the batch entry's
                // entryKey.
                return ((ParcelableBatchEntry) input).entryKey;
        }
    }

    /**
     * As with andThen, every case makes the same call, so compose does not depend on which
     * conversion this instance runs.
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
