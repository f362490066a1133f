/*
 * Bundles many small deferred actions into one Runnable. The constructor stores two untyped
 * arguments and an integer selector, and run() casts the arguments to the types that selector
 * expects, then performs the action. Most cases start an activity from an ActivityLogic or
 * BaseActivityLogic, some of them for a result with a request code. Other cases report carrier web
 * portal outcomes, refresh GmsCore transfer availability, make sure an embedded SIM slot is
 * active, show a QR bitmap, run application start-up work or attach a messenger connection. A
 * caller that pairs a selector with the wrong argument types fails with ClassCastException only
 * when run() executes.
 */
package com.android.euicc.ui.suw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.ViewCompat$Api28Impl;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.service.DeleteTestProfileService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.android.euicc.util.QRCodeRunnable;
import com.android.onboarding.control.emulation.ActivityLogic;
import com.google.android.euicc.EuiccGoogleBaseApplication;
import com.google.android.euicc.EuiccGoogleBaseApplication$1;
import com.google.android.euicc.EuiccGoogleBaseApplication$2;
import com.google.android.euicc.R;
import com.google.android.euicc.config.ProfileFlags;
import com.google.android.euicc.util.DeviceUtil;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import googledata.experiments.mobile.euicc.features.EsimDevice;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

// Runnable shared by several call sites; the id given at construction selects the action.
public final class CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2 implements Runnable {
  /**
   * Chooses the branch in run(). Values 0 to 19 have their own cases, and any other value falls to
   * default, which treats the arguments as a messenger connection and a binder.
   */
  private final int switchingField;
  /**
   * Read as "first" in run(). The three-argument constructor fills it from its first parameter,
   * and the four-argument constructor fills it from its second.
   */
  public final Object CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$0;
  public final Object CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$1;

  /**
   * Nothing is checked here; the argument types are only enforced by the casts in run().
   */
  public CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(Object first, Object second, int id) {
    this.switchingField = id;
    this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$0 = first;
    this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$1 = second;
  }

  // Same as above, but stores the two arguments the other way round.
  public CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2(
      Object first, Object second, int id, byte[] marker) {
    // The byte[] parameter is never read, and callers such as CurrentSuwInitActivityLogic pass
    // null just to select this overload.
    this.switchingField = id;
    this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$1 = first;
    this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$0 = second;
  }

  @Override
  public final void run() {
    // Both fields are read once, and each case then interprets them according to the selector.
    Object first = this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$0;
    Object second = this.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda2$ar$f$1;
    switch (this.switchingField) {
      case 0:
        // Selector 0 is used by CurrentSuwInitActivityLogic.startActivationActivity: first is the
        // logic and second is the ActivationActivity intent.
        Object targetIntent = second;
        ActivityLogic initLogic = (ActivityLogic) first;
        initLogic.startActivity((Intent) targetIntent);
        return;
      // Built with the four-argument constructor in CurrentSuwInitActivityLogic.onCreate, so the
      // logic passed first lands in the second slot and the executor running this task lands in
      // the first.
      case 1:
        ActivityLogic transferLogic = (ActivityLogic) second;
        boolean isTransferAvailable;
        try {
          Context transferContext = transferLogic.getContext();
          isTransferAvailable =
              (Boolean)
                  ContextDataProvider.await(
                      new InternalEsimTransferClient(transferContext)
                          .isEsimTransferAvailable$ar$ds());
        } catch (InterruptedException | ExecutionException e) {
          // If the availability result is interrupted or fails, transfer is treated as unavailable
          // rather than letting the exception escape the executor thread.
          EuiccLog.get()
              .i("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e);
          isTransferAvailable = false;
        }
        ExecutorService availabilityExecutor = (ExecutorService) first;
        EuiccLog.get()
            .i("Sync 2 the flag-supportXosTransferFromGmscore: " + isTransferAvailable);
        // The value is stored through ViewCompat$Api28Impl so other code can read it later; the
        // log line above records the same value.
        ViewCompat$Api28Impl.setXosTransferAvailabilityInGmsCore(isTransferAvailable);
        // After shutdown the single-thread executor made for this task accepts no new work and
        // lets its thread end once this task returns.
        availabilityExecutor.shutdown();
        return;
      // Selectors 2 and 3 launch the eSIM intro and SIM missing intents built in
      // CurrentSuwInitActivityLogic, and they behave the same as case 0.
      case 2:
        ((ActivityLogic) first).startActivity((Intent) second);
        return;
      case 3:
        ((ActivityLogic) first).startActivity((Intent) second);
        return;
      case 4:
        // Selector 4: first is an activation code handed to the portal activity's handleSuccess.
        SuwCarrierWebPortalActivity$EuiccPortal successPortal =
            (SuwCarrierWebPortalActivity$EuiccPortal) second;
        SuwCarrierWebPortalActivity successActivity =
            (SuwCarrierWebPortalActivity) successPortal.activity;
        String activationCode = (String) first;
        successActivity.handleSuccess(activationCode);
        return;
      // Selector 5: first is an error message passed with the portal activity to its error
      // handler.
      case 5:
        SuwCarrierWebPortalActivity$EuiccPortal errorPortal =
            (SuwCarrierWebPortalActivity$EuiccPortal) second;
        SuwCarrierWebPortalActivity errorActivity =
            (SuwCarrierWebPortalActivity) errorPortal.activity;
        String errorMessage = (String) first;
        SuwCarrierWebPortalActivity._$$Nest$mhandleError$ar$ds$dfdea6a1_0(errorActivity, errorMessage);
        return;
      // Selector 6 picks the existing carrier profile whose ICCID equals first, then either
      // reports error 13 or starts loading subscription info.
      case 6:
        String iccid = (String) first;
        SuwCarrierWebPortalActivity$EuiccPortal restorePortal =
            (SuwCarrierWebPortalActivity$EuiccPortal) second;
        SuwCarrierWebPortalActivity restoreActivity =
            (SuwCarrierWebPortalActivity) restorePortal.activity;
        EuiccProfileInfo restoredProfile = null;
        // TextUtils.isEmpty treats both null and "" as having nothing to restore.
        if (TextUtils.isEmpty(iccid)) {
          EuiccLog.get().w("No carrier profiles to restore");
        } else {
          List existingCarrierProfiles = restoreActivity.mExistingCarrierProfiles;
          if (existingCarrierProfiles == null || existingCarrierProfiles.isEmpty()) {
            EuiccLog.get().w("No carrier profiles to restore");
          } else {
            Iterator iterator =
                restoreActivity.mExistingCarrierProfiles.iterator();
            // The loop stops at the first match, so with duplicate ICCIDs the earliest profile in
            // the list wins. If the list runs out, restoredProfile stays null.
            while (true) {
              if (iterator.hasNext()) {
                EuiccProfileInfo profile = (EuiccProfileInfo) iterator.next();
                if (profile.getIccid().equals(iccid)) {
                  restoredProfile = profile;
                  break;
                }
              } else {
                EuiccLog.get().w("ICCID not found in existing profiles");
                break;
              }
            }
          }
        }
        // The field is assigned on every path, so a profile restored earlier is cleared when this
        // lookup finds none.
        restoreActivity.mRestoredEuiccProfile = restoredProfile;
        if (restoreActivity.mRestoredEuiccProfile == null) {
          // The ICCID is logged through Pii.iccid and not as raw text.
          EuiccLog.get().e("Restored ICCID " + Pii.iccid(iccid) + " not found.");
          restoreActivity.handleError(13);
          return;
        }
        // When a match is found, progress is shown, and then the activity is added as a listener
        // before the sidecar runs, so it is registered when the sidecar reports.
        restoreActivity.showProgress(restoreActivity.getString(R.string.download_web_sub_title));
        restoreActivity.mGetSubscriptionInfoListSidecar =
            GetSubscriptionInfoListSidecar.get(restoreActivity.getSupportFragmentManager());
        restoreActivity.mGetSubscriptionInfoListSidecar.addListener(
            (AbstractSidecar$Listener) restoreActivity);
        restoreActivity.mGetSubscriptionInfoListSidecar.run();
        return;
      // Selector 7 turns the default SM-DP+ address into an encoded activation code and reports
      // success. If parsing fails, it reports error code 9 instead.
      case 7:
        String smdpAddress = (String) first;
        SuwCarrierWebPortalActivity$EuiccPortal smdpPortal =
            (SuwCarrierWebPortalActivity$EuiccPortal) second;
        try {
          ((SuwCarrierWebPortalActivity) smdpPortal.activity)
              .handleSuccess(
                  ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress).asEncodedString());
        } catch (ParseActivationCodeException exception) {
          EuiccLog.get().e("Failed to parse default SMDP address into activation code: %s", smdpAddress);
          ((SuwCarrierWebPortalActivity) smdpPortal.activity)
              .handleError(9);
        }
        return;
      // Selector 8 calls finish in a finally block, so the logic finishes even if startActivity
      // throws.
      case 8:
        Intent launchIntent = (Intent) second;
        BaseActivityLogic finishingLogic = (BaseActivityLogic) first;
        try {
          finishingLogic.startActivity(launchIntent);
        } finally {
          finishingLogic.finish();
        }
        return;
      // Selector 9 casts second to both SuwFlowControllerActivityLogic and BaseActivityLogic, so
      // that object must be both. It relaunches TransferProfileActivity with the single request.
      case 9:
        ProfileTransferRequest request = (ProfileTransferRequest) first;
        SuwFlowControllerActivityLogic flowControllerLogic = (SuwFlowControllerActivityLogic) second;
        BaseActivityLogic activityLogic = (BaseActivityLogic) second;
        Intent intent =
            TransferProfileActivity.getIntent(
                    flowControllerLogic.context,
                    activityLogic.inSetupWizard,
                    false,
                    Arrays.asList(request),
                    false,
                    activityLogic.isExtraForProvProfile,
                    false)
                .putExtra("RELAUNCH_LPA", true)
                .putExtra("is_oem_xos_transfer", flowControllerLogic.isOemXosTransfer)
                .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // Forwards the original_intent extra from this logic's own launch intent. If that extra is
        // absent, the value forwarded is null.
        intent.putExtra("original_intent",
            (Intent) activityLogic.getIntent().getParcelableExtra("original_intent"));
        activityLogic.startActivity(intent);
        return;
      case 10:
        Intent transferIntent = (Intent) second;
        BaseActivityLogic logic = (BaseActivityLogic) first;
        logic.startActivity(transferIntent);
        return;
      // Selectors 11, 12 and 13 start activities for a result with request codes 1004, 1001 and
      // 1005, so the caller's result handling can tell which launch returned.
      case 11:
        BaseActivityLogic esimLogic = (BaseActivityLogic) first;
        Intent esimIntent = (Intent) second;
        esimLogic.startActivityForResult(esimIntent, 1004);
        return;
      case 12:
        BaseActivityLogic logicActivity = (BaseActivityLogic) first;
        Intent smdxIntent = (Intent) second;
        logicActivity.startActivityForResult(smdxIntent, 1001);
        return;
      case 13:
        BaseActivityLogic meteredLogic = (BaseActivityLogic) first;
        Intent meteredAgreementIntent = (Intent) second;
        meteredLogic.startActivityForResult(meteredAgreementIntent, 1005);
        return;
      case 14:
        BaseActivityLogic setupLogic = (BaseActivityLogic) first;
        Intent esimSetupIntentByType = (Intent) second;
        setupLogic.startActivity(esimSetupIntentByType);
        return;
      case 15:
        BaseActivityLogic transferOptionLogic = (BaseActivityLogic) first;
        Intent selectTransferOptionIntent = (Intent) second;
        transferOptionLogic.startActivity(selectTransferOptionIntent);
        return;
      case 16:
        ExecutorService executorService = (ExecutorService) first;
        TransferProfileSidecar profileTransferSidecar =
            (TransferProfileSidecar) second;
        // Starts as true and is cleared only after the slot check and any switch complete without
        // an exception. If no embedded slot is active, the switch is requested with -1.
        boolean switchFailed = true;
        try {
          NetworkCache slotsManager = profileTransferSidecar.mSlotsManager$ar$class_merging;
          if (!slotsManager.isAnyEmbeddedSlotActive()) {
            EuiccLog.get().i("No active embedded slots, switch to embedded slots");
            slotsManager.switchToEmbeddedSlot(-1);
          }
          switchFailed = false;
        } catch (InterruptedException | UiccSlotsException e) {
          EuiccLog.get().e("Failed to switch to the embedded slot");
        }
        // The outcome is posted to the sidecar's main-thread handler instead of being delivered on
        // this background thread.
        profileTransferSidecar.mMainThreadHandler.post(
            new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(
                profileTransferSidecar, switchFailed, 2));
        // Shuts down the ExecutorService passed as first, so it takes no more work.
        executorService.shutdown();
        return;
      case 17:
        QRCodeRunnable qrCodeRunnableObj = (QRCodeRunnable) first;
        Bitmap bitmap = (Bitmap) second;
        // If mQrCodeListener yields null, the bitmap is dropped and nothing changes on screen.
        QrCodeDialogFragment qrCodeFragment = (QrCodeDialogFragment) qrCodeRunnableObj.mQrCodeListener.get();
        if (qrCodeFragment != null) {
          // The spinner is hidden and the image view shown before the bitmap is set, which swaps
          // the loading state for the QR code.
          qrCodeFragment.mSpinner.setVisibility(View.GONE);
          qrCodeFragment.mQrCodeImageView.setVisibility(View.VISIBLE);
          qrCodeFragment.mQrCodeImageView.setImageBitmap(bitmap);
        }
        return;
      case 18:
        ActivityLogic startingLogic = (ActivityLogic) first;
        Intent activityIntent = (Intent) second;
        // Starts the intent on the host Activity directly. If the logic has no activity, nothing
        // is launched and no error is raised.
        Activity hostActivity = startingLogic.activity;
        if (hostActivity != null) {
          hostActivity.startActivity(activityIntent);
        }
        return;
      case 19:
        EuiccGoogleBaseApplication application = (EuiccGoogleBaseApplication) second;
        Log.i("EuiccGoogle", "initialize");
        // Only when the EsimDevice check passes and ro.boot.cid is one of the comma-separated
        // entries in ro.setupwizard.esim_cid_ignore is EuiccGoogleBaseApplication$1 run on the
        // thread pool. For example, a property of "a,b" with cid "b" runs it.
        if (EsimDevice.isPixel3Device()) {
          String property = DeviceUtil.getProperty("ro.setupwizard.esim_cid_ignore");
          String cid = DeviceUtil.getProperty("ro.boot.cid");
          if (Arrays.asList(TextUtils.split(property, ","))
              .contains(cid)) {
            new EuiccGoogleBaseApplication$1(application)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
          }
        }

        Log.d("EuiccGoogle", "Sync and register phenotype flags");
        // Registers the phenotype sync with the value 5000, then refreshes the country cache, the
        // supported countries and the pSIM conversion carriers.
        EuiccPhenotypeUtil.registerSync(
            application.getApplicationContext(), 5000, "EuiccGoogleBaseApplication");
        PhenotypeUpdatedReceiver.updateGlobalCountryCache();
        PhenotypeUpdatedReceiver.setSupportedCountries(application.getApplicationContext());
        PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(
            application.getApplicationContext());

        // Three stored SMDS states are reset on every run of this start-up path.
        ViewCompat$Api28Impl.resetSmdsNotificationDownloadableSubs();
        ViewCompat$Api28Impl.resetSmdsDiscoveryDownloadableSubs();
        ViewCompat$Api28Impl.resetSmdsDiscoveryState();
        boolean isSystemUser = DeviceInfo.isSystemUser(application.getApplicationContext());
        boolean isDeviceProvisioned =
            DisplayStats.isDeviceProvisioned(
                application.getApplicationContext());
        boolean deleteTs48TestProfile = new ProfileFlags().shouldDeleteTs48TestProfile();

        Log.i(
            "EuiccGoogle",
            "isSystemUser: "
                + isSystemUser
                + " isDeviceProvisioned: "
                + isDeviceProvisioned
                + " deleteTestProfile: "
                + ViewCompat$Api28Impl.getDeleteTestProfile()
                + " deleteTs48TestProfile flag: "
                + deleteTs48TestProfile
                + " esimFlowStarted: "
                + EuiccPrefs.getEsimFlowStarted());
        // The test-profile deletion job is scheduled only when all four hold: system user, device
        // provisioned, the delete-test-profile setting, and the TS.48 flag.
        if (isSystemUser && isDeviceProvisioned && ViewCompat$Api28Impl.getDeleteTestProfile()
            && deleteTs48TestProfile) {
          DeleteTestProfileService.createAndScheduleJob(
              application.getApplicationContext(), true);
        }
        application.showSetupSimNotification(true, true);
        application.registerActivityLifecycleCallbacks(new EuiccGoogleBaseApplication$2(application));
        ((ExecutorService) first).shutdown();
        return;
      default:
        // Default case: the binder is attached while holding the connection's monitor, so the
        // state change and the request scheduling happen together for any other code locking the
        // same connection.
        MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) first;
        IBinder service = (IBinder) second;
        synchronized (connection) {
          // A null binder is handled as a disconnect with a fixed reason.
          if (service == null) {
            connection.handleDisconnect$ar$ds$c6558be_0("Null service connection");
          } else {
            try {
              connection.gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging =
                  new RemoteModelManager$RemoteModelManagerRegistration(service);
              // The state is set to 2 before queued requests are scheduled. A RemoteException
              // while building the messenger disconnects, using the exception message as the
              // reason.
              connection.state = 2;
              connection.scheduleSendingRequests();
            } catch (RemoteException e) {
              String msg = e.getMessage();
              connection.handleDisconnect$ar$ds$c6558be_0(msg);
            }
          }
        }
        return;
    }
  }
}
