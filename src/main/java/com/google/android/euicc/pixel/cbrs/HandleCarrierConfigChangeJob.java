/*
 * Reacts to carrier configuration changes by comparing the current subscriptions with two sets of
 * subscription ids saved under separate keys. One set comes from the active subscriptions that
 * pass a predicate bound to this job, and the other from all active subscriptions. Each set is
 * saved when it differs from its stored copy. Which sets changed then decides which follow-up
 * passes run over the current, previous and full subscription lists.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.dialog.SwitchConfirmDialogActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1;
import com.android.euicc.ui.settings.ProfileListFragment$$ExternalSyntheticLambda3;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.List;

public final class HandleCarrierConfigChangeJob extends Job {

    public final CarrierConfigManager carrierConfigManager;
    public final Context context;
    public final SubscriptionManager subscriptionManager;
    public final EuiccManager euiccManager;

    public HandleCarrierConfigChangeJob(JobParameters params, Context context, SubscriptionManager subscriptionManager, EuiccManager euiccManager, TS43CarrierWebPortalActivity$EuiccPortal callback) {
        super(params, callback);
        this.context = context;
        this.subscriptionManager = subscriptionManager;
        this.euiccManager = euiccManager;
        this.carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
    }

    @Override
    public final void doWork(JobWorkItem work) {
        // The flag is checked for each work item. When it is off, the item still counts as done,
        // because Job completes it after doWork returns.
        if (!Cbrs.enabled()) {
            EuiccLog euiccLog = EuiccLog.get();
            euiccLog.i("CBRS provisioning is disabled");
            return;
        }
        EuiccLog.get().i("HandleCarrierConfigChangeJob: doWork");

        // Both lists are read once and reused by every later step, so all comparisons in this run
        // see one snapshot even if subscriptions change in the meantime.
        List<SubscriptionInfo> allSubsInfo = this.subscriptionManager.getAllSubscriptionInfoList();
        List<SubscriptionInfo> activeSubsInfo = subscriptionManager.getActiveSubscriptionInfoList();
        Stream activeMnoStream = Collection$_EL.stream(activeSubsInfo)
                .filter(new TransferUtil$$ExternalSyntheticLambda10(this, 13));
        ImmutableList activeMnoSubs = (ImmutableList) activeMnoStream.collect(CollectCollectors.TO_IMMUTABLE_LIST);
        ImmutableSet previousMnoSubIds = OnboardingTaskContractKt.getSubIds(context, "active_mno_sub_ids_");
        Collector toImmutableSet = CollectCollectors.TO_IMMUTABLE_SET;
        ImmutableSet activeMnoSubIds = (ImmutableSet) Collection$_EL.stream(activeMnoSubs)
                .map(new CbrsPrefs$$ExternalSyntheticLambda0(2)).collect(toImmutableSet);
        // Store the new set of active MNO subscription ids when it differs from the saved one
        boolean mnoIdsChanged;
        // Set equality ignores order, so a stored {3, 5} and a current {5, 3} count as unchanged
        // and nothing is written.
        if (!activeMnoSubIds.equals(previousMnoSubIds)) {
            // The set is written before the handlers below run, so the next run compares against
            // it even if a handler throws.
            OnboardingTaskContractKt.setSubIds(context, "active_mno_sub_ids_", activeMnoSubIds);
            mnoIdsChanged = true;
        } else {
            mnoIdsChanged = false;
        }
        if (mnoIdsChanged) {
            Iterable$_EL.forEach(activeMnoSubs, new ProfileListFragment$$ExternalSyntheticLambda3(this, 4));
            // Ids from the previous set go through a predicate bound to the new set. They are then
            // mapped using the full list read at the start of this run, and each result is passed
            // to another action on this job.
            Collection$_EL.stream(previousMnoSubIds)
                    .filter(new TransferUtil$$ExternalSyntheticLambda10(activeMnoSubIds, 14))
                    .map(new SwitchConfirmDialogActivity$$ExternalSyntheticLambda2(allSubsInfo, 6))
                    .forEach(new ProfileListFragment$$ExternalSyntheticLambda3(this, 5));
        }
        ImmutableSet previousActiveSubIds = OnboardingTaskContractKt.getSubIds(context, "active_sub_ids_");
        ImmutableSet activeSubIds = (ImmutableSet) Collection$_EL.stream(activeSubsInfo)
                .map(new CbrsPrefs$$ExternalSyntheticLambda0(2)).collect(toImmutableSet);
        boolean activeSubIdsChanged = false;
        // This uses a separate key and covers every active subscription, so a change in any active
        // subscription sets this flag even when the first set is unchanged.
        if (!activeSubIds.equals(previousActiveSubIds)) {
            OnboardingTaskContractKt.setSubIds(context, "active_sub_ids_", activeSubIds);
            activeSubIdsChanged = true;
        }
        // Runs when either set changed. Each entry in the full list is tested with a predicate
        // bound to this job and the active list before its action runs.
        if (mnoIdsChanged || activeSubIdsChanged) {
            Collection$_EL.stream(allSubsInfo)
                    .filter(new DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1(this, activeSubsInfo, 3))
                    .forEach(new ProfileListFragment$$ExternalSyntheticLambda3(this, 6));
        }
    }
}
