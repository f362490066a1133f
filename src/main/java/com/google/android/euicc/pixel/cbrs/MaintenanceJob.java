/*
 * Runs CBRS upkeep. Each work item makes two passes over the full subscription list, and each pass
 * applies its own predicate and action bound to this job. enqueueJob schedules the job under id 13
 * for CbrsJobService, and doWork skips all work while the CBRS flag is off.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.app.job.JobScheduler;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.settings.ProfileListFragment$$ExternalSyntheticLambda3;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.time.Clock;
import j$.util.Collection$_EL;

import java.util.List;

public final class MaintenanceJob extends Job {
    public final CarrierConfigManager carrierConfigManager;
    public final Context context;
    /**
     * Kept alongside the managers; doWork itself does not read it.
     */
    public final Clock clock;
    public final EuiccManager euiccManager;
    public final SubscriptionManager subscriptionManager;

    /** Queues one maintenance run, job 13 of CbrsJobService; queued work items add up. */
    public static void enqueueJob(Context context) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        jobScheduler.enqueue(
                new JobInfo.Builder(13, new ComponentName(context, CbrsJobService.class)).build(),
                new JobWorkItem(new Intent()));
    }

    public MaintenanceJob(JobParameters params, Context context, SubscriptionManager subscriptionManager, EuiccManager euiccManager, Clock clock, TS43CarrierWebPortalActivity$EuiccPortal callback) {
        super(params, callback);
        this.context = context;
        this.subscriptionManager = subscriptionManager;
        this.euiccManager = euiccManager;
        this.carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
        this.clock = clock;
    }

    @Override
    public final void doWork(JobWorkItem work) {
        // Checked for each work item; Job still completes the item after this early return.
        if (!Cbrs.enabled()) {
            EuiccLog euiccLog = EuiccLog.get();
            euiccLog.i("CBRS provisioning is disabled");
            return;
        }
        EuiccLog.get().i("MaintenanceJob: doWork");
        // The list is read once, so the second pass tests the same entries as the first even if
        // the first pass's actions change subscriptions.
        List<SubscriptionInfo> allSubsInfo = this.subscriptionManager.getAllSubscriptionInfoList();
        Collection$_EL.stream(allSubsInfo).filter(new TransferUtil$$ExternalSyntheticLambda10(this, 15))
                .forEach(new ProfileListFragment$$ExternalSyntheticLambda3(this, 7));
        Collection$_EL.stream(allSubsInfo).filter(new TransferUtil$$ExternalSyntheticLambda10(this, 16))
                .forEach(new ProfileListFragment$$ExternalSyntheticLambda3(this, 8));
    }
}
