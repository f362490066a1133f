/*
 * Routes an eSIM setup entry intent to the next screen. onCreate first starts a background refresh
 * of GmsCore transfer availability, then checks the intent in a fixed order: OEM cross-OS
 * transfer, device eligibility, a stored relaunch contract, the provisioning-profile skip, the
 * setup wizard flow-controller handoff, setup wizard or notification activation, downloads from
 * other apps, and finally the eSIM intro or SIM missing page. The first branch that applies acts
 * and returns, and an outer finally calls finish on every path. createRestartWithUiIntent saves
 * the relaunch contract so that a restarted instance can take the relaunch branch directly.
 */
package com.android.euicc.ui.suw;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import androidx.datastore.core.DataStoreImpl$transformAndWrite$2$newData$1;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.CarrierContactActivity$$ExternalSyntheticLambda4;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.control.annotations.HasTaskAlternative;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.OnboardingEvent;
import com.android.onboarding.nodes.OnboardingGraphLog;
import com.android.onboarding.nodes.OnboardingGraphLog$Companion;
import com.android.onboarding.pending.ActivityLauncher;
import com.android.onboarding.pending.Launchable;
import com.android.onboarding.pending.PendingContract;
import com.android.onboarding.tasks.DefaultOnboardingTaskManager$Companion;
import com.android.onboarding.tasks.OnboardingTask;
import com.android.onboarding.tasks.OnboardingTaskManager;
import com.android.onboarding.utils.BundleKt;
import com.android.onboarding.utils.logging.OnboardingLog;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.onboarding.contracts.esim.EsimSetupContract;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.time.Instant;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

public final class CurrentSuwInitActivityLogic
    extends ActivityLogic {
  @Override
  public final OnboardingActivityApiContract getActivityContract() {
    // Declares EsimSetupContract as this logic's contract; its results are read with the
    // PersistableWizardResult deserializer below.
    return EsimSetupContract.INSTANCE;
  }

  @Override
  public final PersistableDeserializer getResultDeserializer() {
    return PersistableWizardResult.Companion$ar$class_merging$ea0250bb_0;
  }

  @Override
  public final OnboardingTaskManager getOnboardingTaskManager() {
    // Each call asks EsimOnboardingTaskManager for the manager tied to the current context.
    return (OnboardingTaskManager) EsimOnboardingTaskManager.INSTANCE.get(getContext());
  }

  @Override
  public final void onCreate$ar$ds$aa6d3cfc_0() {
    // The executor exists only for the availability task, which shuts it down itself. The
    // four-argument constructor swaps the arguments, so run() sees the executor as first and this
    // logic as second.
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    // Refreshes the xOS transfer availability reported by GmsCore in the background.
    CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2 runnable =
        new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(this, executorService, 1, null);
    executorService.execute(runnable);
    ViewCompat$Api28Impl.initializeUiActionSession();
    try {
      Intent intent = getIntent();
      // This setup-wizard check comes from isAnySetupWizard on the intent. It is separate from the
      // in_setup_wizard extra, which is read only for the OEM transfer branch.
      boolean isSetupWizard = FastCollectionBasisVerifierDecider.isAnySetupWizard(intent);

      boolean isOemXosTransfer = intent.getBooleanExtra("is_oem_xos_transfer", false);
      boolean inSetupWizard = intent.getBooleanExtra("in_setup_wizard", false);
      boolean isSimSetupPopupFlow =
          intent.getBooleanExtra("show_sim_setup_notification_immediately", false);
      // Only an explicit true value cancels the setup-SIM notification; a missing or false extra
      // leaves it in place.
      if (intent.hasExtra("cancel_sim_setup_notification")
          && intent.getBooleanExtra("cancel_sim_setup_notification", false)) {
        EuiccNotificationManager
            .get()
            .cancelSetupSimNotification();
      }

      // The OEM transfer branch comes before the eligibility check below, so it runs even when
      // isDeviceAllowedtoUseGoogleLpaFeature is false.
      if (isOemXosTransfer) {
        try {
          EuiccLog.get()
              .i(
                  "XOS: starting xOS transfer flow from %s by OEM with Action",
                  inSetupWizard == true ? "suw" : "setting");
          Intent transferIntent;
          // Inside the setup wizard the transfer goes through SuwFlowControllerActivity; otherwise
          // SelectTransferOptionActivity receives a copy of every extra.
          if (inSetupWizard) {
            transferIntent = SuwFlowControllerActivity.getIntent(getContext(), true, intent);
          } else {
            transferIntent = new Intent(getContext(), SelectTransferOptionActivity.class);
            if (intent != null) {
              transferIntent.putExtras(intent);
            }
          }

          // setFlags replaces all flags with FLAG_ACTIVITY_FORWARD_RESULT, so the transfer
          // screen's result goes to this activity's caller.
          transferIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

          DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
              this,
              new CarrierContactActivity$$ExternalSyntheticLambda4(
                  this, transferIntent, 20, null));
        } finally {
          finish();
        }
        return;
      }

      if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
        EuiccLog.get().i("Not starting the CurrentInitActivityLogic");
        finish();
        return;
      }
      // Defaults to 1 when the extra is missing, and is used only in the legacy-flow transfer
      // check below.
      int activationType =
          intent.getIntExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 1);

      BootstrapLog.logBootstrapCheckStatus(getContext());
      EuiccLog.get().i("isSimSetupPopupFlow = " + isSimSetupPopupFlow);
      // Writes back the value just read, so an intent that lacked the extra carries an explicit
      // false when its extras are copied onward, as in startActivationActivity.
      intent.putExtra("show_sim_setup_notification_immediately", isSimSetupPopupFlow);
      try {
        // Taken only with UI and a relaunch_contract extra, as added by createRestartWithUiIntent.
        // Any RuntimeException here, including the cross-user check below, is logged and routing
        // continues.
        if (isUsingUi() && intent.hasExtra("relaunch_contract")) {
          PendingContract.ErasedActivity erasedActivity =
              (PendingContract.ErasedActivity)
                  BundleKt.getPersistable(
                      intent.getExtras(),
                      "relaunch_contract",
                      PendingContract.ErasedActivity.Companion);
          if (erasedActivity != null) {
            EuiccLog.get()
                .i("Relaunching Euicc with UI to launch erasedActivity: " + erasedActivity.toString());
            // Start the relaunch contract's activity directly and record it in the onboarding graph.
            RemoteModelManager$RemoteModelManagerRegistration launchRegistration =
                DefaultActivityLauncherKt
                    .registerForActivityLaunch$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(
                        this.context, erasedActivity);
            Unit unit = Unit.INSTANCE;
            Launchable launchable =
                (Launchable) launchRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
            ActivityLauncher launcher = launchable.launcher(unit);
            Context launchContext =
                (Context) launchRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
            // One outgoing id is put into the intent as ONBOARDING_NODE_ID and used in both
            // onPrepareIntent and the graph event, linking the launched node to this activity's
            // node.
            long outgoingId = DefaultOnboardingTaskManager$Companion.newOutgoingId$ar$ds();
            long activityNodeId = AndroidNodeIdKt.activityNodeId(launchContext);
            Intent launchIntent = launcher.provideIntent(launchContext, unit);
            launchIntent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", outgoingId);
            launcher.onPrepareIntent(false, activityNodeId, outgoingId);
            OnboardingGraphLog$Companion graphLog = OnboardingGraphLog.Companion;
            Object eventArgument = launcher.provideEventArgument(unit);
            Instant now = Instant.now();
            NodeRef$Stable nodeRef = launcher.asNodeRef();
            graphLog.log(
                new OnboardingEvent.ActivityNodeExecutedDirectly(
                    nodeRef, activityNodeId, outgoingId, eventArgument, now));
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            int targetUserId = launchable.getTargetUserId(unit);
            // A launch for another user needs SDK 34 or later. Below that, the exception thrown
            // here is caught by the catch below and normal routing continues.
            if (targetUserId != UserHandle.myUserId()) {
              if (Build.VERSION.SDK_INT < 34) {
                throw new UnsupportedOperationException(
                    "Cross user activity launch is not supported on this platform, requires U+");
              }
              launchContext.startActivityAsUser(launchIntent, UserHandle.of(targetUserId));
            } else {
              launchContext.startActivity(launchIntent, null);
            }
            launchIntent.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1L);
            finish();
            return;
          }
        }
      } catch (RuntimeException e) {
        EuiccLog.get()
            .e(
                "Error trying to directly relaunch an intent from CurrentSuwInitActivityLogic,"
                    + " continuing with normal execution. "
                    + e.toString());
      }

      // Both the for_prov_profile extra and the provisioning-profile feature are required. The
      // activation screen is then told to force provisioning and to disable the provisioning
      // profile.
      if (intent.getBooleanExtra("for_prov_profile", false)
          && ViewCompat$Api30Impl.get$ar$class_merging$5e598765_0$ar$class_merging()
              .provisioningProfileEnabled()) {
        EuiccLog.get().i("Caller is SUW on skip. Go to activation over bootstrap");
        ViewCompat$Api28Impl.resetSmdsNotificationDownloadableSubs();
        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        intent.putExtra("DISABLE_PROV_PROFILE", true);
        startActivationActivity(intent);
        return;
      }

      // On U+, or when the legacy flow supports transfer, hand over to the SUW flow controller.
      if (isSetupWizard
          && (BuildCompat.isAtLeastU()
              || WindowInsetsCompat$TypeImpl30.supportTransferInLegacyFlow(activationType))) {
        // The existing intent's extras travel to the flow controller through
        // SuwFlowControllerActivity.getIntent, and the result is forwarded to this activity's
        // caller.
        EuiccLog.get().i("Caller is SUW. Go to SuwFlowControllerActivity");
        Intent flowControllerIntent =
            SuwFlowControllerActivity.getIntent(getContext(), true, intent)
                .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // This contract is used only to look up a HasTaskAlternative and to build the task intent
        // when running without UI.
        OnboardingActivityApiContract contract = SuwFlowControllerContract.INSTANCE;

        // With UI, the flow controller is started on the activity directly. If there is no
        // activity, nothing starts, but the method still returns and finishes.
        if (isUsingUi()) {
          Activity activity = this.activity;
          if (activity != null) {
            activity.startActivity(flowControllerIntent);
          }
          return;
        }

        // Without UI, run the contract's task alternative when it declares one.
        HasTaskAlternative taskAlternative =
            contract.getClass().getAnnotation(HasTaskAlternative.class);
        // If the annotation is missing, the code falls through to the runWithUiRestartingIfNeeded
        // launch with selector 18.
        if (taskAlternative != null) {
          Class taskClass = taskAlternative.task();
          Intent taskIntent = contract.createIntent(getContext(), flowControllerIntent);
          PendingContract.ErasedTask pendingTask =
              ActivityLogic.prepareTaskContractClass$ar$ds(
                  taskClass, new PersistableIntent(taskIntent));
          OnboardingLog.d$ar$ds(
              "ActivityLogic",
              _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_2(
                  pendingTask, "Logic is running without UI, launching backgroundAction ", "."));
          OnboardingTask onboardingTask = this.task;
          // With no task set, this throws, and the outer finally still calls finish before the
          // exception leaves onCreate.
          if (onboardingTask == null) {
            throw new IllegalStateException("Task not initialised in ".concat(toString()));
          }
          // Hands this logic and pendingTask to onboardingTask.async instead of starting any
          // activity.
          OnboardingTask.async$default$ar$ds(
              onboardingTask,
              null,
              new DataStoreImpl$transformAndWrite$2$newData$1(this, pendingTask, null, 5),
              3);
          return;
        }

        DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
            this,
            new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(
                this, flowControllerIntent, 18));
        return;
      }

      // Reached by a setup wizard caller only when the handoff above was skipped, meaning before U
      // and without legacy transfer support, or by any intent carrying notification_action.
      if (isSetupWizard
          || intent.hasExtra("notification_action")) {
        EuiccLog.get().i("Caller is SUW or from notification. Go to activation flow");
        ViewCompat$Api28Impl.resetSmdsNotificationDownloadableSubs();
        intent.putExtra("DISABLE_PROV_PROFILE", true);
        startActivationActivity(intent);
        return;
      }

      if (intent.hasExtra("download_flow_from_other_apps")) {
        EuiccLog.get().i("Caller is from other apps. Go to activation flow");
        intent.putExtra("DISABLE_PROV_PROFILE", true);
        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        startActivationActivity(intent);
        return;
      }

      // With no pSIM slot IDs, the eSIM intro page is used; otherwise the SIM missing page. Both
      // carry the incoming intent under original_intent.
      if (EuiccApplication.sInstance
          .getSimSlotMapping$ar$class_merging$ar$class_merging()
          .getPsimSlotIds()
          .isEmpty()) {
        EuiccLog.get().i("Caller is not SUW. No pSIM slot. Go to EsimIntro page.");
        Intent esimIntroIntent = EsimIntroActivity.getIntent$ar$ds(getContext());
        esimIntroIntent.putExtra("original_intent", intent);

        DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
            this, new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(this, esimIntroIntent, 2));
        return;
      }

      EuiccLog.get().i("Caller is not SUW. Go to SimMissing page.");
      Intent simMissingIntent = SimMissingActivity.getIntent(getContext(), false);
      simMissingIntent.putExtra("original_intent", intent);
      DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
          this, new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(this, simMissingIntent, 3));
      return;
    } finally {
      // Runs on every exit, including the early returns and any exception, so this logic always
      // finishes after routing.
      finish();
    }
  }

  /**
   * Copies all extras from intent, when it is not null, onto an ActivationActivity intent. The
   * result is forwarded to this activity's caller, and the launch goes through selector 0.
   */
  final void startActivationActivity(Intent intent) {
    Intent activationIntent = new Intent(getContext(), ActivationActivity.class);
    if (intent != null) {
      activationIntent.putExtras(intent);
    }
    activationIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

    DefaultActivityLauncherKt.$default$runWithUiRestartingIfNeeded(
        this, new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(this, activationIntent, 0));
  }

  @Override
  public final Intent createRestartWithUiIntent() {
    // When a relaunch contract exists, it is added as a Bundle under relaunch_contract, which
    // onCreate's relaunch branch reads back. Without one, the plain restart intent is returned.
    Intent restartIntent = DefaultActivityLauncherKt.$default$createRestartWithUiIntent(this);
    PendingContract.Activity relaunchPendingContract = getRelaunchPendingContract();
    if (relaunchPendingContract != null) {
      Bundle bundle =
          new Bundle(
              relaunchPendingContract.toPersistableBundle());
      restartIntent.putExtra("relaunch_contract", bundle);
    }
    return restartIntent;
  }
}
