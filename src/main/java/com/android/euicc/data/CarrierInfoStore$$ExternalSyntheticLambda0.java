/*
 * A single java.util.function.Function whose integer, fixed at construction, picks one of twenty
 * unrelated conversions inside apply. The conversions read a field from a CarrierInfo, convert
 * between Long and Integer, turn a ProfileConfig proto into an EsimProfileConfig, and convert
 * between transfer data and provisioning data. Others build a debug string for SIM metadata,
 * compile a URL-prefix regex, and build carrier records from a debug CarrierInfo. The index is the
 * only instance state and is final, so one instance can be reused across calls and threads.
 * andThen and compose give the usual chained Function for every index.
 */
package com.android.euicc.data;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccNotification;

import androidx.core.view.ViewCompat$Api30Impl;

import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$WebUrlChecker;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.euicc.proto.MatchingRule;
import com.google.android.euicc.proto.ProfileConfig;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

public final /* synthetic */ class CarrierInfoStore$$ExternalSyntheticLambda0 implements Function {
    /**
     * Chooses the branch of apply; values 0 to 19 select a conversion, and any other value selects
     * the empty-list fallback.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ CarrierInfoStore$$ExternalSyntheticLambda0(int i) {
        this.switching_field = i;
    }

    /**
     * Every branch makes the same call, so the index does not change composition: the result runs
     * this conversion first and then the given function.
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
     * Each case casts input to the type it expects, and a wrong type throws ClassCastException. Any
     * index outside 0 to 19 ignores input and returns a new empty ArrayList.
     */
    public final /* synthetic */ Object apply(Object input) {
        boolean hasUnknownRuleName;
        switch (this.switching_field) {
            case 0:
                // Indices 0, 2 and 5 give the same result, the boxed carrier id, and indices 1 and
                // 6 both give the carrier name.
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 1:
                return ((CarrierInfo) input).mCarrierName;
            case 2:
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 3:
                // The cast to Long fails on an Integer input. intValue keeps only the low 32 bits,
                // so 4294967297L becomes 1.
                return ((Long) input).intValue();
            case 4:
                // Widening to long is exact, so this reverses index 3 for any value that fits in
                // an int.
                return ((Integer) input).longValue();
            case 5:
                return Integer.valueOf(((CarrierInfo) input).mCarrierId);
            case 6:
                return ((CarrierInfo) input).mCarrierName;
            case 7:
                ProfileConfig profileConfig = (ProfileConfig) input;
                Set set = EsimProfileConfig.KNOWN_MATCHING_RULES;
                MatchingRule matchingRule = profileConfig.matchingRules_;
                if (matchingRule == null) {
                    // An unset matchingRules_ falls back to the proto default instance, so the
                    // fields read below are never taken from a null rule.
                    matchingRule = MatchingRule.DEFAULT_INSTANCE;
                }
                EsimProfileConfig$MatchingRules esimProfileConfig$MatchingRules = new EsimProfileConfig$MatchingRules(matchingRule.mccMncs_, matchingRule.certHashes_, matchingRule.spns_);
                Iterator it = matchingRule.ruleNames_.iterator();
                // Flags the config if any rule name is not one of the known matching rules
                while (true) {
                    if (it.hasNext()) {
                        if (!EsimProfileConfig.KNOWN_MATCHING_RULES.contains((String) it.next())) {
                            hasUnknownRuleName = true;
                            break;
                        }
                    } else {
                        hasUnknownRuleName = false;
                        break;
                    }
                }
                boolean hideAllNumbers = profileConfig.hideAllNumbers_;
                Internal$ProtobufList protobufList = profileConfig.prefixesToHide_;
                boolean autoNickname = profileConfig.autoNickname_;
                // Every other ProfileConfig field is passed through as read, and the unknown-rule
                // flag is added as one extra argument.
                return new EsimProfileConfig(esimProfileConfig$MatchingRules, hideAllNumbers, protobufList, autoNickname, profileConfig.toggleOnRuleAbsent_, profileConfig.toggledDevices_, profileConfig.carrierServiceComponent_, hasUnknownRuleName, profileConfig.carrierBlocked_);
            case 8:
                ProfileTransferData profileTransferData = (ProfileTransferData) input;
                // A null input gives null rather than a provisioning object, so callers mapping
                // optional transfer data can get null back.
                if (profileTransferData == null) {
                    return null;
                }
                ProfileProvisioningMetaData$Builder metaDataBuilder = new ProfileProvisioningMetaData$Builder();
                ProfileTransferMetaData transferMetaData = profileTransferData.profileTransferMetaData;
                // Without transfer metadata the builder keeps its defaults, and the device info,
                // profile info, uuid and session id are still copied below.
                if (transferMetaData != null) {
                    int provisioningMode = metaDataBuilder.provisioningMode = transferMetaData.transferType;
                    metaDataBuilder.profileActivationCode = transferMetaData.profileActivationCode;
                    metaDataBuilder.provisioningFailureType = transferMetaData.transferFailureType;
                    metaDataBuilder.provisioningFailureReason = transferMetaData.transferFailureReason;
                    metaDataBuilder.activationCodeExpiryTimeMillis = transferMetaData.activationCodeExpiryTimeMillis;
                    metaDataBuilder.carrierApp = transferMetaData.carrierApp;
                    metaDataBuilder.token = transferMetaData.token;
                    metaDataBuilder.tokenExpiryTimeMillis = transferMetaData.tokenExpiryTimeMillis;
                    metaDataBuilder.errorText = transferMetaData.errorText;
                    metaDataBuilder.isDelayedDownload = transferMetaData.isDelayedDownload;
                    metaDataBuilder.userInput = transferMetaData.userInput;
                    metaDataBuilder.userAccepted = transferMetaData.userAccepted;
                    metaDataBuilder.errorCode = transferMetaData.errorCode;
                    metaDataBuilder.carrierInfo = transferMetaData.carrierInfo;
                    // The field name changes from pushTokenForDelayedTransfer to
                    // pushTokenForDelayedProvisioning, but the value is copied as is.
                    metaDataBuilder.pushTokenForDelayedProvisioning = transferMetaData.pushTokenForDelayedTransfer;
                    // The role comes only from the transfer type: a transferType of 12 sets
                    // profileRole to 1, and any other value sets it to 0.
                    metaDataBuilder.profileRole = provisioningMode == 12 ? 1 : 0;
                }
                return new ProfileProvisioningData(profileTransferData.deviceInfo, profileTransferData.profileInfo, metaDataBuilder.build(), profileTransferData.uuid, profileTransferData.xosSessionId);
            case 9:
                // Converts the other way to index 8, turning provisioning data back into transfer
                // data through the helper.
                return FastSwitchOnboardingLpaHelper.toLegacyProfileTransferData((ProfileProvisioningData) input);
            case 10:
                TaskMetadataUpdater.UlsSimMetadata taskMetadataUpdater$UlsSimMetadata = (TaskMetadataUpdater.UlsSimMetadata) input;
                if (taskMetadataUpdater$UlsSimMetadata == null) {
                    // A null entry prints as the text "null" instead of throwing, so lists that
                    // contain gaps can still be logged.
                    return "null";
                }
                // Both numbers printed in brackets are the stored value minus one. A stored
                // simType of 3 prints as "(2)".
                String num = Integer.valueOf(taskMetadataUpdater$UlsSimMetadata.simType$ar$edu - 1).toString();
                int simStatus = taskMetadataUpdater$UlsSimMetadata.simStatus$ar$edu;
                String statusName = ViewCompat$Api30Impl.toStringGenerated949ab8b67572d192(simStatus);
                // A status of 0 prints as "(null)" and any other status s prints as s − 1, so 4
                // prints "(3)". hasDisplayText is true exactly when displayText is not empty.
                return "SimMetadata(type=" + taskMetadataUpdater$UlsSimMetadata.getSimType().name() + "(" + num + "), status=" + statusName + "(" + (simStatus != 0 ? simStatus - 1 : "null").toString() + "), hasDisplayText=" + (true ^ taskMetadataUpdater$UlsSimMetadata.displayText.isEmpty()) + ")";
            case 11:
                return ((EventEntry) input).toString();
            case 12:
                // Looks up the cached profile information by the profile's ICCID.
                return CachedProfileInformation.get().getProfileInfo(((EuiccProfileInfo) input).getIccid());
            case 13:
                // Locale.ROOT keeps the lowercasing the same on every device locale, so no
                // language-specific letter rules apply, and addresses compare equal whatever the
                // locale.
                return ((EuiccNotification) input).getTargetAddr().toLowerCase(Locale.ROOT);
            case 14:
                String regex = (String) input;
                Pattern pattern = TS43CarrierWebPortalActivity$WebUrlChecker.DATA_URL_PATTERN;
                if (!regex.endsWith("($|/.*)")) {
                    regex = String.valueOf(regex).concat("($|/.*)");
                }
                // A string that is not a valid regular expression makes Pattern.compile throw
                // PatternSyntaxException.
                return Pattern.compile(regex);
            case 15:
                com.android.euicc.ui.debug.CarrierInfo carrierInfo = (com.android.euicc.ui.debug.CarrierInfo) input;
                CarrierInfo$Builder carrierInfo$Builder = new CarrierInfo$Builder();
                carrierInfo$Builder.mCarrierName = carrierInfo.carrierName;
                // The debug record holds the id as an int, and this builder field takes it as a
                // String.
                carrierInfo$Builder.mCarrierId = String.valueOf(carrierInfo.carrierId);
                carrierInfo$Builder.enableEsimAfterDownload = true;
                carrierInfo$Builder.webviewAllowedType = 1;
                // Apart from the name and id copied above, every setting here is a constant, so
                // each debug carrier gets the same download types and webview switches.
                carrierInfo$Builder.mDownloadTypes = ImmutableList.of(Integer.valueOf(7), Integer.valueOf(12));
                // The supported-country list holds only the device geolocation. Guava's
                // ImmutableList.of rejects null elements, so a null geolocation would throw here.
                carrierInfo$Builder.transferSupportedCountries = ImmutableList.of(EsimDevice.getGeolocation());
                carrierInfo$Builder.supportedOneClickTransfer = true;
                carrierInfo$Builder.supportDomStorage = true;
                carrierInfo$Builder.enforceWebviewUrlAllowlisting = true;
                carrierInfo$Builder.supportCameraInWebview = true;
                carrierInfo$Builder.supportResolvableAppLaunchInWebview = true;
                return carrierInfo$Builder.build();
            case 16:
                com.android.euicc.ui.debug.CarrierInfo carrierInfo2 = (com.android.euicc.ui.debug.CarrierInfo) input;
                ImmutableList emptyList = ImmutableList.of();
                // Only carrierId, carrierName, transferType, esFqdn, httpRequestType, smdpFqdn and
                // pSimConversionType come from the debug record; every other constructor argument
                // is fixed.
                int carrierId = carrierInfo2.carrierId;
                String carrierName = carrierInfo2.carrierName;
                int transferType = carrierInfo2.transferType;
                String esFqdn = carrierInfo2.esFqdn;
                int httpRequestType = carrierInfo2.httpRequestType;
                // transferType 0 passes 2 in the fifth argument and any other value passes 11.
                // transferType 1 passes 150000L near the end, and other values pass 0L.
                // httpRequestType and pSimConversionType turn into booleans that are true only
                // when they equal 1. The same empty list is passed for both final list arguments.
                return new com.google.android.gms.esim.CarrierInfo(carrierId, carrierName, "", 2, transferType == 0 ? 2 : 11, "", 108000, esFqdn, "", "", 30, 1, 10, 1, httpRequestType == 1, true, false, "androidTransfer", EsimActivation.INSTANCE.get().esimLatestEntitlementVersion(), true, true, carrierInfo2.smdpFqdn, false, 10, false, false, carrierInfo2.pSimConversionType == 1, true, true, true, transferType == 1 ? 150000L : 0L, false, emptyList, emptyList);
            case 17:
                // Returns the debug record's carrier id, autoboxed to an Integer.
                return ((com.android.euicc.ui.debug.CarrierInfo) input).carrierId;
            case 18:
                return EuiccNotificationManager.getDisplayName((ProfileTransferRequest) input);
            case 19:
                // Gives a stream of zero or one element, which lets a flatMap drop empty Optionals
                // and unwrap present ones.
                return ((Optional) input).stream();
            default:
                // Indices outside 0 to 19 return a new ArrayList, so callers never share the
                // returned list.
                return new ArrayList();
        }
    }

    /**
     * Every branch makes the same call, so the result runs the given function first and passes its
     * output to this conversion.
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
