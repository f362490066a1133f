/*
 * Schedules and runs a background job that asks an internal eUICC service for SM-DS discovery
 * events, and posts a profile-available notification when any come back. createAndScheduleJob puts
 * the request event type and a notification counter into the job extras and picks the job id from
 * the event type. onStartJob reads them back inside an AsyncTask, whose background step may first
 * sync Phenotype flags, then checks transfer and download state and eUICC availability, and
 * returns a result object holding a code and an optional event list. onPostExecute turns that
 * result into a deferral, a notification or a post-setup SIM popup, and each of its paths ends in
 * jobFinished. Running tasks are kept in mTasks by job id so onStopJob can cancel the matching
 * one.
 */
package com.android.euicc.service;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build.VERSION_CODES;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Uses {@link JobService} to check whether there are available profiles on SM-DS. */
public class ProfileDiscoveryService extends JobService {

  /**
   * Jobs run only once a network with internet capability is available. The request is built once
   * and shared by every job this class schedules.
   */
  private static final NetworkRequest REQUIRED_NETWORK =
      new NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build();
  // Default time gap in milliseconds for retry the job if the previous job failed.
  private static final long DEFAULT_SERVICE_JOB_TIME_MS = 30000L;
  /**
   * Set by each onStartJob to the task it just started, right before that task is stored in
   * mTasks.
   */
  private AsyncTask mTask;
  // Running tasks by job id, so stopping one job cancels only its own task.
  private final SparseArray<AsyncTask> mTasks = new SparseArray<>();

  /**
   * Scheduling reuses a fixed id per event type, so a new call replaces any pending job with the
   * same id under JobScheduler rules. For example, two calls with event types 0 and 1 both map to
   * id 3, and only the later one stays pending.
   */
  public static void createAndScheduleJob(
      Context context, int smdsRequestEventType, int notificationCounter) {
    EuiccLog.get().i("Profile Discovery createJob.");

    PersistableBundle persistableBundle = new PersistableBundle();
    persistableBundle.putInt("smds_request_event_type", smdsRequestEventType);
    persistableBundle.putInt("notification_counter", notificationCounter);

    // The Phenotype value is used only when it is positive; otherwise 30000 ms applies. With
    // linear backoff, the nth reschedule waits about n times this value, so 30 s, 60 s, 90 s with
    // the default.
    long jobTimeMillis =
        EsimActivation.jobRescheduleTimeMillis() > 0
            ? EsimActivation.jobRescheduleTimeMillis()
            : DEFAULT_SERVICE_JOB_TIME_MS;

    int jobId = getJobId(smdsRequestEventType);
    JobInfo job =
        new JobInfo.Builder(jobId, new ComponentName(context, ProfileDiscoveryService.class))
            .setRequiredNetwork(REQUIRED_NETWORK)
            .setBackoffCriteria(jobTimeMillis, JobInfo.BACKOFF_POLICY_LINEAR)
            .setExtras(persistableBundle)
            .build();

    EuiccLog.get().i("Schedule job with jobId: " + job.getId());
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    if (scheduler != null) {
      // The schedule result code is only logged; a failed schedule is not retried here.
      int errorCode = scheduler.schedule(job);
      EuiccLog.get().i("Scheduling result: " + errorCode);
    } else {
      EuiccLog.get()
          .e("No JobScheduler service found. Unable to schedule profile discovery job");
    }
  }

  /**
   * Maps event type 4 to id 7 and type 3 to id 8. Any other value, including the 0 that onStartJob
   * falls back to when the extra is missing, shares id 3.
   */
  public static int getJobId(int smdsRequestEventType) {
    if (smdsRequestEventType == 4) {
      return 7;
    } else if (smdsRequestEventType == 3) {
      return 8;
    } else {
      return 3;
    }
  }

  /**
   * Returns true so the job stays active until onPostExecute calls jobFinished. The real work is
   * handed to the task below so that this callback returns without blocking.
   */
  @Override
  public boolean onStartJob(JobParameters params) {
    EuiccLog.get().i("jobId %d is started", params.getJobId());

    // doInBackground runs on the shared thread pool, and onPostExecute runs on the main thread.
    // Jobs with different ids can therefore overlap.
    mTask =
        new AsyncTask<Void, Void, Version$ECBlocks>() {
          @Override
          protected Version$ECBlocks doInBackground(Void... voids) {
            EuiccApplication app = EuiccApplication.sInstance;
            // A missing event type reads as 0. That value fails every equality check below and is
            // not a push request unless isPushRequest says otherwise.
            int smdsRequestEventType =
                params.getExtras().getInt("smds_request_event_type", 0);
            int notificationCounter = params.getExtras().getInt("notification_counter");
            // Read once up front; this value alone decides whether the Phenotype sync below runs.
            boolean phenotypeFlagAvailability = EsimPhenotype.isAvailable();

            // Captured before any sync so the server log can report the root SM-DS address both
            // before and after it.
            String rootSmdsAddressBeforeSync =
                AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .getRootSmdsAddress();

            // The transfer state and download flag are snapshots taken before the sync, which can
            // take up to about a minute. They are checked only after the sync.
            int transferState = TransferProfileSidecar.get().mState;

            boolean isProfileDownloadInProgress = EuiccPrefs.getIsDownloadingProfile();
            EuiccLog.get()
                .i(
                    "Phenotype flag availability: " + EsimPhenotype.isAvailable()
                        + " rootSmdsAddressBeforeSync: " + rootSmdsAddressBeforeSync
                        + " transferState: " + transferState
                        + " isProfileDownloadInProgress: " + isProfileDownloadInProgress);

            // If phenotype flag is not available yet, do a sync
            if (!phenotypeFlagAvailability) {
              EuiccLog.get()
                  .i("Phenotype flag is not available, registerSync and commit.");
              // Either callback counts the latch down, so the await below ends as soon as the sync
              // succeeds or fails.
              CountDownLatch phenotypeCountDown = new CountDownLatch(1);
              long startTime = SystemClock.elapsedRealtime();
              EuiccPhenotypeUtil.registerSync(
                  app.getApplicationContext(),
                  new FutureCallback<Configurations>() {
                    @Override
                    public void onSuccess(Configurations config) {
                      long time = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
                      EuiccLog.get()
                          .i(
                              "Phenotype sync is completed in %d ms, config is null: %b",
                              time, config == null);
                      // With a config, the snapshot is committed and the cache invalidated so that
                      // later flag reads can see the new values. The loop below then polls for
                      // them.
                      if (config != null) {
                        Context context = app.getApplicationContext();
                        // Commit the config
                        new PhenotypeClient(context).commitToConfiguration(config.snapshotToken_);
                        // Invalidate the config cache
                        ConfigurationContentLoader.invalidateCache(
                            PhenotypeConstants.getContentProviderUri(
                                EuiccPhenotypeUtil.getEuiccPhenotypePackageName(
                                    app.getApplicationContext())));
                        // The loop sleeps 1 s and decrements before it tests the flags. If the
                        // flags show up after the first sleep, it stops with 2 attempts left;
                        // otherwise it exits after three sleeps, about 3 s in all.
                        int retryAttemptLeft = 3;
                        try {
                          do {
                            EuiccLog.get()
                                .i("Retrying for Phenotype commit No. " + (3 - retryAttemptLeft));
                            Thread.sleep(1000);
                            retryAttemptLeft--;
                          } while (!EsimPhenotype.isAvailable() && retryAttemptLeft > 0);
                        } catch (InterruptedException ie) {
                          EuiccLog.get()
                              .e("Cannot access flags after commit: " + ie.getMessage());
                        }
                      }
                      // The post-sync root address is read again here, so the log pairs it with
                      // the value captured before the sync. The message tells a null config apart
                      // from a real one.
                      ServerLog.get()
                          .logPhenotypeSync(
                              time,
                              "SUCCESS",
                              "PROFILE_DS",
                              false,
                              rootSmdsAddressBeforeSync,
                              AppSearchEnvironmentFactory
                                  .get$ar$class_merging$5e598765_0$ar$class_merging()
                                  .getRootSmdsAddress(),
                              config != null ? "Sync success" : "Commit configurations is null");
                      // Counted down only after the commit and polling, so the waiting thread also
                      // waits for those steps.
                      phenotypeCountDown.countDown();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                      EuiccLog.get().e("Failed to registerSync");
                      long time = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
                      ServerLog.get()
                          .logPhenotypeSync(
                              time,
                              "FAIL",
                              "PROFILE_DS",
                              false,
                              rootSmdsAddressBeforeSync,
                              AppSearchEnvironmentFactory
                                  .get$ar$class_merging$5e598765_0$ar$class_merging()
                                  .getRootSmdsAddress(),
                              throwable.getMessage());
                      phenotypeCountDown.countDown();
                    }
                  });
              try {
                // Waits at most 60 s, and the await's return value is ignored. On timeout the job
                // goes on with whatever flags are present, and a late callback only releases a
                // latch no one waits on.
                phenotypeCountDown.await(60 * 1000, TimeUnit.MILLISECONDS);
              } catch (InterruptedException ie) {
                EuiccLog.get().e("Timed out waiting for flag sync");
              }
              // Runs only on the sync path, on Android V or newer, and only for event type 1.
              if (BuildCompat.isAtLeastV() && smdsRequestEventType == 1) {
                updatePsimConversionSupportedCarriers(EuiccApplication.sInstance);
              }
            }

            // A transfer state other than -1, or a download in progress, returns code 786436.
            // onPostExecute treats that code as a request to reschedule. Unlike the paths below,
            // this one sets no retry flag and writes no server log.
            if (transferState != -1 || isProfileDownloadInProgress) {
              EuiccLog.get().i("Defer SM-DS query until transfer/download completes.");
              return new Version$ECBlocks(786436, (Object) null /*no data yet*/);
            }
            // Read only after the sync and the deferral check.
            final boolean isRegistrationRetryRequired =
                EuiccPrefs.isTokenRegistrationRetryRequired();

            EuiccLog.get()
                .i(
                    "smdsRequestEventType: "
                        + smdsRequestEventType
                        + " isTokenRegistrationRetryRequired: "
                        + isRegistrationRetryRequired
                        + " notificationCounter: "
                        + notificationCounter);

            // If slot state can't be read or no eUICC is active, the retry flag is set for this
            // event type, code 131082 is logged, and no events are returned. onPostExecute then
            // handles the job as the empty case and finishes it without a reschedule.
            boolean isEuiccActive;
            try {
              isEuiccActive = app.getUiccSlotsManager$ar$class_merging().isAnyEuiccActive();
            } catch (UiccSlotsException ex) {
              EuiccLog.get()
                  .w(
                      ex,
                      "Unable to determine if on eSIM. Not polling"
                          + " SM-XX servers on boot");
              // Can't do anything before UiccSlotsManager is initialized.
              RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(smdsRequestEventType, true);
              ServerLog.get()
                  .logGetDefaultDownloadableSubscriptionList(smdsRequestEventType, 131082, 0L);
              return new Version$ECBlocks(131082, (Object) null /*no data*/);
            }
            if (!isEuiccActive) {
              EuiccLog.get()
                  .w("No eUICC available. Cancelling Profile Discovery job...");
              RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(smdsRequestEventType, true);
              ServerLog.get()
                  .logGetDefaultDownloadableSubscriptionList(smdsRequestEventType, 131082, 0L);
              return new Version$ECBlocks(131082, (Object) null /*no data*/);
            }

            // Discovery runs if any condition holds: a push request, a pending retry, a positive
            // counter, or no visible eSIM profile. For example, event type 1 with a visible
            // profile, no pending retry and counter 0 skips the query with code 0 and no events.
            if (RecyclerView$Api35Impl.isPushRequest(smdsRequestEventType)
                || isRegistrationRetryRequired
                || notificationCounter > 0
                || !GenericDocumentToPlatformConverter$ApiHelperForB.hasVisibleEsimProfiles(app)) {

              // Event type 4 also needs at least one configured root SM-DS address that supports
              // push.
              if (smdsRequestEventType == 4) {
                String rootSmdsAddressList =
                    EuiccApplication.sInstance
                        .getSmdsFlags$ar$class_merging$ar$class_merging()
                        .getRootSmdsAddress(ProfileDiscoveryService.this.getApplicationContext());

                EuiccLog.get().i("rootSmdsAddressList: " + rootSmdsAddressList);
                boolean pushServiceSupported = false;
                if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(rootSmdsAddressList)) {
                  EuiccLog.get().e("rootSmdsAddressList is empty");
                } else {
                  // The list is split on commas, and findAny stops at the first address that
                  // passes. With two entries where only the second supports push, the result is
                  // true.
                  pushServiceSupported =
                      Arrays.stream(TextUtils.split(rootSmdsAddressList, ","))
                          .filter(
                              rootSmdsAddress ->
                                  RecyclerView$Api35Impl.isPushServiceSupported(
                                      ProfileDiscoveryService.this.getApplicationContext(),
                                      rootSmdsAddress))
                          .findAny()
                          .isPresent();
                }
                // No address supports push: type 4 is flagged for retry and the job ends with code
                // 786433 and no events.
                if (!pushServiceSupported) {
                  EuiccLog.get()
                      .i(
                          "Push service is not yet supported, set the toke registration retry "
                              + "flag");
                  RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(4, true);
                  ServerLog.get().logGetDefaultDownloadableSubscriptionList(4, 786433, 0L);
                  return new Version$ECBlocks(786433, (Object) null /*no data*/);
                }
              }

              final int eventTypeCopy = smdsRequestEventType;
              // Each failure path in run sets the retry flag for this event type and logs its own
              // code before returning null.
              List events =
                  (List)
                      EuiccNtnProfileClassOverrideMapping.runWithInternalService(
                          app,
                          new InternalServiceUtil$InternalServiceRunnable() {
                            @Override
                            public Object run(IInternalEuiccService$Stub internal) {
                              // Binding failed; code 786434 marks this case in the server log.
                              if (internal == null) {
                                EuiccLog.get().e("Cannot bind IInternalEuiccService.");
                                RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(
                                    eventTypeCopy, true);
                                ServerLog.get()
                                    .logGetDefaultDownloadableSubscriptionList(
                                        eventTypeCopy, 786434, 0L);
                                return null;
                              }
                              try {
                                // A RemoteException is logged with code 786435 instead of 786434,
                                // so the two failure causes can be told apart.
                                return internal.executeDiscoveryJob(eventTypeCopy);
                              } catch (RemoteException e) {
                                EuiccLog.get()
                                    .e(
                                        e,
                                        "Cannot get SM-DS events during discovery service.");
                                RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(
                                    eventTypeCopy, true);
                                ServerLog.get()
                                    .logGetDefaultDownloadableSubscriptionList(
                                        eventTypeCopy, 786435, 0L);
                                return null;
                              }
                            }
                          });
              // Code 0 is returned whether or not events is null; onPostExecute decides by whether
              // the list is empty.
              return new Version$ECBlocks(0, events);
            } else {
              EuiccLog.get().i("eSIM profiles are found on the device, ignore discovery");
              return new Version$ECBlocks(0, (Object) null /*no data*/);
            }
          }

          /** Update euicc service with list of carrier's ids defined as psim supported carriers. */
          @RequiresApi(VERSION_CODES.VANILLA_ICE_CREAM)
          private void updatePsimConversionSupportedCarriers(Context context) {
            // Without the pSIM conversion flag, nothing is sent to the eUICC manager.
            if (!EsimActivation.enablePsimConversion()) {
              EuiccLog.get().i("pSIM conversion feature is not enabled");
              return;
            }
            List supportedCarriers =
                RecyclerView$Api35Impl.getOverrideCarrierInfoListForConversion();
            EuiccLog.get().i("setPsimConversionSupportedCarriers:" + supportedCarriers);
            EuiccManagerWrapper euiccManager = EuiccManagerWrapper.get(context);
            try {
              // The list is copied into a set for the manager. Both caught errors are only logged,
              // so discovery goes on after a failure here.
              euiccManager.setPsimConversionSupportedCarriers(new HashSet<>(supportedCarriers));
            } catch (NoSuchMethodError | IllegalStateException exception) {
              EuiccLog.get().e(exception, "Error calling setPsimConversionSupportedCarriers.");
            }
          }

          // Checks the deferral code first, then splits on whether any events came back.
          @Override
          protected void onPostExecute(Version$ECBlocks result) {
            EuiccLog log = EuiccLog.get();
            log.i("onPostExecute jobId: " + params.getJobId());
            // A null result gives null events, which falls into the no-events branch.
            List events = result != null ? (List) result.Version$ECBlocks$ar$ecBlocks : null;
            // Transfer or download was in progress, run the job again later.
            if (result != null
                && result.ecCodewordsPerBlock == 786436) {
              EuiccLog.get().i("Defer discovery query");
              jobFinished(params, /* wantsReschedule= */ true);
              return;
            }
            PersistableBundle extras = params.getExtras();
            // No events: a pending post-setup SIM popup flag is cleared before anything else, so
            // it is acted on at most once. The popup shows only when no visible active
            // subscription exists and no download is in progress.
            if (events == null || events.isEmpty()) {
              EuiccLog.get().i("No events on SM-DS found during discovery service.");
              if (EuiccPrefs.open().getBoolean("is_should_show_sim_popup", false)) {
                // Reset the init value
                EuiccPrefs.setOrResetShowPostSetupSimPopup(false);
                if (!GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(
                    getApplicationContext())) {
                  // No visible active Subscription found on device, show post setup sim popup
                  // Otherwise, do not show the popup. Possible we already download eSIM during
                  // profile discovery and let them use it.
                  if (!EuiccPrefs.getIsDownloadingProfile()) {
                    PostSetupSimPopupService.showPostSetupSimPopup(
                        getApplicationContext(), false);
                  }
                }
              }
            } else {
              // Transfer and download state are read again because they may have changed since the
              // background step. Either one reschedules the job with backoff instead of showing
              // the notification.
              if (TransferProfileSidecar.get().mState != -1) {
                EuiccLog.get().i("Delay processing until after transfer completes.");
                jobFinished(params, /* wantsReschedule= */ true);
                return;
              }
              if (EuiccPrefs.getIsDownloadingProfile()) {
                EuiccLog.get().i("Delay processing until after profile download completes.");
                jobFinished(params, /* wantsReschedule= */ true);
                return;
              }
              EuiccLog.get()
                  .i("Found events on SM-DS to be processed during discovery service.");
              // The same counter the background step read from the extras, passed on to the
              // notification.
              int notificationCounter = extras.getInt("notification_counter");
              EuiccNotificationManager.get()
                  .showProfileAvailableNotification(events, false, notificationCounter);
            }
            // Reached from the no-events and notification paths; the job is reported done without
            // a reschedule.
            jobFinished(params, /* wantsReschedule= */ false);
          }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    // Stored under the job id so onStopJob can find this task. A later job with the same id
    // replaces the entry.
    mTasks.put(params.getJobId(), mTask);
    return true;
  }

  /**
   * Cancels only the task for the stopped job id. cancel(true) interrupts the background thread,
   * and a cancelled AsyncTask skips onPostExecute, so jobFinished is not called. Returning false
   * tells JobScheduler not to reschedule.
   */
  @Override
  public boolean onStopJob(JobParameters params) {
    EuiccLog.get()
        .i("Job with %d is stopped, reason: %d", params.getJobId(), params.getStopReason());
    // Cancel the current job if stopped.
    AsyncTask task = mTasks.get(params.getJobId());
    // Removed before cancelling, so a later job with the same id starts with no stale entry.
    mTasks.remove(params.getJobId());
    if (task != null) {
      task.cancel(true);
    }
    return false;
  }
}
