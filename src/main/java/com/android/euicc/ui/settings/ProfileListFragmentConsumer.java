/*
 * An integer mode fixed at construction selects what accept does, and target holds the object that
 * mode works on, cast to the type the mode expects, so a mode paired with the wrong target throws
 * ClassCastException. Mode 0 lets ProfileListFragment take a hidden profile out of every active
 * list by handing each list to a mode-2 instance whose target is that profile. The other modes
 * update a carrier map, remove an activation code, schedule background work items, record or clear
 * deletion dates, and enable or delete subscriptions.
 */
package com.android.euicc.ui.settings;

import _COROUTINE._BOUNDARY;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.euicc.pixel.cbrs.CbrsJobService;
import com.google.android.euicc.pixel.cbrs.HandleCarrierConfigChangeJob;
import com.google.android.euicc.pixel.cbrs.Job;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob;
import com.google.android.euicc.pixel.cbrs.Ts43Job;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

public final class ProfileListFragmentConsumer implements Consumer {
    /**
     * Chosen once by the creator and never changed; any value without its own case runs the
     * default branch.
     */
    private final int switching_field;
    /**
     * Either the object acted on or, for mode 2, the value handed to the removal predicate.
     */
    public final Object target;

    public ProfileListFragmentConsumer(Object f$0, int switching_field) {
        this.switching_field = switching_field;
        this.target = f$0;
    }

    @Override
    public final void accept(Object t) {
        switch (switching_field) {
            case 0:
                // The target is the fragment; each List in its active map is passed to a new
                // mode-2 instance carrying this profile.
                SubscriptionInfo profileInfo = (SubscriptionInfo) t;
                ((ProfileListFragment) this.target).mActiveSubscriptions
                        .values()
                        .forEach(new ProfileListFragmentConsumer(profileInfo, 2));
                break;
            case 1:
                // Target is the service; the element is the activation code to remove.
                String activationCode = (String) t;
                ((EuiccServiceImpl) this.target)
                        .removeActivationCodeForSimTransfer(activationCode);
                break;
            case 2:
                // Removes from the given list every entry the predicate built from target and mode
                // 13 matches; the list must allow removal, or the call throws.
                Collection$_EL.removeIf(
                        (List) t,
                        new CarrierInfoStore$$ExternalSyntheticLambda7(
                                (Object) this.target, 13));
                break;
            case 3:
                CarrierInfo carrierInfo = (CarrierInfo) t;
                // Keys are lower-cased with the default locale, so lookups must lower-case the
                // same way, and a later carrier with the same name overwrites an earlier one.
                String carrierNameInLowerCase = carrierInfo.mCarrierName.toLowerCase(Locale.getDefault());
                ((HashMap) this.target)
                        .put(carrierNameInLowerCase, carrierInfo);
                break;
            case 4:
                SubscriptionInfo subInfo = (SubscriptionInfo) t;
                // Does nothing unless a CBRS carrier config exists for the subscription's carrier
                // id. A grouped profile clears any pending MSO deletion date for its MSO; an
                // ungrouped one gets a job work item.
                CbrsCarrierConfig carrierConfig = Utils.getCbrsCarrierConfig(subInfo.getCarrierId());
                if (carrierConfig != null) {
                    HandleCarrierConfigChangeJob handleCarrierConfigChangeJob =
                            (HandleCarrierConfigChangeJob) this.target;
                    EuiccLog.get()
                            .i(
                                    "New Mno, iccid=%s",
                                    ViewCompat$Api28Impl.iccid(subInfo.getIccId()));
                    if (Utils.isGrouped(subInfo)) {
                        SubscriptionInfo mso =
                                Utils.getMsoForMno(
                                        handleCarrierConfigChangeJob.subscriptionManager,
                                        subInfo);
                        if (mso != null) {
                            EuiccLog.get()
                                    .i(
                                            "Unschedule MSO pending deletion due to"
                                                + " DELETION_DATE_MNO_DISABLED for subId=%d",
                                            mso.getSubscriptionId());
                            ReportFragment$LifecycleCallbacks$Companion.resetMsoDeletionDateMnoDisabled(
                                    handleCarrierConfigChangeJob.context,
                                    mso.getSubscriptionId());
                        }
                    } else {
                        int subId = subInfo.getSubscriptionId();
                        Context context = handleCarrierConfigChangeJob.context;
                        ComponentName componentName = new ComponentName(context, CbrsJobService.class);
                        // The job needs any network, and the work item carries the subscription
                        // id, 0 and a fresh random UUID, so every call enqueues a distinct item.
                        JobInfo jobInfo =
                                new JobInfo.Builder(
                                                14, componentName)
                                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                        .build();
                        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                        JobWorkItem jobWorkItem =
                                new JobWorkItem(Ts43Job.createJobWorkItemIntent(
                                        subId, 0, UUID.randomUUID()));
                        jobScheduler.enqueue(jobInfo, jobWorkItem);
                    }
                }
                break;
            case 5:
                // Records an MSO deletion date only when none is stored yet, so repeated calls
                // never push an existing date later. The date is now plus the configured delay,
                // stored in epoch milliseconds; a 60-minute delay stores now plus 3,600,000.
                SubscriptionInfo subInfo2 = (SubscriptionInfo) t;
                CbrsCarrierConfig carrierConfig2 = Utils.getCbrsCarrierConfig(subInfo2.getCarrierId());
                if (carrierConfig2 != null) {
                    HandleCarrierConfigChangeJob handleCarrierConfigChangeJob2 =
                            (HandleCarrierConfigChangeJob) this.target;
                    EuiccLog.get()
                            .i(
                                    "Found disabled mno, iccid="
                                            + ViewCompat$Api28Impl.iccid(subInfo2.getIccId()));
                    SubscriptionInfo mso2 =
                            Utils.getMsoForMno(
                                    handleCarrierConfigChangeJob2.subscriptionManager, subInfo2);
                    if (mso2 != null) {
                        int msoId = mso2.getSubscriptionId();
                        Context context = handleCarrierConfigChangeJob2.context;
                        if (ReportFragment$LifecycleCallbacks$Companion.getMsoDeletionDateMnoDisabled(context, msoId)
                                == null) {
                            EuiccLog.get()
                                    .i("Schedule MSO deletion for subId=%d", mso2.getSubscriptionId());
                            Instant futureDate =
                                    Instant.now()
                                            .plus(
                                                    Duration.ofMinutes(
                                                            carrierConfig2.msoDeletionDelayWhenMnoDisabledMinutes_));
                            // commit() writes synchronously, so the date is on disk before accept
                            // returns.
                            context.getSharedPreferences(
                                            "euicc_cbrs", Context.MODE_PRIVATE)
                                    .edit()
                                    .putLong(
                                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(mso2,
                                                    "mso_deletion_date_mno_disabled_"),
                                            futureDate.toEpochMilli())
                                    .commit();
                        }
                    }
                }
                break;
            case 6:
                SubscriptionInfo subInfo3 = (SubscriptionInfo) t;
                EuiccLog.get().i("Try enabling MSO subId=%d", subInfo3.getSubscriptionId());
                // Target must be both a Job, for the EuiccManager, and a
                // HandleCarrierConfigChangeJob, for its context.
                EuiccManager euiccManager = ((HandleCarrierConfigChangeJob) this.target).euiccManager;
                Utils.switchToSubscription$ar$ds(
                        ((HandleCarrierConfigChangeJob) this.target)
                                .context,
                        euiccManager,
                        subInfo3.getSubscriptionId());
                break;
            case 7:
                SubscriptionInfo profileInfo2 = (SubscriptionInfo) t;
                // A failed deletion is only logged; both outcomes end the case without retrying.
                if (!Utils.callEuiccManagerAndAwaitPendingIntent(
                        ((MaintenanceJob) this.target)
                                .context,
                        new com.google.android.euicc.pixel.cbrs.DeleteSubscriptionRunnable(((MaintenanceJob) this.target).euiccManager,
                        profileInfo2.getSubscriptionId(), ((MaintenanceJob) this.target).context),
                        "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DELETE_SUBSCRIPTION", 120L)) {
                    EuiccLog.get()
                            .e("Failed to delete subscription id: %d.", profileInfo2.getSubscriptionId());
                    break;
                }
                break;
            default:
                // Covers every mode not listed above, with a MaintenanceJob as target, and
                // enqueues the same kind of network work item as the ungrouped branch of mode 4.
                SubscriptionInfo subInfo4 = (SubscriptionInfo) t;
                MaintenanceJob maintenanceJob = (MaintenanceJob) this.target;
                int subId = subInfo4.getSubscriptionId();
                Context context = maintenanceJob.context;
                ComponentName componentName = new ComponentName(context, CbrsJobService.class);
                JobInfo jobInfo =
                        new JobInfo.Builder(
                                        14, componentName)
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .build();
                JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                JobWorkItem jobWorkItem =
                        new JobWorkItem(Ts43Job.createJobWorkItemIntent(
                                subId, 0, UUID.randomUUID()));
                jobScheduler.enqueue(jobInfo, jobWorkItem);
        }
    }
}
