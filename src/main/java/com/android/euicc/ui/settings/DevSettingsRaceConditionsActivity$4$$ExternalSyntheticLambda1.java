/*
 * A single Predicate class serves several stream filters, and the kind value given to the
 * constructor picks both the test and the meaning of first and second. Kinds 0 and 1 compare a
 * SubscriptionInfo with first's subscription id and second's port index: kind 0 accepts either
 * match and kind 1 requires both. Kind 2 filters ProfileTransferData against two lists of carrier
 * ids. Any other kind checks a SubscriptionInfo against a HandleCarrierConfigChangeJob and an
 * exclusion list. The and, negate and or overrides use the library default composition for every
 * kind.
 */
package com.android.euicc.ui.settings;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.config.ActivationFlags$$ExternalSyntheticLambda3;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.esim.CarrierInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1 implements Predicate {
    /**
     * Fixed at construction. Values 0, 1 and 2 each pick their own branch of test, and every other
     * value falls to the default branch.
     */
    private final int kind;
    /**
     * Declared as Object so each kind can cast it: a SubscriptionInfo for kinds 0 and 1, a List of
     * carrier ids for kind 2, and a HandleCarrierConfigChangeJob otherwise.
     */
    public final Object first;
    /**
     * A SubscriptionInfo for kinds 0 and 1, a List of allowed carrier ids for kind 2, and a List
     * of subscriptions to exclude otherwise.
     */
    public final Object second;

    public DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch makes the same call, so composing predicates does not depend on kind.
     */
    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        int kind = this.kind;
        if (kind == 0) {
            return Predicate$_CC.$default$and(this, predicate);
        }
        if (kind == 1) {
            return Predicate$_CC.$default$and(this, predicate);
        }
        if (kind != 2) {
            return Predicate$_CC.$default$and(this, predicate);
        }
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        int kind = this.kind;
        if (kind == 0) {
            return Predicate$_CC.$default$negate(this);
        }
        if (kind == 1) {
            return Predicate$_CC.$default$negate(this);
        }
        if (kind != 2) {
            return Predicate$_CC.$default$negate(this);
        }
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        int kind = this.kind;
        if (kind == 0) {
            return Predicate$_CC.$default$or(this, predicate);
        }
        if (kind == 1) {
            return Predicate$_CC.$default$or(this, predicate);
        }
        if (kind != 2) {
            return Predicate$_CC.$default$or(this, predicate);
        }
        return Predicate$_CC.$default$or(this, predicate);
    }

    // Several call sites share this class; kind selects which predicate is evaluated.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // Example: first has id 3 and second is on port 1. An entry with id 4 on port 1
                // passes here, but the same entry fails kind 1.
                return subscriptionInfo.getSubscriptionId() == ((SubscriptionInfo) this.first).getSubscriptionId() || subscriptionInfo.getPortIndex() == ((SubscriptionInfo) this.second).getPortIndex();
            case 1:
                SubscriptionInfo enabledInfo = (SubscriptionInfo) obj;
                return enabledInfo.getSubscriptionId() == ((SubscriptionInfo) this.first).getSubscriptionId() && enabledInfo.getPortIndex() == ((SubscriptionInfo) this.second).getPortIndex();
            case 2:
                ProfileTransferData profileTransferData = (ProfileTransferData) obj;
                ProfileInfo profileInfo = profileTransferData.profileInfo;
                if (profileInfo == null || profileTransferData.profileTransferMetaData == null) {
                    EuiccLog.get().i("XOS: Skipping for null ProfileInfo or ProfileTransferMetaData");
                } else {
                    CarrierInfo carrierInfo = profileTransferData.profileTransferMetaData.carrierInfo;
                    // A missing CarrierInfo becomes -1, which the next check treats as invalid, so
                    // such profiles are rejected with a log line.
                    int carrierInfoCarrierId = carrierInfo == null ? -1 : carrierInfo.carrierId;
                    int profileCarrierId = profileInfo.carrierId;
                    if (profileCarrierId != carrierInfoCarrierId || carrierInfoCarrierId == -1) {
                        EuiccLog.get().i("XOS: Not supported due to mismatched or invalid carrier ID - profileCarrierId: %d, carrierInfoCarrierId: %d", Integer.valueOf(profileCarrierId), Integer.valueOf(carrierInfoCarrierId));
                    } else if (!((List) this.first).contains(Integer.valueOf(profileCarrierId)) || (!((List) this.second).contains(Integer.valueOf(-1)) && !((List) this.second).contains(Integer.valueOf(profileCarrierId)))) {
                        return false;
                    } else {
                        return true;
                    }
                }
                // Reached only after one of the two skip reasons above has been logged.
                return false;
            default:
                HandleCarrierConfigChangeJob handleCarrierConfigChangeJob = (HandleCarrierConfigChangeJob) this.first;
                List list = (List) this.second;
                SubscriptionInfo candidateInfo = (SubscriptionInfo) obj;
                // Subscriptions already in the list are rejected before any logging or group
                // lookup.
                if (list.contains(candidateInfo)) {
                    return false;
                }
                ParcelUuid groupUuid = candidateInfo.getGroupUuid();
                EuiccLog euiccLog = EuiccLog.get();
                euiccLog.i(new StringBuilder(String.valueOf(groupUuid).length() + 17).append("isMsoWithActiveMnoSub").append(" group: ").append(String.valueOf(groupUuid)).toString(), new Object[0]);
                // Only opportunistic subscriptions that have a group UUID go on to the group
                // lookup.
                if (groupUuid == null || !candidateInfo.isOpportunistic()) {
                    return false;
                }
                // Takes the first subscription in the same group that passes the ActivationFlags
                // filter. The result is true only when such a subscription exists and
                // Utils.isActiveMnoSub accepts it using the job's carrier config manager.
                SubscriptionInfo mnoSubscriptionInfo = (SubscriptionInfo) Collection$_EL.stream(handleCarrierConfigChangeJob.subscriptionManager.getSubscriptionsInGroup(groupUuid)).filter(new ActivationFlags$$ExternalSyntheticLambda3(6)).findFirst().orElse(null);
                return mnoSubscriptionInfo != null && Utils.isActiveMnoSub(handleCarrierConfigChangeJob.carrierConfigManager, mnoSubscriptionInfo);
        }
    }
}
