/*
 * Implements a java.util.function.Consumer whose behavior is picked by an integer selector fixed
 * at construction, with one captured object that each branch casts to the type it needs. Selector
 * 0 takes a SubscriptionInfo and prunes every active subscription list of a ProfileListFragment
 * through a selector-2 instance. Selectors 1 and 3 forward to an EuiccServiceImpl or fill a
 * HashMap. Selectors 4 to 7 and the default act on SubscriptionInfo values for the CBRS job
 * classes: they schedule or clear MSO deletion dates, switch subscriptions and enqueue work on
 * CbrsJobService. A selector that does not match the captured type only fails, with a
 * ClassCastException, when accept runs.
 */
package com.android.euicc.ui.settings;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.google.android.euicc.pixel.cbrs.CbrsJobService;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Ts43Job;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig;

import j$.lang.Iterable$_EL;
import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

public final class ProfileListFragment$$ExternalSyntheticLambda3 implements Consumer {
    /**
     * The captured object; its runtime type must match what the selector's branch casts it to, for
     * example a ProfileListFragment for 0, a List's predicate subject for 2 or a HashMap for 3.
     */
    public final /* synthetic */ Object ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0;
    /**
     * Selector chosen by the creator; values 0 to 7 pick the matching case and any other value
     * falls through to the default branch.
     */
    private final /* synthetic */ int switching_field;

    @Override
    public final void accept(Object t) {
        switch (switching_field) {
            case 0: {
                // Wraps the incoming SubscriptionInfo in a selector-2 consumer and applies it to
                // every per-card list in mActiveSubscriptions, so each list is pruned in place by
                // that consumer.
                Iterable$_EL.forEach(((ProfileListFragment)
                        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0)
                        .mActiveSubscriptions.values(),
                        new ProfileListFragment$$ExternalSyntheticLambda3((SubscriptionInfo) t, 2));
                break;
            }
            case 1: {
                ((EuiccServiceImpl) this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0).
                        removeActivationCodeForSimTransfer((String) t);
                break;
            }
            case 2: {
                // Removes, in place, every entry the CarrierInfoStore predicate built around the
                // captured object accepts; the list must allow removal, since removeIf on an
                // unmodifiable list throws.
                Collection$_EL.removeIf((List) t, new CarrierInfoStore$$ExternalSyntheticLambda7(
                        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0, 12));
                break;
            }
            case 3: {
                CarrierInfo carrierInfo = (CarrierInfo) t;
                ((HashMap) this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0).put(
                        carrierInfo.mCarrierName.toLowerCase(Locale.getDefault()), carrierInfo);
                break;
            }
            case 4: {
                SubscriptionInfo subInfo = (SubscriptionInfo) t;
                CbrsCarrierConfig carrierConfig =
                        Utils.getCbrsCarrierConfig(subInfo.getCarrierId());
                // Subscriptions whose carrier id has no CBRS carrier config are ignored entirely.
                if (carrierConfig != null) {
                    HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob)
                            this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0;
                    EuiccLog.get().i("New Mno, iccid=%s",
                            com.android.euicc.logging.Pii.iccid(subInfo.getIccId()));
                    EuiccLog.get().i("isGrouped: %b",
                            subInfo.getGroupUuid() != null);
                    // A grouped subscription clears any pending MSO deletion date of the MSO found
                    // for it; an ungrouped one instead gets a Ts43 work item queued.
                    if (subInfo.getGroupUuid() != null) {
                        SubscriptionInfo mso =
                                Utils.getMsoForMno(job.subscriptionManager, subInfo);
                        if (mso != null) {
                            EuiccLog.get().i(
                                    "Unschedule MSO pending deletion due to DELETION_DATE_MNO_DISABLED for subId=%d",
                                    mso.getSubscriptionId());
                            OnboardingTaskContractKt.resetMsoDeletionDateMnoDisabled(
                                    job.context, mso.getSubscriptionId());
                        }
                    } else {
                        Context context = job.context;
                        // Job id 14 on CbrsJobService with any network required; enqueue adds a
                        // work item to the job with that id, and each item carries a fresh random
                        // UUID.
                        JobInfo jobInfo =
                                new JobInfo.Builder(14, new ComponentName(
                                        context, CbrsJobService.class))
                                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                        .build();
                        JobWorkItem jobWorkItem =
                                new JobWorkItem(Ts43Job.createJobWorkItemIntent(
                                        subInfo.getSubscriptionId(),
                                        0,
                                        UUID.randomUUID()));
                        ((JobScheduler) context.getSystemService(
                                JobScheduler.class)) .enqueue(jobInfo, jobWorkItem);
                    }
                }
                break;
            }
            case 5: {
                SubscriptionInfo subInfo2 = (SubscriptionInfo) t;
                CbrsCarrierConfig carrierConfig2 =
                        Utils.getCbrsCarrierConfig(subInfo2.getCarrierId());
                if (carrierConfig2 != null) {
                    EuiccLog.get().i("Found disabled mno, iccid=".concat(
                            String.valueOf(com.android.euicc.logging.Pii.iccid(
                                    subInfo2.getIccId()))));
                    HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob)
                            this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0;
                    SubscriptionInfo mso =
                            Utils.getMsoForMno(job.subscriptionManager, subInfo2);
                    if (mso != null) {
                        Context context = job.context;
                        // A deletion date is written only when none is stored yet, so repeated
                        // calls keep the first deadline instead of pushing it later.
                        if (OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(context,
                                mso.getSubscriptionId()) == null) {
                            EuiccLog.get().i("Schedule MSO deletion for subId=%d",
                                    mso.getSubscriptionId());
                            int msoSubscriptionId = mso.getSubscriptionId();
                            // Deadline is now plus the configured delay in minutes; a 90-minute
                            // delay stores the current epoch milliseconds plus 5,400,000.
                            Instant deletionDate = Instant.now().plus(Duration.ofMinutes(
                                    carrierConfig2.msoDeletionDelayWhenMnoDisabledMinutes_));
                            // commit writes synchronously; the key suffix is the MSO's
                            // subscription id, so subId 3 uses mso_deletion_date_mno_disabled_3.
                            OnboardingTaskContractKt.open(context).edit()
                                    .putLong("mso_deletion_date_mno_disabled_" + msoSubscriptionId,
                                            deletionDate.toEpochMilli())
                                    .commit();
                        }
                    }
                }
                break;
            }
            case 6: {
                SubscriptionInfo subscriptionInfo =
                        (SubscriptionInfo) t;
                EuiccLog.get().i(
                        "Try enabling MSO subId=%d",
                        subscriptionInfo.getSubscriptionId());
                int subscriptionId = subscriptionInfo.getSubscriptionId();
                HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob)
                        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0;
                // Asks Utils to switch to this subscription using the job's context and eUICC
                // manager.
                Utils.switchToSubscription$ar$ds(job.context, job.euiccManager, subscriptionId);
                break;
            }
            case 7: {
                SubscriptionInfo subscriptionInfo2 =
                        (SubscriptionInfo) t;
                ParcelUuid groupUuid = subscriptionInfo2.getGroupUuid();
                String groupUuidText = String.valueOf(groupUuid);
                EuiccLog.get().i("getMnoForMso group: ".concat(groupUuidText));
                MaintenanceJob maintenanceJob = (MaintenanceJob)
                        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0;
                SubscriptionInfo mno = null;
                // An ungrouped subscription has no group to search, so mno stays null and nothing
                // is deleted.
                if (groupUuid != null) {
                    // Takes the first subscription in the same group that the TransferUtil
                    // predicate built around this subscription accepts.
                    mno = (SubscriptionInfo) Collection$_EL.stream(
                            maintenanceJob.subscriptionManager.getSubscriptionsInGroup(groupUuid))
                            .filter(new TransferUtil$$ExternalSyntheticLambda10(
                                    subscriptionInfo2, 18)) .findFirst().orElse(null);
                }
                if (mno != null) {
                    // The stored deletion date is cleared only when delete-and-ungroup reports
                    // success, so a failed attempt keeps the date for a later run.
                    if (Utils.deleteMsoAndUngroup$ar$ds(maintenanceJob.context,
                            maintenanceJob.euiccManager, maintenanceJob.subscriptionManager,
                            mno, subscriptionInfo2)) {
                        OnboardingTaskContractKt.resetMsoDeletionDateMnoDisabled(
                                maintenanceJob.context, subscriptionInfo2.getSubscriptionId());
                    }
                }
                break;
            }
            default: {
                // Queues the same work item as the ungrouped branch of case 4, but takes the
                // context from a MaintenanceJob.
                SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) t;
                Context context = ((MaintenanceJob)
                        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0).context;
                JobInfo jobInfo =
                        new JobInfo.Builder(14, new ComponentName(context, CbrsJobService.class))
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .build();
                JobWorkItem jobWorkItem =
                        new JobWorkItem(Ts43Job.createJobWorkItemIntent(
                                subscriptionInfo3.getSubscriptionId(),
                                0,
                                UUID.randomUUID()));
                context.getSystemService(JobScheduler.class).enqueue(jobInfo, jobWorkItem);
                break;
            }
        }
    }

    /**
     * Every selector returns the same default composition: this consumer runs first, then after.
     */
    public final Consumer andThen(final Consumer after) {
        switch (switching_field) {
            case 0:
                return Consumer$_CC.$default$andThen(this, after);
            case 1:
                return Consumer$_CC.$default$andThen(this, after);
            case 2:
                return Consumer$_CC.$default$andThen(this, after);
            case 3:
                return Consumer$_CC.$default$andThen(this, after);
            case 4:
                return Consumer$_CC.$default$andThen(this, after);
            case 5:
                return Consumer$_CC.$default$andThen(this, after);
            case 6:
                return Consumer$_CC.$default$andThen(this, after);
            case 7:
                return Consumer$_CC.$default$andThen(this, after);
            default:
                return Consumer$_CC.$default$andThen(this, after);
        }
    }

    /**
     * Stores both values without checks; a wrong captured type is noticed only when accept casts
     * it.
     */
    public ProfileListFragment$$ExternalSyntheticLambda3(Object f$0, int switchingField) {
        this.switching_field = switchingField;
        this.ProfileListFragment$$ExternalSyntheticLambda3$ar$f$0 = f$0;
    }
}
