/*
 * A Predicate whose test is picked by $cid and whose captured flag f$0 feeds the chosen test. Case
 * 0 screens one ProfileProvisioningData for transfer: it gates on eSIM provisioning migration,
 * then checks the carrier hide list, the failure type, the provisioning mode and transferability.
 * Any other $cid filters CarrierInfo objects by download type when f$0 is set. The and, negate and
 * or methods hand off to the shared default composition helpers for every $cid.
 */
package com.android.euicc.fastswitchonboarding;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class FastSwitchOnboardingLpaHelper$$ExternalSyntheticLambda2 implements Predicate {
    /**
     * Picks which test() branch runs: 0 selects the profile screen, and every other value selects
     * the CarrierInfo filter.
     */
    private final int $cid;
    /**
     * The one captured value. In case 0 it is the inSetupWizard flag handed to
     * TransferProfileInfo; in the other case it turns the download-type filter on.
     */
    public final boolean f$0;

    /**
     * Both switch arms give the same result, so composition is the same whatever $cid is.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.$cid) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public FastSwitchOnboardingLpaHelper$$ExternalSyntheticLambda2(boolean capturedValue, int classId) {
        this.$cid = classId;
        this.f$0 = capturedValue;
    }

    @Override
    public final Predicate negate() {
        switch (this.$cid) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.$cid) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    /**
     * Case 0 returns true only after all checks pass, so any failed check ends in false.
     */
    @Override
    public final boolean test(Object obj) {
        boolean accepted = true;
        switch (this.$cid) {
            case 0:
                ProfileProvisioningData profileProvisioningData = (ProfileProvisioningData) obj;
                // When migration is disabled, control skips the whole block and reaches the final
                // return false; nothing is logged here beyond the gate's own log.
                if (FastSwitchOnboardingLpaHelper.isEsimProvisioningMigrationEnabled()) {
                    // A missing profile or metadata only logs a warning, then falls through to the
                    // return false below the block.
                    if (profileProvisioningData == null || profileProvisioningData.profileInfo == null || profileProvisioningData.profileProvisioningMetaData == null) {
                        EuiccLog.get().w("Rejected: missing profile or metadata");
                    } else {
                        ProfileInfo profileInfo = profileProvisioningData.profileInfo;
                        List hideList = EsimActivation.hideCarriersProfilesList().element_;
                        Integer carrierId = profileInfo.carrierId;
                        // The hide list is read from the experiment flag on every call, so a flag
                        // change takes effect on the next test.
                        if (hideList.contains(carrierId)) {
                            EuiccLog.get().i("Rejected: carrierId=%d is in hideCarriersProfilesList", carrierId);
                            return false;
                        }
                        ProfileProvisioningMetaData profileProvisioningMetaData = profileProvisioningData.profileProvisioningMetaData;
                        int provisioningMode = profileProvisioningMetaData.provisioningMode;
                        int provisioningFailureType = profileProvisioningMetaData.provisioningFailureType;
                        // Failure type 7 is only accepted together with mode 3, 8 or 11.
                        if (provisioningFailureType != 0) {
                            // Example: failureType 7 with mode 8 passes this check; failureType 7
                            // with mode 1 is rejected; failureType 3 is rejected whatever the
                            // mode.
                            if (provisioningFailureType != 7
                                    || (provisioningMode != 3 && provisioningMode != 8 && provisioningMode != 11)) {
                                EuiccLog.get().i("Rejected: carrierId=%d, invalid failureType=%d, mode=%d", carrierId, Integer.valueOf(provisioningFailureType), Integer.valueOf(provisioningMode));
                                return false;
                            }
                        }
                        // Modes 4, 5, 12 and anything outside 1..11 are rejected here, even when
                        // failureType is 0.
                        if (provisioningMode != 1 && provisioningMode != 2 && provisioningMode != 3 && provisioningMode != 6 && provisioningMode != 7 && provisioningMode != 8 && provisioningMode != 9 && provisioningMode != 10 && provisioningMode != 11) {
                            EuiccLog.get().i("Rejected: carrierId=%d, unsupported provisioningMode=%d", carrierId, Integer.valueOf(provisioningMode));
                            return false;
                        }
                        boolean inSetupWizard = this.f$0;
                        ProfileTransferData legacyProfileTransferData = FastSwitchOnboardingLpaHelper.toLegacyProfileTransferData(profileProvisioningData);
                        // Short-circuit order matters here: a null conversion is rejected before a
                        // TransferProfileInfo is built from it.
                        if (legacyProfileTransferData == null || !new TransferProfileInfo(legacyProfileTransferData, inSetupWizard).mTransferable) {
                            accepted = false;
                        }
                        if (!accepted) {
                            EuiccLog.get().i("Rejected: carrierId=%d, isTransferableProfile=false, inSetupWizard=%b", carrierId, Boolean.valueOf(inSetupWizard));
                            return false;
                        }
                        EuiccLog.get().i("Accepted: carrierId=%d, provisioningMode=%d, profileRole=%d, inSetupWizard=%b", carrierId, Integer.valueOf(provisioningMode), Integer.valueOf(profileProvisioningMetaData.profileRole), Boolean.valueOf(inSetupWizard));
                        return true;
                    }
                }
                // Reached when the migration gate is off or required fields are missing.
                return false;
            default:
                // When f$0 is false, every CarrierInfo passes. When it is true, only carriers
                // whose mDownloadTypes contains 9 pass, and the int is boxed for contains().
                return !this.f$0 || ((CarrierInfo) obj).mDownloadTypes.contains(9);
        }
    }
}
