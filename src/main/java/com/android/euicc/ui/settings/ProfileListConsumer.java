/*
 * Runs one of several actions on a captured target object, choosing the action by an integer case
 * id fixed at construction. Each case casts the target and the accepted value to its own types, so
 * a mismatched pair fails with ClassCastException when accept is called. The actions prune lists,
 * remove an activation code, index carrier info by name, handle CBRS carrier-config work for
 * subscriptions (MSO deletion dates, TS.43 job work, switching, deletion) and set layout margins.
 * Case 0 builds case-2 consumers internally, so those two cases work as a pair.
 */
package com.android.euicc.ui.settings;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda6;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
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

/**
 * Consumer that runs one of several actions on a captured object, chosen by a case id.
 */
public final class ProfileListConsumer implements Consumer {
    /**
     * Selects the branch in both methods; ids 0 to 9 are explicit and any other value falls to the
     * default branch, which sets the start margin.
     */
    private final int classId;
    /**
     * Its runtime type must match the case: ProfileListFragment for 0, EuiccServiceImpl for 1,
     * HashMap for 3, HandleCarrierConfigChangeJob for 4 to 6, MaintenanceJob for 7 and 8,
     * MarginLayoutParams for 9 and default; case 2 only hands it to a predicate.
     */
    public final Object target;

    public ProfileListConsumer(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch delegates to the same default chaining, so the id does not change how
        // andThen behaves.
        switch (this.classId) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // Wraps the accepted subscription in a case-2 consumer and runs it over each value
                // of mActiveSubscriptions, so every value must be a List that case 2 can prune in
                // place.
                Iterable$_EL.forEach(((ProfileListFragment) this.target).mActiveSubscriptions.values(), new ProfileListConsumer(subscriptionInfo, 2));
                return;
            }
            case 1:
                ((EuiccServiceImpl) this.target).removeActivationCodeForSimTransfer((String) obj);
                return;
            case 2:
                // Removes, in place, every element matching a predicate built from the target with
                // id 12, so the list must be modifiable.
                Collection$_EL.removeIf((List) obj, new CarrierInfoStore$$ExternalSyntheticLambda6(this.target, 12));
                return;
            case 3: {
                CarrierInfo carrierInfo = (CarrierInfo) obj;
                ((HashMap) this.target).put(carrierInfo.mCarrierName.toLowerCase(Locale.getDefault()), carrierInfo);
                return;
            }
            case 4: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                // Subscriptions whose carrier has no CBRS config are skipped.
                if (Utils.getCbrsCarrierConfig(subscriptionInfo.getCarrierId()) == null) {
                    return;
                }
                // A grouped subscription only clears its MSO's pending deletion date; an ungrouped
                // one instead gets TS.43 work enqueued below.
                if (subscriptionInfo.getGroupUuid() != null) {
                    HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob) this.target;
                    SubscriptionInfo msoForMno = Utils.getMsoForMno(job.subscriptionManager, subscriptionInfo);
                    if (msoForMno != null) {
                        EuiccLog.get().i("Unschedule MSO pending deletion due to DELETION_DATE_MNO_DISABLED for subId=%d", Integer.valueOf(msoForMno.getSubscriptionId()));
                        WindowInsetsCompat$TypeImpl34.resetMsoDeletionDateMnoDisabled(job.context, msoForMno.getSubscriptionId());
                        return;
                    }
                    return;
                }
                Context context = ((HandleCarrierConfigChangeJob) this.target).context;
                JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                // Uses the same job id and service as case 8, so work from either case is enqueued
                // under one job; it needs any network, and each work item carries a fresh random
                // UUID.
                jobScheduler.enqueue(new JobInfo.Builder(14, new ComponentName(context, CbrsJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build(), new JobWorkItem(Ts43Job.createJobWorkItemIntent(subscriptionInfo.getSubscriptionId(), 0, UUID.randomUUID())));
                return;
            }
            case 5: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                CbrsCarrierConfig cbrsCarrierConfig = Utils.getCbrsCarrierConfig(subscriptionInfo.getCarrierId());
                if (cbrsCarrierConfig == null) {
                    return;
                }
                HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob) this.target;
                SubscriptionInfo msoForMno = Utils.getMsoForMno(job.subscriptionManager, subscriptionInfo);
                // A date is written only when an MSO exists and none is stored yet, so repeated
                // calls never push an existing deadline later.
                if (msoForMno != null && WindowInsetsCompat$TypeImpl34.getMsoDeletionDateMnoDisabled(job.context, msoForMno.getSubscriptionId()) == null) {
                    EuiccLog.get().i("Schedule MSO deletion for subId=%d", Integer.valueOf(msoForMno.getSubscriptionId()));
                    Context context = job.context;
                    int subscriptionId = msoForMno.getSubscriptionId();
                    // For example, with a configured delay of 30 minutes and a current time T, the
                    // stored deadline is T plus 30 minutes, written as epoch milliseconds.
                    Instant plus = Instant.now().plus(Duration.ofMinutes(cbrsCarrierConfig.msoDeletionDelayWhenMnoDisabledMinutes_));
                    // The key combines a fixed prefix with the MSO's subscription id, which is the
                    // value the reset calls in cases 4 and 7 clear; commit writes synchronously.
                    WindowInsetsCompat$TypeImpl34.open(context).edit().putLong("mso_deletion_date_mno_disabled_" + subscriptionId, plus.toEpochMilli()).commit();
                    return;
                }
                return;
            }
            case 6: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                EuiccLog.get().i("Try enabling MSO subId=%d", Integer.valueOf(subscriptionInfo.getSubscriptionId()));
                int subscriptionId = subscriptionInfo.getSubscriptionId();
                HandleCarrierConfigChangeJob job = (HandleCarrierConfigChangeJob) this.target;
                Utils.switchToSubscription$ar$ds(job.context, job.euiccManager, subscriptionId);
                return;
            }
            case 7: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                ParcelUuid groupUuid = subscriptionInfo.getGroupUuid();
                MaintenanceJob maintenanceJob = (MaintenanceJob) this.target;
                SubscriptionManager subscriptionManager = maintenanceJob.subscriptionManager;
                // With no group uuid there is no MSO; otherwise it takes the first group member
                // accepted by a predicate built from this subscription.
                SubscriptionInfo mso = groupUuid != null ? (SubscriptionInfo) Collection$_EL.stream(subscriptionManager.getSubscriptionsInGroup(groupUuid)).filter(new TransferUtil$$ExternalSyntheticLambda10(subscriptionInfo, 18)).findFirst().orElse(null) : null;
                // The stored deletion date is reset only after the delete-and-ungroup call reports
                // success.
                if (mso == null || !Utils.deleteMsoAndUngroup$ar$ds(maintenanceJob.context, maintenanceJob.euiccManager, subscriptionManager, mso, subscriptionInfo)) {
                    return;
                }
                // Unlike case 4, which resets by the MSO's id, this reset uses the accepted
                // subscription's own id.
                WindowInsetsCompat$TypeImpl34.resetMsoDeletionDateMnoDisabled(maintenanceJob.context, subscriptionInfo.getSubscriptionId());
                return;
            }
            case 8: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                Context context = ((MaintenanceJob) this.target).context;
                // Enqueues the same TS.43 work item as case 4's ungrouped branch, built from the
                // target's context.
                context.getSystemService(JobScheduler.class).enqueue(new JobInfo.Builder(14, new ComponentName(context, CbrsJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build(), new JobWorkItem(Ts43Job.createJobWorkItemIntent(subscriptionInfo.getSubscriptionId(), 0, UUID.randomUUID())));
                return;
            }
            case 9:
                ((ViewGroup.MarginLayoutParams) this.target).setMarginEnd(((Integer) obj).intValue());
                return;
            default:
                ((ViewGroup.MarginLayoutParams) this.target).setMarginStart(((Integer) obj).intValue());
                return;
        }
    }
}
