package com.android.euicc.ui.notification;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat$Builder$Api21Impl;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

/**
 * Predicates selected by {@code switching_field}.
 */
public final class EuiccNotificationManager$$ExternalSyntheticLambda1
        implements Predicate {

    /**
     * Fixed at construction, this selects which test applies. Each case casts its argument to a
     * different type, so passing the wrong type throws ClassCastException.
     */
    private final int switching_field;

    public EuiccNotificationManager$$ExternalSyntheticLambda1(int i) {
        this.switching_field = i;
    }

    /**
     * Both branches behave the same, composing through the default Predicate logic regardless of
     * the selector.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.switching_field) {
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                // A null string throws here, whereas case 1 accepts null and returns false.
                return ((String) obj).isEmpty();
            case 1:
                return Objects.nonNull((String) obj);
            case 2:
                return DevSettingsRaceConditionsActivity.isHiddenSubscription$ar$ds(
                        (SubscriptionInfo) obj);
            case 3:
                return SelectProfileTransferActivity.isNonTransferablePsim$ar$ds(
                        (TransferProfileInfo) obj);
            case 4:
                return NotificationCompat$Builder$Api21Impl.isNonVisibleProfile(
                        (SubscriptionInfo) obj);
            case 5:
                return ((SubscriptionInfo) obj).isEmbedded();
            case 6:
                return NotificationCompat$Builder$Api21Impl.isProvisioningProfile(
                        (SubscriptionInfo) obj);
            case 7:
                // Cases 6 and 7 apply the same check.
                return NotificationCompat$Builder$Api21Impl.isProvisioningProfile(
                        (SubscriptionInfo) obj);
            case 8:
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) obj;
                return subscriptionInfo3.isEmbedded()
                        && NotificationCompat$Builder$Api21Impl.isValidOperationalIccid(
                                subscriptionInfo3.getIccId());
            case 9:
                SubscriptionInfo subscriptionInfo4 = (SubscriptionInfo) obj;
                // Subscriptions not in a slot report a negative slot index, so only inserted
                // embedded subscriptions pass.
                return subscriptionInfo4.getSimSlotIndex() >= 0 && subscriptionInfo4.isEmbedded();
            case 10:
                ProfileTransferData profileTransferData = (ProfileTransferData) obj;
                // Rejects profiles whose carrier id appears in the hideCarriersProfilesList flag.
                return !EsimActivation.INSTANCE.get().hideCarriersProfilesList().element_
                        .contains(profileTransferData.profileInfo.carrierId);
            case 11:
                ProfileTransferData profileTransferData2 =
                        ((TransferProfileInfo) obj).mProfileTransferData;
                // Both conditions must hold: a non-empty error text and profile type 2.
                return !TextUtils.isEmpty(profileTransferData2.profileTransferMetaData.errorText)
                        && profileTransferData2.profileInfo.profileType == 2;
            case 12:
                return ((TransferProfileInfo) obj).mTransferable;
            case 13:
                return ((ProfileTransferData) obj).profileInfo.profileType == 1;
            case 14:
                List<Integer> list = ((CarrierInfo) obj).mDownloadTypes;
                // A null download type list counts as not matching.
                return list != null && list.contains(12);
            case 15:
                // Unlike case 14, mDownloadTypes must be non-null here.
                return !((CarrierInfo) obj).mDownloadTypes.contains(7);
            case 16:
                return !((CarrierInfo) obj).hideFromCarrierList;
            case 17:
                return !((SubscriptionInfo) obj).isOpportunistic();
            default:
                // Any other selector accepts everything, but the argument must still be a
                // DisplayStats.
                DisplayStats displayStats = (DisplayStats) obj;
                return true;
        }
    }
}
