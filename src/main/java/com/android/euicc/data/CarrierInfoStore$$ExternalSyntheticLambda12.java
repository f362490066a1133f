/*
 * Filters stream elements with one of twenty tests, chosen by the integer fixed when the instance
 * is built. test switches on that value and casts the argument to the type its branch expects, so
 * each kind must be used on a stream of that type: Integer, CarrierInfo, ProfileProvisioningData,
 * ProfileTransferData, String, UiccPortStatus, rule type, UiccSlotInfo, UiccPortInfo or
 * UiccSlotMapping. Any other value falls to the default branch, which treats the input as a
 * UiccSlotInfo and reuses kind 18 on each of its ports.
 */
package com.android.euicc.data;

import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.text.TextUtils;

import androidx.core.os.BuildCompat;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda29;
import com.google.android.euicc.proto.SmdsEventConfig$MatchingRule$RuleType;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

/** Predicate implementations used for streams relating to {@link CarrierInfo} or related classes. */
public final class CarrierInfoStore$$ExternalSyntheticLambda12 implements Predicate {

    // Selects which of the predicates below this instance evaluates.
    private final int kind;

    /**
     * The value is not range-checked; anything outside 0 to 19 selects the default slot test.
     */
    public CarrierInfoStore$$ExternalSyntheticLambda12(int kind) {
        this.kind = kind;
    }

    /**
     * Combining goes through Predicate$_CC, so instances compose with other predicates like any
     * Predicate.
     */
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object o) {
        // An element of the wrong type throws ClassCastException. Kinds 1, 2, 4, 6, 7, 8, 9, 14
        // and 19 accept null, while the other kinds dereference or unbox it and throw
        // NullPointerException.
        switch (kind) {
            case 0:
                // Keeps non-zero values, for example 0 gives false and 5 gives true.
                return ((Integer) o).intValue() != 0;
            case 1:
                return Objects.nonNull((CarrierInfo) o);
            case 2:
                return Objects.nonNull((CarrierInfo) o);
            case 3:
                return !((CarrierInfo) o).hideFromCarrierList;
            case 4:
                // Casting null succeeds, so this works as a plain null filter.
                return (ProfileProvisioningData) o != null;
            case 5:
                return FastSwitchOnboardingLpaHelper.isProfileEligibleForCompanion((ProfileProvisioningData) o);
            case 6:
                return (ProfileTransferData) o != null;
            case 7:
                {
                    // The checks run in order: null data, then missing profile info, then test
                    // mode, then the hidden list, and last the supported list.
                    ProfileProvisioningData data = (ProfileProvisioningData) o;
                    if (data == null) {
                        return false;
                    }
                    ProfileInfo profileInfo = data.profileInfo;
                    if (profileInfo == null) {
                        return false;
                    }
                    // Test mode accepts every profile that carries profile info.
                    if (EuiccPrefs.isInTestMode()) {
                        return true;
                    }
                    List hiddenCarrierIds = EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_;
                    Integer carrierId = profileInfo.carrierId;
                    // The hidden list wins, so a carrier id that appears in both lists is
                    // rejected.
                    if (hiddenCarrierIds.contains(carrierId)) {
                        return false;
                    }
                    ImmutableList supportedCarrierIds = EuiccApplication.sInstance.getActivationFlags()
                            .getFastSwitchCompanionSupportedCarrierIdsLpa();
                    // With no supported list, every profile outside test mode is rejected.
                    return supportedCarrierIds != null && supportedCarrierIds.contains(carrierId);
                }
            case 8:
                // TextUtils.isEmpty is true for both null and "", so this keeps null or empty
                // strings.
                return TextUtils.isEmpty((String) o);
            case 9:
                return Objects.nonNull((String) o);
            case 10:
                return EdgeEffectCompat$Api31Impl.isValidOperationalIccid(((UiccPortStatus) o).mIccId);
            case 11:
                {
                    // Matches rule types that are unknown or not recognized.
                    SmdsEventConfig$MatchingRule$RuleType ruleType = (SmdsEventConfig$MatchingRule$RuleType) o;
                    return ruleType == SmdsEventConfig$MatchingRule$RuleType.RULE_TYPE_UNKNOWN
                            || ruleType == SmdsEventConfig$MatchingRule$RuleType.UNRECOGNIZED;
                }
            case 12:
                return ((UiccPortStatus) o).mPortState == 1;
            case 13:
                return ((UiccSlotInfo) o).getIsEuicc();
            case 14:
                {
                    UiccSlotInfo slot = (UiccSlotInfo) o;
                    // The null check comes first, so the later calls never see null. The slot must
                    // be active, an eUICC and removable.
                    return slot != null
                            && NetworkFetcher.isSlotActive(slot)
                            && slot.getIsEuicc()
                            && slot.isRemovable();
                }
            case 15:
                return ((UiccPortInfo) o).isActive();
            case 16:
                {
                    UiccSlotInfo slot = (UiccSlotInfo) o;
                    if (BuildCompat.isAtLeastT()) {
                        // On T and later, activity is taken from the slot's ports. Older builds
                        // use the slot-level flag.
                        return Collection$_EL.stream(slot.getPorts())
                                .anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda29(2));
                    }
                    return slot.getIsActive();
                }
            case 17:
                // Keeps mappings off logical slot 0, for example index 0 gives false and index 1
                // gives true.
                return ((UiccSlotMapping) o).getLogicalSlotIndex() != 0;
            case 18:
                return ((UiccPortInfo) o).isActive();
            case 19:
                {
                    UiccSlotInfo slot = (UiccSlotInfo) o;
                    // This is the same test as kind 14 but without the activity requirement.
                    return slot != null
                            && slot.getIsEuicc()
                            && slot.isRemovable();
                }
            default:
                {
                    // On T and later a slot is active when any of its ports is active.
                    UiccSlotInfo slot = (UiccSlotInfo) o;
                    if (BuildCompat.isAtLeastT()) {
                        return Collection$_EL.stream(slot.getPorts())
                                .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(18));
                    }
                    return slot.getIsActive();
                }
        }
    }
}
