/*
 * Runs one SM-DS profile discovery job off the main thread and turns its outcome into a
 * notification, a post-setup SIM popup, or a rescheduled job. The background step reads the event
 * type and notification counter from the job extras and first syncs Phenotype flags if they are
 * not yet available. It then defers, skips or runs discovery through the internal service. It
 * returns a pair of a result code and an optional event list, which onPostExecute reads on the
 * main thread. Every path of onPostExecute ends with a single jobFinished call.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import j$.util.DesugarArrays;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ProfileDiscoveryTask extends AsyncTask<Void, Void, Version$ECBlocks> {

  /**
   * Owning job service; it supplies the application context and receives jobFinished.
   */
  public final ProfileDiscoveryService discoveryService;
  final JobParameters params;

  public ProfileDiscoveryTask(ProfileDiscoveryService service, JobParameters params) {
    this.params = params;
    this.discoveryService = service;
  }

  /** Updates the carriers supported for pSIM conversion. */
  private static void updatePsimConversionSupportedCarriers(Context context) {
    // Gated by a feature flag; when it is off, the supported-carrier set is not updated.
    if (!EsimActivation.enablePsimConversion()) {
      EuiccLog.get().i("pSIM conversion feature is not enabled");
      return;
    }
    List supportedCarriers = ViewCompat$Api30Impl.getOverrideCarrierInfoListForConversion();
    EuiccLog.get().i("setPsimConversionSupportedCarriers:" + String.valueOf(supportedCarriers));
    EuiccManagerWrapper euiccManagerWrapper = EuiccManagerWrapper.get(context);
    try {
      // Copying into a HashSet collapses duplicate carrier entries before handing them to the
      // platform.
      HashSet setValue = new HashSet(supportedCarriers);
      euiccManagerWrapper.setPsimConversionSupportedCarriers(setValue);
    } catch (NoSuchMethodError | IllegalStateException e) {
      EuiccLog.get().e(e, "Error calling setPsimConversionSupportedCarriers.");
    }
  }

  @Override
  protected final Version$ECBlocks doInBackground(Void... params) {
    EuiccApplication app = EuiccApplication.sInstance;
    // Missing extras default to 0 for both the event type and the notification counter.
    int smdsRequestEventType = this.params.getExtras().getInt(
            "smds_request_event_type", 0);
    int notificationCounter = this.params.getExtras().getInt("notification_counter");

    // These values are captured before any sync, so the deferral check below uses the transfer and
    // download state from this moment.
    boolean isPhenotypeFlagAvailableBeforeSync = EsimPhenotype.isAvailable();
    String rootSmdsAddressBeforeSync =
        WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().getRootSmdsAddress();
    int transferState = TransferProfileSidecar.get().mState;
    boolean isProfileDownloadInProgress = EuiccPrefs.getIsDownloadingProfile();

    EuiccLog.get().i("Phenotype flag availability: " + EsimPhenotype.isAvailable()
            + " rootSmdsAddressBeforeSync: " + rootSmdsAddressBeforeSync
            + " transferState: " + transferState
            + " isProfileDownloadInProgress: " + isProfileDownloadInProgress);

    if (!isPhenotypeFlagAvailableBeforeSync) {
      EuiccLog.get().i("Phenotype flag is not available, registerSync and commit.");

      // Start synchronous registration and wait for callback to finish commit.
      CountDownLatch latch = new CountDownLatch(1);
      // The callback counts the latch down whether registration succeeds or fails.
      EuiccPhenotypeUtil.registerSync(app.getApplicationContext(), new PhenotypeSyncCallback(
              SystemClock.elapsedRealtime(), app,
              rootSmdsAddressBeforeSync, latch));
      try {
        // Waits at most 60 seconds (60 × 1000 ms); either way the job continues past this point.
        latch.await(60 * DateUtils.SECOND_IN_MILLIS, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        EuiccLog.get().e("Timed out waiting for flag sync");
      }

      // The carrier list update runs only on V or later, only for event type 1, and only after a
      // sync attempt in this run.
      if (BuildCompat.isAtLeastV() && smdsRequestEventType == 1) {
        updatePsimConversionSupportedCarriers(EuiccApplication.sInstance);
      }
    }

    // Defer the query while a transfer or download is in progress
    if ((transferState != -1 || isProfileDownloadInProgress)
            || (EsimActivation.INSTANCE.get().enableSuwPanAndroidMultiSimTransfer()
            && MultiTransferProfileSidecar.get().hasPendingTransferRequest())) {
      EuiccLog.get().i("Defer SM-DS query until transfer/download completes.");
      // A deferred result carries code 786436 and no list; onPostExecute reschedules the job on
      // that code without showing anything.
      return new Version$ECBlocks(786436, (Object) null);
    }

    boolean isTokenRegistrationRetryRequired =
            EuiccPrefs.isTokenRegistrationRetryRequired();
    EuiccLog.get().i("smdsRequestEventType: " + smdsRequestEventType
      + " isTokenRegistrationRetryRequired: " +
            isTokenRegistrationRetryRequired + " notificationCounter: " + notificationCounter);
    // A UiccSlotsException from the eUICC check is caught below and handled the same way as having
    // no active eUICC.
    try {
      // Don't scan SM-XX servers if we have no eUICCs.
      if (!app.getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging()
          .isAnyEuiccActive()) {
        EuiccLog.get().w("No eUICC available. Cancelling Profile Discovery job...");
        SdkFullVersionCompat$Api36Impl.setTokenRegistrationRetryRequired(smdsRequestEventType,
          true);
        ServerLog.get().logGetDefaultDownloadableSubscriptionList(smdsRequestEventType,
          131082,
                0 /* durationMillis */);
        return new Version$ECBlocks(131082, (Object) null);
      } else if (
        !SdkFullVersionCompat$Api36Impl.isPushRequest(smdsRequestEventType)
          && !isTokenRegistrationRetryRequired
          && notificationCounter <= 0
          && EdgeEffectCompat$Api31Impl.hasVisibleEsimProfiles(app)) {
        // Discovery is skipped only when all four hold: not a push request, no pending retry, a
        // counter of zero or less, and visible eSIM profiles. Code 0 with a null list then reaches
        // onPostExecute as no events.
        EuiccLog.get().i("eSIM profiles are found on the device, ignore discovery");
        return new Version$ECBlocks(0, (Object) null);
      } else if (smdsRequestEventType == 4) {
        // only run discovery service if push service is available
        String rootSmdsAddressList =
            EuiccApplication.sInstance.getSmdsFlags$ar$class_merging$ar$class_merging()
                .getRootSmdsAddress(discoveryService.getApplicationContext());
        EuiccLog.get().i("rootSmdsAddressList: " + rootSmdsAddressList);
        if (TextUtils.isEmpty(rootSmdsAddressList)) {
          EuiccLog.get().e("rootSmdsAddressList is empty");
        } else if (DesugarArrays.stream(TextUtils.split(rootSmdsAddressList, ","))
            .filter(new ProfileDiscoveryPushPredicate(this)).findAny().isPresent()) {
          return new Version$ECBlocks(
              0,
              (List) ViewCompat$Api29Impl.runWithInternalService(app,
                  new DiscoveryJobRunnable(smdsRequestEventType)));
        }
        // Reached when the address list is empty or no address supports push; both cases mark
        // retry and return code 786433 with no list.
        EuiccLog.get().i("Push service is not yet supported,"
            + " set the toke registration retry flag");
        SdkFullVersionCompat$Api36Impl.setTokenRegistrationRetryRequired(smdsRequestEventType,
          true);
        ServerLog.get().logGetDefaultDownloadableSubscriptionList(smdsRequestEventType,
          786433, 0 /* durationMillis */);
        return new Version$ECBlocks(786433, (Object) null);
      }

      // All other event types run discovery; the list may be null, which onPostExecute treats as
      // no events.
      return new Version$ECBlocks(0,
          (List) ViewCompat$Api29Impl.runWithInternalService(app,
              new DiscoveryJobRunnable(smdsRequestEventType)));
    } catch (UiccSlotsException e) {
      EuiccLog.get().w(
        e, "Unable to determine if on eSIM. Not polling SM-XX servers on boot");
      SdkFullVersionCompat$Api36Impl.setTokenRegistrationRetryRequired(smdsRequestEventType,
        true);
      ServerLog.get().logGetDefaultDownloadableSubscriptionList(smdsRequestEventType,
        131082, 0 /* durationMillis */);
      return new Version$ECBlocks(131082, (Object) null);
    }
  }

  @Override
  protected final void onPostExecute(Version$ECBlocks result) {
    EuiccLog.get().i("onPostExecute jobId: " + params.getJobId());
    // The list is taken from the result's object field and is null for any result built without
    // one.
    List events = result != null ? (List) result.Version$ECBlocks$ar$ecBlocks$adaa166_0 : null;
    // Deferral is checked before events, since a deferred result never has a list.
    if (result != null && result.ecCodewordsPerBlock == 786436) {
      // Job was deferred, don't show notification at all.
      EuiccLog.get().i("Defer discovery query");
      discoveryService.jobFinished(params, true /* needsReschedule */);
      return;
    }

    PersistableBundle extras = params.getExtras();
    if (events != null && !events.isEmpty()) {
      // Transfer and download state are checked again here, since they can change while the
      // background step runs.
      if (TransferProfileSidecar.get().mState != -1
          || (EsimActivation.INSTANCE.get().enableSuwPanAndroidMultiSimTransfer() &&
            MultiTransferProfileSidecar.get().hasPendingTransferRequest())) {
        // Don't show notification if transfer hasn't finished yet
        EuiccLog.get().i("Delay processing until after transfer completes.");
        discoveryService.jobFinished(params, true /* needsReschedule */);
        return;
      }
      if (EuiccPrefs.getIsDownloadingProfile()) {
        EuiccLog.get().i("Delay processing until after profile download completes.");
        discoveryService.jobFinished(params, true /* needsReschedule */);
        return;
      }
      EuiccLog.get().i("Found events on SM-DS to be processed during discovery service.");
      int notificationCounter = extras.getInt("notification_counter");
      EuiccNotificationManager.get().showProfileAvailableNotification(events, false,
              notificationCounter);
    } else {
      // Covers both a null list and an empty one.
      EuiccLog.get().i("No events on SM-DS found during discovery service.");
      SharedPreferences prefs = EuiccPrefs.open();
      boolean shouldShowSimPopup =
          prefs.getBoolean("is_should_show_sim_popup", false);
      if (shouldShowSimPopup) {
        // The popup flag is cleared before the checks, so it is consumed once even when the popup
        // is not shown.
        EuiccPrefs.setOrResetShowPostSetupSimPopup(/* shouldShowPostSetupSimPopup= */ false);
        if (!EdgeEffectCompat$Api31Impl.visibleActiveSubscriptionsFound(
                discoveryService.getApplicationContext()) &&
                !EuiccPrefs.getIsDownloadingProfile()) {
          PostSetupSimPopupService.showPostSetupSimPopup(
              discoveryService.getApplicationContext(), /* isPsimConversion= */ false);
        }
      }
    }
    // Reached after a notification or the no-events path; the job is finished without
    // rescheduling.
    discoveryService.jobFinished(params, false /* needsReschedule */);
  }
}
