/*
 * Picks one of several boolean tests by the id given to the constructor, so one class serves as
 * many Predicate instances over carrier info, strings, subscriptions and profile info. test casts
 * its argument without checking, so callers must pass the type the chosen id expects. and, negate
 * and or delegate to the desugared default-method helpers.
 */
package com.google.android.euicc.config;

import android.os.SystemProperties;
import android.telephony.SubscriptionInfo;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.logging.Euicc$ProfileInfo;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

public final class ActivationFlagsPredicate implements Predicate {
    /**
     * Fixed at construction; ids 0 to 6 pick a specific branch in test, and any other value falls
     * to the default.
     */
    private final int predicateId;

    public ActivationFlagsPredicate(int predicateId) {
        this.predicateId = predicateId;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        List list;
        switch (this.predicateId) {
            case 0:
            case 1:
                list = ((CarrierInfo) obj).mDownloadTypes;
                // A null download-type list yields false instead of throwing.
                return list != null && list.contains(Integer.valueOf(12));
            case 2:
                String value = (String) obj;
                return value != null && !value.isEmpty();
            case 3:
                String revisionPair = (String) obj;
                String pairText = String.valueOf(revisionPair);
                EuiccLog.get().i("deleteTs48TestProfile hardware revision pair: ".concat(pairText));
                // A limit of -1 keeps all parts, so input with extra colons such as "a:b:c" gives
                // three parts and is rejected; only a name:expected pair is compared with the
                // system property.
                String[] parts = revisionPair.split(":", -1);
                return parts.length == 2 && SystemProperties.get(parts[0]).equals(parts[1]);
            case 4:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                list = Cbrs.msoCarrierIds().element_;
                // True only for an ungrouped subscription whose carrier id is in the
                // experiment-configured list.
                return !Utils.isGrouped(subscriptionInfo) && list.contains(subscriptionInfo.getCarrierId());
            case 5:
                return !((SubscriptionInfo) obj).isOpportunistic();
            case 6:
                return !((Euicc$ProfileInfo) obj).equals(Euicc$ProfileInfo.DEFAULT_INSTANCE);
            // Any other id, including negatives, accepts every value.
            default:
                WizardActionDependency$Companion wizardActionDependency$Companion = (WizardActionDependency$Companion) obj;
                return true;
        }
    }
}
