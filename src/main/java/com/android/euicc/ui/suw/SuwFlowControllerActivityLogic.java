/*
 * Runs the eSIM part of device setup as one controller that decides, step by step, whether to
 * download a profile, transfer one from another phone over a Play services session, show a
 * SIM-ready or blocking page, or end with a plain result. onCreate reads the caller's flags from
 * the "original_intent" sub-intent and builds the sidecars. onResume then starts the initial flow,
 * and startFlowControl branches on the activation type. Launched pages report back through
 * onActivityResult, which routes by request code and result code. The open transfer session is
 * held in transferSignal or cancellationSignal, chosen by the same feature flag everywhere, and
 * endTransferSession, onBackPressed and finalizeTransfer test that field to decide whether cleanup
 * is still due.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.ui.activation.PortalPredicate;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog$Builder;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api28Impl;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.service.UiccSlotsSwitchService;
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic;
import com.android.euicc.sidecar.AbstractEnableEsimSidecar;
import com.android.euicc.sidecar.AbstractPhenotypeSyncSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.EnableEsimSidecar;
import com.android.euicc.sidecar.EnableEsimSidecarLogic;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.PhenotypeSyncSidecar;
import com.android.euicc.sidecar.PhenotypeSyncSidecarLogic;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.android.euicc.sidecar.ProfileDiscoverySidecar$DiscoveryListener;
import com.android.euicc.sidecar.ProfileDiscoverySidecar$EuiccSwitchResult;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.ActivationActivityLogic;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.settings.DevSettingsFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.ProfileTransferRequest$PersistableCreator;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.SelectTransferProfileErrorActivity;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.control.OrchestratedTask$OrchestratedLauncher;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.PersistableUnit;
import com.google.android.euicc.R;
import com.google.android.euicc.xos.XosConnectionService$2;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata$Group;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.DescriptionMixin;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import j$.util.Base64;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens to ProfileDiscoverySidecar through onProfileDiscoveryComplete and to the phenotype-sync
 * and enable-eSIM sidecars through onStateChange, so discovery, flag sync and slot switching can
 * finish in any order while this logic waits on a loading page.
 */
public final class SuwFlowControllerActivityLogic extends BaseActivityLogic<SuwFlowControllerContract> implements ProfileDiscoverySidecar$DiscoveryListener, AbstractSidecar$Listener {
    /**
     * Holds the open transfer session only while enableTs43PushNotification is off; a non-null
     * value is what onBackPressed and finalizeTransfer treat as a session that still needs ending.
     */
    private EsimTransferCancellationSignal cancellationSignal;
    private boolean mHasAccount;
    /**
     * Read from the sub-intent by isIosMigration; it selects session type 3 instead of 0, turns on
     * the session-id lookup and timeout, and excludes this flow from the fallback-separation and
     * cosmic-ray paths.
     */
    public boolean iosMigration;
    /**
     * Set in onCreate only for a non-OEM iOS migration that already has a visible active
     * subscription or a parked delayed download; the flow then opens a session just to close it,
     * using a different success listener, the disconnect header and an end request type.
     */
    public boolean finishFlowOnSimAvailable;
    public boolean isOemXosTransfer;
    /**
     * Set when the SIM-ready page has to wait for a phenotype sync; onStateChange clears it once
     * and shows the page instead of continuing discovery.
     */
    private boolean shouldShowSimReadyPage;
    /**
     * Counterpart of cancellationSignal, used when enableTs43PushNotification is on; only one of
     * the two fields is read for a given flag state.
     */
    private EsimTransferSignal transferSignal;
    /**
     * Set only when shouldStartInitialFlowOnce is on, so with that flag off each resume without a
     * pending result can start the initial flow again.
     */
    private boolean isInitialFlowStarted;
    private AbstractPhenotypeSyncSidecar phenotypeSyncSidecar;
    public AbstractEnableEsimSidecar enableEsimSidecar;
    /**
     * Copied from the enable-eSIM sidecar after a slot switch; endTransferSession schedules a
     * switch back to the removable slot whenever it is true.
     */
    private boolean switchBackToRemovable;
    /**
     * elapsedRealtime stamp taken when profile retrieval starts; the transfer event logs use it as
     * the start of the measured interval.
     */
    public long mStartRetrieveProfileTime;
    private boolean iosPaired;
    /**
     * Taken from the sub-intent's ACTIVATION_TYPE extra with a default of 1; startFlowControl
     * handles 2, 3, 5 and 6 and treats every other value as unsupported.
     */
    private int mActivationType;
    private boolean isPaired;
    /**
     * Profiles chosen for the transfer; handleError reads its size to choose the end reason and
     * its first entry for the carrier-lock page, and treats null as zero profiles.
     */
    public ImmutableList transferProfileInfoList;
    /** What Play services' provisioning discovery found for this transfer, and its legacy form. */
    public SubscriptionsProvisioningData subscriptionsProvisioningData;
    /**
     * Filled by onSubscriptionsDiscovered from the discovered subscriptions, so the companion path
     * feeds the same success handler as the direct retrieval.
     */
    public ProfilesTransferData profilesTransferData;
    /**
     * elapsedRealtime stamp taken just before the end-session request is sent, for the end-session
     * success and failure handlers.
     */
    public long mEndSessionStartTime;
    /**
     * Non-null only while a loading page built by setWaitingIllustration or setTransferWaitingPage
     * is current; finishAfterLoadingPage, registerAnimationFinish and onConfigurationChanged
     * branch on it, and updateUiForUserActionOnSource clears it.
     */
    private GlifLoadingLayout loadingLayout;
    /**
     * Created lazily on the main looper for the iOS start-session timeout;
     * cancelTransferSessionTimeout drops every callback queued on it.
     */
    private Handler xOsTransferStartSessionTimeoutHandler;
    /**
     * Set by onActivityResult and cleared at the end of onResume, so the resume that follows a
     * result does not restart the initial flow or replay a relaunch intent.
     */
    private boolean isActivityResultReceived;
    /**
     * Main-looper handler that delays the finish step after a loading page by 50 ms.
     */
    private final Handler mLoadingPageHandler = new Handler(Looper.getMainLooper());
    /**
     * Passed to every startCancellableTransferSession call, both on the first start and on the
     * restart after going back.
     */
    private final StartTransferSessionListener startTransferSessionListener = new XosConnectionService$2(1);

    /**
     * Kept so that onConfigurationChanged can register the same runnable again on the rebuilt
     * loading layout; otherwise a pending step would be lost on rotation.
     */
    public Runnable mPendingAnimationFinishRunnable;
    /**
     * Set by startDownloadEsim only for a non-orchestrated run without UI;
     * createRestartWithUiIntent packs it into the restart intent and always clears it.
     */
    public Intent relaunchUiWithIntent;
    /**
     * Launcher for the blocking-state completion task; may be null, in which case startFlowControl
     * logs an error and starts the page with request code 1005.
     */
    OrchestratedTask$OrchestratedLauncher transferBlockingTaskLauncher;
    /**
     * Launcher for the transfer task; every caller checks it for null before launchTransferTask
     * dereferences it.
     */
    OrchestratedTask$OrchestratedLauncher transferTaskLauncher;

    public SuwFlowControllerActivityLogic(TaskMetadataUpdater taskMetadataUpdater) {
        super(taskMetadataUpdater);
    }

    /**
     * Wraps the caller's intent under "original_intent" so onCreate can read activation type,
     * account and pairing flags back from that sub-intent.
     */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard, DualIntent originalIntent) {
        DualIntent flowIntent = new DualIntent(context, SuwFlowControllerActivity.class);
        flowIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        flowIntent.putExtra$ar$ds$8e41b328_0("original_intent", originalIntent);
        return flowIntent;
    }

    /**
     * A bundle extra, when one exists, wins: the plain boolean extra is read only when no bundle
     * is attached, even if the bundle lacks the key and yields false.
     */
    public static boolean isIosMigration(DualIntent dualIntent) {
        if (dualIntent.getBundleExtra$ar$ds() != null) {
            return dualIntent.getBundleExtra$ar$ds().getBoolean("IS_PAIRED_RESULT_OS_MIGRATION", false);
        }
        return dualIntent.getBooleanExtra("IS_PAIRED_RESULT_OS_MIGRATION", false);
    }

    /**
     * Builds the download waiting page; without UI or activity nothing is drawn. It is the only
     * page here that sets a description, which onConfigurationChanged uses to tell it apart from
     * the transfer waiting page.
     */
    private final void setWaitingIllustration() {
        if (!isUsingUi() || this.activity == null) {
            return;
        }
        EuiccLog.get().i("Set the loading animation");
        setContentView(R.layout.bc_loading_fragment);
        this.loadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
        this.loadingLayout.setIllustrationType("default");
        Drawable drawable = getContext().getDrawable(R.drawable.ic_placeholder);
        this.loadingLayout.setIcon(drawable);
        this.loadingLayout.setHeaderText(R.string.get_default_sub_title);
        this.loadingLayout.setDescriptionText(R.string.q_download_sub_text);
    }

    /**
     * Builds the themed transfer waiting page without a description text; like
     * setWaitingIllustration it does nothing when no UI or activity is attached.
     */
    private final void setTransferWaitingPage() {
        if (!isUsingUi() || this.activity == null) {
            return;
        }
        EuiccLog.get().d("Set the transfer loading animation");
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(getContext(), R.layout.bc_loading_fragment, R.style.TransferWaitingScreenStyle, R.style.TransferWaitingScreenStyleExpressive));
        this.loadingLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
        this.loadingLayout.setIllustrationType("default");
        Drawable drawable = getContext().getDrawable(R.drawable.ic_transfer_waiting_screen_icon);
        this.loadingLayout.setIcon(drawable);
        // The header shows the disconnect message only when finishFlowOnSimAvailable is true, and
        // the regular transfer waiting title otherwise.
        this.loadingLayout.setHeaderText(true != this.finishFlowOnSimAvailable ? R.string.transfer_waiting_screen_title : R.string.xos_session_disconnecting_message);
    }

    /**
     * Chooses the first step of the flow. An explicit download trigger wins; from Android U onward
     * the activation type picks the pre-flow, post-flow, final hold screen or separated fallback;
     * earlier releases choose only between transfer and download.
     */
    private final void startFlowControl() {
        EuiccLog.get().i("startFlowControl");
        // Orchestrated runs hide the setup progress indicator here; the separated fallback branch
        // turns it back on before downloading.
        if (useOrchestratedFlow()) {
            EuiccPrefs.setShouldShowSuwProgressIndicator(false);
        }
        // onActivityResult sets this extra for request 1006 with result 17 and calls back in here,
        // so the second pass goes straight to the download page.
        if (this.dualIntent.getBooleanExtra("TRIGGER_ESIM_DOWNLOAD", false)) {
            startDownloadEsim(false);
            return;
        }
        if (BuildCompat.isAtLeastU()) {
            int activationType = this.mActivationType;
            // Pre-flow: with an active eSIM already visible the SIM-ready page is due; otherwise
            // profile discovery decides what to offer.
            if (activationType == 3) {
                EuiccLog.get().i("Start pre-flow");
                if (GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveEsimSubscriptionsFound(this.context.getApplicationContext())) {
                    // The SIM-ready page needs phenotype flags; when they are not yet available a
                    // sync runs first and shouldShowSimReadyPage makes onStateChange show the page
                    // afterwards.
                    if (EsimPhenotype.isAvailable()) {
                        showSimReadyActivity();
                        return;
                    }
                    setWaitingIllustration();
                    this.shouldShowSimReadyPage = true;
                    this.phenotypeSyncSidecar.addListener(this);
                    this.phenotypeSyncSidecar.run();
                    return;
                }
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                // Discovery is only attempted when the transfer sidecar is in state -1; any other
                // transfer state ends this step with result 1 after the loading page.
                if (transferProfileSidecar.mState == -1) {
                    setWaitingIllustration();
                    ProfileDiscoverySidecar profileDiscoverySidecar = ProfileDiscoverySidecar.get();
                    int discoveryState = profileDiscoverySidecar.mState;
                    EuiccLog.get().i("[startPreAccountSuwFlow] Profile discovery state: %d", Integer.valueOf(discoveryState));
                    // Discovery state -1 means discovery has not run, so flags are synced and
                    // onStateChange starts it; 0 waits for the running discovery through the
                    // listener; any other state is handled at once.
                    if (discoveryState == -1) {
                        this.phenotypeSyncSidecar.addListener(this);
                        this.phenotypeSyncSidecar.run();
                        return;
                    } else if (discoveryState == 0) {
                        profileDiscoverySidecar.addListener(this);
                        return;
                    } else {
                        onProfileDiscoveryComplete(discoveryState);
                        return;
                    }
                }
                finishAfterLoadingPage(1);
                return;
            } else if (activationType == 2) {
                EuiccLog.get().i("Start post-flow");
                // Post-flow is skipped with result 7 when an active embedded subscription or a
                // parked delayed download already exists, unless this is an iOS migration or a
                // provisioning-profile run.
                if (!this.iosMigration && !this.isExtraForProvProfile && (GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() != null || EuiccPrefs.getParkedProfileDelayedDownload())) {
                    setWaitingIllustration();
                    finishAfterLoadingPage(7);
                    return;
                }
                if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimTransferEnabled(this.context)) {
                    // Reduces to: quick start supported in setup, not paired and not an iOS
                    // migration. For example supported, isPaired false, iosMigration false takes
                    // the download path; the same with isPaired true goes to the transfer below.
                    if ((!EsimSetupFunctions.isQsSupportedInSuw() || !this.isPaired) && EsimSetupFunctions.isQsSupportedInSuw() && !this.iosMigration) {
                        if (fallbackFlowSeparationSupported()) {
                            EuiccLog.get().i("Fallback flow to be triggered later");
                            setResult(17);
                            return;
                        } else {
                            startDefaultDownloadFlow(false);
                            return;
                        }
                    }
                    setWaitingIllustration();
                    startTransfer();
                    return;
                }
                // With transfer disabled, ActivationActivity runs with setup type 4 under request
                // 1003, whose result is passed through and ends the flow.
                startActivationActivity(4, 1003, false);
                return;
            } else if (activationType == 5) {
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                // Final hold screen: when the transfer is not in a blocking state, a transfer
                // event is logged and the flow ends with result 11 without showing a page.
                if (!transferProfileSidecar.isTransferInBlockingState()) {
                    EuiccLog.get().i("Skip final hold screen");
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(25, SystemClock.elapsedRealtime(), transferProfileSidecar.mProfileTransferRequest, 1, 0, false);
                    setResult(11);
                    finish();
                    return;
                }
                EuiccLog.get().i("Start final hold screen");
                Context context = this.context;
                boolean inSetupWizard = this.inSetupWizard;
                DualIntent blockingIntent = new DualIntent(context, TransferBlockingStateCompletionActivity.class);
                blockingIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
                // Starting the completion page: non-orchestrated through
                // runWithUiRestartingIfNeeded, orchestrated without the cosmic-ray flag under
                // request 1005, otherwise through the task launcher, whose launch result becomes
                // this activity's result.
                if (!useOrchestratedFlow()) {
                    runWithUiRestartingIfNeeded(new DevSettingsFragment$$ExternalSyntheticLambda0(this, blockingIntent, 17));
                    return;
                } else if (!EsimActivation.enableCosmicRayTransfer()) {
                    startActivityForResultDual(blockingIntent, 1005);
                    return;
                } else if (this.transferBlockingTaskLauncher != null) {
                    EuiccLog.get().i("Launching transferBlockingTask from SuwFlowController");
                    blockingIntent.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
                    setResult((Object) this.transferBlockingTaskLauncher.launch(PersistableUnit.INSTANCE, blockingIntent.persistableIntent));
                    return;
                } else {
                    EuiccLog.get().e("transferBlockingTaskLauncher should be set when flags are enabled");
                    startActivityForResultDual(blockingIntent, 1005);
                    return;
                }
            } else if (activationType == 6) {
                // Separated fallback: the download runs here with the progress indicator shown
                // again, after an earlier step returned result 17.
                EuiccLog.get().i("Start separated fallback");
                EuiccPrefs.setShouldShowSuwProgressIndicator(true);
                startDownloadEsim(false);
                return;
            } else {
                // Unsupported activation types still get a loading page and finish with result 1.
                EuiccLog.get().w("Unsupported action %d", Integer.valueOf(this.mActivationType));
                setWaitingIllustration();
                finishAfterLoadingPage(1);
                return;
            }
        } else if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimTransferEnabled(this.context) && (!this.iosPaired || this.iosMigration)) {
            setWaitingIllustration();
            startTransfer();
            return;
        } else {
            startDownloadEsim(false);
            return;
        }
    }

    /**
     * True only for non-migration, orchestrated runs whose process supports that onboarding
     * change; callers then set result 17 and leave the download to a later separated-fallback
     * step.
     */
    private final boolean fallbackFlowSeparationSupported() {
        if (!this.iosMigration && useOrchestratedFlow() && getOnboardingChanges().currentProcessSupportsChange(475397409L)) {
            return true;
        }
        return false;
    }

    /**
     * Opens the device-to-device transfer session. For iOS migration it first records the setup
     * session id and, unless the flow only ends the session, arms a timeout; the start task's
     * listeners carry the result on.
     */
    private final void startInitialTransferFlow() {
        EuiccPrefs.resetSourceDeviceModel();
        if (this.iosMigration) {
            Context context = this.context;
            long suwSessionId = -1;
            // Content URI of the setup wizard partner provider, queried for the current setup
            // session id.
            Uri uri = new Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build();
            try {
                // The call may return null, leaving -1 stored; an unknown provider makes
                // ContentResolver throw IllegalArgumentException, which is logged and also leaves
                // -1.
                Bundle result = context.getContentResolver().call(uri, "getSuwSessionId", (String) null, (Bundle) null);
                if (result != null) {
                    suwSessionId = result.getLong("suwSessionIdInt64", -1L);
                }
            } catch (IllegalArgumentException e) {
                Log.w("SmartDevice", "Failed to get session ID: " + e.getMessage());
            }
            EuiccLog.get().i("XOS suw session Id: %d", Long.valueOf(suwSessionId));
            // Stored even when the lookup failed; onFailureStartTransferSession resets it for iOS
            // migration.
            EuiccPrefs.open().edit().putLong("suw_session_id", suwSessionId).apply();
            if (!this.finishFlowOnSimAvailable) {
                if (this.xOsTransferStartSessionTimeoutHandler == null) {
                    this.xOsTransferStartSessionTimeoutHandler = new Handler(Looper.getMainLooper());
                }
                // Timeout from the EsimTimeout flags; cancelTransferSessionTimeout removes it on
                // start failure and in onDestroy for iOS migration.
                long waitForXosStartTransferSessionTimeoutMillis = EsimTimeout.INSTANCE.get().waitForXosStartTransferSessionTimeoutMillis();
                EuiccLog.get().i("Set startTransferSessionTimeout to %d milliseconds", Long.valueOf(waitForXosStartTransferSessionTimeoutMillis));
                this.xOsTransferStartSessionTimeoutHandler.postDelayed(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 14), waitForXosStartTransferSessionTimeoutMillis);
            }
        }
        EsimTransferStartSessionRequest request = buildEsimTransferStartSessionRequest(this.iosMigration);
        // Which field holds the session follows enableTs43PushNotification; endTransferSession,
        // onBackPressed and finalizeTransfer choose the field by the same flag.
        if (EsimActivation.enableTs43PushNotification()) {
            this.transferSignal = new EsimTransferSignal();
            Context context = this.context;
            Task startSessionTask = new InternalEsimTransferClient(context).startCancellableTransferSession(request, this.transferSignal, this.startTransferSessionListener);
            // The success listener variant depends on finishFlowOnSimAvailable; the failure
            // listeners of the two signal paths differ only in the number passed.
            if (this.finishFlowOnSimAvailable) {
                startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 3));
            } else {
                startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 4));
            }
            startSessionTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 7));
            return;
        }
        this.cancellationSignal = new EsimTransferCancellationSignal();
        Context context = this.context;
        Task startSessionTask = new InternalEsimTransferClient(context).startCancellableTransferSession(request, this.cancellationSignal, this.startTransferSessionListener);
        if (this.finishFlowOnSimAvailable) {
            startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 3));
        } else {
            startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 4));
        }
        startSessionTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 8));
    }

    /**
     * Used when the session was opened only to disconnect; a failure then ends the flow as skipped
     * instead of falling back to download.
     */
    public final void onFailureStartTransferSessionForDisconnect(String reason) {
        EuiccLog.get().i("onFailureStartTransferSessionForDisconnect: %s", reason);
        setResultSkippedAndFinish();
    }

    /**
     * Orchestrated runs start the page directly; otherwise the start goes through
     * runWithUiRestartingIfNeeded, which may need a restart with UI first.
     */
    private final void startActivityForResultDualCompat(DualIntent dualIntent, int requestCode) {
        if (useOrchestratedFlow()) {
            startActivityForResultDual(dualIntent, requestCode);
        } else {
            runWithUiRestartingIfNeeded(new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(this, dualIntent, requestCode, 4));
        }
    }

    /**
     * True for orchestrated, non-migration runs with the cosmic-ray flag, except when the list
     * holds exactly one transferable profile for which a physical SIM is preferred. A null list or
     * two profiles give true; one transferable pSIM-preferred profile gives false.
     */
    public final boolean cosmicRayTransferSupported(ImmutableList immutableList) {
        if (useOrchestratedFlow() && !this.iosMigration && (immutableList == null || immutableList.size() != 1 || !((TransferProfileInfo) immutableList.get(0)).mTransferable || !GenericDocumentToPlatformConverter$ApiHelperForB.isPsimPreferred((TransferProfileInfo) immutableList.get(0), true)) && EsimActivation.enableCosmicRayTransfer()) {
            return true;
        }
        return false;
    }

    /**
     * Adds the pending relaunch intent to the restart intent so the relaunched UI instance can
     * start it from onCreate or onResume.
     */
    @Override
    public final Intent createRestartWithUiIntent() {
        Intent intent = super.createRestartWithUiIntent();
        if (this.relaunchUiWithIntent == null) {
            return intent;
        }
        try {
            EuiccLog.get().i("Restarting SuwFlowControllerActivityLogic with UI to launch " + this.relaunchUiWithIntent);
            PersistableIntent persistableIntent = new PersistableIntent(this.relaunchUiWithIntent, false);
            if (this.relaunchUiWithIntent.getExtras() != null) {
                // Bundle extras cannot be stored in a PersistableBundle directly, so they are kept as marshalled bytes.
                PersistableBundle persistableExtras = persistableIntent.extras;
                Bundle extras = this.relaunchUiWithIntent.getExtras();
                // The extras are marshalled through a Parcel and stored as a Base64 string under
                // "persistable_extras"; the relaunch code reads them back with
                // unsafeGetParcelable.
                Parcel parcel = Parcel.obtain();
                extras.writeToParcel(parcel, 0);
                byte[] bytes = parcel.marshall();
                persistableExtras.putString("persistable_extras", Base64.getEncoder().encodeToString(bytes));
                parcel.recycle();
            }
            Bundle bundle;
            // Reuses the restart intent's own extras when present, so adding the relaunch bundle
            // keeps what the base class put there.
            if (intent.getExtras() == null) {
                bundle = new Bundle();
            } else {
                bundle = intent.getExtras();
            }
            PersistableBundle relaunchBundle = Persistable.Companion.persistableToBundle(persistableIntent);
            // A null conversion result stores a null bundle under "relaunch_intent".
            bundle.putBundle("relaunch_intent", relaunchBundle != null ? AndroidNodeIdKt.toBundle$ar$ds(relaunchBundle) : null);
            intent.putExtras(bundle);
        } catch (RuntimeException e) {
            EuiccLog.get().e("Error attempting to add relaunchable intent to RestartWithUiIntent: " + e.toString());
            return intent;
        } finally {
            this.relaunchUiWithIntent = null;
        }
        return intent;
    }

    /**
     * Session type is 3 for iOS migration and 0 otherwise, the same mapping endTransferSession
     * writes to the transfer sidecar and the start-session log uses.
     */
    private static final EsimTransferStartSessionRequest buildEsimTransferStartSessionRequest(boolean isIosMigration) {
        EuiccLog.get().d("QA latency - D2D connection start timestamp: %d", Long.valueOf(System.currentTimeMillis()));
        EsimTransferStartSessionRequest$Builder builder = new EsimTransferStartSessionRequest$Builder();
        builder.setConnectorType$ar$ds();
        // `true != x ? 0 : 3` yields 0 when x is false and 3 when it is true.
        builder.esimTransferSessionType = true != isIosMigration ? 0 : 3;
        builder.overrideCarrierInfos = RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
        return builder.build();
    }

    /**
     * Does nothing when the timeout handler was never created; otherwise removes every queued
     * callback and message, not only the timeout runnable.
     */
    public final void cancelTransferSessionTimeout() {
        EuiccLog.get().i("cancelTransferSessionTimeout");
        Handler handler = this.xOsTransferStartSessionTimeoutHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resumes or starts a transfer by reading TransferProfileSidecar. An unfinished request
     * relaunches the transfer page; a finished failure shows the error page once; in both cases
     * this controller finishes. Only when no page is started does a new session begin.
     */
    private final void startTransfer() {
        boolean showTransferFailPage;
        TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
        int state = transferProfileSidecar.mState;
        // State -1 looks at the previous state: 4 or 5 may show the fail page for the previous
        // request, any other previous state starts a new session.
        if (state == -1) {
            int previousState = transferProfileSidecar.mPreviousState;
            if (previousState == 4 || previousState == 5) {
                // The fail page is shown at most once, as gated by the displayed flag in prefs; 4
                // maps to activationFail true and 5 to false.
                showTransferFailPage = EuiccPrefs.getTransferFailPageDisplayed() ? false : showTransferFailPage(previousState == 4, transferProfileSidecar.mPreviousProfileTransferRequest);
            } else {
                showTransferFailPage = false;
                EuiccLog.get().i("No transfer pages to display [%d][%d]", Integer.valueOf(state), Integer.valueOf(previousState));
            }
        } else if (state == 0 || state == 1 || state == 2 || state == 6) {
            ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
            if (profileTransferRequest == null) {
                EuiccLog.get().e("Mismatched state: the request is empty");
                showTransferFailPage = false;
            } else {
                // Despite its name, the flag here means a page was launched, so the controller
                // finishes below instead of starting another session.
                showTransferFailPage = true;
                DualIntent dualIntent = TransferProfileActivityLogic.getDualIntent(this.context, this.inSetupWizard, false, Arrays.asList(new ProfileTransferRequest[]{profileTransferRequest}), false, this.isExtraForProvProfile, false);
                dualIntent.putExtra$ar$ds$6f1f1d18_0("RELAUNCH_LPA", true);
                dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
                dualIntent.setFlags$ar$ds();
                dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", this.dualIntent.getSubIntent("original_intent"));
                // Orchestrated runs with the cosmic-ray flag hand the intent to the transfer task;
                // when the launcher is missing the transfer is skipped but the controller still
                // finishes.
                if (useOrchestratedFlow()) {
                    if (EsimActivation.enableCosmicRayTransfer()) {
                        if (this.transferTaskLauncher != null) {
                            EuiccLog.get().i("SuwFlowController launches transferTask from SuwFlowController");
                            launchTransferTask(dualIntent);
                        } else {
                            EuiccLog.get().e("transferTaskLauncher should be set when flags are enabled, skipping transfer");
                        }
                    } else {
                        startActivityDual(dualIntent);
                    }
                } else {
                    runWithUiRestartingIfNeeded(new DevSettingsFragment$$ExternalSyntheticLambda0(this, dualIntent, 13));
                }
            }
        } else if (state == 4 || state == 5) {
            showTransferFailPage = EuiccPrefs.getTransferFailPageDisplayed() ? false : showTransferFailPage(state == 4, transferProfileSidecar.mProfileTransferRequest);
        } else {
            EuiccLog.get().w("Not supported state %d", Integer.valueOf(state));
            showTransferFailPage = false;
        }
        if (showTransferFailPage) {
            finish();
            return;
        }
        // -1 marks the start time as unset, so the first attempt's time is kept and later
        // durations are measured from it.
        if (EuiccPrefs.getStartTransferOrConversionTime() == -1) {
            EuiccPrefs.setStartTransferOrConversionTime(SystemClock.elapsedRealtime());
        }
        // With device-to-device transfer disabled no session is opened; profiles are fetched
        // straight from Play services.
        if (!EsimActivation.disableD2dEsimTransfer()) {
            startInitialTransferFlow();
            return;
        }
        EuiccLog.get().i("Skip calling start transfer as d2d is disabled for this device.");
        getProfilesTransferData();
    }

    /**
     * Fetches the profiles to transfer. iOS migration first shows the continue-on-old-device page.
     * With companion onboarding the discovery result is converted to the legacy form; otherwise
     * the legacy data is retrieved directly. Both paths share the same success and failure
     * handlers.
     */
    public final void getProfilesTransferData() {
        if (this.iosMigration) {
            updateUiForUserActionOnSource();
        }
        this.mStartRetrieveProfileTime = SystemClock.elapsedRealtime();
        // With companion onboarding on, Play services' provisioning discovery lists the profiles,
        // so that the transfer's next step can offer companion onboarding for them.
        if (FastSwitchOnboardingLpaHelper.isFastSwitchCompanionOnboardingEnabled()) {
            // Cleared before each discovery, so a failed discovery leaves no earlier result
            // behind.
            this.subscriptionsProvisioningData = null;
            Task discoverSubscriptions = ViewCompat$Api28Impl.discoverSubscriptions(this.context, this.inSetupWizard, this.inDeferredSetupWizard, false);
            discoverSubscriptions.addOnSuccessListener$ar$ds$da2406da_0(data -> onSubscriptionsDiscovered((SubscriptionsProvisioningData) data));
            discoverSubscriptions.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 6));
            return;
        }
        Task retrieveProfilesTransferData = new InternalEsimTransferClient(this.context).retrieveProfilesTransferData();
        retrieveProfilesTransferData.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 2));
        retrieveProfilesTransferData.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 6));
    }

    /** Keeps the discovered subscriptions and goes on with their legacy form as the transfer's profiles. */
    private final void onSubscriptionsDiscovered(SubscriptionsProvisioningData data) {
        EuiccLog.get().i("Success to discover subscriptions: %s", data);
        this.subscriptionsProvisioningData = data;
        this.profilesTransferData = FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(data);
        // Sends the converted data through the same success handler the direct retrieval uses, so
        // later steps see profiles the same way on both paths.
        new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 2).onSuccess(this.profilesTransferData);
    }

    /**
     * Handles the outcome of profile discovery. State 2 with any subscriptions or verification
     * info opens the downloadable-profile page; every other outcome may trigger slot work in the
     * background and then ends, defers, or falls back to download.
     */
    @Override
    public final void onProfileDiscoveryComplete(int state) {
        List list;
        EuiccLog.get().i("Completed to discover profiles [%d]", Integer.valueOf(state));
        ProfileDiscoverySidecar profileDiscoverySidecar = ProfileDiscoverySidecar.get();
        List subscriptions = profileDiscoverySidecar.mSubscriptions;
        SubscriptionVerificationInfo subscriptionVerificationInfo = profileDiscoverySidecar.mSubscriptionVerificationInfo;
        // Both conditions are needed: state 2 alone, with null subscriptions and null verification
        // info, counts as nothing found.
        if (state == 2 && (subscriptions != null || subscriptionVerificationInfo != null)) {
            EuiccLog.get().i("Start DownloadableProfile Activity");
            DualIntent dualIntent = ActivationActivityLogic.getDualIntent(getContext());
            dualIntent.setFlags$ar$ds();
            dualIntent.putExtra$ar$ds$6f1f1d18_0("android.telephony.euicc.extra.FORCE_PROVISION", true);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("smds_download_from_profile_ds", true);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("isSetupFlow", true);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("HAS_ACCOUNT", this.mHasAccount);
            dualIntent.putExtra$ar$ds$877d533f_0("SUBSCRIPTION_VERIFICATION_INFO", subscriptionVerificationInfo, ProfileTransferRequest$PersistableCreator.INSTANCE$ar$class_merging$3caf079_0);
            // A null subscription list is sent as an empty list, so the activation page always
            // gets a list.
            if (subscriptions == null) {
                list = new ArrayList();
            } else {
                list = subscriptions;
            }
            dualIntent.putExtra$ar$ds$5583fa51_0("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS", list, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$9e06a8ca_0);
            // The SM-DS retry counter is reset before the download flow starts.
            EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
            startActivityDualCompat(dualIntent);
            return;
        }
        EuiccLog.get().i("No downloadable subscriptions found");
        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        ProfileDiscoverySidecar$EuiccSwitchResult euiccSwitchResult = ProfileDiscoverySidecar.get().euiccSwitchResult;
        if (euiccSwitchResult != null) {
            EuiccLog.get().i("handleDownloadableProfileNotFound switchedToEsimSlot: %b", Boolean.valueOf(euiccSwitchResult.switchedToEsimSlot));
        }
        // Runs slot work on a fresh single-thread executor when multi-SIM is off or discovery
        // switched to the eSIM slot; shutdown lets the queued task finish and then ends the
        // thread.
        if (!uiccSlotsManager.multiSimEnabled() || (euiccSwitchResult != null && euiccSwitchResult.switchedToEsimSlot)) {
            ExecutorService slotsExecutor = Executors.newSingleThreadExecutor();
            slotsExecutor.execute(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(uiccSlotsManager, 16));
            slotsExecutor.shutdown();
        }
        // With transfer enabled the flow ends with result 1 after the loading page, leaving the
        // later post-flow to offer transfer.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimTransferEnabled(this.context)) {
            finishAfterLoadingPage(1);
            return;
        }
        if (fallbackFlowSeparationSupported()) {
            EuiccLog.get().i("Fallback flow to be triggered later");
            setResult(17);
            return;
        }
        startDownloadEsim(false);
    }

    @Override
    public final OnboardingActivityApiContract getActivityContract() {
        return SuwFlowControllerContract.INSTANCE;
    }

    @Override
    public final int getUiActionCode() {
        return 52;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, DualIntent data) {
        EuiccLog.get().i("onActivityResult: request code = %d and result code = %d.", Integer.valueOf(requestCode), Integer.valueOf(resultCode));
        // Marks that a result arrived, so the following onResume neither restarts the initial flow
        // nor replays a relaunch.
        this.isActivityResultReceived = true;
        if (requestCode == 1001) {
            if (resultCode == -1) {
                int discoveryState = ProfileDiscoverySidecar.get().mState;
                boolean downloadFlowWithoutSmds;
                // Provisioning-profile runs reuse isEmptySmds; otherwise the flag is true once
                // discovery has left states -1 and 0. For example state 2 gives true, and
                // startActivationActivity then resets the discovery sidecar.
                if (this.isExtraForProvProfile) {
                    downloadFlowWithoutSmds = this.isEmptySmds;
                } else if (discoveryState > 0) {
                    downloadFlowWithoutSmds = true;
                } else {
                    downloadFlowWithoutSmds = false;
                }
                startActivationActivity(3, 1002, downloadFlowWithoutSmds);
                return;
            } else if (resultCode == 0 || resultCode == 20) {
                String previousPage = this.dualIntent.getStringExtra("PREVIOUS_PAGE");
                if (TextUtils.isEmpty(previousPage)) {
                    EuiccLog.get().w("No previous page exists. Finish with intentionally cancelled result");
                    DualIntent cancelIntent = new DualIntent();
                    cancelIntent.putExtra$ar$ds$6f1f1d18_0("intentionally_canceled", true);
                    setResult(Activity.RESULT_CANCELED, cancelIntent);
                    finish();
                    return;
                }
                DualIntent subIntent = this.dualIntent.getSubIntent("original_intent");
                // 65535 is the no-match value; matching on hashCode first and then equals keeps a
                // hash collision from picking the wrong page.
                char page = 65535;
                switch (previousPage.hashCode()) {
                    case 644686436:
                        if (previousPage.equals("TransferConfirmActivity")) {
                            page = 0;
                            break;
                        }
                        break;
                    case 1698053379:
                        if (previousPage.equals("ProfileTransferErrorActivity")) {
                            page = 1;
                            break;
                        }
                        break;
                    case 2087552807:
                        if (previousPage.equals("SelectProfileTransferActivity")) {
                            page = 2;
                            break;
                        }
                        break;
                }
                if (page == 0) {
                    // The confirm page is rebuilt from the TRANSFER_REQUEST and
                    // TRANSFER_PROFILES_LIST extras carried by this controller's intent.
                    ProfileTransferData profileTransferData = (ProfileTransferData) this.dualIntent.getParcelableExtra("TRANSFER_REQUEST", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$442a9497_0, ProfileTransferData.class);
                    ArrayList transferProfiles = this.dualIntent.getParcelableArrayListExtra("TRANSFER_PROFILES_LIST", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0, TransferProfileInfo.class);
                    DualIntent confirmIntent = TransferConfirmActivity.getDualIntent(this.context, this.inSetupWizard, subIntent, profileTransferData, transferProfiles, false, this.isExtraForProvProfile, this.isEmptySmds);
                    confirmIntent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", this.isEmptySmds);
                    confirmIntent.setFlags$ar$ds();
                    EuiccLog.get().d("Start the previous page");
                    startActivityDualCompat(confirmIntent);
                    return;
                } else if (page == 1) {
                    ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) this.dualIntent.getParcelableExtra("TRANSFER_REQUEST", ProfileTransferRequest$PersistableCreator.INSTANCE, ProfileTransferRequest.class);
                    boolean activationFail = this.dualIntent.getBooleanExtra("ACTIVATION_FAIL", false);
                    DualIntent errorIntent = ProfileTransferErrorActivity.getDualIntent(this.context, this.inSetupWizard, activationFail, subIntent, profileTransferRequest, false, this.isExtraForProvProfile);
                    errorIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
                    errorIntent.setFlags$ar$ds();
                    EuiccLog.get().d("Start the previous page");
                    startActivityDualCompat(errorIntent);
                    return;
                } else if (page != 2) {
                    EuiccLog.get().w("Unmatched activity: %s. Finish with intentionally cancelled result", previousPage);
                    DualIntent cancelIntent = new DualIntent();
                    cancelIntent.putExtra$ar$ds$6f1f1d18_0("intentionally_canceled", true);
                    setResult(Activity.RESULT_CANCELED, cancelIntent);
                    finish();
                    return;
                } else {
                    // With restartTransferSessionOnBack a new session is opened, whose success
                    // handler goes on to the select page; otherwise the select page opens without
                    // a session.
                    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(EsimActivation.restartTransferSessionOnBack(), "Transfer Session is restarted? "));
                    if (EsimActivation.restartTransferSessionOnBack()) {
                        EsimTransferStartSessionRequest request = buildEsimTransferStartSessionRequest(this.iosMigration);
                        if (EsimActivation.enableTs43PushNotification()) {
                            this.transferSignal = new EsimTransferSignal();
                            Context context = this.context;
                            Task startSessionTask = new InternalEsimTransferClient(context).startCancellableTransferSession(request, this.transferSignal, this.startTransferSessionListener);
                            startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 5));
                            startSessionTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 4));
                            return;
                        }
                        this.cancellationSignal = new EsimTransferCancellationSignal();
                        Context context = this.context;
                        Task startSessionTask = new InternalEsimTransferClient(context).startCancellableTransferSession(request, this.cancellationSignal, this.startTransferSessionListener);
                        startSessionTask.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 5));
                        startSessionTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 5));
                        return;
                    }
                    startSelectProfileAsPreviousPage();
                    return;
                }
            } else {
                // Any other result from the SIM-missing page is passed on and ends the flow.
                EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
                setResult(resultCode);
                finish();
                return;
            }
        }
        if (requestCode == 1002) {
            EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
            int activationType = this.mActivationType;
            // Result 101 from post-flow or separated fallback opens ActivationActivity with setup
            // type 4 under request 1003.
            if ((activationType == 2 || activationType == 6) && resultCode == 101) {
                startActivationActivity(4, 1003, false);
                return;
            }
            // Result 102 opens the deferred-setup page with the carrier chosen on the activation
            // page; a missing carrier is only logged and sent as null.
            if (resultCode == 102) {
                CarrierInfoList$PersistableCreator creator = CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0;
                CarrierInfo carrierInfo = (CarrierInfo) data.getParcelableExtra("selected_carrier", creator, CarrierInfo.class);
                boolean carrierInfoEmpty = carrierInfo == null;
                EuiccLog.get().i("start the deferredSetupPage carrierInfo is empty? [%b]", Boolean.valueOf(carrierInfoEmpty));
                DualIntent deferredIntent = SuwSimMissingActivity.getDualIntent(this.context, this.inSetupWizard);
                deferredIntent.putExtra$ar$ds$bf7be7a4_0("PREVIOUS_PAGE", getClass().getSimpleName());
                deferredIntent.putExtra$ar$ds$877d533f_0("deferred_setup_carrier_info", carrierInfo, creator);
                startActivityForResultDualCompat(deferredIntent, 1004);
                return;
            }
            // Results 0 and 20 return to the download page; every other code is passed on and ends
            // the flow.
            if (resultCode != 0 && resultCode != 20) {
                setResult(resultCode);
                finish();
                return;
            }
            startDownloadEsim(false);
            return;
        } else if (requestCode != 1003 && requestCode != 1004 && requestCode != 1005) {
            if (requestCode == 1006) {
                // Request 1006: result 5 restarts the download, 16 launches the transfer, 17
                // reruns startFlowControl in download mode, and other codes are set as this result
                // without finishing.
                if (resultCode != 5) {
                    if (resultCode != 16) {
                        if (resultCode != 17) {
                            if (data != null) {
                                setResult(resultCode, data);
                                return;
                            } else {
                                setResult(resultCode);
                                return;
                            }
                        } else {
                            updateTransferPassedBlockingStateMetadata();
                            DualIntent flowIntent = this.dualIntent;
                            flowIntent.putExtra$ar$ds$6f1f1d18_0("TRIGGER_ESIM_DOWNLOAD", true);
                            flowIntent.putExtra$ar$ds$bf7be7a4_0("PREVIOUS_PAGE", "SelectProfileTransferActivity");
                            startFlowControl();
                            return;
                        }
                    } else if (this.transferTaskLauncher != null && EsimActivation.enableCosmicRayTransfer()) {
                        EuiccLog.get().i("SelectProfile launches transferTask from SuwFlowController");
                        launchTransferTask(data);
                        return;
                    } else {
                        EuiccLog.get().e("transfer launcher is null: %b, flag enabled: %b", Boolean.valueOf(this.transferTaskLauncher == null), Boolean.valueOf(EsimActivation.enableCosmicRayTransfer()));
                        startActivityDual(data);
                        return;
                    }
                }
                startDownloadEsim(false);
            }
        } else {
            setResult(resultCode);
            finish();
        }
    }

    /** The download flow without the cross-OS transfer selection. */
    public final void startDownloadEsim() {
        startDownloadEsim(false);
    }

    /**
     * Opens the SIM-missing page that leads the download. Before U a post-flow run ends as
     * skipped. The page learns the pairing, migration, provisioning and SM-DS flags, and a
     * preselected deferred-auth carrier when there is one.
     */
    public final void startDownloadEsim(boolean showXosTransferSelectionUi) {
        EuiccLog.get().i("Start to download an Esim");
        if (!BuildCompat.isAtLeastU() && this.mActivationType == 2) {
            setResultSkippedAndFinish();
            return;
        }
        boolean triggeredFromDelayedNotification = this.dualIntent.getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
        DualIntent dualIntent = SuwSimMissingActivity.getDualIntent(this.context, this.inSetupWizard);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("LEGACY_TRANSFER_FLOW", true);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("TRIGGERED_FROM_DELAYED_NOTIFICATION", triggeredFromDelayedNotification);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("PREVIOUS_PAGE", getClass().getSimpleName());
        CarrierInfoList displayableCarrierList = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getDisplayableCarrierList(this.inSetupWizard, this.iosPaired);
        CarrierInfo deferredCarrierInfo = null;
        // For a direct carrier list with an iOS pairing, preselect the first carrier that supports deferred auth.
        if (displayableCarrierList.isDirect && this.iosPaired) {
            Iterator iterator = displayableCarrierList.getCarrierList().iterator();
            while (iterator.hasNext()) {
                CarrierInfo carrierInfo = (CarrierInfo) iterator.next();
                if (carrierInfo.deferredAuth) {
                    // Changes the carrier object in place: download type 9 becomes its only type,
                    // and the loop stops at the first carrier with deferred auth.
                    carrierInfo.mDownloadType = 9;
                    carrierInfo.mDownloadTypes = Collections.singletonList(9);
                    deferredCarrierInfo = carrierInfo;
                    break;
                }
            }
        }
        dualIntent.putExtra$ar$ds$877d533f_0("deferred_setup_carrier_info", deferredCarrierInfo, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("ios_paired_or_transfer_setting", this.iosPaired);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("ios_paired_for_migration", this.iosMigration);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", this.isExtraForProvProfile);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", this.isEmptySmds);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("show_xos_transfer_selection_ui", showXosTransferSelectionUi);
        // Without UI the request code travels as an extra, so the relaunch in onCreate or onResume
        // can restore it with startActivityForResult.
        if (!isUsingUi()) {
            dualIntent.putExtra$ar$ds("request_code", 1001);
        }
        // A non-orchestrated run without UI remembers the intent for createRestartWithUiIntent, so
        // the UI instance can launch it after the restart.
        if (!useOrchestratedFlow() && !isUsingUi()) {
            this.relaunchUiWithIntent = dualIntent.intent;
        }
        // The launch flag is true when this controller was itself opened with PREVIOUS_PAGE.
        startActivityForResultDualCompat(dualIntent, 1001, this.dualIntent.hasExtra("PREVIOUS_PAGE"));
    }

    /**
     * Result 1 is the code used here for a skipped step, e.g. when onCreate finds a usable
     * subscription.
     */
    public final void setResultSkippedAndFinish() {
        setResult(1);
        finish();
    }

    /**
     * For an iOS migration with an open session, Back either shows a stop dialog or ends the
     * session with reason 110 and, for non-OEM transfers, switches to download without finishing.
     * Every other case, OEM transfers included, ends with result 0.
     */
    @Override
    public final void onBackPressed() {
        boolean firstCleanup;
        if (EsimActivation.enableTs43PushNotification()) {
            firstCleanup = this.transferSignal != null;
        } else {
            firstCleanup = this.cancellationSignal != null;
        }
        EuiccLog.get().i("onBackPressed iosMigration: %b, isOemXosTransfer: %b, firstCleanup: %b", Boolean.valueOf(this.iosMigration), Boolean.valueOf(this.isOemXosTransfer), Boolean.valueOf(firstCleanup));
        if (this.iosMigration && firstCleanup) {
            if (EsimActivation.INSTANCE.get().showXosStopSimTransferDialog()) {
                // The stop button runs onStopListener; the plain platform dialog also sets
                // setCancelable(false), so it can only be left by one of its buttons.
                SwitchingActionListener onStopListener = new SwitchingActionListener(this, 2, null);
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this.activity)) {
                    AlertDialog$Builder materialDialogBuilder = AppSearchEnvironmentFactory.createMaterialAlertDialogBuilder(this.activity);
                    materialDialogBuilder.setTitle$ar$ds$b68022f0_0(R.string.xos_stop_sim_transfer_dialog_title);
                    materialDialogBuilder.setMessage$ar$ds$54ab1a06_0(R.string.xos_stop_sim_transfer_dialog_description);
                    materialDialogBuilder.setNegativeButton$ar$ds$c5de07e0_0(R.string.cancel_button, new DialogUtil$$ExternalSyntheticLambda13(11));
                    materialDialogBuilder.setPositiveButton$ar$ds$828b9d1f_0(R.string.xos_stop_sim_transfer_dialog_stop_button, new DialogUtil25$$ExternalSyntheticLambda15(onStopListener, 6));
                    materialDialogBuilder.setCancelable$ar$ds$11e802b7_0();
                    materialDialogBuilder.show();
                } else {
                    new AlertDialog.Builder(this.activity).setTitle(R.string.xos_stop_sim_transfer_dialog_title).setMessage(R.string.xos_stop_sim_transfer_dialog_description).setNegativeButton(R.string.cancel_button, new DialogUtil$$ExternalSyntheticLambda13(3)).setPositiveButton(R.string.xos_stop_sim_transfer_dialog_stop_button, new AlertDialogActivity$1(onStopListener, 16, null)).setCancelable(false).show();
                }
                // Returns without finishing, leaving the next step to the dialog's buttons.
                return;
            } else {
                endTransferSession$ar$ds(110);
                if (!this.isOemXosTransfer) {
                    startDefaultDownloadFlow(false);
                    return;
                }
            }
        }
        setResult(0);
        finish();
    }

    /**
     * Prepares the controller: replays a relaunch intent when needed, reads flags from the
     * sub-intent, creates the two sidecars, and ends early as skipped when setup already has a
     * usable subscription. The initial flow itself starts later in onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuiccLog.get().i("SUW Orchestrator variables: using ui: %b, is orchestrated: %b, orchestration flag: %b, transfer flag: %b, fallback flag: %b, wizard graph metadata flag: %b", isUsingUi(), this.dualIntent.getBooleanExtra("is_orchestrated", false), getOnboardingChanges().currentProcessSupportsChange(444632096L), EsimActivation.enableCosmicRayTransfer(), getOnboardingChanges().currentProcessSupportsChange(475397409L), wizardMetadataSupported());
        // This relaunch runs in onCreate only when process change 392794832 is unsupported; when
        // it is supported onResume does the same work instead.
        if (!getOnboardingChanges().currentProcessSupportsChange(392794832L) && isUsingUi() && this.activity != null && this.dualIntent.hasExtra("relaunch_intent")) {
            try {
                EuiccLog.get().i("Relaunched SuwFlowControllerActivityLogic with UI.");
                PersistableIntent persistableIntent = (PersistableIntent) OnboardingActivityApiContract$PreparedResultReturner.getPersistable(this.dualIntent.getExtras(), "relaunch_intent", PersistableIntent.CREATOR);
                Intent intent = persistableIntent.toIntent();
                Bundle extras = (Bundle) AndroidNodeIdKt.unsafeGetParcelable$ar$ds(persistableIntent.extras, Bundle.CREATOR);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                EuiccLog.get().i("Launching intent " + intent.toString());
                // A stored request code means the page was meant to report back, so it is started
                // for result with the extra removed; otherwise FLAG_ACTIVITY_FORWARD_RESULT hands
                // the page's result to this activity's caller and this one finishes.
                if (extras != null && extras.containsKey("request_code")) {
                    int requestCode = extras.getInt("request_code");
                    intent.removeExtra("request_code");
                    startActivityForResult(intent, requestCode);
                    return;
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
                return;
            } catch (RuntimeException e) {
                EuiccLog.get().e("Error trying to directly relaunch an intent from SuwFlowControllerActivityLogic, continuing with normal execution. " + e.toString());
            }
        }
        DualIntent subIntent = this.dualIntent.getSubIntent("original_intent");
        if (subIntent != null) {
            this.mHasAccount = subIntent.getBooleanExtra("HAS_ACCOUNT", false);
            this.mActivationType = subIntent.getIntExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 1);
            this.isOemXosTransfer = subIntent.getBooleanExtra("is_oem_xos_transfer", false);
            // As in isIosMigration, pairing flags come from the bundle extra when one is attached,
            // and from plain extras only otherwise.
            if (subIntent.getBundleExtra$ar$ds() != null) {
                this.iosPaired = subIntent.getBundleExtra$ar$ds().getBoolean("IS_PAIRED_RESULT_IOS", false);
                this.isPaired = subIntent.getBundleExtra$ar$ds().getBoolean("IS_PAIRED_RESULT_OK", false);
            } else {
                this.iosPaired = subIntent.getBooleanExtra("IS_PAIRED_RESULT_IOS", false);
                this.isPaired = subIntent.getBooleanExtra("IS_PAIRED_RESULT_OK", false);
            }
            this.iosMigration = isIosMigration(subIntent);
        } else {
            EuiccLog.get().e("KEY_ORIGINAL_INTENT found null");
        }
        EuiccLog.get().i("inSetupWizard = %b, activationType = %d, hasAccount = %b, iosPaired = %b, isPaired = %b, iosMigration = %b", Boolean.valueOf(this.inSetupWizard), Integer.valueOf(this.mActivationType), Boolean.valueOf(this.mHasAccount), Boolean.valueOf(this.iosPaired), Boolean.valueOf(this.isPaired), Boolean.valueOf(this.iosMigration));
        // Without a fragment manager the sidecar logic is created directly with its arguments.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AbstractEnableEsimSidecar abstractEnableEsimSidecar;
        // With a fragment manager the shared sidecar fragment is used; without one a bare logic
        // object gets the same arguments, and onDestroy emulates the finish call for it.
        if (supportFragmentManager != null) {
            abstractEnableEsimSidecar = EnableEsimSidecar.get(supportFragmentManager, null, this.inSetupWizard);
        } else {
            Bundle enableArgs = new Bundle();
            enableArgs.putString("carrier_package_name", (String) null);
            enableArgs.putBoolean("in_setup_wizard", this.inSetupWizard);
            EnableEsimSidecarLogic enableLogic = new EnableEsimSidecarLogic(this.context, false);
            enableLogic.args = enableArgs;
            abstractEnableEsimSidecar = enableLogic;
        }
        this.enableEsimSidecar = abstractEnableEsimSidecar;
        FragmentManager phenotypeFragmentManager = getSupportFragmentManager();
        AbstractPhenotypeSyncSidecar abstractPhenotypeSyncSidecar;
        if (phenotypeFragmentManager != null) {
            abstractPhenotypeSyncSidecar = PhenotypeSyncSidecar.get(phenotypeFragmentManager, "SUW_FLOW");
        } else {
            Bundle phenotypeArgs = new Bundle();
            phenotypeArgs.putString("caller_name", "SUW_FLOW");
            phenotypeArgs.putString("root_smds_before_sync", AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().getRootSmdsAddress());
            phenotypeArgs.putBoolean("is_phenotype_available", EsimPhenotype.isAvailable());
            PhenotypeSyncSidecarLogic phenotypeLogic = new PhenotypeSyncSidecarLogic(this.context, false);
            phenotypeLogic.args = phenotypeArgs;
            abstractPhenotypeSyncSidecar = phenotypeLogic;
        }
        this.phenotypeSyncSidecar = abstractPhenotypeSyncSidecar;
        // Skips setup for non-OEM, non-migration runs when either pre-U any subscription is
        // active, or, in the setup wizard without Wi-Fi, an embedded subscription or parked
        // delayed download exists and this is not a provisioning-profile run.
        if (!this.isOemXosTransfer && !this.iosMigration && ((!BuildCompat.isAtLeastU() && GenericDocumentToPlatformConverter$ApiHelperForB.activeSubscriptionsFound(this.context)) || (this.inSetupWizard && !AppSearchEnvironmentFactory.isWiFiConnected(this.context) && (GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() != null || EuiccPrefs.getParkedProfileDelayedDownload()) && !this.isExtraForProvProfile))) {
            setResultSkippedAndFinish();
            return;
        }
        // An iOS migration that already has a usable SIM only needs to close the session, which
        // the onResume branch for finishFlowOnSimAvailable does.
        if (!this.isOemXosTransfer && this.iosMigration) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(this.context) || EuiccPrefs.getParkedProfileDelayedDownload()) {
                EuiccLog.get().i("SIM is available in xOS transfer SUW");
                this.finishFlowOnSimAvailable = true;
            }
        }
        EuiccLog.get().i("Phenotype flag availability rootSmdsAddressList: " + String.valueOf(AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().getRootSmdsAddress()));
        // Only the final hold screen, type 5, keeps a saved deferred-setup carrier; other types
        // clear it and cancel its notification.
        if (EuiccPrefs.getDeferredSetupCarrierInfo() != null && this.mActivationType != 5) {
            EuiccPrefs.resetDeferredSetupCarrierInfo();
            EuiccNotificationManager.get().cancelDeferredSetupNotification();
        }
    }

    /**
     * Tears down sidecar listeners. For non-migration orchestrated cosmic-ray runs with no
     * metadata yet, it starts the transfer task group and writes metadata for a finished transfer
     * or visible eSIMs. Only iOS migration reaches the timeout cancel at the end.
     */
    @Override
    public final void onDestroy() {
        // Headless runs have no fragment lifecycle, so the sidecar logic objects get an emulated
        // finish here.
        if (!isUsingUi()) {
            AbstractPhenotypeSyncSidecar abstractPhenotypeSyncSidecar = this.phenotypeSyncSidecar;
            if (abstractPhenotypeSyncSidecar != null) {
                ((FragmentLifecycle) abstractPhenotypeSyncSidecar).emulateOnFinish();
            }
            AbstractEnableEsimSidecar abstractEnableEsimSidecar = this.enableEsimSidecar;
            if (abstractEnableEsimSidecar != null) {
                ((AbstractSidecarFragmentLogic) abstractEnableEsimSidecar).emulateOnFinish();
            }
        }
        AbstractEnableEsimSidecar enableSidecar = this.enableEsimSidecar;
        if (enableSidecar != null) {
            enableSidecar.removeListener(this);
            this.enableEsimSidecar = null;
        }
        if (!this.iosMigration) {
            TaskMetadataUpdater metadataUpdater = this.metadataUpdater;
            if (metadataUpdater != null && metadataUpdater.getLastMetadataClass() == null && useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                int state = transferProfileSidecar.mState;
                int previousState = transferProfileSidecar.mPreviousState;
                // A finished transfer in post-flow counts whether state 3 is current or was the
                // previous state before a reset to -1.
                if ((state == 3 || (state == -1 && previousState == 3)) && this.mActivationType == 2) {
                    EuiccLog.get().i("showSimReadyUpdate for transfer");
                    startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
                    updateTransferUlsMetadata();
                    return;
                }
                if (GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveEsimSubscriptionsFound(this.context.getApplicationContext())) {
                    EuiccLog.get().i("showSimReadyUpdate for download");
                    startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
                    Context context = this.context;
                    List simMetadataList = new ArrayList();
                    // Each visible active subscription that passes the predicate adds one SIM
                    // metadata entry named by its display name.
                    Iterator iterator = ((List) Collection$_EL.stream(GenericDocumentToPlatformConverter$ApiHelperForB.getVisibleActiveSubscriptions(this.context.getApplicationContext())).filter(new PortalPredicate(12)).collect(CollectCollectors.TO_IMMUTABLE_LIST)).iterator();
                    while (iterator.hasNext()) {
                        simMetadataList.add(new TaskMetadataUpdater.UlsSimMetadata(1, 2, ((SubscriptionInfo) iterator.next()).getDisplayName().toString()));
                    }
                    metadataUpdater.updateSpecifiedMetadata(context, simMetadataList);
                }
            }
            return;
        }
        cancelTransferSessionTimeout();
    }

    @Override
    public final void onPause() {
        // Stops discovery callbacks while paused; startFlowControl and onStateChange add the
        // listener again when needed.
        ProfileDiscoverySidecar.get().removeListener$ar$ds$fa405e09_0(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar abstractSidecar) {
        super.onStateChange(abstractSidecar);
        if (abstractSidecar instanceof AbstractPhenotypeSyncSidecar) {
            int state = abstractSidecar.getState();
            // States 2 and 3 both continue the flow; only 2 is logged as a successful sync.
            if (state == 2 || state == 3) {
                // Starts at 1 and is passed unchanged for discovery state 1, or replaced by 2 for
                // state 2; other states such as 0 do nothing here.
                int discoveryResult = 1;
                EuiccLog.get().i("Phenotype flag sync successful: " + (abstractSidecar.getState() == 2) + " rootSmdsAddressList: " + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().getRootSmdsAddress());
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                this.phenotypeSyncSidecar.reset();
                if (this.shouldShowSimReadyPage) {
                    this.shouldShowSimReadyPage = false;
                    showSimReadyActivity();
                    return;
                }
                ProfileDiscoverySidecar profileDiscoverySidecar = ProfileDiscoverySidecar.get();
                int discoveryState = profileDiscoverySidecar.mState;
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(discoveryState, "Profile discovery state: "));
                if (discoveryState == -1) {
                    // The listener is added before discovery starts, so a quick completion still
                    // reaches onProfileDiscoveryComplete.
                    profileDiscoverySidecar.addListener(this);
                    profileDiscoverySidecar.startProfilesDiscovery(true);
                } else if (discoveryState != 2) {
                    if (discoveryState == 1) {
                        onProfileDiscoveryComplete(discoveryResult);
                    }
                } else {
                    discoveryResult = discoveryState;
                    onProfileDiscoveryComplete(discoveryResult);
                }
                this.phenotypeSyncSidecar.reset();
                return;
            }
            return;
        }
        if (abstractSidecar instanceof AbstractEnableEsimSidecar) {
            int enableState = this.enableEsimSidecar.getState();
            EuiccLog.get().i("onStateChange EnableEsimSidecar: state = %d, switchBackToRemovable = %b", Integer.valueOf(enableState), Boolean.valueOf(this.enableEsimSidecar.isSwitchedToEsimSlot()));
            if (enableState == 2 || enableState == 3) {
                EuiccLog.get().i("onStateChange: result = %d, switchBackToRemovable = %b", Integer.valueOf(enableState), Boolean.valueOf(this.enableEsimSidecar.isSwitchedToEsimSlot()));
                int resultState = this.enableEsimSidecar.getState();
                // Copied into the transfer sidecar as well, so the switch back to the removable
                // slot is known outside this controller.
                this.switchBackToRemovable = this.enableEsimSidecar.isSwitchedToEsimSlot();
                TransferProfileSidecar.get().switchBackToRemovableSlot = this.switchBackToRemovable;
                if (resultState == 2) {
                    if (!GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceHasValidImeiAndEid()) {
                        EuiccLog.get().e("handleSlotSwitchResult: Invalid ImeiAndEid");
                        // A device without valid IMEI and EID aborts through handleError with 736,
                        // which falls back with code 19.
                        handleError(736);
                    } else {
                        // The seamless transfer step waits for the loading animation to finish,
                        // through registerAnimationFinish.
                        registerAnimationFinish(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(this, 1));
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(1, this.mStartRetrieveProfileTime, null, 6, 0, this.transferFromSetting);
                    }
                } else {
                    handleError(740);
                }
                AbstractEnableEsimSidecar abstractEnableEsimSidecar = this.enableEsimSidecar;
                if (abstractEnableEsimSidecar != null) {
                    abstractEnableEsimSidecar.reset();
                }
            }
        }
    }

    /**
     * Launches the transfer task and sets its launch result as this activity's result. Before
     * launch, the blocking-state-passed metadata is written unless the migrate flag is on or a
     * request needs Wi-Fi. transferTaskLauncher must be non-null; each caller checks it.
     */
    private final void launchTransferTask(DualIntent dualIntent) {
        if (!EsimActivation.migrateTransferBlockingUpdateToTransferProfileActivity() && !GenericDocumentToPlatformConverter$ApiHelperForB.transferRequestsNeedWifi(dualIntent.getParcelableArrayListExtra("TRANSFER_REQUEST", ProfileTransferRequest$PersistableCreator.INSTANCE, ProfileTransferRequest.class))) {
            updateTransferPassedBlockingStateMetadata();
        }
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
        setResult((Object) this.transferTaskLauncher.launch(PersistableUnit.INSTANCE, dualIntent.persistableIntent));
    }

    /**
     * Starts the initial flow on a plain resume: OEM transfers show the transfer waiting page and
     * resume or start a transfer, sim-available migrations only open the session to close it, and
     * all others go through startFlowControl.
     */
    @Override
    public final void onResume() {
        if (!this.isActivityResultReceived && !this.dualIntent.hasExtra("relaunch_intent") && !this.isInitialFlowStarted) {
            EuiccLog.get().i("Start initial flow");
            if (this.isOemXosTransfer) {
                setTransferWaitingPage();
                startTransfer();
            } else if (this.finishFlowOnSimAvailable) {
                setTransferWaitingPage();
                startInitialTransferFlow();
            } else {
                startFlowControl();
            }
            if (EsimActivation.INSTANCE.get().shouldStartInitialFlowOnce()) {
                EuiccLog.get().i("Transfer flow should be triggered once");
                this.isInitialFlowStarted = true;
            }
        }
        // The relaunch runs here for processes that support change 392794832, and only on a resume
        // that did not follow a result.
        if (getOnboardingChanges().currentProcessSupportsChange(392794832L) && !this.isActivityResultReceived && isUsingUi() && this.activity != null && this.dualIntent.hasExtra("relaunch_intent")) {
            try {
                EuiccLog.get().i("Relaunched SuwFlowControllerActivityLogic with UI.");
                PersistableIntent persistableIntent = (PersistableIntent) OnboardingActivityApiContract$PreparedResultReturner.getPersistable(this.dualIntent.getExtras(), "relaunch_intent", PersistableIntent.CREATOR);
                Intent intent = persistableIntent.toIntent();
                Bundle extras = (Bundle) AndroidNodeIdKt.unsafeGetParcelable$ar$ds(persistableIntent.extras, Bundle.CREATOR);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                EuiccLog.get().i("Launching intent " + intent.toString());
                if (extras != null && extras.containsKey("request_code")) {
                    int requestCode = extras.getInt("request_code");
                    intent.removeExtra("request_code");
                    startActivityForResult(intent, requestCode);
                    return;
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
                return;
            } catch (RuntimeException e) {
                EuiccLog.get().e("Error trying to directly relaunch an intent from SuwFlowControllerActivityLogic, continuing with normal execution. " + e.toString());
            }
        }
        // Cleared last, so only the single resume right after a result is treated specially.
        this.isActivityResultReceived = false;
    }

    /**
     * Handles a failed session start: logs a failure event with the elapsed time, clears the iOS
     * timeout and session id, drops the session field so later cleanup sees no open session, and
     * falls back with code 13.
     */
    public final void onFailureStartTransferSession(String extraInformation) {
        EuiccLog.get().e("Failed to start the esim transfer session: " + extraInformation);
        EuiccLog.get().d("QA latency - D2D connection start fail timestamp: %d", Long.valueOf(System.currentTimeMillis()));
        EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
        eventInfoBuilder.eventType = 6;
        eventInfoBuilder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(EuiccPrefs.getStartTransferOrConversionTime());
        eventInfoBuilder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierIdFromTransferRequest(null);
        eventInfoBuilder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferTypeFromTransferRequest(null);
        eventInfoBuilder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(extraInformation);
        eventInfoBuilder.sourceDeviceType = "ANDROID";
        eventInfoBuilder.extraInformation = extraInformation;
        // transferFromSetting wins with type 1; otherwise iOS migration gives 3 and everything
        // else 0.
        eventInfoBuilder.esimTransferSessionType = this.transferFromSetting ? 1 : this.iosMigration ? 3 : 0;
        eventInfoBuilder.eventResult = 2;
        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(eventInfoBuilder);
        if (this.iosMigration) {
            cancelTransferSessionTimeout();
            EuiccPrefs.resetSuwSessionId();
        }
        if (EsimActivation.enableTs43PushNotification()) {
            this.transferSignal = null;
        } else {
            this.cancellationSignal = null;
        }
        startFallBackAction(13);
    }

    /**
     * Leaves a failed or ended transfer. OEM transfers wait for the loading animation and then
     * continue with the code. Others show the cross-OS selection on the download page for iOS
     * migration, except with code 14. Example: code 13 during migration shows it; 14 does not.
     */
    public final void startFallBackAction(int resultCode) {
        if (this.isOemXosTransfer) {
            registerAnimationFinish(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda0(this, resultCode, 3));
            return;
        }
        boolean showXosTransferSelectionUi = false;
        if (this.iosMigration && resultCode != 14) {
            showXosTransferSelectionUi = true;
        }
        // With separated fallback the download is deferred through result 17 instead of starting
        // here.
        if (fallbackFlowSeparationSupported()) {
            EuiccLog.get().i("Fallback flow to be triggered later");
            setResult(17);
        } else {
            startDefaultDownloadFlow(showXosTransferSelectionUi);
        }
    }

    /**
     * Orchestrated runs finish this controller in a finally block, so it finishes even when the
     * start throws, while the exception still propagates.
     */
    public final void startActivityDualCompat(DualIntent dualIntent) {
        if (useOrchestratedFlow()) {
            try {
                startActivityDual(dualIntent);
                return;
            } finally {
                finish();
            }
        }
        runWithUiRestartingIfNeeded(new DevSettingsFragment$$ExternalSyntheticLambda0(this, dualIntent, 15));
    }

    private final void startActivityForResultDualCompat(DualIntent dualIntent, int requestCode, boolean launchFlag) {
        if (useOrchestratedFlow()) {
            startActivityForResultDual(dualIntent, requestCode, launchFlag);
        } else {
            runWithUiRestartingIfNeeded(new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(this, dualIntent, requestCode, 5));
        }
    }

    /**
     * Opens ActivationActivity for the given setup type; a download without SM-DS first resets the
     * discovery sidecar, and the launch flag is set only for request 1002.
     */
    private final void startActivationActivity(int setupType, int requestCode, boolean downloadFlowWithoutSmds) {
        EuiccLog.get().i("start Activation Activity setupType: %d, requestCode: %d,downloadFlowWithoutSmds: %b", Integer.valueOf(setupType), Integer.valueOf(requestCode), Boolean.valueOf(downloadFlowWithoutSmds));
        if (downloadFlowWithoutSmds) {
            ProfileDiscoverySidecar.get().reset();
        }
        DualIntent dualIntent = new DualIntent(this.context, ActivationActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("HAS_ACCOUNT", this.mHasAccount);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("isSetupFlow", true);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("LEGACY_TRANSFER_FLOW", true);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("android.telephony.euicc.extra.FORCE_PROVISION", true);
        dualIntent.putExtra$ar$ds("android.telephony.euicc.extra.ACTIVATION_TYPE", setupType);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("DOWNLOAD_FLOW_WITHOUT_SMDS", downloadFlowWithoutSmds);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("ios_paired_or_transfer_setting", this.iosPaired);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("ios_paired_for_migration", this.iosMigration);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", this.isExtraForProvProfile);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", this.isEmptySmds);
        startActivityForResultDualCompat(dualIntent, requestCode, requestCode == 1002);
    }

    /**
     * Closes the transfer session. The switch back to the removable slot is scheduled first, even
     * when no session is open. An iOS migration with the cleanup flag cancels the signal only on
     * user cancellation, 110; other cases always cancel. The end request then goes to Play
     * services unless device-to-device transfer is disabled in setup.
     */
    public final void endTransferSession$ar$ds(int reasonCode) {
        EuiccLog.get().i("endTransferSession reasonCode: %d,  profileTransferRequest: %s", Integer.valueOf(reasonCode), null);
        if (this.switchBackToRemovable) {
            UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(this.context);
        }
        if (EsimActivation.enableTs43PushNotification()) {
            // A null signal means there is nothing to end, so the session-ending steps below are
            // skipped.
            if (this.transferSignal == null) {
                EuiccLog.get().i("No session to end; transferSignal is null.");
                return;
            }
            if (EsimActivation.xosCleanupWithCancellationSignal() && this.iosMigration) {
                if (reasonCode == 110) {
                    EuiccLog.get().i("Cancel the transfer session with transfer signal upon user cancellation.");
                    this.transferSignal.cancel();
                }
                this.transferSignal = null;
            } else {
                EuiccLog.get().i("Cancel the transfer session with transfer signal.");
                this.transferSignal.cancel();
                this.transferSignal = null;
            }
        } else {
            if (this.cancellationSignal == null) {
                EuiccLog.get().i("No session to end; cancellationSignal is null.");
                return;
            }
            if (EsimActivation.xosCleanupWithCancellationSignal() && this.iosMigration) {
                if (reasonCode == 110) {
                    EuiccLog.get().i("Cancel the transfer session with cancellation signal upon user cancellation.");
                    this.cancellationSignal.cancel();
                }
                this.cancellationSignal = null;
            } else {
                EuiccLog.get().i("Cancel the transfer session with cancellation signal.");
                this.cancellationSignal.cancel();
                this.cancellationSignal = null;
            }
        }
        if (EsimActivation.disableD2dEsimTransfer() && this.inSetupWizard) {
            EuiccLog.get().i("Skip calling end transfer as d2d is disabled for this device.");
            return;
        }
        TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
        transferProfileSidecar.sessionType = true == this.iosMigration ? 3 : 0;
        EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
        // The transferred-ICCID list is empty for every end request sent from here.
        builder.transferredProfilesIccIdList = new ArrayList<>();
        builder.endSessionReason = GenericDocumentToPlatformConverter$ApiHelperForB.mapToEndSessionReason(reasonCode);
        // Sim-available migrations mark the request with the special end request type set here.
        if (this.finishFlowOnSimAvailable) {
            builder.setEndSessionRequestType$ar$ds();
        }
        EsimTransferEndSessionRequest request = builder.build();
        this.mEndSessionStartTime = SystemClock.elapsedRealtime();
        Task endTransferSession = new InternalEsimTransferClient(this.context).endTransferSession(request);
        endTransferSession.addOnSuccessListener$ar$ds$da2406da_0(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda16(this, reasonCode));
        endTransferSession.addOnFailureListener$ar$ds$cdc8d67c_0(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda17(this, reasonCode));
    }

    /**
     * Ends the session and picks the next page after a transfer error. The end reason is 105 with
     * no profiles, 103 with some, and 111 for error 740. Example: 736 with two profiles ends with
     * 103 and falls back with 19. An iOS migration with profiles and error 744 opens the
     * carrier-lock page instead.
     */
    public final void handleError(int errorCode) {
        ImmutableList immutableList = this.transferProfileInfoList;
        int profileCount = 0;
        if (immutableList != null) {
            profileCount = ((RegularImmutableList) immutableList).size;
        }
        int reason = profileCount == 0 ? 105 : 103;
        if (errorCode == 740) {
            reason = 111;
        }
        EuiccLog.get().i("Transfer Error [%d] reason [%d]", Integer.valueOf(errorCode), Integer.valueOf(reason));
        endTransferSession$ar$ds(reason);
        if (this.iosMigration && profileCount > 0 && errorCode == 744) {
            EuiccLog.get().i("[XOS] The profile transfer is not supported due to the carrier lock.");
            updateTransferPassedBlockingStateMetadata();
            TransferProfileInfo transferProfileInfo = (TransferProfileInfo) this.transferProfileInfoList.get(0);
            Context context = getContext();
            boolean inSetupWizard = this.inSetupWizard;
            DualIntent dualIntent = new DualIntent(context, SelectTransferProfileErrorActivity.class);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
            dualIntent.putExtra$ar$ds$877d533f_0("transfer_profile_info", transferProfileInfo, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("transfer_from_setting", false);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("carrier_locked", true);
            dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
            startActivityForResultDualCompat(dualIntent, 1006);
        } else {
            // Fallback codes: 736 gives 19, 740 gives 18, every other error 14, which also hides
            // the cross-OS selection in startFallBackAction.
            startFallBackAction(errorCode == 736 ? 19 : errorCode == 740 ? 18 : 14);
        }
        // Every error path logs the event, including the carrier-lock page path.
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(1, this.mStartRetrieveProfileTime, null, 7, errorCode, this.transferFromSetting);
    }

    /**
     * Ends the session with reason 102 and falls back only while a session is open; a later call
     * finds the signal cleared by endTransferSession and only logs the skip.
     */
    public final void finalizeTransfer$ar$ds(int resultCode) {
        boolean firstCleanup;
        if (EsimActivation.enableTs43PushNotification()) {
            firstCleanup = this.transferSignal != null;
        } else {
            firstCleanup = this.cancellationSignal != null;
        }
        EuiccLog.get().i("finalizeTransfer: reason=%d, result=%d, firstCleanup=%b", 102, Integer.valueOf(resultCode), Boolean.valueOf(firstCleanup));
        if (firstCleanup) {
            endTransferSession$ar$ds(102);
            startFallBackAction(resultCode);
            return;
        }
        String signalName = "transferSignal";
        if (true != EsimActivation.enableTs43PushNotification()) {
            signalName = "cancellationSignal";
        }
        EuiccLog.get().i("Skipping endTransferSession and fallback-to-download: %s is null.", signalName);
    }

    /**
     * Reopens the select page after Back from the transfer session restart. Cosmic-ray-capable
     * lists start it for result 1006 and finish this controller in the finally block; a null list
     * and all other cases start it plainly with flags set.
     */
    public final void startSelectProfileAsPreviousPage() {
        DualIntent subIntent = this.dualIntent.getSubIntent("original_intent");
        ArrayList transferProfiles = this.dualIntent.getParcelableArrayListExtra("TRANSFER_PROFILES_LIST", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0, TransferProfileInfo.class);
        DualIntent dualIntent = SelectProfileTransferActivity.getDualIntent(this.context, this.inSetupWizard, subIntent, transferProfiles, false, this.isExtraForProvProfile, this.isEmptySmds, false);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", this.isEmptySmds);
        if (transferProfiles != null && cosmicRayTransferSupported(ImmutableList.copyOf(transferProfiles))) {
            EuiccLog.get().i("Starting Select Profile for result as the previous page");
            try {
                startActivityForResultDual(dualIntent, 1006);
                return;
            } finally {
                finish();
            }
        }
        dualIntent.setFlags$ar$ds();
        startActivityDualCompat(dualIntent);
    }

    @Override
    public final void onConfigurationChanged() {
        EuiccLog.get().i("onConfigurationChanged: refreshing UI for new configuration");
        if (this.loadingLayout != null && findViewById(R.id.bc_loading_layout) != null) {
            if (!this.isOemXosTransfer) {
                TextView textView = ((DescriptionMixin) this.loadingLayout.getMixin(DescriptionMixin.class)).getTextView();
                // A description is only shown on the download waiting page.
                if (!TextUtils.isEmpty(textView != null ? textView.getText() : null)) {
                    setWaitingIllustration();
                } else {
                    setTransferWaitingPage();
                }
            } else {
                setTransferWaitingPage();
            }
            // The new layout has no registered runnable, so the pending animation step is
            // registered again or it would never run.
            if (this.mPendingAnimationFinishRunnable != null) {
                EuiccLog.get().i("onConfigurationChanged: Re-registering pending animation finish runnable");
                this.loadingLayout.registerAnimationFinishRunnable(this.mPendingAnimationFinishRunnable);
            }
            return;
        }
        if (findViewById(R.id.glif_layout) != null) {
            updateUiForUserActionOnSource();
        } else {
            EuiccLog.get().i("onConfigurationChanged: Current layout does not require a UI update");
        }
    }

    /**
     * Shows the continue-on-old-device page and clears loadingLayout, so later animation waits run
     * at once and configuration changes rebuild this page.
     */
    public final void updateUiForUserActionOnSource() {
        if (!isUsingUi() || this.activity == null) {
            return;
        }
        EuiccLog.get().d("Update UI for user action on source");
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(getContext(), R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle, R.style.ContinueTransferScreenStyleExpressive));
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        if (glifLayout != null) {
            this.loadingLayout = null;
            int transferHeaderText = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferHeaderText(getContext(), this.inSetupWizard);
            Drawable drawable = getContext().getDrawable(R.drawable.ic_continue_transfer_screen);
            glifLayout.setIcon(drawable);
            glifLayout.setHeaderText(transferHeaderText);
            glifLayout.setDescriptionText(R.string.transfer_continue_on_new_device_message);
            String headerText = getContext().getString(transferHeaderText);
            // The accessibility pane title reuses the header string, so screen readers announce
            // the same title.
            glifLayout.setAccessibilityPaneTitle(headerText);
        }
    }

    /**
     * With a loading page, the runnable is wrapped, remembered for configuration changes and run
     * when the animation ends; without one it runs at once on the caller's thread.
     */
    public final void registerAnimationFinish(Runnable runnable) {
        GlifLoadingLayout glifLoadingLayout = this.loadingLayout;
        if (glifLoadingLayout != null) {
            this.mPendingAnimationFinishRunnable = new DevSettingsFragment$$ExternalSyntheticLambda0(this, runnable, 14);
            glifLoadingLayout.registerAnimationFinishRunnable(this.mPendingAnimationFinishRunnable);
            return;
        }
        runnable.run();
    }

    /** Starts the transfer of the given profiles at once, as the enabled eSIM slot does. */
    public final void startSeamlessTransfer(ImmutableList profiles) {
        // Stored before the transfer step runs, so handleError can count and read these profiles.
        this.transferProfileInfoList = profiles;
        new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(this, 1).run();
    }

    /** In the setup wizard, a profile whose transfer needs Wi-Fi has the old phone's Wi-Fi checked first. */
    public final boolean shouldCheckWifiOnSourceDevice(List profiles) {
        if (!this.inSetupWizard || profiles == null) {
            return false;
        }
        // Returns on the first profile that needs Wi-Fi; an empty list gives false.
        for (TransferProfileInfo profile : (List<TransferProfileInfo>) profiles) {
            if (TransferUtil.transferProfileNeedsWifi(profile.mProfileTransferData)) {
                return true;
            }
        }
        return false;
    }

    /** Asks Play services whether the old phone is on Wi-Fi, then starts the intent with the answer. */
    public final void checkSourceWifiAndStartIntent(DualIntent dualIntent, Consumer consumer) {
        EuiccLog.get().i("Checking Wi-Fi on the source device");
        // Both listeners get the intent and consumer, so the intent is passed on whether the check
        // succeeds or fails.
        Task waitForWifi = new InternalEsimTransferClient(this.context).waitForWifiOnSourceDevice$ar$ds();
        waitForWifi.addOnSuccessListener$ar$ds$da2406da_0(new WifiWaitSuccessListener(this, dualIntent, consumer));
        waitForWifi.addOnFailureListener$ar$ds$cdc8d67c_0(new WifiWaitFailureListener(this, dualIntent, consumer));
    }

    /** The next screens learn whether the old phone is on Wi-Fi in the setup wizard. */
    public final void startIntentWithSourceWifi(boolean wifiConnected, DualIntent dualIntent, Consumer consumer) {
        // The consumer then starts the intent, which now carries whether the old phone is on Wi-Fi
        // during setup.
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_wifi_on_source_device_and_in_suw", wifiConnected);
        consumer.accept(dualIntent);
    }

    /**
     * Sets the result first; with a loading page the next step runs from a runnable posted 50 ms
     * later on the main looper, otherwise the activity finishes at once.
     */
    private final void finishAfterLoadingPage(int resultCode) {
        setResult(resultCode);
        if (this.loadingLayout != null) {
            this.mLoadingPageHandler.postDelayed(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 13), 50L);
        } else {
            finish();
        }
    }

    /**
     * Waits for the loading animation through registerAnimationFinish before the download flow
     * starts.
     */
    public final void startDefaultDownloadFlow(boolean showXosTransferSelectionUi) {
        registerAnimationFinish(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda13(this, showXosTransferSelectionUi, 0));
    }

    public final void logSuccessStartTransferSession() {
        EuiccLog.get().i("Successfully started the esim transfer session.");
        EuiccLog.get().d("QA latency - D2D connection start success timestamp: %d", Long.valueOf(System.currentTimeMillis()));
        // Duration is measured from the stored start time; session type is 3 for iOS migration and
        // 0 otherwise.
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferStartSessionInfo$ar$ds(6, GlobalSearchSessionImpl$ApiHelperForT.getDuration(EuiccPrefs.getStartTransferOrConversionTime()), 1, true == this.iosMigration ? 3 : 0);
    }

    /**
     * Shows the SIM-ready page and finishes. Unlike the other pages it receives this controller's
     * whole intent as "original_intent". Headless cosmic-ray runs skip the page: result 7 when the
     * first active subscription is embedded, 1 otherwise. That list is read at index 0, and
     * startFlowControl calls this only after finding an active eSIM.
     */
    private final void showSimReadyActivity() {
        DualIntent subIntent = this.dualIntent.getSubIntent("original_intent");
        boolean deferredSetup = false;
        if (subIntent != null) {
            deferredSetup = subIntent.getBooleanExtra("deferredSetup", false);
        } else {
            EuiccLog.get().e("KEY_ORIGINAL_INTENT found null");
        }
        DualIntent dualIntent = SimReadyActivity.getDualIntent(this.context, this.inSetupWizard);
        dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", this.dualIntent);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("deferredSetup", deferredSetup);
        dualIntent.setFlags$ar$ds();
        if (!isUsingUi() && EsimActivation.enableCosmicRayTransfer()) {
            if (!((SubscriptionInfo) SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList().get(0)).isEmbedded()) {
                EuiccLog.get().i("Only show SIM ready screen for embedded subscriptions.");
                setResult(1);
            } else {
                setResult(7);
            }
        } else {
            startActivityDual(dualIntent);
        }
        finish();
    }

    /**
     * Opens the transfer error page for the given request and returns true so startTransfer
     * finishes; a null request returns false, letting startTransfer open a new session.
     * Orchestrated runs first start the transfer task group and write its metadata.
     */
    private final boolean showTransferFailPage(boolean activationFail, ProfileTransferRequest profileTransferRequest) {
        if (profileTransferRequest == null) {
            EuiccLog.get().e("Mismatched state: The request is empty");
            return false;
        }
        DualIntent subIntent = this.dualIntent.getSubIntent("original_intent");
        DualIntent dualIntent = ProfileTransferErrorActivity.getDualIntent(this.context, this.inSetupWizard, activationFail, subIntent, profileTransferRequest, false, this.isExtraForProvProfile);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", this.isOemXosTransfer);
        dualIntent.setFlags$ar$ds();
        if (!useOrchestratedFlow()) {
            runWithUiRestartingIfNeeded(new DevSettingsFragment$$ExternalSyntheticLambda0(this, dualIntent, 16));
        } else {
            if (useOrchestratedFlow()) {
                startTask(IowaLoadingInitialMetadata$Group.GROUP_ESIM_TRANSFER);
                updateTransferUlsMetadata();
            }
            startActivityDual(dualIntent);
        }
        return true;
    }
}
