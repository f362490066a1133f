/*
 * Implements the platform eUICC service. Each public entry point usually takes the SIM-state write
 * lock through lockWriteLock and runs an internal routine. It then maps the internal result code
 * with EuiccErrorMapper and records it in ServerLog and EuiccActionLog. Internal routines first
 * make the target slot or port active. They talk to the chip through BlockingEuiccCardManager and
 * to SM-DP+/SM-DS servers through ProfileDownloadTransaction, then restore the saved slot mapping
 * and send notifications. One resumable download session lives in mActiveDownloadSession under its
 * own lock. onCreate must run first: it starts the handler threads and builds the card manager
 * that everything else uses.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.card.EuiccCardErrorException;
import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.smdp.ProfileDownloadSession;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.CarrierSwitchSlotException;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccChannelException;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableSet;
import googledata.experiments.mobile.euicc.features.EsimSwitch;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.carrier.CarrierIdentifier;
import android.telephony.CarrierRestrictionRules;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.UiccAccessRule;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.CarrierPrivilegeRule;
import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater$2;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;
import googledata.experiments.mobile.euicc.features.EsimOta;
import googledata.experiments.mobile.euicc.features.EsimProfile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import android.os.SystemClock;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.support.v7.widget.RecyclerView$Api35Impl;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.card.BaseRequest;
import com.android.euicc.card.ResultRetriever;
import com.android.euicc.data.EventEntry;
import com.android.euicc.data.ParseActivationCodeException;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.util.DeviceInfo;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.stream.Collectors;
import android.content.Intent;
import android.os.Parcel;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.smdp.SmdxApiImplV2;
import com.android.euicc.smdp.SmdxClient;
import com.android.euicc.util.EuiccErrorMapper;
import com.android.euicc.util.SpecVersion;
import com.google.mlkit.logging.schema.OnDeviceBarcodeDetectionLogEvent$Builder;
import googledata.experiments.mobile.euicc.features.EsimTelephony;
import _COROUTINE._BOUNDARY;
import android.os.Build;
import android.telephony.euicc.EuiccRulesAuthTable;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.smdp.SmdpAuthenticateClientResponse;
import com.android.euicc.smdp.SmdsAuthenticateClientResponse;
import com.android.euicc.storage.CachedProfileInformation;
import com.google.android.euicc.R;
import com.google.android.gms.esim.SyncProfileCredentialRequest;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;
import java.util.Locale;
import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.euicc.EuiccManager;
import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.data.JsonUtil;
import googledata.experiments.mobile.euicc.features.EsimTimeout;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import com.android.euicc.card.SetDefaultSmdpAddressRequest;
import com.android.euicc.data.EuiccAction;
import com.google.common.collect.ImmutableMap;
import android.service.euicc.DownloadSubscriptionResult;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import com.android.euicc.card.ResetMemoryRequest;
import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.ui.settings.ProfileListFragment$$ExternalSyntheticLambda3;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import googledata.experiments.mobile.euicc.features.ErrorReporting;
import googledata.experiments.mobile.euicc.features.EsimBoot;
import j$.lang.Iterable$_EL;
import j$.util.DesugarArrays;
import java.util.Iterator;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.euicc.EuiccInfo;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.euicc.telephony.UiccPortStatus;
import googledata.experiments.mobile.euicc.features.EsimLogging;
import java.util.Collection;
import java.util.Optional;
import android.os.AsyncTask;
import com.android.euicc.card.SetNicknameRequest;
import googledata.experiments.mobile.euicc.features.EsimNotification;

public class EuiccServiceImpl extends EuiccService {

    /**
     * Sent on the local broadcast manager by sendDownloadFinishedBroadcast$ar$ds once a download
     * ends. It goes out either for the foreground pending activation code or for a code listed in
     * the background activation data. The result itself travels through EuiccPrefs, not in the
     * intent.
     */
    public static final String ACTION_DOWNLOAD_FINISHED = "com.android.euicc.service.ACTION_DOWNLOAD_FINISHED";
    /**
     * onCreate registers mDownloadAbandonedReceiver for this action on the application-wide
     * LocalBroadcastManager and onDestroy unregisters it, so only senders inside the process reach
     * it.
     */
    public static final String ACTION_DOWNLOAD_ABANDONED = "com.android.euicc.service.ACTION_DOWNLOAD_ABANDONED";

    /**
     * onBind compares the binding intent's action with this value and returns
     * mInternalEuiccService instead of the platform binder from super.onBind.
     */
    public static final String ACTION_BIND_INTERNAL_SERVICE = "android.service.euicc.EuiccInternalService";

    public static final String ACTION_BIND_CARRIER_PROVISIONING_SERVICE = "android.service.euicc.action.BIND_CARRIER_PROVISIONING_SERVICE";

    /** The carrier app's own activation screen on releases before R, which lack the framework's action. */
    public static final String ACTION_START_CARRIER_ACTIVATION_ACTIVITY = "android.service.euicc.action.START_CARRIER_ACTIVATION";

    /**
     * Key read from the resolvedBundle of the T+ onDownloadSubscription to log which package asked
     * for the download, unless the stored download type selects the universal-link caller package
     * instead.
     */
    public static final String EXTRA_PACKAGE_NAME = "android.service.euicc.extra.PACKAGE_NAME";

    /**
     * isSimUnavailable treats a cached simCardState in this set as stale and re-reads it, and
     * sendNotification then waits for the card to leave these states before notifying. The set is
     * filled once in the static block and only read afterwards.
     */
    private static final Set<Integer> SIM_CARD_UNAVAILABLE_STATES = new ArraySet<>();
    static {
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_ABSENT); // Slot is empty
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_CARD_IO_ERROR);
        SIM_CARD_UNAVAILABLE_STATES.add(TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * Fallback returned by readCardVersion when no EID is found or EUICCInfo1 has no usable
     * three-byte version, so callers that compare versions get 1.0.0 instead of an exception.
     */
    private static final EuiccSpecVersion DEFAULT_SPEC_VERSION = new EuiccSpecVersion(1, 0, 0);
    /**
     * downloadProfile cancels a transaction whose install failed only when readCardVersion reports
     * at least this version; with the 1.0.0 fallback no cancel is sent.
     */
    private static final EuiccSpecVersion RSP_V2_1_0 = new EuiccSpecVersion(2, 1, 0);

    /**
     * Built in onCreate on mEuiccThread's looper. Every chip request in this class (profile list,
     * enable, disable, delete, reset, nickname, info reads) goes through it, so it must not be
     * used before onCreate.
     */
    BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Filled lazily by isCarrierAllowed on first use and reused afterwards.
     */
    PackageManager mPackageManager;

    /**
     * Filled lazily by loadKeyStore, which hands it to the helper that reads the certificates from
     * the app's assets.
     */
    AssetManager mAssetManager;

    /**
     * Set by downloadProfile only when the server requires a confirmation code, keeping the
     * subscription whose attempt is waiting for that code.
     */
    public DownloadableSubscription mLastAttemptedDownload;

    public final Object mSimCardStateEuiccCardLock = new Object();
    /**
     * Fair read-write lock of which only the write side is used here. lockWriteLock and
     * unlockWriteLock serialise downloads, switches, deletes, erases and, if a flag allows, the
     * subscription queries. Fairness orders blocking lock() calls, but tryLock() still takes a
     * free lock ahead of waiting threads, as documented for ReentrantReadWriteLock.
     */
    private final ReentrantReadWriteLock mSimStateRwLock = new ReentrantReadWriteLock(true);

    /**
     * Cached card state. It starts as SIM_STATE_UNKNOWN, which is in SIM_CARD_UNAVAILABLE_STATES,
     * is set in onCreate, and is refreshed by isSimUnavailable whenever the cached value is one of
     * the unavailable states.
     */
    public int simCardState = TelephonyManager.SIM_STATE_UNKNOWN;

    /**
     * Guards mActiveDownloadSession. Java monitors are reentrant, so methods that already hold it
     * may call cancelActiveDownloadSession and storeCurrentDownloadSession, which take it again.
     */
    public final Object mActiveDownloadSessionLock = new Object();

    /**
     * Per-slot cache of the rules authorisation table used by downloadProfile. Only tables the
     * card returned are stored; a failed request leaves the slot uncached, so the next download
     * asks again. Nothing in this class removes entries.
     */
    private final Map mRats = new ArrayMap<>();

    /**
     * The one download session that can be resumed. storeCurrentDownloadSession sets it after
     * authentication. It is cleared by cancelActiveDownloadSession, by downloadProfile unless a
     * resolvable error keeps it, or by the session timeout task.
     */
    protected ProfileDownloadSession mActiveDownloadSession = null;

    /**
     * Created in onCreate. It is true from the moment a download call holds the write lock until
     * that call's finally block, and lockWriteLock reads it to refuse other operations instead of
     * blocking behind a download.
     */
    private AtomicBoolean mDownloadInProgress;
    /**
     * Elapsed-realtime start of the current download; lockWriteLock compares the time since this
     * value with the configured waiting time before it agrees to block.
     */
    private long mDownloadStartedTime;

    /**
     * Looper for the card manager and for the OTA observer Handler used while
     * onDownloadSubscriptionInternal waits for an OTA update.
     */
    private HandlerThread mEuiccThread;
    /**
     * Looper handed to every SmdxClient and to NotificationSender, so server traffic is handled on
     * this thread rather than the caller's.
     */
    private HandlerThread mSmdpThread;
    /**
     * Posts the session-expiry task from storeCurrentDownloadSession. Callers clear it with
     * removeCallbacksAndMessages(null) when resuming or cancelling, which drops every pending
     * expiry, not just one. onDestroy sets it to null, so users check it for null.
     */
    protected Handler mSessionTimeoutHandler;
    private HandlerThread mSessionTimeoutThread;

    /**
     * Handler on mEuiccThread; onBind posts a task to it for every binding that is not the
     * internal one.
     */
    private Handler mEuiccHandler;

    /**
     * Loaded once by prepareSmdxClient under the service's monitor and passed to every
     * SmdxApiImplV2 instance that createProfileDownloadTransaction builds.
     */
    private KeyStore mKeyStore;

    /**
     * Registered with SimCardStateChangedReceiver.FILTER_CARD in onCreate and unregistered in
     * onDestroy; it is constructed with this service.
     */
    final BroadcastReceiver mSimCardStateChangeReceiver = new SimCardStateChangedReceiver(this);

    final BroadcastReceiver mDownloadAbandonedReceiver = new EuiccServiceImpl$2(this);

    /**
     * Binder returned from onBind for the internal binding action and also handed to
     * NotificationSender by sendAllPendingNotifications.
     */
    final IInternalEuiccService$Stub mInternalEuiccService = new IInternalEuiccService$Stub(this);

    /**
     * Makes sure an eUICC slot is active, switching slots when needed, and reports errorCode,
     * switchedToEsim and an always-empty slot-mapping list. A specific slotId must be an eUICC; -1
     * means any active eUICC. Only slot state 0 triggers a switch, which needs forceDeactivateSim
     * and is refused in multi-SIM mode unless the flag allows it. switchedToEsim is true only
     * after switchToEmbeddedSlot; callers then undo it with switchBackToInitialSlotMapping$ar$ds,
     * which with empty mappings uses switchToRemovableSlot(-1).
     */
    private static EuiccServiceImpl$EuiccOperationResult ensureSlotIsEuiccAndActive$ar$ds(int slotId, boolean forceDeactivateSim) {
        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        EuiccLog.get()
                .i(
                        "ensureSlotIsEuiccAndActive: slotId = %d, "
                                + "forceDeactivateSim = %b",
                        slotId, forceDeactivateSim);

        // Both values are assigned on every path that goes on: from the physical slot when slotId
        // is given, or from the any-eUICC check when it is -1.
        final int slotState;
        final boolean targetSlotIsRemovable;
        if (slotId != -1) {
            PhysicalUiccSlotStatus physicalSlot;
            try {
                physicalSlot = slotInfoManager.getPhysicalSlot(slotId);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get the physical slot status.");
                // A slot-status read failure returns 131073 without switching; the branch for slot
                // -1 uses the same code.
                return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
            }

            if (!physicalSlot.mIsEuicc) {
                // If the caller specified this parameter, the slot must have an eUICC.
                return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
            }
            slotState = physicalSlot.mSlotState;
            targetSlotIsRemovable = physicalSlot.mIsRemovable;
        } else {
            // If the caller didn't specify this parameter, look at whether any eUICC is active.
            try {
                // With no slot given, state 1 stands for "some eUICC is active" and 0 for "none",
                // matching the physical slot states checked below.
                slotState = slotInfoManager.isAnyEuiccActive() ? 1 : 0;
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get the physical slot status.");
                return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
            }
            // No slot means the target is treated as embedded, so a needed switch goes through
            // switchToEmbeddedSlot.
            targetSlotIsRemovable = false;
        }
        // Slot state 1 means the card is active.
        final boolean euiccIsActive = 1 == slotState;
        EuiccLog.get()
                .i(
                        "Passed in slotId=%d; euiccIsActive=%b; targetSlotIsRemovable=%b;"
                                + " forceDeactivateSim=%b, multiSimEnabled=%b, euiccSlotPresent=%b,"
                                + " allowSlotSwitchInMultiPsimEsimMode=%b.",
                        slotId,
                        euiccIsActive,
                        targetSlotIsRemovable,
                        forceDeactivateSim,
                        slotInfoManager.multiSimEnabled(),
                        slotInfoManager.isAnyEuiccSlotPresent(),
                        EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

        // Any state other than 0 falls through to RESULT_OK without switching. For example, a
        // slotId whose state is 1 returns (OK, false, empty) straight away.
        if (slotState == 0) {
            // In multi-SIM mode a switch is refused with 131083 unless
            // allowSlotSwitchInMultiPsimEsimMode is on. Even then it is refused when any eUICC
            // slot is present, which the wtf log reports as an inactive slot where several active
            // slots are supported.
            if (slotInfoManager.multiSimEnabled()
                    && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
                EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
                return new EuiccServiceImpl$EuiccOperationResult(131083, false, RegularImmutableList.EMPTY);
            }
            if (slotInfoManager.multiSimEnabled() && slotInfoManager.isAnyEuiccSlotPresent()) {
                EuiccLog.get().wtf("Multiple active slots supported, but slotId %d is not active", slotId);
                return new EuiccServiceImpl$EuiccOperationResult(131083, false, RegularImmutableList.EMPTY);
            }
            if (!forceDeactivateSim) {
                // We need to switch slots, but the caller has disallowed that due to the active
                // SIM profile.
                return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_MUST_DEACTIVATE_SIM, false, RegularImmutableList.EMPTY);
            }
            try {
                // A non-removable target becomes active through switchToEmbeddedSlot and is
                // reported as switchedToEsim. A removable one goes through switchToRemovableSlot
                // and is reported as not switched, so callers never try to switch it back.
                if (!targetSlotIsRemovable) {
                    EuiccLog.get().i("ensureSlotIsEuiccAndActive: switch to eSIM");
                    slotInfoManager.switchToEmbeddedSlot(slotId);
                } else {
                    slotInfoManager.switchToRemovableSlot(slotId);
                    return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
                }
            } catch (InterruptedException e) {
                EuiccLog.get().e(e, "Failed to switch slot.");
                Thread.currentThread().interrupt();
                // Interrupted switches return 65537, the result code used throughout this class
                // for interruption, after the interrupt flag has been restored.
                return new EuiccServiceImpl$EuiccOperationResult(65537, false, RegularImmutableList.EMPTY);
            } catch (CarrierSwitchSlotException e) {
                EuiccLog.get().e(e, "Failed to switch slot due to carrier policy.");
                EuiccLog.get().e("getEuiccServiceExceptionErrorCode unknown error code: 0");
                return new EuiccServiceImpl$EuiccOperationResult(720896, false, RegularImmutableList.EMPTY);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to switch slot.");
                return new EuiccServiceImpl$EuiccOperationResult(131074, false, RegularImmutableList.EMPTY);
            }

            // The switch happened, but no previous mapping is captured here, so a later
            // switch-back falls to switchToRemovableSlot(-1).
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, true, RegularImmutableList.EMPTY);
        }
        return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
    }

    /**
     * Port-level variant used for cards with multiple enabled profiles. It validates slot and port
     * and returns OK untouched when the port is already active; otherwise it decides whether a
     * pSIM may be deactivated. With isSlotPortSwitchNeeded false and a slot not in state 0, the
     * switch is postponed: OK comes back with switchedToEsim false, and downloadProfile calls
     * again with true later. A performed switch returns switchedToEsim true plus the mappings in
     * force before, so switchBackToInitialSlotMapping$ar$ds can restore them exactly.
     */
    private EuiccServiceImpl$EuiccOperationResult ensurePortIsEuiccAndActive(
            int slotId, int portIndex, boolean forceDeactivateSim, boolean isSlotPortSwitchNeeded) {
        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        EuiccLog.get()
                .i("ensurePortIsEuiccAndActive: slotId = %d, portIndex = %d, forceDeactivateSim = %b,"
                                + " isSlotPortSwitchNeeded = %b",
                        slotId, portIndex, forceDeactivateSim, isSlotPortSwitchNeeded);

        // -1 is the "unspecified" value that ensureSlotIsEuiccAndActive accepts, but here both
        // indexes are required, so it is rejected with the same code as a non-eUICC slot.
        if (slotId == -1 || portIndex == -1) {
            EuiccLog.get().e("Invalid parameters, slotId = %d, portIndex = %d", slotId, portIndex);
            return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
        }

        PhysicalUiccSlotStatus physicalSlot;
        try {
            physicalSlot = slotInfoManager.getPhysicalSlot(slotId);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
        }

        // The port index must fall inside the slot's port list. With two ports, 0 and 1 are valid
        // and any other value returns 131082.
        if (!physicalSlot.mIsEuicc || portIndex < 0 || portIndex >= physicalSlot.mPortStatus.size()) {
            return new EuiccServiceImpl$EuiccOperationResult(131082, false, RegularImmutableList.EMPTY);
        }
        // Slot state 1 means the card is active.
        boolean euiccIsActive = 1 == physicalSlot.mSlotState;
        boolean targetSlotIsRemovable = physicalSlot.mIsRemovable;
        boolean isActive = slotInfoManager.isPortActive(slotId, portIndex);
        EuiccLog.get()
                .i("Passed in slotId=%d; portIndex=%d; euiccIsActive=%b; targetSlotIsRemovable=%b;"
                                + " portIsActive=%b; forceDeactivateSim=%b.",
                        slotId,
                        portIndex,
                        euiccIsActive,
                        targetSlotIsRemovable,
                        isActive,
                        forceDeactivateSim);
        // An already active port needs no switch and leaves nothing to undo, so slotMappings stays
        // empty.
        if (isActive) {
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
        }

        // Even without forceDeactivateSim, the pSIM counts as deactivatable when four things hold:
        // the card supports multiple enabled profiles, multi-SIM is on, a removable slot is
        // active, and no active pSIM subscription exists. A UiccSlotsException during this check
        // is only logged, leaving the caller's choice in force.
        boolean deactivatePsimIfNecessary = forceDeactivateSim;
        try {
            if (!deactivatePsimIfNecessary) {
                boolean multipleEnabledProfilesSupported = NetworkCache.isMultipleEnabledProfilesSupported(slotInfoManager.getCardIdFromSlotIndex(slotId));
                if (multipleEnabledProfilesSupported
                        && slotInfoManager.multiSimEnabled()
                        && slotInfoManager.isAnyRemovableSlotActive()
                        && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(EuiccApplication.sInstance) == null) {
                    deactivatePsimIfNecessary = true;
                }
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get removable slot status.");
        }

        if (!deactivatePsimIfNecessary) {
            // We need to switch slots, but the caller has disallowed that due to the active
            // SIM profile.
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_MUST_DEACTIVATE_SIM, false, RegularImmutableList.EMPTY);
        }

        // Deferral case used by the download flow: the eUICC slot is not in state 0, so the port
        // switch waits until the profile has been downloaded.
        if (!isSlotPortSwitchNeeded && physicalSlot.mSlotState != 0) {
            EuiccLog.get().i(" eUICC is active, slot-port switching is not required at the moment");
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, false, RegularImmutableList.EMPTY);
        }
        // Collects the new slot mappings: two entries in multi-SIM mode, one otherwise.
        ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
        try {
            // Save the active slot-port SimSlotMapping before setting the new SimSlotMapping.
            ImmutableList<UiccSlotMapping> azSimSlotMappings =
                    ImmutableList.copyOf(getTelephonyManager().getSimSlotMapping());
            // In multi-SIM mode the already active port keeps its logical slot and the target port
            // takes another active logical slot. Example: port 0 of slot 1 is active on logical
            // slot 0, the active logical slots are {0, 1}, and the target is port 1; the mappings
            // become (0, 1, 0) and (1, 1, 1). With no other active logical slot, orElseThrow
            // raises IllegalStateException, which no catch below handles.
            if (slotInfoManager.multiSimEnabled()) {
                int firstActivePortIndex = slotInfoManager.getFirstActivePortIndex(slotId);
                int logicalSlotIndex =
                        NetworkCache.getLogicalSlotIndex$ar$ds(slotId, firstActivePortIndex);
                // Keep the already active port on its logical slot.
                builder.add$ar$ds$4f674a09_0(
                        new UiccSlotMapping(
                                firstActivePortIndex,
                                slotId,
                                logicalSlotIndex));
                // Active logical slots are collected from every slot: per active port on T and
                // later, per active slot before T. A null slot array yields an empty set, which
                // then reaches the orElseThrow below.
                UiccSlotInfo[] uiccSlotsInfo = slotInfoManager.getTelephonyManager().getUiccSlotsInfo();
                ImmutableSet activeLogicalSlots;
                if (uiccSlotsInfo == null) {
                    activeLogicalSlots = RegularImmutableSet.EMPTY;
                } else {
                    ImmutableSet$Builder activeLogicalSlotsBuilder = new ImmutableSet$Builder();
                    for (UiccSlotInfo slotInfo : uiccSlotsInfo) {
                        if (slotInfo != null) {
                            if (BuildCompat.isAtLeastT()) {
                                for (UiccPortInfo portInfo : slotInfo.getPorts()) {
                                    if (portInfo.isActive()) {
                                        activeLogicalSlotsBuilder.add$ar$ds$9466a68b_0(portInfo.getLogicalSlotIndex());
                                    }
                                }
                            } else if (slotInfo.getIsActive()) {
                                activeLogicalSlotsBuilder.add$ar$ds$9466a68b_0(slotInfo.getLogicalSlotIdx());
                            }
                        }
                    }
                    activeLogicalSlots = activeLogicalSlotsBuilder.build();
                }
                // Map the target port to another active logical slot.
                int otherLogicalSlotIndex = ((Set<Integer>) activeLogicalSlots).stream()
                        .filter(index -> index != logicalSlotIndex)
                        .findFirst()
                        .orElseThrow(IllegalStateException::new);
                builder.add$ar$ds$4f674a09_0(
                        new UiccSlotMapping(
                                portIndex,
                                slotId,
                                otherLogicalSlotIndex));
            } else {
                // Single-SIM mode has one logical slot, so the target port simply takes logical
                // slot 0.
                builder.add$ar$ds$4f674a09_0(new UiccSlotMapping(portIndex, slotId, 0));
            }
            EuiccLog.get().i("ensurePortIsEuiccAndActive: setSimSlotMapping");
            // On success the previous mappings copied above are returned with switchedToEsim true;
            // an exception from this call instead returns empty mappings and switchedToEsim false.
            slotInfoManager.performSetSimSlotMapping$ar$ds(builder.build_2());
            return new EuiccServiceImpl$EuiccOperationResult(EuiccService.RESULT_OK, true, azSimSlotMappings);

        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            return new EuiccServiceImpl$EuiccOperationResult(131073, false, RegularImmutableList.EMPTY);
        } catch (InterruptedException e) {
            EuiccLog.get().e(e, "Failed to setSimSlotMapping.");
            Thread.currentThread().interrupt();
            return new EuiccServiceImpl$EuiccOperationResult(65537, false, RegularImmutableList.EMPTY);
        }
    }

    /**
     * Looks up the EID through the slots manager. A lookup exception or an empty EID both give
     * null, which callers treat as a missing card, usually with 131081. slotId -1 is passed
     * straight through, and readCardVersion and onGetAvailableMemoryInBytes call it that way.
     */
    public static String getEidFromSlotId(int slotId) {
        EuiccLog.get().i("getEidFromSlotId: slotId = %d.", slotId);
        String eid;
        try {
            NetworkCache slotInfoManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            eid = slotInfoManager.getEidForSlot(slotId);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get EID for slotId: " + slotId);
            eid = null;
        }
        if (TextUtils.isEmpty(eid)) {
            EuiccLog.get().e("Failed getting EID.");
            return null;
        }
        return eid;
    }

    /**
     * Lists the profiles whose state is PROFILE_STATE_ENABLED. Test profiles are included when
     * keepListStable is set, or when test mode and developer options are both on. Any lookup
     * failure becomes an EuiccServiceException with the original code and the message "No
     * available profile.". An empty card gives an empty set, not an error.
     */
    private Set<EuiccProfileInfo> getEnabledEuiccProfiles(int slotId, boolean keepListStable) throws EuiccServiceException {
        EuiccLog.get().i("getEnabledEuiccProfiles: slotId = %d", slotId);
        final Set<EuiccProfileInfo> enabledEuiccProfiles = new HashSet<>();
        final EuiccProfileInfo[] profiles;
        try {
            // Keeps the ExecutionException handler below reachable for the compiler.
            if (false) {
                throw (ExecutionException) null;
            }
            profiles = getProfileInfoList(slotId,
                    keepListStable || EuiccPrefs.isInTestMode() && isDeveloperModeEnabled());
        } catch (ExecutionException e) {
            EuiccLog.get().e(e, "Failed getting profile info list.");
            throw new EuiccServiceException(getErrorCodeFromExecutionException(e), "No available profile.");
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed getting profile info list.");
            throw new EuiccServiceException(e.mErrorCode, "No available profile.");
        }
        for (EuiccProfileInfo profile : profiles) {
            if (profile.getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED) {
                enabledEuiccProfiles.add(profile);
            }
        }
        return enabledEuiccProfiles;
    }

    /**
     * Turns the cause of an ExecutionException into an internal result code. A
     * UiccChannelException's APDU status is added to the offset 589824, so status 5 gives 589829.
     * An SmdpException supplies its own code, and UnsupportedOperationException gives 65538. A
     * card error, any other cause or a null cause gives 65539.
     */
    public static int getErrorCodeFromExecutionException(ExecutionException e) {
        if (e.getCause() instanceof EuiccCardErrorException) {
            // A card error carries no code of its own, so it gets the generic code.
            return 65539;
        }
        if (e.getCause() instanceof UnsupportedOperationException) {
            return 65538;
        }
        if (e.getCause() instanceof UiccChannelException) {
            return ((UiccChannelException) (e.getCause())).mApduStatus
                    + 589824;
        }
        if (e.getCause() instanceof SmdpException) {
            return ((SmdpException)e.getCause()).getEuiccServiceErrorCode();
        }
        return 65539;
    }

    /**
     * Reads the card state of the first active eUICC: on T and later by the slot and port from
     * getFirstActiveEuiccSlotIdAndPort, before T by slot only. Callers use it instead of the
     * default SIM's state in multi-SIM mode.
     */
    public int getEuiccSimCardState() {
        if (BuildCompat.isAtLeastT()) {
            NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            Map.Entry<Integer, Integer> integerIntegerEntry = slotInfoManager.getFirstActiveEuiccSlotIdAndPort();
            int slotId = integerIntegerEntry.getKey();
            int portId = integerIntegerEntry.getValue();
            return getTelephonyManager().getSimCardState(slotId, portId);
        }

        NetworkCache slotInfoManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        int slotId = slotInfoManager.getFirstActiveEuiccSlotId();
        return getTelephonyManager().getSimCardState(slotId);
    }


    /**
     * Decides whether enabling this profile keeps the device within the carrier lock. Several
     * cases pass at once: provisioning profiles, profiles used only on non-terrestrial networks,
     * devices without the carrier-lock feature, and missing or allow-all rules. Otherwise the
     * target's CarrierIdentifier is required. In multi-SIM mode it is checked together with the
     * carriers of active subscriptions on other logical slots, and the answer for the target, the
     * last list entry, is returned. A null profile throws 327682.
     */
    private final boolean isCarrierAllowed(int slotId, EuiccProfileInfo profileInfo)
            throws EuiccServiceException {

        if (profileInfo == null) {
            EuiccLog.get().i("isCarrierAllowed: slotId = %d, EuiccProfile is null", slotId);
            throw new EuiccServiceException(327682,
                    "isCarrierAllowed: invalid profile");
        }

        EuiccLog.get().i("isCarrierAllowed: slotId = %d, EuiccProfile = %s.", slotId,
                profileInfo.toString());

        if (profileInfo.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
            return true;
        }

        // Profiles that only use non-terrestrial networks are not checked against the SIM lock.
        SubscriptionInfo targetSubInfo = GenericDocumentToPlatformConverter$ApiHelperForB
                .getSubscriptionByIccid(this, profileInfo.getIccid());
        if (targetSubInfo != null
                && GenericDocumentToPlatformConverter$ApiHelperForB
                        .isOnlyNonTerrestrialNetwork(targetSubInfo)) {
            return true;
        }

        if (mPackageManager == null) mPackageManager = getPackageManager();
        if (!mPackageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CARRIERLOCK)) {
            return true;
        }

        TelephonyManager telephonyManager = getTelephonyManager();
        NetworkCache uiccSlotsManager =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        uiccSlotsManager.getActiveModemCount();

        CarrierIdentifier targetCarrierId = profileInfo.getCarrierIdentifier();
        SubscriptionManager subMan = getSystemService(SubscriptionManager.class);
        CarrierRestrictionRules rules = telephonyManager.getCarrierRestrictionRules();
        // Without carrier restriction rules from telephony there is nothing to check, so the
        // profile is allowed.
        if (rules == null) {
            EuiccLog.get().w("Null CarrierRestrictionRules");
            return true;
        } else if (rules.isAllCarriersAllowed()) {
            EuiccLog.get().v("SIM lock allows all carriers");
            return true;
        }
        EuiccLog.get().i("SIM lock has carrier restrictions");

        // Once restrictions exist, a profile with no carrier identity can't be matched against
        // them and is refused.
        if (targetCarrierId == null) {
            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
            return false;
        }

        List<CarrierIdentifier> carrierIds;
        if (uiccSlotsManager.multiSimEnabled()) {
            // Check the target carrier together with the carriers of the active subscriptions
            // on the other logical slots.
            carrierIds = new ArrayList<>(uiccSlotsManager.getActiveModemCount());
            // The port comes from the given slot first. If slotId is -1, both slot and port are
            // then replaced by the first active eUICC slot and port.
            int portIndex =
                    EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActivePortIndex(slotId);
            int logicalSlotIndex;
            try {
                if (slotId == -1) {
                    slotId = (Integer) EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActiveEuiccSlotIdAndPort()
                            .getKey();
                    portIndex = (Integer) EuiccApplication.sInstance
                            .getUiccSlotsManager$ar$class_merging()
                            .getFirstActiveEuiccSlotIdAndPort()
                            .getValue();
                    EuiccLog.get().w(
                            "Still getting -1 slotId from EuiccConnector, using eSIM slotId override: "
                                    + slotId);
                }
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                logicalSlotIndex = NetworkCache.getLogicalSlotIndex$ar$ds(slotId, portIndex);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to get slot status for slotId %d", slotId);
                logicalSlotIndex = -1;
            }
            // The check goes on with -1 after this log. Then only a subscription reporting logical
            // slot -1 would be skipped, so every other active subscription is checked against the
            // rules.
            if (logicalSlotIndex == -1) {
                EuiccLog.get().wtf("Cannot get valid logical slotId");
            }
            // A null list either refuses the profile or, if allowNullInCarrier is set, is handled
            // as if no other subscription were active.
            List<SubscriptionInfo> activeSubs = subMan.getActiveSubscriptionInfoList();
            if (activeSubs == null) {
                boolean assumeNullIsEmpty = EsimProfile.INSTANCE.get().allowNullInCarrier();
                EuiccLog.get().w(
                        "Getting active subscriptions returned null; assumeNullIsEmpty=" +
                        assumeNullIsEmpty);
                if (!assumeNullIsEmpty) {
                    return false;
                }
                activeSubs = Collections.emptyList();
            }
            for (SubscriptionInfo activeSub : activeSubs) {
                if (activeSub.getSimSlotIndex() == logicalSlotIndex) {
                    // Subscriptions on the target logical slot are not checked.
                    EuiccLog.get().v(
                            "Skipping active subId %d on logical slot %d",
                            activeSub.getSubscriptionId(),
                            logicalSlotIndex);
                    continue;
                }
                // Builds a CarrierIdentifier from the subscription's own SIM data, so the rules
                // judge the combination of carriers that would be active together.
                TelephonyManager telephonyManagerForSub =
                        telephonyManager.createForSubscriptionId(activeSub.getSubscriptionId());
                String operator = telephonyManagerForSub.getSimOperator();
                String mcc = "";
                String mnc = "";
                // The operator string is MCC followed by MNC: "12345" splits into MCC "123" and
                // MNC "45". A null or shorter string leaves both empty.
                if (operator != null && operator.length() >= 3) {
                    mcc = operator.substring(0, 3);
                    mnc = operator.substring(3);
                }
                String spn = telephonyManagerForSub.getSimOperatorName();
                String imsi = telephonyManagerForSub.getSubscriberId();
                String gid = telephonyManagerForSub.getGroupIdLevel1();
                int carrierId = telephonyManagerForSub.getSimCarrierId();
                int specificCarrierId = telephonyManagerForSub.getSimSpecificCarrierId();
                CarrierIdentifier carrierId2 =
                        new CarrierIdentifier(mcc, mnc, spn, imsi, gid, null,
                                carrierId, specificCarrierId);
                carrierIds.add(carrierId2);
            }
            // The target goes last so its answer sits at index size - 1; single-SIM mode checks
            // only the target.
            carrierIds.add(targetCarrierId);
        } else {
            carrierIds = Collections.singletonList(targetCarrierId);
        }
        List<Boolean> results = rules.areCarrierIdentifiersAllowed(carrierIds);
        // The target profile's carrier is the last entry.
        return results.get(results.size() - 1);
    }

    /**
     * Whether the profile matches carrier blacklist.
     *
     * @param profileInfo the given profile.
     *
     * @return {@code true} if the profile's carrier is blacklisted.
     */
    private static final boolean isCarrierBlacklisted$ar$ds(EuiccProfileInfo profileInfo) {
        ProfileConfigManager configManager =
                EuiccApplication.sInstance.getProfileConfigManager();

        EsimProfileConfig config;
        // A null profile picks the default config, but the final check returns false for null
        // regardless of that config.
        if (profileInfo == null) {
            config = ProfileConfigManager.DEFAULT_PROFILE_CONFIG;
        } else {
            List<UiccAccessRule> accessRules = new ArrayList<>();
            List<UiccAccessRule> uiccAccessRules = profileInfo.getUiccAccessRules();
            String mccMnc = null;
            CarrierPrivilegeRule[] privilegeRules;
            if (uiccAccessRules == null) {
                privilegeRules = null;
            } else {
                // Access rules are turned into CarrierPrivilegeRule objects and back. A rule
                // without a stored UiccAccessRule is recreated from its certificate hash, package
                // name and access type. A null rule list leaves accessRules empty.
                UiccAccessRule[] ruleArray =
                        uiccAccessRules.toArray(new UiccAccessRule[uiccAccessRules.size()]);
                privilegeRules = new CarrierPrivilegeRule[ruleArray.length];
                for (int i = 0; i < ruleArray.length; i++) {
                    privilegeRules[i] = new CarrierPrivilegeRule(ruleArray[i]);
                }
            }
            if (privilegeRules != null) {
                for (int i = 0; i < privilegeRules.length; i++) {
                    CarrierPrivilegeRule rule = privilegeRules[i];
                    UiccAccessRule accessRule = rule.mAccessRule;
                    if (accessRule == null) {
                        accessRule = new UiccAccessRule(
                                rule.mCertificateHash, rule.mPackageName, rule.mAccessType);
                    }
                    accessRules.add(accessRule);
                }
            }
            String serviceProviderName = profileInfo.getServiceProviderName();
            // MCC and MNC are joined into one key, so "123" and "45" give "12345", and
            // String.valueOf writes a null part as "null". Without a CarrierIdentifier the key
            // stays null.
            if (profileInfo.getCarrierIdentifier() != null) {
                String mcc = profileInfo.getCarrierIdentifier().getMcc();
                String mnc = profileInfo.getCarrierIdentifier().getMnc();
                mccMnc = String.valueOf(mcc).concat(String.valueOf(mnc));
            }
            // The matching config's carrierBlacklisted flag decides; the matching itself on access
            // rules, provider name and MCC/MNC happens in ProfileConfigManager.
            config = configManager.getMatchingProfileInfoInternal(
                    accessRules, serviceProviderName, mccMnc);
        }

        return profileInfo != null && config.carrierBlacklisted;
    }


    // Check whether it's developer mode enabled.
    private final boolean isDeveloperModeEnabled() {
        // A missing setting reads as 0, so developer options count as off.
        return Settings.Global.getInt(getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, /* default= */ 0) != 0;
    }

    /**
     * Check if the error is a resolvable one.
     *
     * @return true if the error code is -2.
     */
    private static final boolean isResolvableError$ar$ds(int errorCode) {
        // -2 is the code downloadProfile returns while a confirmation code or the user's consent
        // to policy rules is still needed. For it, onDownloadSubscriptionInternal keeps the eSIM
        // slot switched, and onDownloadSubscription skips the anomaly report.
        EuiccLog.get().i("isResolvableError: error = %d.", errorCode);
        return errorCode == -2;
    }

    /**
     * Handle internal download subscription which assumes the device is not locked
     */
    private final EuiccServiceImpl$ResultInformation onDownloadSubscriptionInternal(
            int slotId,
            int portIndex,
            DownloadableSubscription subscription,
            boolean switchAfterDownload,
            boolean forceDeactivateSim,
            Bundle resolvedBundle,
            LoggingEvent$Builder loggingBuilder) {
        // The updater is optional; when it is absent, or the flag is off, the OTA wait is skipped.
        EuiccUpdater euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater();
        // Wait for OTA complete if needed.
        if (euiccUpdater != null
                && EsimOta.INSTANCE.get().supportOtaStatusCheckInDownloadFlow()) {
            // If an OTA update is running, the download waits on a one-shot latch released by the
            // content observer, for at most otaAwaitTimeoutMillis. A timeout raises
            // EuiccOtaException 13, which only sets isOtaCheckTimedout, and an interruption only
            // logs. Either way the download goes on. The observer is unregistered in finally, also
            // after a timeout.
            try {
                Looper looper = mEuiccThread.getLooper();
                EuiccGoogleUpdater googleUpdater = (EuiccGoogleUpdater) euiccUpdater;
                if (!DropLargestEventBatchReductionAlgorithm.isOtaInProgress(googleUpdater.context)) {
                    EuiccLog.get().i("Ota update is not in progress");
                } else {
                    EuiccLog.get().i("Ota update is in progress, wait for completion");
                    CountDownLatch otaLatch = new CountDownLatch(1);
                    // The observer's Handler runs on mEuiccThread, not on this thread, which sits
                    // blocked in await and could not deliver the callback.
                    Handler handler = new Handler(looper);
                    EuiccGoogleUpdater$2 otaObserver =
                            new EuiccGoogleUpdater$2(googleUpdater, handler, otaLatch);
                    try {
                        googleUpdater.context.getContentResolver().registerContentObserver(
                                Uri.parse("content://com.google.euiccpixel.provider.OtaContentProvider/ota_status"),
                                false, otaObserver);
                        if (!otaLatch.await(EsimOta.INSTANCE.get().otaAwaitTimeoutMillis(),
                                TimeUnit.MILLISECONDS)) {
                            throw new EuiccOtaException(13, "Timed out waiting for OTA completion.");
                        }
                    } finally {
                        googleUpdater.context.getContentResolver()
                                .unregisterContentObserver(otaObserver);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                EuiccLog.get().w("Wait for OTA interrupted, continuing with download.");
            } catch (EuiccOtaException e) {
                EuiccLog.get().w(e, "Wait for OTA failed, continuing with download.");
                if (e.mErrorCode == 13) {
                    loggingBuilder.isOtaCheckTimedout = true;
                }
            }
        }

        // Support for multiple enabled profiles is decided per card, so the slot index is turned
        // into a card id first.
        int cardId =
                EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .getCardIdFromSlotIndex(slotId);
        boolean isMultipleEnabledProfilesSupported =
                NetworkCache.isMultipleEnabledProfilesSupported(cardId);

        EuiccServiceImpl$EuiccOperationResult operationResult;
        boolean needSwitchBack = false;
        // Port-level activation is used only when the card supports multiple enabled profiles and
        // the profile is to be enabled. It runs with isSlotPortSwitchNeeded false, so an inactive
        // port is left for downloadProfile to switch after the download. needSwitchBack is true
        // whenever this call did not switch, either because the port is already active or because
        // the switch was deferred. It is passed on as downloadProfile's isSlotPortSwitchNeeded.
        if (!isMultipleEnabledProfilesSupported || !switchAfterDownload) {
            operationResult = ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
        } else {
            operationResult =
                    ensurePortIsEuiccAndActive(
                            slotId, portIndex, forceDeactivateSim, false);
            needSwitchBack = !operationResult.switchedToEsim;
        }
        EuiccLog.get().i(
                "onDownloadSubscriptionInternal: slotId = %d, "
                        + "portIndex = %d, "
                        + "switchAfterDownload = %b, "
                        + "forceDeactivateSim = %b, "
                        + "ensureSlotIsEuiccAndActive = %s, "
                        + "cardId = %d, "
                        + "isMEPsupported = %b",
                slotId,
                portIndex,
                switchAfterDownload,
                forceDeactivateSim,
                operationResult.toString(),
                cardId,
                isMultipleEnabledProfilesSupported);

        // If port cannot be switched to, don't carry out any more operations
        if (operationResult.errorCode != 0) {
            // Gather OTA status after operation.
            if (euiccUpdater != null) {
                loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
            }
            return new EuiccServiceImpl$ResultInformation(
                    operationResult.errorCode,
                    0,
                    "switchedToEsim :"
                            + operationResult.switchedToEsim
                            + " errorCode : "
                            + operationResult.errorCode
            );
        }

        boolean switchedToEsim = operationResult.switchedToEsim;
        // Pending notifications are flushed to the servers before a new server session begins.
        sendAllPendingNotifications();

        ActivationCode code = parseActivationCode$ar$ds(subscription);
        // Handle the encoded activationCode is null case.
        if (code == null) {
            EuiccLog.get().i("onDownloadSubscriptionInternal: activationCode is null");
            // Error happened, switch back to initial state.
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
            return new EuiccServiceImpl$ResultInformation(
                    393218,
                    0,
                    "onDownloadSubscriptionInternal: activationCode is null");
        }
        EuiccLog.get()
                .i(
                        "onDownloadSubscriptionInternal: encoded activationCode = %s",
                        code.asEncodedString());
        // The SM-DP+ address goes into the event log even when the download later fails.
        loggingBuilder.smdpAddress = code.mSmdpAddr;

        // Handle the profile downloads.
        // For resuming download case, we are checking whether the in-progress download
        // session (transaction) can be picked up or not. The rules are:
        //  - Same activation code, we reuse existing download session (transaction).
        //  - Different activation code, we create a new one after canceling the old one.
        ProfileDownloadTransaction downloadTransaction = null;
        boolean downloadSwitchBack = needSwitchBack;
        // Checking and replacing the active session happen under one lock, so another method that
        // takes this lock can't replace the session between the comparison and its reuse.
        synchronized (mActiveDownloadSessionLock) {
            if (mActiveDownloadSession != null) {
                if (TextUtils.equals(
                        mActiveDownloadSession.mEncodedActivationCode, code.asEncodedString())) {
                    EuiccLog.get().i("Resuming existing download transaction.");
                    downloadTransaction = mActiveDownloadSession.mTransaction;
                    Handler sessionTimeoutHandler = mSessionTimeoutHandler;
                    // The resumed transaction must not expire while in use, so every pending
                    // expiry posted by storeCurrentDownloadSession is removed.
                    if (sessionTimeoutHandler != null) {
                        sessionTimeoutHandler.removeCallbacksAndMessages(null);
                    }
                } else {
                    EuiccLog.get().i("Cancelling different download transaction.");
                    // A different activation code means the old session is abandoned; reason 1 is
                    // the same value getProfileMetadata uses when it replaces a session.
                    cancelActiveDownloadSession(1);
                }
            }
        }
        // No resumable session was found, so a new transaction is built for the code's SM-DP+
        // address. A failure here still switches back and records the OTA state before returning.
        if (downloadTransaction == null) {
            EuiccLog.get().i("Starting new download transaction.");
            try {
                downloadTransaction = createProfileDownloadTransaction(code.mSmdpAddr);
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to create download transaction.");
                // Error happened, switch back to initial state.
                switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
                // Gather OTA status after operation.
                if (euiccUpdater != null) {
                    loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
                }
                return new EuiccServiceImpl$ResultInformation(e.mErrorCode, 0, e.getMessage());
            }
        }

        EuiccServiceImpl$ResultInformation downloadProfileResult =
                downloadProfile(
                        slotId,
                        portIndex,
                        downloadTransaction,
                        code,
                        switchAfterDownload,
                        resolvedBundle,
                        subscription,
                        loggingBuilder,
                        downloadSwitchBack);
        EuiccLog.get().i("onDownloadSubscriptionInternal: downloadProfile = %s.",
                downloadProfileResult.toString());

        // Gather OTA status after operation.
        if (euiccUpdater != null) {
            loggingBuilder.isOtaInProgress = euiccUpdater.isOtaInProcess();
        }

        // States from 4 on mean the transaction is authenticated.
        if (downloadTransaction.mState >= 4) {
            EuiccLog.get().i("Profile download transaction is authenticated. Check if force "
                    + "slot switch needed.");
            // onGetDownloadableSubscriptionMetadataInternal records an ICCID in this set when it
            // switched to the eSIM and kept the switch. Finding the downloaded profile's ICCID
            // there means this download inherited that switch. The ICCID is removed and the slot
            // treated as switched, so a failed download switches back below.
            Set<String> iccidNeedsForceSlotSwitch = EuiccPrefs.getIccidSetNeedForceSlotSwitch();
            String iccid = downloadTransaction.getProfileMetadata().getIccid();
            if (iccidNeedsForceSlotSwitch.contains(iccid)) {
                // Remove the profile from the pending set and treat it as switched to eSIM.
                iccidNeedsForceSlotSwitch.remove(iccid);
                EuiccPrefs.setIccidSetNeedForceSlotSwitch(iccidNeedsForceSlotSwitch);
                switchedToEsim = true;
            }
        }
        EuiccLog.get().i("onDownloadSubscriptionInternal: switchedToEsim: " + switchedToEsim);

        // Only a fully successful download (0) marks that eSIM profiles exist across factory
        // reset; the write is skipped when the stored value is already 1.
        if (downloadProfileResult.resultCode == 0) {
            updateEsimProfilesExistCrossFdr$ar$ds(1);
        }

        // Switch back to the initial slot mapping only if the slot was switched to eSIM and
        // the download failed with an error that is not resolvable.
        switchedToEsim = switchedToEsim
                && downloadProfileResult.resultCode != 0
                && !isResolvableError$ar$ds(downloadProfileResult.resultCode);
        switchBackToInitialSlotMapping$ar$ds(switchedToEsim, operationResult.slotMappings);
        return downloadProfileResult;
    }

    /**
     * Collects the default downloadable subscriptions from the default SM-DP+ and from SM-DS.
     */
    private final GetDefaultDownloadableSubscriptionListResult onGetDefaultDownloadableSubscriptionListInternal(
            int slotId, boolean forceDeactivateSim, int eventType) {
        // Any failure is rethrown unchanged.
        try {
            EuiccServiceImpl$EuiccOperationResult ensureSlotIsEuiccAndActiveResult =
                    ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
            EuiccLog.get().i("onGetDefaultDownloadableSubscriptionListInternal: "
                    + "ensureSlotIsEuiccAndActive = %s eventType = %d.",
                    ensureSlotIsEuiccAndActiveResult.toString(), eventType);
            // A failed slot check returns at once and marks push-token registration for retry with
            // this eventType through RecyclerView$Api35Impl.
            if (ensureSlotIsEuiccAndActiveResult.errorCode != 0) {
                RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(eventType, true);
                return new GetDefaultDownloadableSubscriptionListResult(
                        ensureSlotIsEuiccAndActiveResult.errorCode,
                        null);
            }
            // ICCIDs found through the default SM-DP+. SM-DS results carrying one of them are
            // dropped, and a non-empty set stops SM-DS events from skipping the metadata query.
            Set<String> marketProfileIccids = new ArraySet<>();

            // Try to get from default SM-DP+
            GetDefaultDownloadableSubscriptionListResult smdpDownloadResults = null;
            // Only these event types query the default SM-DP+.
            if (eventType == 0 || eventType == 2 || eventType == 1 || eventType == 5) {
                // Labelled block: any failure stores smdpDownloadResults and leaves with break, so
                // the SM-DS lookup below still runs.
                defaultSmdp: {
                    EuiccLog.get().i("getDefaultSmdpDownloadableSubscription: slotId = %d", slotId);
                    String defaultSmdpAddress;
                    try {
                        EuiccLog.get().i("loadDefaultSmdpAddress: slotId = %d.", slotId);
                        // The default SM-DP+ address starts as the flag override, which is kept
                        // when notEmpty holds for it. Otherwise it is null if
                        // useDefaultSmdpAddressOverrideOnly is set, and read from the chip if not.
                        // A missing EID also gives null.
                        defaultSmdpAddress = EuiccApplication.sInstance.getSmdpFlags()
                                .getDefaultSmdpAddressOverride(this);
                        EuiccLog.get().i("getDefaultSmdpAddressOverride: defaultSmdpAddress = %s",
                                defaultSmdpAddress);
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(defaultSmdpAddress)) {
                            EuiccLog.get().i("loadDefaultSmdpAddress: empty default Smdp override.");
                        } else if (EuiccApplication.sInstance.getActivationFlags()
                                .useDefaultSmdpAddressOverrideOnly()) {
                            EuiccLog.get().i(
                                    "loadDefaultSmdpAddress: using default smdp address override.");
                            defaultSmdpAddress = null;
                        } else {
                            // Ask the eSIM chip for its default SM-DP+ address.
                            String eid = getEidFromSlotId(slotId);
                            if (eid != null) {
                                // Blocking card request pattern used throughout this class.
                                // initRequest binds the request to the EID, result retriever and
                                // latch, and sendRequest posts it with an operation number.
                                // retrieveResult returns the card's answer or throws
                                // EuiccServiceException, caught below. The latch is counted down
                                // in finally on every path.
                                BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                                RecyclerView$Api35Impl.assertNotOnMainThread();
                                EuiccLog.get().i("requestDefaultSmdpAddress: cardId = %s",
                                        Pii.s(eid));
                                ResultRetriever retriever =
                                        new ResultRetriever();
                                CountDownLatch latch = new CountDownLatch(1);
                                try {
                                    BaseRequest request =
                                            new BaseRequest();
                                    cardManager.initRequest(request, eid, retriever, latch);
                                    cardManager.sendRequest(9, request);
                                    defaultSmdpAddress = (String) retriever.retrieveResult();
                                } finally {
                                    latch.countDown();
                                }
                            } else {
                                EuiccLog.get().e(
                                        "No EID found. Can't retrieve default SM-DP+ address on eSIM chip");
                                defaultSmdpAddress = null;
                            }
                        }
                    } catch (EuiccServiceException e) {
                        EuiccLog.get().e(e, "Failed to get the default smdp address.");
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(
                                e.mErrorCode, null);
                        break defaultSmdp;
                    }
                    // An empty or null address after all fallbacks ends the SM-DP+ attempt with
                    // 262145.
                    if (TextUtils.isEmpty(defaultSmdpAddress)) {
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(262145,
                                null);
                        break defaultSmdp;
                    }
                    // The address may be a comma-separated list tried in order: "A,B" gives two
                    // attempts, and the profiles from both are collected.
                    List<String> defaultSmdpAddresses =
                            Arrays.asList(TextUtils.split(defaultSmdpAddress, ","));
                    EuiccLog.get().i("getDefaultSmdpDownloadableSubscription: default smdp address = %s.",
                            Arrays.toString(defaultSmdpAddresses.toArray()));
                    sendAllPendingNotifications();
                    try {
                        List<DownloadableSubscription> subscriptions = new ArrayList<>();
                        GetDefaultDownloadableSubscriptionListResult potentialFailure = null;
                        // Failures to create a transaction or parse the activation code are
                        // remembered in potentialFailure and skipped. A metadata failure is
                        // ignored, unless it happens on the last address with nothing collected,
                        // in which case it is rethrown to the catch below. Example: A's
                        // transaction can't be created and B yields one profile, so the result is
                        // success with one subscription.
                        for (int i = 0; i < defaultSmdpAddresses.size(); ++i) {
                            String smdpAddress = defaultSmdpAddresses.get(i);
                            EuiccLog.get().i("Try to download default profile from: %s", smdpAddress);
                            ProfileDownloadTransaction profileDownloadTransaction;
                            try {
                                profileDownloadTransaction =
                                        createProfileDownloadTransaction(smdpAddress);
                            } catch (EuiccServiceException e) {
                                EuiccLog.get().e(e,
                                        "Failed to create ProfileDownloadTransaction instance.");
                                potentialFailure = new GetDefaultDownloadableSubscriptionListResult(
                                        e.mErrorCode, null);
                                continue;
                            }
                            ActivationCode activationCode;
                            try {
                                activationCode =
                                        ActivationCode.getInstanceForDefaultSmdpAddress(smdpAddress);
                            } catch (ParseActivationCodeException e) {
                                potentialFailure = new GetDefaultDownloadableSubscriptionListResult(
                                        262146, null);
                                EuiccLog.get().e(e, "getDefaultSmdpDownloadableSubscription: error while"
                                        + " getting activation code.");
                                continue;
                            }
                            try {
                                EuiccProfileInfo euiccProfileInfo =
                                        getProfileMetadata(profileDownloadTransaction, slotId,
                                                activationCode);
                                marketProfileIccids.add(euiccProfileInfo.getIccid());
                                EuiccLog.get().i(
                                        "getDefaultSmdpDownloadableSubscription: euicc profile = %s.",
                                        euiccProfileInfo.toString());
                                subscriptions.add(toDownloadableSubscription$ar$ds(euiccProfileInfo,
                                        activationCode));
                            } catch (ExecutionException | EuiccServiceException e) {
                                if (i == defaultSmdpAddresses.size() - 1 && subscriptions.isEmpty()) {
                                    throw e;
                                }
                            }
                        }
                        // Any collected profile means success; otherwise the last remembered
                        // creation or parse failure is reported.
                        if (!subscriptions.isEmpty()) {
                            smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(
                                    0,
                                    subscriptions.toArray(
                                            new DownloadableSubscription[subscriptions.size()]));
                        } else {
                            smdpDownloadResults = potentialFailure;
                        }
                    } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                        int errorCode = 65537;
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        } else if (e instanceof ExecutionException) {
                            errorCode = getErrorCodeFromExecutionException((ExecutionException) e);
                        } else {
                            errorCode = ((EuiccServiceException) e).mErrorCode;
                        }
                        EuiccLog.get().e(e, "Failed to get downloadable subscriptions from default SM-DP+."
                                + " Error Code: %d", Integer.valueOf(errorCode));
                        smdpDownloadResults = new GetDefaultDownloadableSubscriptionListResult(errorCode,
                                null);
                    }
                }
            }
            // Try to get from SM-DS
            List<DownloadableSubscription> subscriptionsFromSmDs = new ArrayList<>();
            // The SM-DS address comes from the carrier preference when set, else from the flag's
            // root address, else from the chip. Any lookup exception leaves it null.
            String smdsAddress;
            try {
                EuiccLog.get().i("loadSmdsAddress: slotId = %d.", slotId);
                String carrierSmdsAddress =
                        EuiccPrefs.open().getString("carrier_root_smds_address", null);
                List<String> carrierSmdsAddresses;
                // Only the first entry of the carrier list is used, so "X,Y" gives X. A
                // whitespace-only value counts as unset.
                if (!TextUtils.isEmpty(carrierSmdsAddress) && !carrierSmdsAddress.trim().isEmpty()) {
                    carrierSmdsAddresses = Arrays.asList(TextUtils.split(carrierSmdsAddress, ","));
                } else {
                    carrierSmdsAddresses = Collections.emptyList();
                }
                if (!carrierSmdsAddresses.isEmpty()) {
                    EuiccLog.get().i("loadSmdsAddress: carrier SM-DS address exists");
                    smdsAddress = carrierSmdsAddresses.get(0);
                } else {
                    String rootSmdsAddress = EuiccApplication.sInstance.getSmdsFlags()
                            .getRootSmdsAddress(this);
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(rootSmdsAddress)) {
                        EuiccLog.get().i("loadSmdsAddress: smds address from server/partner");
                        smdsAddress = rootSmdsAddress;
                    } else {
                        // Ask the eSIM chip for its SM-DS address.
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().e("No EID found. Can't retrieve SM-DS address on eSIM chip");
                            smdsAddress = null;
                        } else {
                            BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                            RecyclerView$Api35Impl.assertNotOnMainThread();
                            EuiccLog.get().i("requestSmdsAddress: cardId = %s",
                                    Pii.s(eid));
                            ResultRetriever retriever =
                                    new ResultRetriever();
                            CountDownLatch latch = new CountDownLatch(1);
                            try {
                                BaseRequest request =
                                        new BaseRequest();
                                cardManager.initRequest(request, eid, retriever, latch);
                                cardManager.sendRequest(10, request);
                                smdsAddress = (String) retriever.retrieveResult();
                            } finally {
                                latch.countDown();
                            }
                        }
                    }
                }
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to get SM-DS address");
                smdsAddress = null;
            }

            GetDefaultDownloadableSubscriptionListResult result = null;
            List<DownloadableSubscription> smdsSubscriptions;
            // Without an SM-DS address, the SM-DP+ outcome alone decides the result.
            if (TextUtils.isEmpty(smdsAddress)) {
                EuiccLog.get().e(
                        "Unable to get downloadable subscriptions from SM-DS. No SM-DS address found.");
                smdsSubscriptions = ImmutableList.of();
                result = smdpDownloadResults;
            } else {
                // Each SM-DS address is queried in turn. A failing address is logged and skipped,
                // so the others still contribute.
                List<String> smdsAddresses = Arrays.asList(TextUtils.split(smdsAddress, ","));
                for (String address : smdsAddresses) {
                    Set<String> serverAddresses = new ArraySet<>();
                    long startTime = SystemClock.elapsedRealtime();
                    // Trimming drops the spaces a list like "A, B" leaves around each entry.
                    address = address.trim();

                    // Ignore push request if device does not support Push.
                    if (RecyclerView$Api35Impl.isPushRequest(eventType)
                            && !RecyclerView$Api35Impl.isPushServiceSupported(this, address)) {
                        EuiccLog.get().i("getSmdsSubscriptionListInternal: push service operation but "
                                + "rspAddress does not support push, rspAddress = %s.",
                                address);
                        continue;
                    }
                    String pushService = null;
                    String pushToken = null;
                    // The retry mark is read from preferences for each address, so a failed push
                    // query that sets it also affects the addresses after it.
                    boolean isTokenRegistrationRetryRequired =
                            EuiccPrefs.isTokenRegistrationRetryRequired();
                    // For event type 4 or a pending retry, the push service name is looked up in
                    // "address:service" entries. "A:svc" gives "svc" for address A, while "A" or
                    // "A:" gives the default service name. The stored push token is read too, and
                    // the retry flag stays set only if a push service was found.
                    if (eventType == 4
                        || isTokenRegistrationRetryRequired) {
                        List<String> pushServiceAddressList =
                                EuiccApplication.sInstance.getSmdsFlags().getPushSupportedAddresses(
                                EuiccServiceImpl.this);
                        EuiccLog.get().i("Push service supported addresses: "
                                + pushServiceAddressList);
                        for (String pService : pushServiceAddressList) {
                            String rspVal[] = pService.split(":");
                            if (rspVal[0].equals(address)) {
                                if (rspVal.length < 2 || TextUtils.isEmpty(rspVal[1])) {
                                    // Default to the FCM service name
                                    pushService = "Google_eSIM_FCM_Service";
                                } else {
                                    pushService = rspVal[1];
                                }
                                break;
                            }
                        }
                        pushToken = EuiccPrefs.getFcmToken();
                        EuiccLog.get().i(" getSmdsSubscriptionListInternal rspAddress = %s,"
                            + " pushService = %s, isTokenRegistrationRetryRequired = %b",
                            address, pushService, isTokenRegistrationRetryRequired);
                        if (isTokenRegistrationRetryRequired && !TextUtils.isEmpty(pushService)) {
                            isTokenRegistrationRetryRequired = true;
                        } else {
                            isTokenRegistrationRetryRequired = false;
                        }
                    }
                    EuiccLog.get().i("getSmdsSubscriptionListInternal: pushService = %s,"
                        + " pushToken isEmpty = %b, isTokenRegistrationRetryRequired = %b.",
                        pushService, TextUtils.isEmpty(pushToken),
                        isTokenRegistrationRetryRequired);
                    // serverAddresses collects every server contacted for this SM-DS address and
                    // is sent to ServerLog on success and on failure.
                    serverAddresses.add(address);
                    List<DownloadableSubscription> events = null;
                    try {
                        ProfileDownloadTransaction profileDownloadTransaction =
                                createProfileDownloadTransaction(address);
                        EuiccLog.get().i("onGetSmdsSubscriptionListInternal: slotId = %d, smdsAddress = %s,"
                            + " rspServerAddresses = %s,"
                            + " ProfileDownloadTransactionState = %d.", slotId, address,
                            serverAddresses.toString(), profileDownloadTransaction.mState);
                        // A server session replaces any active download session, so that session
                        // is cancelled first. initiate and authenticate, with an empty matching id
                        // and the push details, then ask the SM-DS for its events.
                        synchronized (mActiveDownloadSessionLock) {
                            cancelActiveDownloadSession(1);
                            profileDownloadTransaction.initiate(slotId, null);
                            profileDownloadTransaction.authenticate(slotId, "", pushService, pushToken);
                        }
                        List<EventEntry> eventEntries = profileDownloadTransaction.getEventEntries();
                        if (eventEntries != null && !eventEntries.isEmpty()) {
                            String eventEntriesToString =
                                    eventEntries.stream().map(Object::toString)
                                            .collect(Collectors.joining(", "));
                            EuiccLog.get().i("onGetSmdsSubscriptionListInternal: eventEntries = %s.",
                                eventEntriesToString);
                            Queue<EventEntry> entriesQueue = new LinkedList<>();
                            List<DownloadableSubscription> validSubscriptions = new ArrayList<>();
                            for (EventEntry entry : eventEntries) {
                                String rspServerAddress = entry.mRspServerAddress;
                                String eventId = entry.mEventId;
                                // Only entries with both a server address and an event id are
                                // usable; others are logged and dropped.
                                if (!TextUtils.isEmpty(rspServerAddress) && !TextUtils.isEmpty(
                                        eventId)) {
                                    String serviceProviderName = entry.mServiceProviderName;
                                    EuiccLog.get().i("isPhenotypeAvailable: %b, skipSmdpMetadataQueryInDsFlow:"
                                        + " %b, isVZWDevice:%b", EsimPhenotype.isAvailable(),
                                        EsimActivation.skipSmdpMetadataQueryInDsFlow(),
                                        DeviceInfo.isVZWDevice(EuiccApplication.sInstance));
                                    // Whether SM-DS events may skip the SM-DP+ metadata query
                                    // comes from the flag when phenotype flags are available, and
                                    // from the DeviceInfo check otherwise.
                                    boolean useSmdpRespParams = EsimPhenotype.isAvailable()
                                            ? EsimActivation.skipSmdpMetadataQueryInDsFlow()
                                            : DeviceInfo.isVZWDevice(EuiccApplication.sInstance);
                                    // Skip the metadata query only if no profile came from the
                                    // default SM-DP+ and the event carries a service provider name.
                                    boolean shouldSkipQuery =
                                            useSmdpRespParams && marketProfileIccids.isEmpty()
                                                    && !GlobalSearchSessionImpl$ApiHelperForT
                                                            .isEmptyOrWhitespace(serviceProviderName);
                                    EuiccLog.get().i("shouldSkipSmpQuery: %b, default smdp query valid subs: "
                                        + "%d", shouldSkipQuery, marketProfileIccids.size());
                                    // The event becomes a subscription directly: the activation
                                    // code is built from its server address and event id, and the
                                    // carrier name from its provider name. The code is mapped to
                                    // this SM-DS address, so the download event can log that
                                    // address later.
                                    if (shouldSkipQuery) {
                                        EuiccLog.get().i("Valid spn is present in the ES11 response,"
                                            + " skip metadata query");
                                        DownloadableSubscription subscription;
                                        try {
                                            ActivationCode activationCode =
                                                    ActivationCode.getInstanceForSmdpAddressAndMatchingId(
                                                            rspServerAddress, eventId);
                                            String encodedActivationCode =
                                                    activationCode.asEncodedString();
                                            String updatedServiceProviderName =
                                                    GlobalSearchSessionImpl$ApiHelperForT
                                                            .getNameOverride(serviceProviderName);
                                            EuiccPrefs.putActivationCodeAndSmdsAddressInMap(
                                                    encodedActivationCode, address);
                                            EuiccLog.get().i("toDownloadableSubscription: activationCode = "
                                                + "%s, encodedActivationCode =%s, carrierName = %s",
                                                activationCode.toString(), encodedActivationCode,
                                                updatedServiceProviderName);
                                            subscription =
                                                    new DownloadableSubscription.Builder()
                                                            .setEncodedActivationCode(
                                                                    encodedActivationCode)
                                                            .setCarrierName(updatedServiceProviderName)
                                                            .build();
                                        } catch (ParseActivationCodeException e) {
                                            EuiccLog.get().e(e, "Unable to create activation code for %s",
                                                    entry);
                                            subscription = null;
                                        }
                                        if (subscription != null) {
                                            validSubscriptions.add(subscription);
                                            // The event's server is added to the addresses
                                            // reported to ServerLog.
                                            serverAddresses.add(entry.mRspServerAddress);
                                        } else {
                                            EuiccLog.get().e("Unable to create DownloadableSubscription"
                                                + " for event %s" + entry);
                                        }
                                    } else {
                                        EuiccLog.get().i("Preconditions failed, add event to the metadata "
                                            + "query queue");
                                        entriesQueue.add(entry);
                                    }
                                } else {
                                    EuiccLog.get().e("Event from %s improperly formatted: %s", address,
                                            entry);
                                }
                            }

                            // Remaining events are processed breadth-first. Each is authenticated
                            // against its own server, which either returns metadata (no further
                            // events) or more events, and those are queued. alreadyChecked skips
                            // entries already taken from the queue, so events pointing back at
                            // each other can't loop forever.
                            if (!entriesQueue.isEmpty()) {
                                // We have metadata to fetch
                                String entriesQueueToString =
                                        entriesQueue.stream().map(Object::toString)
                                                .collect(Collectors.joining(", "));
                                EuiccLog.get().i(
                                        "getSmdsEventMetadata: slotId = %d, eventEntries = %s, "
                                                + "rspServerAddresses = %s.", slotId,
                                        entriesQueueToString, serverAddresses.toString());
                                List<DownloadableSubscription> eventMetadata = new ArrayList<>();
                                Set<EventEntry> alreadyChecked = new ArraySet<>();
                                // All metadata found here is attributed to one collected server
                                // address, the first in the set's iteration order, or "" if the
                                // set were empty.
                                String smdsAddressForLog = serverAddresses.stream()
                                        .findFirst().orElse("");
                                while (!entriesQueue.isEmpty()) {
                                    EventEntry entry = entriesQueue.poll();
                                    EuiccLog.get().d("Processing event: %s", entry);
                                    if (alreadyChecked.contains(entry)) {
                                        EuiccLog.get().e("Already checked this event: %s", entry);
                                        continue;
                                    }
                                    alreadyChecked.add(entry);

                                    String currentRspServerAddress = entry.mRspServerAddress;
                                    serverAddresses.add(currentRspServerAddress);
                                    currentRspServerAddress = currentRspServerAddress.toLowerCase()
                                            .replace("http://", "")
                                            .replace("https://", "");
                                    ProfileDownloadTransaction entryPdt;
                                    try {
                                        entryPdt = createProfileDownloadTransaction(
                                                currentRspServerAddress);
                                        // Same cancel-then-authenticate step as for the SM-DS
                                        // itself, here with the event id as matching id.
                                        synchronized (mActiveDownloadSessionLock) {
                                            cancelActiveDownloadSession(1);
                                            entryPdt.initiate(slotId, null);
                                            entryPdt.authenticate(slotId, entry.mEventId,
                                                null, null);
                                        }
                                    } catch (EuiccServiceException | InterruptedException
                                             | ExecutionException e) {
                                        // A failing event is only logged; its follow-up events, if
                                        // any, are never queued.
                                        EuiccLog.get().e(e, "Unable to process event: %s", entry);
                                        continue;
                                    }
                                    List<EventEntry> newEvents = entryPdt.getEventEntries();
                                    // A null event list means this server holds the profile. Its
                                    // metadata is read, and the profile is kept unless its ICCID
                                    // already came from the default SM-DP+. Each such event stores
                                    // its transaction as the active download session, so the last
                                    // one processed stays resumable.
                                    if (newEvents == null) {
                                        // No further events: query the profile metadata of this event.
                                        try {
                                            ActivationCode activationCode =
                                                    ActivationCode.getInstanceForSmdpAddressAndMatchingId(
                                                            currentRspServerAddress, entry.mEventId);
                                            EuiccProfileInfo profileInfo =
                                                    entryPdt.getProfileMetadata();
                                            // If an event contains a iccid that was obtained via the
                                            // default SM-DP+ server, don't add to the metadata query.
                                            if (marketProfileIccids.contains(profileInfo.getIccid())) {
                                                EuiccLog.get().i("Profile with iccid %s already obtained from"
                                                    + " SM-DP+. Filtering from SM-DS.",
                                                    Pii.iccid(
                                                            profileInfo.getIccid()));
                                            } else {
                                                eventMetadata.add(toDownloadableSubscription$ar$ds(
                                                    profileInfo, activationCode));
                                                EuiccPrefs
                                                        .putActivationCodeAndSmdsAddressInMap(
                                                                activationCode.asEncodedString(),
                                                        smdsAddressForLog);
                                            }
                                            storeCurrentDownloadSession(slotId, entryPdt,
                                                    activationCode);
                                        } catch (ParseActivationCodeException e) {
                                            EuiccLog.get().e(e, "Unable to create activation code for %s",
                                                    entry);
                                        }
                                        continue;
                                    }
                                    // A non-null list, even an empty one, means the event only
                                    // pointed further; its valid follow-up events are queued.
                                    for (EventEntry newEvent : newEvents) {
                                        if (!TextUtils.isEmpty(newEvent.mRspServerAddress) && !TextUtils.isEmpty(
                                                newEvent.mEventId)) {
                                            EuiccLog.get().i("getSmdsEventMetadata: newEntry = %s.",
                                                    newEvent.toString());
                                            entriesQueue.add(newEvent);
                                        } else {
                                            EuiccLog.get().e("Event from %s improperly formatted: %s",
                                                    currentRspServerAddress, newEvent);
                                        }
                                    }
                                }

                                if (!eventMetadata.isEmpty()) {
                                    validSubscriptions.addAll(eventMetadata);
                                }

                            }
                            EuiccLog.get().i("Received %d valid events from SM-DS %s", validSubscriptions.size(),
                                    address);
                            // Events from this address are copied into an immutable list; an
                            // address that returned no entries contributes nothing.
                            events = ImmutableList.copyOf(validSubscriptions);
                        } else {
                            EuiccLog.get().i("Received 0 events from SM-DS " + address);
                            events = Collections.emptyList();
                        }
                        if (events != null && !events.isEmpty()) {
                            subscriptionsFromSmDs.addAll(events);
                        }

                    } catch (InterruptedException | ExecutionException | EuiccServiceException e) {
                        // A failed query marks push-token registration for retry when the query
                        // was push-related. It then logs the failure, with timing and push
                        // details, to ServerLog before moving on to the next address.
                        if (eventType == 4
                            || isTokenRegistrationRetryRequired) {
                            RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(4, true);
                        }
                        int errorCode = 65537;
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        } else if (e instanceof ExecutionException) {
                            errorCode = getErrorCodeFromExecutionException((ExecutionException) e);
                        } else {
                            errorCode = ((EuiccServiceException) e).mErrorCode;
                        }
                        ServerLog.get().logSmdsRequestInfo(
                                serverAddresses,
                                errorCode,
                                GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime),
                                eventType,
                                isTokenRegistrationRetryRequired,
                                pushService,
                                !TextUtils.isEmpty(pushToken),
                                e.toString());
                        EuiccLog.get().e(e, "Failed to get downloadable subscriptions from SM-DS " + address);
                        continue;
                    }
                    // A successful push-related query clears the retry mark.
                    if (eventType == 4
                        || isTokenRegistrationRetryRequired) {
                        RecyclerView$Api35Impl.setTokenRegistrationRetryRequired(4, false);
                    }
                    ServerLog.get().logSmdsRequestInfo(
                            serverAddresses,
                            0,
                            GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime),
                            eventType,
                            isTokenRegistrationRetryRequired,
                            pushService,
                            !TextUtils.isEmpty(pushToken),
                            "SUCCESS");
                }
                // result stays null when the event type did not query the default SM-DP+.
                result = smdpDownloadResults;
                EuiccLog.get().i("Found %d subscriptions from SM-DS address(es) %s",
                        subscriptionsFromSmDs.size(), smdsAddress);
                smdsSubscriptions = ImmutableList.copyOf(subscriptionsFromSmDs);
            }
            // SM-DP+ results come first, then SM-DS results. Any SM-DS result makes the whole call
            // succeed even if the SM-DP+ part failed. With no SM-DS results and no SM-DP+ success,
            // 262152 is returned. Example: SM-DP+ failed and SM-DS found 2, so the result is 0
            // with 2 subscriptions.
            List<DownloadableSubscription> totalSubscriptionList = new ArrayList<>();
            boolean isSmdpSuccess = false;
            if (result != null && result.getResult() == 0) {
                totalSubscriptionList.addAll(result.getDownloadableSubscriptions());
                isSmdpSuccess = true;
            }
            if (smdsSubscriptions != null && !smdsSubscriptions.isEmpty()) {
                totalSubscriptionList.addAll(smdsSubscriptions);
            } else if (!isSmdpSuccess) {
                return new GetDefaultDownloadableSubscriptionListResult(262152, null);
            }
            return new GetDefaultDownloadableSubscriptionListResult(0,
                        totalSubscriptionList.toArray(new DownloadableSubscription[0]));
        } catch (Throwable t) {
            // rethrow$ throws t itself, so checked exceptions from the body leave this method
            // unwrapped.
            throw rethrow$(t);
        }
    }

    /**
     * Fetches SM-DP+ metadata for one activation code and rebuilds the subscription with carrier
     * name, access rules and, when known, the carrier identifier. Every failure after the slot
     * check switches back and returns a mapped code. On success the switch is kept and the
     * profile's ICCID joins the force-slot-switch set, so the next download knows to switch back
     * if it fails. A call that did not switch removes the ICCID instead.
     */
    private final GetDownloadableSubscriptionMetadataResult
    onGetDownloadableSubscriptionMetadataInternal(
            int slotId, DownloadableSubscription subscription, boolean forceDeactivateSim,
            LoggingEvent$Builder logEventBuilder) {

        // Make sure this is a valid eUICC and there is no other operation in progress.
        EuiccServiceImpl$EuiccOperationResult euiccOperationResult =
                ensureSlotIsEuiccAndActive$ar$ds(slotId, forceDeactivateSim);
        int status = euiccOperationResult.errorCode;
        boolean esimLoaded = euiccOperationResult.switchedToEsim;

        EuiccLog.get().i(
                "onGetDownloadableSubscriptionMetadataInternal: "
                        + "slotId = %d, forceDeactivateSim = %b, ensureSlotIsEuiccAndActive = %s.",
                slotId, forceDeactivateSim, euiccOperationResult.toString());

        // Slot-check errors never come with a switch, so they return without switching back.
        if (status != 0) {
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(status), null);
        }
        if (subscription == null) {
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458753), null);
        }
        // The carrier name is logged even when the activation code fails to parse below.
        logEventBuilder.profileName = subscription.getCarrierName();

        // Make sure we can parse the activation code.
        ActivationCode ac = parseActivationCode$ar$ds(subscription);
        if (ac == null) {
            EuiccLog.get().i("onGetDownloadableSubscriptionMetadataInternal:"
                    + " activationCode is null");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458755), null);
        }

        EuiccLog.get().i("onGetDownloadableSubscriptionMetadataInternal:"
                + " encoded activationCode = %s", ac.asEncodedString());

        EuiccProfileInfo profile = null;
        // Send pending notifications before starting a new transaction
        sendAllPendingNotifications();
        // Create profile download transaction
        ProfileDownloadTransaction transaction;

        try {
            transaction = createProfileDownloadTransaction(ac.mSmdpAddr);
        } catch (EuiccServiceException se) {
            EuiccLog.get().e(se, "Failed to create download transaction.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(se.mErrorCode), null);
        }
        try {
            // getProfileMetadata cancels any active session and stores this transaction as the new
            // one, so a download with the same activation code can resume it.
            profile = getProfileMetadata(transaction, slotId, ac);
            logEventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                    OnDeviceBarcodeDetectionLogEvent$Builder
                            .fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(profile);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(65537), null);
        } catch (ExecutionException ee) {
            EuiccLog.get().e(ee, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(getErrorCodeFromExecutionException(ee)), null);
        } catch (EuiccServiceException se) {
            EuiccLog.get().e(se, "Failed to get profile metadata.");
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(se.mErrorCode), null);
        }

        if (isCarrierBlacklisted$ar$ds(profile)) {
            EuiccLog
                    .get()
                    .e("Carrier %s is in the blacklist. Discard the metadata.",
                            profile.getServiceProviderName());
            switchBackToInitialSlotMapping$ar$ds(esimLoaded, euiccOperationResult.slotMappings);
            return new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(458757), null);
        }

        // The display name is taken from the service provider name through the name override
        // before the profile class override below replaces profile.
        String carrierName =
                GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());

        // Force a configured NTN profile to the operational profile class if needed.
        profile = overrideProfileClassIfNeeded$ar$ds(profile);

        List<UiccAccessRule> ruleList = profile.getUiccAccessRules();
        EuiccLog.get()
                .i(
                        "onGetDownloadableSubscriptionMetadataInternal:"
                                + " carrierName = %s UiccAccessRule = %s.",
                        carrierName, ruleList);

        // A reusable activation code is recognised by the "$ACR-" marker, and only when the flag
        // enables it. The rebuilt subscription then carries the transaction's reusable code
        // instead of the caller's code.
        boolean acr = false;
        if (EsimTelephony.enableRacTransferViaSmdp()
                && ac.asEncodedString().contains("$ACR-")) {
            acr = true;
        }
        logEventBuilder.isAcr = acr;
        // For a reusable activation code, use the one returned by the transaction.
        String encodeActivationCode =
                (acr)
                        ? transaction.mReusableActivationCode
                        : subscription.getEncodedActivationCode();
        DownloadableSubscription subscription2 =
                new DownloadableSubscription.Builder()
                        .setEncodedActivationCode(encodeActivationCode)
                        .setConfirmationCode(subscription.getConfirmationCode())
                        .setCarrierName(carrierName)
                        .setAccessRules(ruleList)
                        .build();

        // Re-create the subscription through a Parcel to attach the carrier identifier.
        if (profile.getCarrierIdentifier() != null) {
            CarrierIdentifier newCarrierId = profile.getCarrierIdentifier();
            // The subscription is written field by field, with the carrier identifier appended,
            // and read back through DownloadableSubscription.CREATOR, so the write order has to
            // match the order CREATOR reads in. setDataPosition(0) rewinds before reading, and
            // recycle returns the parcel to the pool.
            Parcel dest = Parcel.obtain();
            dest.writeString(subscription2.getEncodedActivationCode());
            dest.writeString(subscription2.getConfirmationCode());
            dest.writeString(subscription2.getCarrierName());
            dest.writeTypedList(subscription2.getAccessRules());
            dest.writeParcelable(newCarrierId, newCarrierId.describeContents());
            dest.setDataPosition(0);
            subscription2 = DownloadableSubscription.CREATOR.createFromParcel(dest);
            dest.recycle();

            EuiccLog.get()
                    .i(
                            "DownloadableSubscription with CarrierIdentifier: %s",
                            profile.getCarrierIdentifier());
        }

        // The set from EuiccPrefs is changed and written back: the ICCID is added when this call
        // switched to the eSIM and removed otherwise.
        Set<String> iccids = EuiccPrefs.getIccidSetNeedForceSlotSwitch();
        if (esimLoaded) {
            iccids.add(profile.getIccid());
        } else {
            iccids.remove(profile.getIccid());
        }
        EuiccPrefs.setIccidSetNeedForceSlotSwitch(iccids);
        return new GetDownloadableSubscriptionMetadataResult(
                EuiccErrorMapper.mapErrorCode(status),
                subscription2);
    }

    /**
     * Only provisioning-class profiles are considered, and only when the NTN override mapping asks
     * for it. A profile whose service provider name equals the configured NTN name, ignoring case,
     * is rebuilt as operational; for example, name "Sat" matches SPN "SAT". Every other profile,
     * and null, is returned as given.
     */
    private static final EuiccProfileInfo overrideProfileClassIfNeeded$ar$ds(EuiccProfileInfo profile) {
        if (profile == null
                || profile.getProfileClass() != EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
            return profile;
        }

        EuiccNtnProfileClassOverrideMapping data =
                EuiccApplication.sInstance.getNtnProfileClassOverrideMapping();

        if (data == null || !data.shouldOverride()) {
            return profile;
        }

        String ntnProfileName = data.getNtnProfileName();
        if (!TextUtils.isEmpty(ntnProfileName)
                && ntnProfileName.equalsIgnoreCase(profile.getServiceProviderName())) {
            EuiccLog.get()
                    .i(
                            "NTN profile %s detected, forcing profileClass to OPERATIONAL.",
                            profile.getServiceProviderName());
            return GlobalSearchSessionImpl$ApiHelperForT.createEuiccProfileInfoBuilder(profile)
                    .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL)
                    .build();
        }

        return profile;
    }

    /**
     * Parse failures are logged and turned into null. Callers map null to their own codes: 393218
     * in the download flow, 458755 in the metadata flow.
     */
    static final ActivationCode parseActivationCode$ar$ds(DownloadableSubscription subscription) {
        ActivationCode ac;
        try {
            ac = ActivationCode.fromString(subscription.getEncodedActivationCode());
        } catch (ParseActivationCodeException e) {
            EuiccLog.get().e(e, "Failed to parse the activation code.");
            return null;
        }
        return ac;
    }

    /**
     * Stores the download result and announces it through ACTION_DOWNLOAD_FINISHED. A result for
     * the foreground pending activation code is stored under pending_download_result, and the
     * pending code is reset. Any other result is stored as the background pending code and result,
     * and the broadcast goes out only if the background activation data lists that code.
     */
    private static final void sendDownloadFinishedBroadcast$ar$ds(
            DownloadableSubscription subscription, int result) {
        String pendingActivationCode = EuiccPrefs.open().getString(
                "pending_activation_code", null);
        EuiccLog.get().i("sendDownloadFinishedBroadcast: resultCode = %d,"
                        + " pendingActivationCode = %s.",
                result, pendingActivationCode);
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(pendingActivationCode)
                && (pendingActivationCode.equals(subscription.getEncodedActivationCode()))) {
            EuiccPrefs.open().edit().putInt("pending_download_result",
                    result).apply();
            EuiccPrefs.resetPendingActivationCode();
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(ACTION_DOWNLOAD_FINISHED));
        } else {
            final String ac = subscription.getEncodedActivationCode();
            EuiccPrefs.open().edit().putString(
                    "background_pending_activation_code", ac).apply();
            EuiccPrefs.open().edit().putInt(
                    "background_pending_result", result).apply();

            BackgroundEuiccActivationData data = EuiccPrefs.getBackgroundEuiccActivationData();
            if (data != null && data.getAllActivationCodes().contains(
                    subscription.getEncodedActivationCode())) {
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(ACTION_DOWNLOAD_FINISHED));
            }
        }
    }

    /** Returns whether the SIM is locked by a PIN or PUK. */
    private final boolean shouldHandleSimPinLocked() {
        // Read from the default TelephonyManager, so in multi-SIM mode it reflects the default SIM
        // rather than a given slot.
        int state = getTelephonyManager().getSimState();
        return (state == TelephonyManager.SIM_STATE_PIN_REQUIRED
                || state == TelephonyManager.SIM_STATE_PUK_REQUIRED);
    }

    /**
     * Undoes a switch made by the ensure methods. On T and later, non-empty saved mappings are
     * applied again. Otherwise, including the empty list from ensureSlotIsEuiccAndActive, the
     * device switches to a removable slot with slot -1. Failures are only logged, so this step
     * never changes a caller's result.
     */
    private static final void switchBackToInitialSlotMapping$ar$ds(
            boolean shouldSwitchBack, ImmutableList initialSlotMappings) {
        if (!shouldSwitchBack) {
            EuiccLog.get().i("No need to switch back to initial slot mapping");
            return;
        }


        EuiccLog.get().i("Switching to initial slot mapping: " + initialSlotMappings.toString());

        try {
            if (BuildCompat.isAtLeastT() && !initialSlotMappings.isEmpty()) {
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .performSetSimSlotMapping$ar$ds(initialSlotMappings);
            } else {
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .switchToRemovableSlot(-1);
            }
        } catch (UiccSlotsException | InterruptedException e) {
            EuiccLog.get().e(e, "Failed to switch back to initial slot mapping");
        }
    }

    /**
     * Builds the subscription a caller can download: the activation code, the carrier name after
     * the name override, and the profile's access rules. No confirmation code or carrier
     * identifier is set.
     */
    private static final DownloadableSubscription toDownloadableSubscription$ar$ds(
            EuiccProfileInfo profile, ActivationCode activationCode) {
        String encodedActivationCode = activationCode.asEncodedString();
        String carrierName =
                GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());
        List<UiccAccessRule> ruleList = profile.getUiccAccessRules();
        EuiccLog.get()
                .i(
                        "toDownloadableSubscription: profile = %s,"
                                + " activationCode = %s, encodedActivationCode = %s,"
                                + " carrierName = %s, UiccAccessRule = %s.",
                        profile.toString(), activationCode.toString(), encodedActivationCode,
                        carrierName, ruleList);

        return new DownloadableSubscription.Builder()
                .setEncodedActivationCode(encodedActivationCode)
                .setCarrierName(carrierName)
                .setAccessRules(ruleList)
                .build();
    }

    /**
     * Writes the exists-across-factory-reset value only when it differs from the stored one; the
     * Integer.MIN_VALUE default makes the first call always write. The value is then passed to the
     * application, and a false return is only logged.
     */
    private static final void updateEsimProfilesExistCrossFdr$ar$ds(int esimProfilesExist) {
        if (EuiccPrefs.open().getInt("esim_profiles_exist_across_fdr", Integer.MIN_VALUE)
                == esimProfilesExist) {
            return;
        } else {
            EuiccPrefs.open()
                    .edit()
                    .putInt("esim_profiles_exist_across_fdr", esimProfilesExist)
                    .apply();
        }

        if (EuiccApplication.sInstance.setEsimProfilesExistAcrossFdr(esimProfilesExist)) {
            EuiccLog.get().i("Update KEY_ESIM_PROFILES_EXIST_CROSS_FDR to %d.", esimProfilesExist);
        } else {
            EuiccLog.get().w("Cannot update radio config for eSIM profile existed.");
        }
    }

    /** Cancels the active download session, if any. */
    public final void cancelActiveDownloadSession(int finalResult) {
        EuiccLog.get().i("cancelActiveDownloadSession: reason = %d.", finalResult);
        synchronized (mActiveDownloadSessionLock) {
            if (mActiveDownloadSession != null) {
                try {
                    mActiveDownloadSession.mTransaction.cancel(
                            mActiveDownloadSession.mSlotId, finalResult);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    EuiccLog.get()
                            .e(e, "Failed to cancel previous download transaction: %d",
                                    65537);
                } catch (ExecutionException ee) {
                    EuiccLog.get()
                            .e(ee, "Failed to cancel previous download transaction: %d",
                                    getErrorCodeFromExecutionException(ee));
                } catch (EuiccServiceException se) {
                    EuiccLog.get().e(se, "Failed to cancel previous download transaction: %d",
                            se.mErrorCode);
                }
                if (mSessionTimeoutHandler != null) {
                    mSessionTimeoutHandler.removeCallbacksAndMessages(null);
                }
                mActiveDownloadSession = null;
            }
        }
    }

    /**
     * Builds a transaction for one server. prepareSmdxClient checks the address and key store, and
     * the highest v2 spec version is chosen, from the test-mode range in test mode. The client
     * runs on mSmdpThread's looper. Client creation errors become EuiccServiceException carrying
     * the server error code.
     */
    final ProfileDownloadTransaction createProfileDownloadTransaction(String address)
            throws EuiccServiceException {
        EuiccLog.get().i("createProfileDownloadTransaction: address = %s.", address);
        SmdxClient tempSmdpClient;
        // Prepare the SMDX client before creating it.
        try {
            EuiccLog.get().i("createSmdxClient: address = %s.", address);
            prepareSmdxClient(address);

            EuiccSpecVersion version =
                    EuiccPrefs.isInTestMode()
                            ? SpecVersion.V2_VER_RANGE_TEST_MODE.mMaxVersion
                            : SpecVersion.V2_VER_RANGE.mMaxVersion;

            try {
                tempSmdpClient =
                        new SmdxClient(
                                mSmdpThread.getLooper(),
                                new SmdxApiImplV2(version, address, mKeyStore));
            } catch (SmdpException e) {
                throw new EuiccServiceException(
                        e.getEuiccServiceErrorCode(),
                        "Failed to create SmdxApiImplV2 instance.",
                        e);
            }

        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed creating smdp client.");
            throw e;
        }
        return new ProfileDownloadTransaction(tempSmdpClient, mBlockingEuiccCardManager);
    }

  /**
   * Runs one download attempt: authenticate if needed, screen the profile, stop for resolvable
   * errors, download, install, name the profile and optionally enable it. It returns (code,
   * resolvable bits, message). -2 means the caller must resolve bit 1 (confirmation code) and/or
   * bit 2 (policy rules) and call again with the same activation code, which then resumes the
   * stored session in state 4.
   */
  final EuiccServiceImpl$ResultInformation downloadProfile(int slotId, int portIndex,
        ProfileDownloadTransaction downloadTask, ActivationCode activationCode, boolean switchAfterDownload,
        Bundle option, DownloadableSubscription lastAttemptedDownload, LoggingEvent$Builder loggingEvent, boolean isSlotPortSwitchNeeded) {
        try {
            EuiccLog.get().i("downloadProfile: slotId = %d, portIndex = %d, downloadTransactionState = %d, activationCode = %s, switchAfterDownload = %b, isSlotPortSwitchNeeded = %b.",
                    Integer.valueOf(slotId), Integer.valueOf(portIndex), Integer.valueOf(downloadTask.mState),
                    activationCode.toString(), Boolean.valueOf(switchAfterDownload), Boolean.valueOf(isSlotPortSwitchNeeded));
            // Whether the active download session is cleared once this attempt ends.
            boolean clearActiveDownloadSession = true;

            EuiccProfileInfo profile;
            try {
                long authenticationStartTime = SystemClock.elapsedRealtime();
                // State 0 is a fresh transaction: it is initiated with the SM-DP+ OID,
                // authenticated with the token and stored as the active session. State 4 is an
                // authenticated session being resumed. Any other state ends the attempt with
                // 393220.
                switch (downloadTask.mState) {
                    case 0:
                        downloadTask.initiate(slotId, activationCode.mSmdpOid);
                        EuiccLog.get().i("Successfully initiate download transaction.");
                        downloadTask.authenticate(slotId, activationCode.mToken, null, null);
                        EuiccLog.get().i("Successfully authenticate download transaction.");
                        storeCurrentDownloadSession(slotId, downloadTask, activationCode);
                        break;
                    case 4:
                        break;
                    default:
                        String msg = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                               downloadTask.mState,
                               "Unknown download transaction state: ");
                        EuiccLog.get().e(msg);
                        return new EuiccServiceImpl$ResultInformation(393220, 0, msg);
                }

                profile = downloadTask.getProfileMetadata();
                EuiccLog.get().i("Successfully get profile metadata.");
                loggingEvent.authenticationDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(authenticationStartTime);

                // Test profiles are still allowed on user builds when test mode and developer
                // options are both on; provisioning profiles have no such exception.
                boolean isTestModeAllowed =
                        EuiccPrefs.isInTestMode() && isDeveloperModeEnabled();
                if (EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging().blockTestProfileDownloadOnUserBuild()
                        && Build.TYPE.equals("user")
                        && profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_TESTING && !isTestModeAllowed) {
                    EuiccLog.get().e("Test profile download is not allowed on user build.");
                    return new EuiccServiceImpl$ResultInformation(393223, 0,
                            "Test profile download is not allowed on user build.");
                }
                if (EuiccApplication.sInstance.getProfileFlags$ar$class_merging$ar$class_merging().blockProvisioningProfileDownloadOnUserBuild()
                        && Build.TYPE.equals("user")
                        && profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
                    EuiccLog.get().e("Provisioning profile download is not allowed on user build.");
                    return new EuiccServiceImpl$ResultInformation(393224, 0,
                            "Provisioning profile download is not allowed on user build.");
                }
                if (isCarrierBlacklisted$ar$ds(profile)) {
                    String msg = "Carrier " + profile.getServiceProviderName()
                            + " is in the blacklist. Profile cannot be downloaded.";
                    EuiccLog.get().e(msg);
                    return new EuiccServiceImpl$ResultInformation(393221, 0, msg);
                }

                // A profile that would break the carrier lock is cancelled on the server with
                // reason 1 before 393219 is returned.
                if (!isCarrierAllowed(slotId, profile)) {
                    EuiccLog.get().w("Profile may cause SIM lock.");
                    downloadTask.cancel(slotId, 1);
                    EuiccLog.get().i("Successfully cancel download transaction.");
                    return new EuiccServiceImpl$ResultInformation(393219, 0, "Profile may cause SIM lock.");
                }

                // Bit mask of what the user must still supply; with both bits set it is 3.
                int resolvableErrors = 0;
                if (profile.hasPolicyRules()) {
                    EuiccLog.get().w("Policy rules exist.");
                    EuiccLog.get().i("getRat: (getEuiccRulesAuthTable) slotId = %d.", Integer.valueOf(slotId));
                    EuiccRulesAuthTable ratTable;
                    // The table is read from the chip once per slot and cached. A missing EID
                    // throws 131081, while a failed request leaves ratTable null, so the profile
                    // is refused below.
                    if (mRats.containsKey(slotId)) {
                        ratTable = (EuiccRulesAuthTable) mRats.get(slotId);
                    } else {
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().i("EuiccRulesAuthTable: null eid");
                            throw new EuiccServiceException(131081, "Failed to get eid to get RAT.");
                        }
                        try {
                            ratTable = mBlockingEuiccCardManager.requestRulesAuthTable(eid);
                            mRats.put(slotId, ratTable);
                        } catch (EuiccServiceException e) {
                            EuiccLog.get().e(e, "requestRulesAuthTable failed.");
                            ratTable = null;
                        }
                    }
                    // Policy rules are accepted only when the table has a matching entry whose
                    // policy-rule flag is set. Then an explicit
                    // EXTRA_RESOLUTION_ALLOW_POLICY_RULES decides, and false cancels with reason
                    // 3. Without that extra, bit 2 is added so the user is asked. Every other
                    // case, including a null carrier identifier, cancels with reason 3 and returns
                    // 393217.
                    boolean accept = false;
                    if (ratTable != null) {
                        if (profile.getCarrierIdentifier() == null) {
                            EuiccLog.get().w("Target profile's CarrierIdentifier is null");
                        } else {
                            int ridx = ratTable.findIndex(profile.getPolicyRules(),
                                    profile.getCarrierIdentifier());
                            if (ridx >= 0 && ratTable.hasPolicyRuleFlag(ridx,
                                    profile.getPolicyRules())) {
                                if (option != null && option.containsKey(
                                        EuiccService.EXTRA_RESOLUTION_ALLOW_POLICY_RULES)) {
                                    if (!option.getBoolean(
                                            EuiccService.EXTRA_RESOLUTION_ALLOW_POLICY_RULES)) {
                                        downloadTask.cancel(slotId, 3);
                                        EuiccLog.get().e(
                                                "Policy rules are not allowed by user. Cancel "
                                                        + "download transaction.");
                                        return new EuiccServiceImpl$ResultInformation(393217, 0,
                                                "Policy rules are not allowed by user. Cancel "
                                                        + "download transaction.");
                                    }
                                    accept = true;
                                } else {
                                    EuiccLog.get().i("Add RESOLVABLE_ERROR_POLICY_RULES");
                                    resolvableErrors |= 2;
                                    accept = true;
                                }
                            }
                        }
                    }
                    if (!accept) {
                        downloadTask.cancel(slotId, 3);
                        EuiccLog.get().e("RAT is null or policy rules are not allowed. Cancel "
                                + "download transaction.");
                        return new EuiccServiceImpl$ResultInformation(393217, 0, "RAT is null or policy rules are "
                                + "not allowed. Cancel download transaction.");
                    }
                }

                String confirmationCode = null;
                // Only an SM-DP+ authentication response carries the confirmation-code flag. An
                // SM-DS response throws UnsupportedOperationException, which none of the catches
                // below handle, so it leaves through rethrow$.
                if (downloadTask.mAuthenticateClientResponse$ar$class_merging$ar$class_merging instanceof SmdsAuthenticateClientResponse) {
                    throw new UnsupportedOperationException("Invalid SM-DS operation");
                }
                // Makes sure the transaction is authenticated before its response is read.
                downloadTask.checkStateAtLeast(4);
                final boolean confirmationCodeRequired =
                        ((SmdpAuthenticateClientResponse)
                                downloadTask.mAuthenticateClientResponse$ar$class_merging$ar$class_merging).mConfirmCodeRequired;
                loggingEvent.confirmCodeRequired = confirmationCodeRequired;
                // Confirmation code order: the code inside the subscription, then the resolution
                // extra. If both are empty, bit 1 is set.
                if (confirmationCodeRequired) {
                    EuiccLog.get().i("Confirmation code required.");
                    mLastAttemptedDownload = lastAttemptedDownload;
                    // Prefer the confirmation code carried by the downloadable subscription.
                    confirmationCode = lastAttemptedDownload != null
                            ? lastAttemptedDownload.getConfirmationCode() : null;
                    if (TextUtils.isEmpty(confirmationCode)) {
                        EuiccLog.get().i("No confirmation code found in downloadable subscription.");
                        if (option != null) {
                            // Otherwise take the confirmation code passed in the resolution extras.
                            confirmationCode = option.getString(EXTRA_RESOLUTION_CONFIRMATION_CODE);
                            EuiccLog.get().i("Got confirmation code in >=Q: %b",
                                    Boolean.valueOf(!TextUtils.isEmpty(confirmationCode)));
                        }
                        if (TextUtils.isEmpty(confirmationCode)) {
                            EuiccLog.get().i("Add RESOLVABLE_ERROR_CONFIRMATION_CODE");
                            resolvableErrors |= 1;
                        }
                    }
                }

                if (resolvableErrors != 0) {
                    // Keep the session so the download can resume once the errors are resolved.
                    clearActiveDownloadSession = false;
                    final String msg = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                            resolvableErrors, "Resolvable errors exist: ");
                    EuiccLog.get().w(msg);
                    return new EuiccServiceImpl$ResultInformation(-2, resolvableErrors, msg);
                }
                boolean isDownloaded = false;
                try {
                    // When the download fails, servers are still notified: the finally below
                    // covers ExecutionException, and the Throwable catch covers every other
                    // failure before rethrowing it.
                    long downloadStartTime = SystemClock.elapsedRealtime();
                    if (confirmationCodeRequired) {
                        downloadTask.downloadProfile(slotId, confirmationCode);
                    } else {
                        downloadTask.downloadProfile(slotId, null);
                    }
                    isDownloaded = true;
                    loggingEvent.downloadDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                            downloadStartTime);
                    // The size of the bound profile package is logged along with the download
                    // time.
                    loggingEvent.profileSize =
                            downloadTask.getBoundProfilePackage().toBytes().length;
                    EuiccLog.get().i("Successfully download profile.");
                } catch (ExecutionException e) {
                    try {
                        if (e.getCause() instanceof SmdpException
                                && ((SmdpException) e.getCause()).mHttpResponseCode == 0x14) {
                            // Response code 0x14 means the confirmation code was refused.
                            EuiccLog.get().e("Confirmation code refused.");
                            // With the flag on, a refused code keeps the session so the user can
                            // retry with another code; otherwise the session is cleared as for
                            // other failures. Either way the result is -2 with bit 1.
                            if (EsimActivation.INSTANCE.get().reuseActiveDownloadSession()) {
                                EuiccLog.get().i("Reuse active download session");
                                clearActiveDownloadSession = false;
                            }
                            return new EuiccServiceImpl$ResultInformation(-2, 1,
                                    "Confirmation code refused.");
                        }
                        EuiccLog.get().e(e, "Failed to download profile.");
                        return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(e), 0,
                                e.getMessage());
                    } finally {
                        if (!isDownloaded) {
                            sendNotification(slotId);
                        }
                    }
                } catch (Throwable e) {
                    if (!isDownloaded) {
                        sendNotification(slotId);
                    }
                    throw e;
                }

                // The logged profile info is built from the downloaded metadata here, and replaced
                // with the cached entry once the profile is saved below.
                loggingEvent.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                        OnDeviceBarcodeDetectionLogEvent$Builder.fromEuiccProfile$ar$class_merging$ar$class_merging$ar$class_merging(profile);
                String nameOverride = GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(profile.getServiceProviderName());
                EuiccLog.get().i("updateLastDownloadedProfileName: carrierName = %s", nameOverride);
                EuiccPrefs.open().edit().putString("last_downloaded_profile_carrier_name",
                        nameOverride).apply();

                // Installing sends the bound profile package to the chip, and the reply must parse
                // as at least one ASN.1 node, otherwise 196614. Any install failure cancels the
                // server transaction with reason 5 on cards of version 2.1.0 or later and is
                // rethrown. The finally notifies servers when nothing was installed.
                boolean isInstalled = false;
                try {
                    String eid = getEidFromSlotId(slotId);
                    if (eid == null) {
                        // A missing EID stops before install with 131081; the finally below still
                        // notifies the servers.
                        return new EuiccServiceImpl$ResultInformation(131081, 0,
                                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId,
                                        "EID is null for slotId : "));
                    }
                    long installStartTime = SystemClock.elapsedRealtime();
                    try {
                        byte[] result = mBlockingEuiccCardManager.loadBoundProfilePackage(eid,
                                downloadTask.getBoundProfilePackage().toBytes());
                        new Asn1Decoder(result).nextNode();
                    } catch (InvalidAsn1DataException | IllegalStateException e) {
                        EuiccLog.get().e(e, "Invalid result from loadBoundProfilePackage.");
                        throw new EuiccServiceException(196614,
                                "No result from loadBoundProfilePackage", e);
                    } catch (EuiccServiceException e) {
                        int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(5,
                                e.mErrorCode);
                        throw new EuiccServiceException(errorCode,
                                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(errorCode,
                                        "Failed executing loadBoundProfilePackage while installing profile with error code: "),
                                e);
                    }
                    loggingEvent.installDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(installStartTime);
                    isInstalled = true;
                    EuiccLog.get().i("Successfully installed profile.");
                    try {
                        EuiccLog.get().i("set EUICC_PROVISIONED.");
                        // Marks the device as eUICC-provisioned; without permission the
                        // SecurityException is only logged.
                        Settings.Global.putInt(getContentResolver(), "euicc_provisioned", 1);
                    } catch (SecurityException e) {
                        EuiccLog.get().e(e, "Failed to store eUICC provisioned value to Settings");
                    }
                    String iccid = profile.getIccid();
                    String encodedActivationCode = activationCode.asEncodedString();
                    // After a successful install, the ICCID and activation code are synced with
                    // credential request type 1. The listeners only run later and do not affect
                    // this result.
                    if (!TextUtils.isEmpty(iccid)) {
                        EsimTransfer.enforceNonNullFields();
                        SyncProfileCredentialRequest request = new SyncProfileCredentialRequest(1,
                                iccid, encodedActivationCode);
                        Task task = new InternalEsimTransferClient(this).syncProfileCredential(request);
                        task.addOnSuccessListener$ar$ds$da2406da_0(new EuiccServiceImpl$7(iccid, 1));
                        task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(iccid, 1));
                    }
                } catch (EuiccServiceException e) {
                    EuiccLog.get().e(e, "Error installing profile.");
                    if (readCardVersion().compareTo(RSP_V2_1_0) >= 0) {
                        try {
                            downloadTask.cancel(slotId, 5);
                        } catch (ExecutionException | EuiccServiceException e2) {
                            EuiccLog.get().e(e2, "Failed to cancel session");
                        }
                    }
                    throw e;
                } finally {
                    if (!isInstalled) {
                        sendNotification(slotId);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                EuiccLog.get().e(e, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(65537, 0, e.getMessage());
            } catch (ExecutionException e2) {
                EuiccLog.get().e(e2, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(e2), 0,
                        e2.getMessage());
            } catch (EuiccServiceException e3) {
                EuiccLog.get().e(e3, "Failed to download/install profile.");
                return new EuiccServiceImpl$ResultInformation(e3.mErrorCode, 0, e3.getMessage());
            } finally {
                // Clears the active session unless a resolvable error or a refused confirmation
                // code kept it, so only those outcomes can be resumed.
                EuiccLog.get().i("clearActiveDownloadSession: %b", clearActiveDownloadSession);
                if (clearActiveDownloadSession) {
                    synchronized (mActiveDownloadSessionLock) {
                        mActiveDownloadSession = null;
                    }
                }
            }

            // While the bootstrap network is in use, pending notifications are sent right away and
            // their time is logged.
            if (EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                long notificationStartTime = SystemClock.elapsedRealtime();
                boolean isSuccess = sendAllPendingNotifications();
                loggingEvent.notificationDuration =
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(notificationStartTime);
                EuiccLog.get().i("downloadProfile: notification sending time=%d, isSuccess=%b",
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(notificationStartTime),
                        Boolean.valueOf(isSuccess));
            }

            // The cached name is read before saveProfile stores the new metadata, so it reflects
            // what was known before this download.
            String displayName = CachedProfileInformation.get().getDisplayName(profile.getIccid());
            CachedProfileInformation.get().saveProfile(profile);
            loggingEvent.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging =
                    CachedProfileInformation.get().getProfileInfo(profile.getIccid());
            EuiccLog.get().i("applyDefaultNicknameIfNeeded: slotId = %d, existingDisplayName = %s, EuiccProfile = %s.", Integer.valueOf(slotId), displayName, profile.toString());
            // Nickname rules, in order. Provisioning profiles get none. A server nickname that
            // differs from the local name wins only if the local name is just the service provider
            // name; otherwise the local name is written to the card. A local name that differs
            // from the service provider name is written. Otherwise a default nickname is applied,
            // unless the service provider name or a carrier certificate is on an exclusion list.
            if (profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
                EuiccLog.get().i("applyDefaultNicknameIfNeeded: skip for provisioning profile");
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(profile.getNickname()) && !TextUtils.equals(profile.getNickname(), displayName)) {
                if (TextUtils.equals(displayName, profile.getServiceProviderName())) {
                    EuiccLog.get().v("Honoring server-set nickname; none in local storage");
                    profile.getNickname();
                } else {
                    onUpdateSubscriptionNickname(slotId, profile.getIccid(), displayName);
                    EuiccLog.get().w("Profile has different nicknames on the server and in local storage; prefer local nickname");
                }
            } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(displayName) && !TextUtils.equals(profile.getServiceProviderName(), displayName)) {
                onUpdateSubscriptionNickname(slotId, profile.getIccid(), displayName);
                EuiccLog.get().v("Set nickname from existing entry");
            } else {
                // Empty entries are dropped, and both the raw and the overridden provider name are
                // checked against the list, ignoring case.
                Set<String> spns = new ArraySet<>();
                for (String spn : (List<String>) EsimProfile.INSTANCE.get().spnsWithoutDefaultNicknames().element_) {
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(spn)) {
                        spns.add(spn.toUpperCase(Locale.US));
                    }
                }
                String spnName = profile.getServiceProviderName();
                String overrideName = GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(spnName);
                if ((spnName != null && spns.contains(spnName.toUpperCase(Locale.US)))
                        || (overrideName != null && spns.contains(overrideName.toUpperCase(Locale.US)))) {
                    EuiccLog.get().v("Not providing default nickname due to service provider name match");
                    EuiccLog.get().v("Not applying default nickname");
                } else {
                    // A profile carrying a listed certificate hash, compared in upper case, gets
                    // no default nickname.
                    Set<String> carrierCerts = new ArraySet<String>();
                    boolean shouldNotNickname = false;
                    for (String cert : (List<String>) EsimProfile.INSTANCE.get().certHashWithoutDefaultNickname().element_) {
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(cert)) {
                            carrierCerts.add(cert.toUpperCase(Locale.US));
                        }
                    }
                    if (profile.getUiccAccessRules() != null) {
                        for (UiccAccessRule rule : profile.getUiccAccessRules()) {
                            if (carrierCerts.contains(rule.getCertificateHexString().toUpperCase(Locale.US))) {
                                shouldNotNickname = true;
                                break;
                            }
                        }
                    }
                    if (shouldNotNickname) {
                        EuiccLog.get().v("Not providing default nickname due to carrier cert match");
                        EuiccLog.get().v("Not applying default nickname");
                    } else {
                        EuiccLog.get().v("Applying default nickname...");
                        // The cache is seeded from the card, so display names of profiles not yet
                        // cached are counted too.
                        EuiccProfileInfo[] existingProfiles = null;
                        try {
                            existingProfiles = getProfileInfoList(slotId);
                        } catch (EuiccServiceException e) {
                            EuiccLog.get().e(e, "Failed fetching profiles");
                            existingProfiles = new EuiccProfileInfo[0];
                        }
                        CachedProfileInformation.get().initializeWithExistingProfiles(existingProfiles);
                        Set<String> displayNames = CachedProfileInformation.get().getAllDisplayNamesForServiceProviderName(profile.getServiceProviderName(), profile.getIccid());
                        EuiccLog.get().i("applyDefaultNicknameIfNeeded: displayNames = %s.", displayNames.toString());
                        // A default nickname is needed only when another profile already uses the
                        // service provider name. Candidates are formatted from the name and i,
                        // starting at 2. The loop stops at size + 3, so for n names it tries n + 1
                        // candidates, and if the format gives distinct strings one of them is
                        // free. Example: n = 2 with candidate 2 taken, candidate 3 is picked.
                        if (displayNames.contains(profile.getServiceProviderName())) {
                            String defaultNickname = null;
                            int i = 2;
                            while (true) {
                                if (i >= displayNames.size() + 3) {
                                    break;
                                }
                                String suggestion = getString(R.string.default_profile_nickname_format, new Object[]{profile.getServiceProviderName(), Integer.valueOf(i)});
                                if (!displayNames.contains(suggestion)) {
                                    defaultNickname = suggestion;
                                    break;
                                }
                                i++;
                            }
                            if (defaultNickname != null) {
                                onUpdateSubscriptionNickname(slotId, profile.getIccid(), defaultNickname);
                                EuiccLog.get().v("Automatically nicknamed new profile: ".concat(defaultNickname));
                            } else {
                                EuiccLog.get().wtf("Exhausted all integers attempting to automatically nickname new profile");
                            }
                        }
                    }
                }
            }
            if (profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
                EuiccLog.get().i("esim_bootstrap: Not enabling the profile as it is bootstrap");
            }
            try {
                // Enabling happens only when requested and never for provisioning profiles. A
                // deferred port switch is done now with isSlotPortSwitchNeeded true. The card
                // switch runs inside a SimStateWaiter, setShouldAwait is reached only after
                // switchToProfile returned, and then the ICCID is added to the last-enabled set.
                if (switchAfterDownload && profile.getProfileClass() != EuiccProfileInfo.PROFILE_CLASS_PROVISIONING) {
                    if (isSlotPortSwitchNeeded) {
                        EuiccServiceImpl$EuiccOperationResult result = ensurePortIsEuiccAndActive(slotId, portIndex, true, true);
                        if (result.errorCode != 0) {
                            EuiccLog.get().i("downloadProfile: slot switching failed");
                            int errorCode = result.errorCode;
                            return new EuiccServiceImpl$ResultInformation(errorCode, 0, "downloadProfile: slot switching failed");
                        }
                    }
                    long startEnablingTime = SystemClock.elapsedRealtime();
                    try (EuiccServiceImpl$SimStateWaiter waiter = new EuiccServiceImpl$SimStateWaiter(this, slotId, null)) {
                        String eid = getEidFromSlotId(slotId);
                        if (eid == null) {
                            EuiccLog.get().i("downloadProfile: null eid");
                            return new EuiccServiceImpl$ResultInformation(131081, 0, "downloadProfile: null eid");
                        }
                        try {
                            mBlockingEuiccCardManager.switchToProfile(eid, profile.getIccid(), portIndex);
                        } catch (EuiccServiceException e) {
                            int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(10,
                                    e.mErrorCode);
                            throw new EuiccServiceException(errorCode,
                                    EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                            profile.getIccid(), errorCode,
                                            "Failed to switch to profile with iccid ",
                                            " after download with error code: "),
                                    e);
                        }
                        waiter.setShouldAwait();
                        EuiccLog.get().i("downloadProfile: Set last_enabled_iccid to " + Pii.iccid(profile.getIccid()));
                        Set<String> enabledSubs = EuiccPrefs.getLastEnabledIccidList();
                        enabledSubs.add(profile.getIccid());
                        EuiccPrefs.setLastEnabledIccidList(enabledSubs);
                    }

                    loggingEvent.enableDuration =
                            GlobalSearchSessionImpl$ApiHelperForT.getDuration(startEnablingTime);
                    // Checked after enabling: an ICCID that needs a PIN is remembered; otherwise
                    // the stored one is cleared.
                    if (shouldHandleSimPinLocked()) {
                        EuiccLog.get().i("DownloadProfile: The profile requires SIM PIN.");
                        EuiccPrefs.setSubIccidRequiresSimPin(profile.getIccid());
                    } else {
                        EuiccPrefs.resetSubIccidRequiresSimPin();
                    }
                }
            } catch (InterruptedException | EuiccServiceException e) {
                EuiccLog.get().e(e, "Failed to switch profile.");
                EsimSetupFunctions.requestEmbeddedSubscriptionInfoListRefresh(
                        SubscriptionManager.from(this));
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    return new EuiccServiceImpl$ResultInformation(65537, 0, e.getMessage());
                }
                if (e instanceof ExecutionException) {
                    return new EuiccServiceImpl$ResultInformation(getErrorCodeFromExecutionException(
                            (ExecutionException) e), 0, e.getMessage());
                }
                return new EuiccServiceImpl$ResultInformation(((EuiccServiceException) e).mErrorCode, 0,
                        e.getMessage());
            } finally {
                // Servers are notified after the enable step in every case, including when
                // enabling was not requested.
                sendNotification(slotId);
            }
            return new EuiccServiceImpl$ResultInformation(0, 0, "Success");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void dump(PrintWriter writer) {
        EuiccManager euiccManager = (EuiccManager) getSystemService(EUICC_SERVICE);
        writer.println("===== BEGIN GLPA CLINIC =====");
        writer.println("EuiccManager is enabled: " + euiccManager.isEnabled());
        writer.println(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                EuiccPrefs.isInTestMode(), "Test mode is enabled: "));
        ReportFragment$LifecycleCallbacks$Companion activationFlags =
                EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
        RoomDatabaseKt__RoomDatabase_androidKt smdpFlags =
                EuiccApplication.sInstance.getSmdpFlags$ar$class_merging$ar$class_merging$ar$class_merging();
        RoomDatabaseKt__RoomDatabase_androidKt smdsFlags =
                EuiccApplication.sInstance.getSmdsFlags$ar$class_merging$ar$class_merging();
        writer.println("EuiccFlags:");
        writer.println("showAddCarrierButton = "
                + GlobalSearchSessionImpl$ApiHelperForT.showAddCarrierButton());
        writer.println("getFullCarrierList in SUW = "
                + JsonUtil.toJsonString(activationFlags.getFullCarrierList(
                        /* isSuw= */ true, /* isPairedWithIos= */ false)));
        writer.println("getFullCarrierList when paired with IOS in SUW = "
                + JsonUtil.toJsonString(activationFlags.getFullCarrierList(
                        /* isSuw= */ true, /* isPairedWithIos= */ true)));
        writer.println("getFullCarrierList in Settings = "
                + JsonUtil.toJsonString(activationFlags.getFullCarrierList(
                        /* isSuw= */ false, /* isPairedWithIos= */ false)));
        writer.println("getDisplayableCarrierList when paired with IOS in SUW = "
                + JsonUtil.toJsonString(activationFlags.getDisplayableCarrierList(
                        /* isSuw= */ true, true)));
        writer.println("getDisplayableCarrierList in Transfer Settings = "
                + JsonUtil.toJsonString(activationFlags.getDisplayableCarrierList(
                        /* isSuw= */ false, true)));
        writer.println("getSupportedTransferableCarrierIds Settings = "
                + JsonUtil.toJsonString(
                        activationFlags.getSupportedTransferableCarrierIds(false)));
        writer.println("getSupportedTransferableCarrierIds SUW = "
                + JsonUtil.toJsonString(
                        activationFlags.getSupportedTransferableCarrierIds(true)));
        writer.println("getTransferCarrierListForRegion = "
                + JsonUtil.toJsonString(activationFlags.getTransferCarrierListForRegion()));
        writer.println("getCarrierAppNotifyList = " + activationFlags.getCarrierAppNotifyList());
        writer.println("getDevicesWithAraMApplet = "
                + EsimActivation.devicesWithAramApplet().element_);
        writer.println("getEsimSupportedCountries = "
                + GlobalSearchSessionImpl$ApiHelperForT.join$ar$ds(
                    activationFlags.getEsimSupportedCountryList()));
        writer.println("getEsimUnsupportedCountries = "
                + GlobalSearchSessionImpl$ApiHelperForT.join$ar$ds(
                    activationFlags.getEsimUnsupportedCountryList()));
        writer.println("getDsds5GLearnMoreLink = " + EsimActivation.dsds5gLearnMoreLink());
        writer.println("showSimIllustration = " + activationFlags.showSimIllustration());
        writer.println("getDefaultSmdpAddressOverride = "
                + smdpFlags.getDefaultSmdpAddressOverride(EuiccApplication.sInstance));
        writer.println("getRootSmdsAddress = "
                + smdsFlags.getRootSmdsAddress(EuiccApplication.sInstance));
        writer.println("getPushSupportedAddresses = "
                + smdsFlags.getPushSupportedAddresses(EuiccApplication.sInstance));
        writer.println(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                EsimTelephony.disableTestProfileWhenActivateEuicc(),
                "disableTestProfileWhenActivateEuicc = "));
        writer.println("resetRadioOnSwitchToBootProfile = "
                + EsimTelephony.INSTANCE.get().resetRadioOnSwitchToBootProfile());
        writer.println("FCMToken = " + EuiccPrefs.getFcmToken());
        boolean enableConversionXosCarrierIdFromTransferConfig =
                EsimActivation.enableConversionXosCarrierIdFromTransferConfig();
        writer.println(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                enableConversionXosCarrierIdFromTransferConfig,
                "enableConversionXosCarrierIdFromTransferConfig = "));
        if (enableConversionXosCarrierIdFromTransferConfig) {
            writer.println("getPsimConversionSupportedCarrier Ids = "
                    + JsonUtil.toJsonString(activationFlags.getSupportedConversionCarrierIds()));
        } else {
            writer.println("getPsimConversionSupportedCarrier Ids = "
                    + JsonUtil.toJsonString(EsimActivation.esimConversionSupportedCarriersList().element_));
        }
        EuiccActionLog.get().dump(writer);
        writer.println("===== END GLPA CLINIC =====");
    }

    /**
     * List all profiles on the eUICC in the given slot.
     *
     * @throws EuiccServiceException wrapping the underlying exception, in the event of an expected
     *     error from the eUICC.
     */
    final EuiccProfileInfo[] getProfileInfoList(int slotId, boolean includeTestProfiles)
            throws EuiccServiceException {
        EuiccLog.get().i(
                "getProfileInfoList: slotId = %d, includeTestProfiles = %b.",
                slotId, includeTestProfiles);
        String eid = getEidFromSlotId(slotId);
        if (eid == null) {
            EuiccLog.get().i("getProfileInfoList: null eid");
            return new EuiccProfileInfo[0];
        }
        EuiccProfileInfo[] infos = mBlockingEuiccCardManager.requestAllProfiles(eid);
        // Override profile class if needed
        for (int i = 0; i < infos.length; i++) {
            infos[i] = overrideProfileClassIfNeeded$ar$ds(infos[i]);
        }
        if (includeTestProfiles) {
            return infos;
        }
        // Filter out any testing profiles.
        List<EuiccProfileInfo> filteredList = new ArrayList<>();
        for (EuiccProfileInfo info : infos) {
            if (info.getProfileClass() != EuiccProfileInfo.PROFILE_CLASS_TESTING) {
                filteredList.add(info);
            }
        }
        return filteredList.toArray(new EuiccProfileInfo[filteredList.size()]);
    }

    /**
     * Gets profile metadata from the SM-DP+, as part of the download procedure.
     *
     * @param slotId The slotId to check for profile metadata.
     * @param activationCode Activation code the user enters to indicate which profile to download.
     * @throws EuiccServiceException wrapping the underlying exception, in the event of an expected
     *     error.
     * @return Profile metadata for the profile that will be downloaded.
     */
    final EuiccProfileInfo getProfileMetadata(ProfileDownloadTransaction downloadTrans,
            int slotId, ActivationCode activationCode)
            throws EuiccServiceException, InterruptedException, ExecutionException {
        EuiccLog.get().i(
                "getProfileMetadata: downloadTrans state = %d, "
                        + "slotId = %d, activationCode = %s",
                downloadTrans.mState, slotId, activationCode.toString());
        synchronized (mActiveDownloadSessionLock) {
            cancelActiveDownloadSession(1);
            downloadTrans.initiate(slotId, activationCode.mSmdpOid);
            downloadTrans.authenticate(slotId, activationCode.mToken, null, null);
            storeCurrentDownloadSession(slotId, downloadTrans, activationCode);
        }
        return downloadTrans.getProfileMetadata();
    }

    /**
     * "phone" is the TELEPHONY_SERVICE name, so this returns the default TelephonyManager.
     */
    public final TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService("phone");
    }

    /**
     * Re-reads the card state only when the cached one is unavailable: from the first active eUICC
     * in multi-SIM mode, from the default SIM otherwise. A cached available state is returned
     * without asking telephony.
     */
    public final boolean isSimUnavailable() {
        if (EuiccServiceImpl.SIM_CARD_UNAVAILABLE_STATES.contains(this.simCardState)) {
            int previousState = this.simCardState;
            if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                this.simCardState = getEuiccSimCardState();
                EuiccLog.get().i(
                        "DSDS mode: SIM card state of Euicc slot is %d", this.simCardState);
            } else {
                this.simCardState = getTelephonyManager().getSimCardState();
                EuiccLog.get().i("Single-SIM mode: SIM card state is %d", this.simCardState);
            }
            EuiccLog.get().i("mSimCardState was %d. Updated mSimCardState to: %d",
                    previousState, this.simCardState);
        }
        return EuiccServiceImpl.SIM_CARD_UNAVAILABLE_STATES.contains(this.simCardState);
    }

    /**
     * Builds the key store from the app's assets; each kind of load failure is logged and rethrown
     * as an EuiccServiceException with its own code.
     */
    final KeyStore loadKeyStore() throws EuiccServiceException {
        if (mAssetManager == null) {
            mAssetManager = getAssets();
        }
        try {
            return GenericDocumentToPlatformConverter$ApiHelperForB
                .loadKeyStore$ar$ds(mAssetManager);
        } catch (CertificateException e) {
            EuiccLog.get().e(e, "Cannot load certificates");
            throw new EuiccServiceException(262150, "Cannot load certificates.", e);
        } catch (NoSuchAlgorithmException e) {
            EuiccLog.get().e(e, "Cannot load certificates");
            throw new EuiccServiceException(
                    65540,
                    "Cannot load certificates.",
                    e);
        } catch (KeyStoreException e) {
            EuiccLog.get().e(e, "Cannot load certificates");
            throw new EuiccServiceException(262151, "Cannot load certificates.", e);
        } catch (IOException e) {
            EuiccLog.get().e(e, "Cannot load certificates");
            throw new EuiccServiceException(65541, "Cannot load certificates.", e);
        }
    }

    /**
     * Returns true with the write lock held, or false when a download blocks it. tryLock takes a
     * free lock, or re-enters one this thread holds, at once. If another thread holds it and no
     * download runs, this blocks until it is free. During a download it blocks only once the
     * download is older than downloadInProgressLockWaitingTimeMillis. With a 30000 ms limit, a
     * download started 10 s ago gives false, and one started 40 s ago makes this wait.
     */
    public final boolean lockWriteLock() {
        // While a profile download is in progress, only wait for the write lock once the download
        // has run past the configured waiting time.
        if (mSimStateRwLock.writeLock().tryLock()) {
            EuiccLog.get().i("Successfully grant SIM state write lock");
            return true;
        }

        if (!mDownloadInProgress.get()) {
            EuiccLog.get().i("Profile download is not in progress, wait to grant SIM state "
                + "write lock");
            mSimStateRwLock.writeLock().lock();
            return true;
        } else if (GlobalSearchSessionImpl$ApiHelperForT.getDuration(mDownloadStartedTime)
                >= EsimTimeout.INSTANCE.get().downloadInProgressLockWaitingTimeMillis()) {
            EuiccLog.get().i("Profile download started for a while, wait to grant SIM state "
                + "write lock");
            mSimStateRwLock.writeLock().lock();
            return true;
        }
        EuiccLog.get().i("Profile download is in progress, cannot get SIM stat lock.");
        return false;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Internal clients get the private binder. Every other binding first posts a task to the
        // eUICC thread and then receives the standard binder from super.onBind.
        if (ACTION_BIND_INTERNAL_SERVICE.equals(intent.getAction())) {
            return mInternalEuiccService;
        }

        mEuiccHandler.post(new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(this, 18));

        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mDownloadInProgress = new AtomicBoolean(false);
        mEuiccThread = new HandlerThread("EuiccServiceImpl.Euicc");
        mEuiccThread.start();
        mEuiccHandler = new Handler(mEuiccThread.getLooper());
        mSmdpThread = new HandlerThread("EuiccServiceImpl.Smdp");
        mSmdpThread.start();
        mSessionTimeoutThread = new HandlerThread("EuiccServiceImpl.SessionTimeout");
        mSessionTimeoutThread.start();
        mSessionTimeoutHandler = new Handler(mSessionTimeoutThread.getLooper());
        mBlockingEuiccCardManager = new BlockingEuiccCardManager(this, mEuiccThread.getLooper());
        // On U and later a receiver must state whether it is exported, so the flag is passed only
        // there.
        if (BuildCompat.isAtLeastU()) {
            registerReceiver(mSimCardStateChangeReceiver, SimCardStateChangedReceiver.FILTER_CARD,
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSimCardStateChangeReceiver, SimCardStateChangedReceiver.FILTER_CARD);
        }

        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
            simCardState = getEuiccSimCardState();
            EuiccLog.get().i("onCreate DSDS mode: simCardState is %d", simCardState);
        } else {
            simCardState = getTelephonyManager().getSimCardState();
            EuiccLog.get().i("onCreate Single-SIM mode: simCardState is %d", simCardState);
        }
        // The abandoned-download receiver is registered on the in-process LocalBroadcastManager,
        // not with the system.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .registerReceiver(mDownloadAbandonedReceiver,
                        new IntentFilter(ACTION_DOWNLOAD_ABANDONED));
    }

    /**
     * Deletes one profile under the write lock. The slot is activated with forcing, and an enabled
     * matching profile is disabled first. If no display name is cached, the profile is read from
     * the card. Then the delete request is sent and the read profile cached. Afterwards the
     * exists-across-reset flag and the transfer credential are updated, and the result is mapped,
     * logged and recorded.
     */
    public final int onDeleteSubscription(final int cardId, final String iccid,
            final boolean includeTestProfiles) {
        try {
            String iccidStringForLog = Pii.iccid(iccid);
            EuiccLog.get()
                    .i("onDeleteSubscription: delete slotId = %d, iccId = %s, includeTestProfiles = %b",
                            new Object[]{Integer.valueOf(cardId), iccidStringForLog,
                                    Boolean.valueOf(includeTestProfiles)});
            long startTime = SystemClock.elapsedRealtime();
            int resultCode;
            try {
                if (!lockWriteLock()) {
                    EuiccLog.get()
                            .e("Profile download is in progress. Failed to delete subscription.");
                    resultCode = 393222;
                } else {
                    EuiccServiceImpl$EuiccOperationResult slotCheckResult =
                            ensureSlotIsEuiccAndActive$ar$ds(cardId, true);
                    resultCode = slotCheckResult.errorCode;
                    EuiccLog.get()
                            .i("onDeleteSubscriptionInternal: slotId = %d, iccId = %s, ensureSlotIsEuiccAndActive = %s.",
                                    new Object[]{Integer.valueOf(cardId), iccidStringForLog,
                                            slotCheckResult.toString()});
                    if (resultCode != 0) {
                        EuiccLog.get().i("onDeleteSubscriptionInternal: slotCheckResult = %d",
                                resultCode);
                    } else {
                        boolean isReEnableRequired = false;
                        boolean isDeleted = false;
                        // Default until the deletion completes; break deletion on a missing EID
                        // leaves this code in place.
                        resultCode = 131081;
                        deletion:
                        try {
                            EuiccLog.get()
                                    .i("getEnabledSubscriptionIccIds: slotId = %d", Integer.valueOf(cardId));
                            // Test profiles count as enabled when includeTestProfiles is set, or
                            // when test mode and developer options are both on.
                            Set<EuiccProfileInfo> enabledProfiles = getEnabledEuiccProfiles(
                                    cardId, includeTestProfiles);
                            Set<String> enabledProfileIccIds = new HashSet<>();
                            for (EuiccProfileInfo euiccProfileInfo : enabledProfiles) {
                                enabledProfileIccIds.add(euiccProfileInfo.getIccid());
                            }
                            EuiccLog.get()
                                    .i("onDeleteSubscriptionInternal: enabledIccIds=%s",
                                            Pii.iccIdList(enabledProfileIccIds));

                            // An enabled profile has to be disabled before it can be deleted.
                            for (String enabledIccId : enabledProfileIccIds) {
                                if (TextUtils.equals(enabledIccId, iccid)) {
                                    // The disable runs inside a SimStateWaiter, and setShouldAwait
                                    // is called only after disableProfile returned.
                                    try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                            new EuiccServiceImpl$SimStateWaiter(this, cardId)) {
                                        String enabledEid = getEidFromSlotId(cardId);
                                        if (enabledEid == null) {
                                            break deletion;
                                        }
                                        try {
                                            this.mBlockingEuiccCardManager.disableProfile(enabledEid,
                                                    enabledIccId);
                                        } catch (EuiccServiceException e) {
                                            int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(11,
                                                    e.mErrorCode);
                                            throw new EuiccServiceException(detailedCode,
                                                    EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                            enabledIccId,
                                                            detailedCode,
                                                            "Failed to disable profile with iccid ",
                                                            " before deletion with error code: "),
                                                    e);
                                        }
                                        simStateWaiter.setShouldAwait();
                                        EuiccLog.get()
                                                .i("onDeleteSubscriptionInternal: Reset last_enabled_iccid");
                                        EuiccPrefs.resetLastEnabledIccid(enabledIccId);
                                    }
                                    // The deleted ICCID's last-enabled record is then reset in
                                    // finally, whether the deletion succeeds or not.
                                    isReEnableRequired = true;
                                }
                            }

                            boolean isDisplayNameEmpty = TextUtils.isEmpty(CachedProfileInformation.get()
                                    .getDisplayName(iccid));
                            String deviceEid = getEidFromSlotId(cardId);
                            if (deviceEid == null) {
                                break deletion;
                            }
                            // Without a cached display name the profile is read from the card,
                            // so that it can be cached once it is deleted.
                            EuiccProfileInfo profileInfo = null;
                            if (isDisplayNameEmpty) {
                                try {
                                    profileInfo = this.mBlockingEuiccCardManager.requestProfile(
                                            deviceEid, iccid);
                                } catch (EuiccServiceException e) {
                                    int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(1,
                                            e.mErrorCode);
                                    throw new EuiccServiceException(detailedCode,
                                            EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                    iccid,
                                                    detailedCode,
                                                    "Failed retrieving profile with iccid ",
                                                    " before profile deletion with error code: "),
                                            e);
                                }
                            }
                            // The delete is request 7, carrying the ICCID as the payload of a
                            // SetDefaultSmdpAddressRequest; card errors become detailed codes for
                            // operation 12.
                            try {
                                BlockingEuiccCardManager blockingEuiccCardManager = this.mBlockingEuiccCardManager;
                                RecyclerView$Api35Impl.assertNotOnMainThread();
                                EuiccLog.get()
                                        .i("deleteProfile: cardId = %s, iccid = %s",
                                                new Object[]{Pii.s(deviceEid),
                                                        Pii.iccid(iccid)});
                                ResultRetriever resultRetriever = new ResultRetriever();
                                CountDownLatch latch = new CountDownLatch(1);
                                try {
                                    SetDefaultSmdpAddressRequest request =
                                            new SetDefaultSmdpAddressRequest();
                                    blockingEuiccCardManager.initRequest(request, deviceEid,
                                            resultRetriever, latch);
                                    request.payload = iccid;
                                    blockingEuiccCardManager.sendRequest(7, request);
                                    resultRetriever.retrieveResult();
                                } finally {
                                    latch.countDown();
                                }
                            } catch (EuiccServiceException e) {
                                int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(12,
                                        e.mErrorCode);
                                throw new EuiccServiceException(detailedCode,
                                        EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                iccid,
                                                detailedCode,
                                                "Failed deleting profile with iccid ",
                                                " with error code: "), e);
                            }
                            // The profile read before deletion is cached, so the log event built
                            // after deletion can still find its details.
                            if (profileInfo != null) {
                                CachedProfileInformation.get().saveProfile(profileInfo);
                            }
                            isDeleted = true;
                        } catch (EuiccServiceException serviceException) {
                            EuiccLog.get().e(serviceException, "Failed to delete subscription.");
                            resultCode = serviceException.mErrorCode;
                        } catch (InterruptedException e2) {
                            Thread.currentThread().interrupt();
                            EuiccLog.get().e(e2, "Failed to delete subscription.");
                            resultCode = 65537;
                        } finally {
                            // Servers are notified after every attempt, successful or not.
                            sendNotification(cardId);
                            if (isReEnableRequired) {
                                EuiccPrefs.resetLastEnabledIccid(iccid);
                            }
                        }

                        // After a deletion, an empty card clears the exists-across-reset flag; in
                        // test mode, a card with no operational profile left clears it too. Errors
                        // reading the list are only logged.
                        if (isDeleted) {
                            EuiccLog.get()
                                    .i("setProfilesExistCrossFdrAfterDelete: slotId = %d.",
                                            Integer.valueOf(cardId));
                            try {
                                EuiccProfileInfo[] euiccProfileInfoList = getProfileInfoList(
                                        cardId);
                                if (euiccProfileInfoList == null || euiccProfileInfoList.length == 0) {
                                    EuiccLog.get()
                                            .i("setProfilesExistCrossFdrAfterDelete: empty profiles");
                                    updateEsimProfilesExistCrossFdr$ar$ds(0);
                                } else if (EuiccPrefs.isInTestMode()) {
                                    boolean hasEsimOperationalProfile = false;
                                    int i = 0;
                                    while (true) {
                                        if (i < euiccProfileInfoList.length) {
                                            EuiccLog.get()
                                                    .i("setProfilesExistCrossFdrAfterDelete: profile[%d] = %s.",
                                                            Integer.valueOf(i),
                                                            euiccProfileInfoList[i].toString());
                                            if (euiccProfileInfoList[i].getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) {
                                                hasEsimOperationalProfile = true;
                                                break;
                                            }
                                            i++;
                                        } else {
                                            break;
                                        }
                                    }

                                    EuiccLog.get()
                                            .i("setProfilesExistCrossFdrAfterDelete: hasEsimOperationalProfile = %b.",
                                                    Boolean.valueOf(
                                                            hasEsimOperationalProfile));
                                    if (!hasEsimOperationalProfile) {
                                        updateEsimProfilesExistCrossFdr$ar$ds(0);
                                    }
                                }
                            } catch (EuiccServiceException e) {
                                EuiccLog.get()
                                        .e(e, "Cannot update KEY_ESIM_PROFILE_EXIST_CROSS_FDR.");
                            }
                            removeActivationCodeForSimTransfer(iccid);
                            resultCode = 0;
                        }
                    }
                }
            } finally {
                // Runs even when lockWriteLock returned false; unlockWriteLock only releases a
                // lock this thread holds.
                unlockWriteLock();
            }
            // Profile info comes from the cache, which is why the profile was cached before
            // deletion.
            OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo = CachedProfileInformation.get()
                    .getProfileInfo(iccid);
            ServerLog serverLog = ServerLog.get();
            LoggingEvent$Builder loggingEventBuilder = new LoggingEvent$Builder();
            loggingEventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging = cachedProfileInfo;
            loggingEventBuilder.deleteDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
            loggingEventBuilder.eventResult = resultCode;
            loggingEventBuilder.isTestProfile = includeTestProfiles;
            serverLog.logEuiccEvent(loggingEventBuilder.build$ar$edu(3));
            int publicErrorCode = EuiccErrorMapper.mapErrorCode(resultCode);
            EuiccLog.get().i("onDeleteSubscription errorCode: %d, mapped to: %d", Integer.valueOf(resultCode), Integer.valueOf(publicErrorCode));
            // The ICCID goes into the action log as given, or "" when it is null.
            EuiccActionLog.get().addAction(new EuiccAction(2, Integer.toString(publicErrorCode), ImmutableMap.of("slotId", Integer.toString(cardId), "iccid", iccid == null ? "" : iccid)));
            return publicErrorCode;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onDestroy() {
        EuiccLog.get().i("onDestroy: EuiccService on destroy.");
        unregisterReceiver(mSimCardStateChangeReceiver);
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance).unregisterReceiver(mDownloadAbandonedReceiver);
        if (mEuiccThread != null) {
            mEuiccThread.quitSafely();
            mEuiccThread = null;
            mEuiccHandler = null;
        }
        if (mSmdpThread != null) {
            mSmdpThread.quitSafely();
            mSmdpThread = null;
        }
        if (mSessionTimeoutThread != null) {
            mSessionTimeoutThread.quitSafely();
            mSessionTimeoutThread = null;
        }
        mSessionTimeoutHandler = null;
        super.onDestroy();
    }

    @Override
    public final DownloadSubscriptionResult onDownloadSubscription(int slotId, int portIndex, DownloadableSubscription subscription, boolean switchAfterDownload, boolean forceDeactivateSim, Bundle resolvedBundle) {
        int errorCode;
        int resolvableErrorCode = 0;
        String errorInformation;
        EuiccLog.get().i("onDownloadSubscription: (for T+) slotId = %d, portIndex = %d, switchAfterDownload = %b, forceDeactivateSim = %b, resolvedBundle = {%d entry}", slotId, portIndex, switchAfterDownload, forceDeactivateSim, resolvedBundle == null ? 0 : resolvedBundle.size());
        long start = SystemClock.elapsedRealtime();
        LoggingEvent$Builder event = new LoggingEvent$Builder();
        try {
            if (lockWriteLock()) {
                mDownloadInProgress.set(true);
                mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, portIndex, subscription, switchAfterDownload, forceDeactivateSim, resolvedBundle, event);
                errorCode = result.resultCode;
                resolvableErrorCode = result.resolvableErrorCode;
                errorInformation = result.resultMessage;
            } else {
                errorCode = 393222;
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                errorInformation = "Profile download is in progress. Failed to download subscription.";
            }
        } finally {
            // Only the thread that got the lock clears the flag, so a refused call can't clear a
            // running download's flag.
            if (mSimStateRwLock.isWriteLockedByCurrentThread()) {
                mDownloadInProgress.set(false);
            }
            unlockWriteLock();
        }
        int physicalSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getCardIdFromSlotIndex(slotId);
        sendDownloadFinishedBroadcast$ar$ds(subscription, errorCode);

        String packageName = "";
        // Download type 14 takes the caller package stored for the universal link; any other type
        // takes the bundle's package name, if there is a bundle.
        if (WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count == 14) {
            packageName = EuiccPrefs.open().getString("universal_link_caller_package", "");
        } else if (resolvedBundle != null) {
            packageName = resolvedBundle.getString(EXTRA_PACKAGE_NAME);
        }
        long elapsedTime = GlobalSearchSessionImpl$ApiHelperForT.getDuration(start);

        ServerLog serverLog = ServerLog.get();
        event.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        event.packageName = packageName;
        event.switchProfileAfterDownload = switchAfterDownload;
        event.profileName = subscription != null ? subscription.getCarrierName() : "";
        event.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, errorCode);
        event.eventDuration = elapsedTime;
        event.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        event.eventResult = errorCode;
        event.resultInformation = errorInformation;
        serverLog.logEuiccEvent(event.build$ar$edu(2));
        // A resolvable result (-2) keeps the stored download type and universal-link caller
        // package for the retry; any other result resets both.
        if (errorCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
            EuiccPrefs.open().edit().putString("universal_link_caller_package", "").apply();
        }
        int mappedErrorCode = EuiccErrorMapper.mapErrorCode(errorCode);
        EuiccLog.get().i("onDownloadSubscription errorCode: %d, mapped to: %d, duration: %dms", errorCode, mappedErrorCode, elapsedTime);
        // Anomalies are reported only for real failures, neither success nor -2.
        if (ErrorReporting.INSTANCE.get().reportAnomalyEsimDownloadFailure() && errorCode != 0 && !isResolvableError$ar$ds(errorCode)) {
            EuiccApplication.sInstance.getAnomalyReporter().reportAnomaly(1);
        }
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(mappedErrorCode), ImmutableMap.of("slotId", Integer.toString(slotId), "portIndex", Integer.toString(portIndex), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        return new DownloadSubscriptionResult(mappedErrorCode, resolvableErrorCode, physicalSlotId);
    }

    /**
     * Erase entry point. includeTestProfiles becomes true when requested, or in test mode with
     * developer options on. The current profiles are read first only for logging, and failures
     * there are ignored. The erase runs under the write lock; its success can be stored across
     * factory reset, and the event is logged with the reset options.
     */
    public final int onEraseSubscriptions(int slotId, int resetOptions, boolean flag) {
        int errorCode;
        long eventStartTime = SystemClock.elapsedRealtime();
        List list = Collections.EMPTY_LIST;
        List cachedProfileInfoList = list;
        EuiccLog.get().i("onEraseSubscriptions: slotId = %d, resetOptions = %d, includeTestProfiles = %b.", slotId, resetOptions, flag);
        try {
            if (!flag) {
                if (!EuiccPrefs.isInTestMode() || !isDeveloperModeEnabled()) {
                    flag = false;
                } else {
                    flag = true;
                }
            }
            // Lets the ExecutionException handler below compile; the profile lookup may raise it undeclared.
            if (false) {
                throw (ExecutionException) null;
            }
            EuiccProfileInfo[] profileInfoArray = getProfileInfoList(slotId, flag);
            // Each profile is mapped to its logging form; a null array keeps the empty list.
            cachedProfileInfoList = profileInfoArray != null ? (List) DesugarArrays.stream(profileInfoArray).map(new CarrierInfoList$$ExternalSyntheticLambda0(10)).collect(j$.util.stream.Collectors.toList()) : list;
        } catch (EuiccServiceException e) {
            EuiccLog.get().i("can't get cached profiles for logging", e);
        } catch (ExecutionException e2) {
            EuiccLog.get().i("can't get cached profiles for logging", e2);
        }
        try {
            if (lockWriteLock()) {
                errorCode = onEraseSubscriptionsInternal(slotId, resetOptions, flag);
            } else {
                EuiccLog.get().e("Profile download is in progress. Failed to erase subscriptions.");
                errorCode = 393222;
            }
        } finally {
            unlockWriteLock();
        }
        if (EsimBoot.INSTANCE.get().storeEsimEraseResult()) {
            boolean eraseResult = errorCode == 0;
            EuiccApplication.sInstance.setEsimMemoryResetStatusAcrossFdr(eraseResult);
        }
        ServerLog serverLog = ServerLog.get();
        LoggingEvent$Builder event = new LoggingEvent$Builder();
        event.cachedProfileInfoList = cachedProfileInfoList;
        event.eraseDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(eventStartTime);
        event.eventResult = errorCode;
        event.resetOptions = resetOptions;
        serverLog.logEuiccEvent(event.build$ar$edu(4));
        int mappedErrorCode = EuiccErrorMapper.mapErrorCode(errorCode);
        EuiccLog.get().i("onEraseSubscriptions errorCode: %d, mapped to: %d", errorCode, mappedErrorCode);
        EuiccActionLog.get().addAction(new EuiccAction(7, Integer.toString(mappedErrorCode), ImmutableMap.of("slotId", Integer.toString(slotId), "options", Integer.toString(resetOptions))));
        return mappedErrorCode;
    }

    /**
     * Erases the profiles chosen by resetOptions after activating the eUICC with forcing. ICCIDs
     * are collected before the erase for credential cleanup. Enabled profiles the erase will
     * remove are recorded, so their last-enabled entries are reset and the reset runs inside a
     * SimStateWaiter when any exist. Servers are notified and the slot mapping restored in every
     * case.
     */
    public final int onEraseSubscriptionsInternal(int slotId, int resetOptions, boolean includeTestProfiles) {
        String eid;
        int errorCode = 0;
        EuiccServiceImpl$EuiccOperationResult result = ensureSlotIsEuiccAndActive$ar$ds(slotId, true);
        errorCode = result.errorCode;
        boolean switchedToEsim = result.switchedToEsim;
        EuiccLog.get().i("onEraseSubscriptionsInternal: slotId = %d, resetOptions = %d,includeTestProfiles = %b, ensureSlotIsEuiccAndActive = %s,", slotId, resetOptions, includeTestProfiles, result.toString());
        if (errorCode != 0) {
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, result.slotMappings);
            return errorCode;
        }
        Set<String> iccids = new HashSet<>();
        try {
            // Same test-profile rule as onEraseSubscriptions, applied again here.
            if (!includeTestProfiles && (!EuiccPrefs.isInTestMode() || !isDeveloperModeEnabled())) {
                includeTestProfiles = false;
            } else {
                includeTestProfiles = true;
            }
            // Lets the ExecutionException handler below compile; the profile lookup may raise it undeclared.
            if (false) {
                throw (ExecutionException) null;
            }
            EuiccProfileInfo[] profileInfoArray = getProfileInfoList(slotId, includeTestProfiles);
            for (EuiccProfileInfo euiccProfileInfo : profileInfoArray) {
                if (euiccProfileInfo != null) {
                    iccids.add(euiccProfileInfo.getIccid());
                }
            }
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Unable to collect iccIds for activation codes removal.");
        } catch (ExecutionException e2) {
            EuiccLog.get().e(e2, "Unable to collect iccIds for activation codes removal.");
        }
        boolean erased = false;
        try {
            // Bit 1 selects operational profiles and bit 2 testing-class profiles; resetOptions 3
            // selects both, so every enabled profile of either class is recorded.
            boolean deleteOperational = (resetOptions & 1) != 0;
            boolean deleteBootstrap = (resetOptions & 2) != 0;
            Set<String> enabledIccIds = new HashSet<>();
            for (EuiccProfileInfo profile : (Set<EuiccProfileInfo>) getEnabledEuiccProfiles(slotId, includeTestProfiles)) {
                if ((deleteOperational && profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) || (deleteBootstrap && profile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_TESTING)) {
                    enabledIccIds.add(profile.getIccid());
                }
            }
            Iterator<String> it = enabledIccIds.iterator();
            while (it.hasNext()) {
                String enabledIccId = it.next();
                EuiccLog.get().i("onEraseSubscriptionsInternal: enabledIccId = %s.", Pii.iccid(enabledIccId));
            }
            // try-with-resources accepts null and skips close for it, so no waiter is made when no
            // enabled profile is affected.
            try (EuiccServiceImpl$SimStateWaiter simStateWaiter = enabledIccIds.isEmpty() ? null : new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                eid = getEidFromSlotId(slotId);
                if (eid == null) {
                    EuiccLog.get().i("onEraseSubscriptionsInternal: null eid");
                    errorCode = 131081;
                } else {
                    try {
                        BlockingEuiccCardManager blockingEuiccCardManager = mBlockingEuiccCardManager;
                        RecyclerView$Api35Impl.assertNotOnMainThread();
                        EuiccLog.get().i("resetMemory: cardId = %s, resetOptions = %d", Pii.s(eid), resetOptions);
                        ResultRetriever callback = new ResultRetriever();
                        CountDownLatch latch = new CountDownLatch(1);
                        try {
                            ResetMemoryRequest request = new ResetMemoryRequest();
                            blockingEuiccCardManager.initRequest(request, eid, callback, latch);
                            request.resetOptions = resetOptions;
                            // The reset is request 8 with the options copied into the request;
                            // card errors become detailed codes for operation 13.
                            blockingEuiccCardManager.sendRequest(8, request);
                            callback.retrieveResult();
                        } finally {
                            latch.countDown();
                        }
                    } catch (EuiccServiceException e) {
                        int detailedErrorCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(13, e.mErrorCode);
                        throw new EuiccServiceException(detailedErrorCode, _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(detailedErrorCode, "Failed resetting eUICC memory with error code: "), e);
                    }
                    if (simStateWaiter != null) {
                        simStateWaiter.setShouldAwait();
                    }
                    Iterator<String> it2 = enabledIccIds.iterator();
                    while (it2.hasNext()) {
                        String enabledIccId2 = it2.next();
                        if (enabledIccId2 != null) {
                            EuiccLog.get().i("onEraseSubscriptionsInternal: Reset last_enabled_iccid");
                            EuiccPrefs.resetLastEnabledIccid(enabledIccId2);
                        }
                    }
                    erased = true;
                }
            }
        } catch (InterruptedException e3) {
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e3, "Failed erasing embedded subscriptions.");
            errorCode = 65537;
        } catch (EuiccServiceException e4) {
            EuiccLog.get().e(e4, "Failed erasing embedded subscriptions.");
            errorCode = e4.mErrorCode;
        } finally {
            sendNotification(slotId);
            switchBackToInitialSlotMapping$ar$ds(switchedToEsim, result.slotMappings);
        }
        if (!erased) {
            return errorCode;
        }
        // With operational profiles erased, the exists-across-reset flag is cleared.
        if ((resetOptions & 1) != 0) {
            updateEsimProfilesExistCrossFdr$ar$ds(0);
        }
        // Each ICCID collected before the erase is handed to a lambda bound to this service.
        Iterable$_EL.forEach(iccids, new ProfileListFragment$$ExternalSyntheticLambda3(this, 1));
        return 0;
    }

    @Override
    public final long onGetAvailableMemoryInBytes(int slotId) {
        EuiccLog.get().i("readAvailableMemoryInBytes: Euicc service reading available memory in Bytes");
        String eid = getEidFromSlotId(-1);
        if (eid == null) {
          EuiccLog.get().e("Failed to get EID.");
          return -1;
        }
        try {
          byte[] response = mBlockingEuiccCardManager.requestEuiccInfo2(eid);
          Asn1Decoder decoder = new Asn1Decoder(response);
          if (decoder.hasNextNode()) {
            Asn1Node euiccInfo2Node = decoder.nextNode();
            // Tag 84 for available non_volatile memory.
            if (euiccInfo2Node.hasChild(132)) {
              // The child's bytes are decoded again as their own sequence of nodes.
              Asn1Decoder allocatedMemoryDecoder =
                  new Asn1Decoder(euiccInfo2Node
                      .getChild(132)
                      .asBytes());
              // The first node is skipped; the second one holds the size in bytes.
              allocatedMemoryDecoder.nextNode();
              long availableMem = allocatedMemoryDecoder.nextNode().asRawLong();
              EuiccLog.get().i("Available non-volatile memory in bytes: %d", availableMem);
              return availableMem;
            }
          }
        } catch (InvalidAsn1DataException
                | TagNotFoundException
                | EuiccServiceException e) {
          EuiccLog.get().e("readAvailableMemoryInBytes: Failed to parse eUICC info2.");
        }
        return -1;
    }

    /**
     * The third argument reaches the internal method as its eventType; the two-argument overload
     * passes 0. With the lock flag on, a refused write lock returns the mapped 393222 without
     * querying.
     */
    public final GetDefaultDownloadableSubscriptionListResult
            onGetDefaultDownloadableSubscriptionList(
            int slotId, boolean forceDeactivateSim, int portIndex) {
        long startTime = SystemClock.elapsedRealtime();
        GetDefaultDownloadableSubscriptionListResult result;
        if (EsimActivation.supportWriteLockInSubscriptionsQueryApis()) {
            EuiccLog.get().i("onGetDefaultDownloadableSubscriptionList: lockWrite is supported");
            if (lockWriteLock()) {
                try {
                    result = onGetDefaultDownloadableSubscriptionListInternal(
                        slotId, forceDeactivateSim, portIndex);
                } finally {
                    unlockWriteLock();
                }
            } else {
                EuiccLog.get().e("Profile download is in progress. Failed to get subscription list.");
                result = new GetDefaultDownloadableSubscriptionListResult(
                    EuiccErrorMapper.mapErrorCode(393222), null);
            }
        } else {
            result = onGetDefaultDownloadableSubscriptionListInternal(
                    slotId, forceDeactivateSim, portIndex);
        }
        ServerLog.get().logGetDefaultDownloadableSubscriptionList(
                portIndex, result.getResult(),
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime));
        EuiccLog.get().i(
                "onGetDefaultDownloadableSubscriptionList errorCode: %d", result.getResult());
        return result;
    }

    @Override
    public final GetDownloadableSubscriptionMetadataResult
            onGetDownloadableSubscriptionMetadata(
                    int slotId, DownloadableSubscription subscription,
                    boolean forceDeactivateSim) {
        // Same lock rule as the list query. The event builder filled by the internal method is
        // completed with download type, duration and result and logged as a metadata event.
        long startTime = SystemClock.elapsedRealtime();
        GetDownloadableSubscriptionMetadataResult result;
        LoggingEvent$Builder loggingEventBuilder = new LoggingEvent$Builder();
        if (EsimActivation.supportWriteLockInSubscriptionsQueryApis()) {
            EuiccLog.get().i("onGetDownloadableSubscriptionMetadata: lockWriteLock is supported");
            if (this.lockWriteLock()) {
                try {
                    result = onGetDownloadableSubscriptionMetadataInternal(
                        slotId, subscription, forceDeactivateSim, loggingEventBuilder);
                } finally {
                    this.unlockWriteLock();
                }
            } else {
                EuiccLog.get().e("Could not acquire write lock. Failed to get metadata.");
                result = new GetDownloadableSubscriptionMetadataResult(
                    EuiccErrorMapper.mapErrorCode(393222), null);
            }
        } else {
            result = onGetDownloadableSubscriptionMetadataInternal(
                    slotId, subscription, forceDeactivateSim, loggingEventBuilder);
        }
        ServerLog serverLog = ServerLog.get();
        loggingEventBuilder.downloadType =
                WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingEventBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        loggingEventBuilder.eventResult = result.getResult();
        serverLog.logEuiccEvent(loggingEventBuilder.build$ar$edu(12));
        EuiccLog.get().i(
                "onGetDownloadableSubscriptionMetadata errorCode: %d", result.getResult());
        EuiccActionLog.get().addAction(new EuiccAction(
                6,
                Integer.toString(result.getResult()),
                ImmutableMap.of(
                        "slotId",
                        Integer.toString(slotId),
                        "forceDeactivateSim",
                        Boolean.toString(forceDeactivateSim))));
        return result;
    }

    @Override
    public final String onGetEid(int slotId) {
        EuiccLog.get().i("onGetEid: slotId = %d.", slotId);
        String cachedEid = EuiccPrefs.getEmbeddedSimEid();
        if (cachedEid != null && !NetworkCache.isValidEid(cachedEid)) {
            cachedEid = null;
            EuiccPrefs.setEmbeddedSimEid(null);
        }
        int physicalSlotId = -1;
        boolean isRemovable = false;
        int cardStatus = 0;
        try {
            if (slotId != -1) {
              // Use the physical slot id other than the logic slot id.
              PhysicalUiccSlotStatus physicalSlotStatus =
                  EuiccApplication.sInstance
                      .getUiccSlotsManager$ar$class_merging()
                      .getPhysicalSlot(slotId);
              physicalSlotId = slotId;
              isRemovable = physicalSlotStatus.mIsRemovable;
              cardStatus = physicalSlotStatus.mCardPresenceState;

            } else {
              EuiccLog.get().i("onGetEid: invalid physical slot id");
              isRemovable = EuiccApplication.sInstance
                  .getUiccSlotsManager$ar$class_merging()
                  .isAnyRemovableSlotActive();
            }
            EuiccLog.get().i("slotId = " + physicalSlotId + ", isRemovable = " + isRemovable);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status. Return cached Eid.");
            return cachedEid;
        }
        String chipEid = EuiccServiceImpl.getEidFromSlotId(physicalSlotId);
        if (EsimLogging.enableEidChangedLogging()) {
          GlobalSearchSessionImpl$ApiHelperForT.handleEidChanged(cachedEid, chipEid, !isRemovable, cardStatus);
        }
        if (NetworkCache.isValidEid(chipEid)) {
          return chipEid;
        }
        EuiccLog.get().i("Failed to get Eid. Return the Eid in cache.");
        return cachedEid;
    }

    @Override
    public final EuiccInfo onGetEuiccInfo(int slotId) {
        EuiccLog.get().i("onGetEuiccInfo: slotId = %d.", slotId);
        try {
            String osVersion = readCardVersion().toString();
            return new EuiccInfo(osVersion);
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Failed to get EuiccInfo");
            return null;
        }
    }


    @Override
    public final GetEuiccProfileInfoListResult onGetEuiccProfileInfoList(int slotId) {
        EuiccLog.get().i("onGetEuiccProfileInfoList: slotId = %d", slotId);
        ImmutableMap<String, String> attributionDimensions =
                ImmutableMap.of("slotId", Integer.toString(slotId));
        boolean isRemovable = false;
        try {
            NetworkCache uiccSlotsManager =
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            if (slotId == -1) {
                if (!uiccSlotsManager.isAnyEuiccActive()) {
                    EuiccLog.get().w("slotId=-1. No eUICC is active. Return null.");
                    EuiccActionLog.get()
                            .addAction(
                                    new EuiccAction(
                                            1,
                                            Integer.toString(131082),
                                            attributionDimensions));
                    return new GetEuiccProfileInfoListResult(131082, null, true);
                }
                // With no slot given, the eSIM counts as removable when no embedded slot is
                // active.
                isRemovable = !uiccSlotsManager.isAnyEmbeddedSlotActive();
            } else {
                PhysicalUiccSlotStatus physicalSlotStatus =
                        uiccSlotsManager.getPhysicalSlot(slotId);
                if (!physicalSlotStatus.mIsEuicc) {
                    EuiccLog.get().w("slotId=%d. On physical slot. Return null.", slotId);
                    EuiccActionLog.get()
                            .addAction(
                                    new EuiccAction(
                                            1,
                                            Integer.toString(131082),
                                            attributionDimensions));
                    return new GetEuiccProfileInfoListResult(131082, null, true);
                }
                isRemovable = physicalSlotStatus.mIsRemovable;
            }
            EuiccLog.get().i("slotId = " + slotId + ", isRemovable = " + isRemovable);
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.");
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(131073),
                                    attributionDimensions));
            return new GetEuiccProfileInfoListResult(131073, null, true);
        }
        EuiccLog.get().i("onGetEuiccProfileInfoList: isRemovable = %b.", isRemovable);
        EuiccLog.get().i(
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(slotId, "getSimCardState for slotId: "));
        int simCardStateAtTelephony;
        if (BuildCompat.isAtLeastT()) {
            simCardStateAtTelephony =
                    getTelephonyManager()
                            .getSimCardState(
                                    slotId,
                                    EuiccApplication.sInstance
                                            .getUiccSlotsManager$ar$class_merging()
                                            .getFirstActivePortIndex(slotId));
        } else {
            simCardStateAtTelephony = getTelephonyManager().getSimCardState(slotId);
        }
        EuiccLog.get()
                .i(
                        "GetEuiccProfileInfoListResult: simCardState :"
                                + simCardState
                                + "and simCardStateAtTelephony:"
                                + simCardStateAtTelephony
                                + " for slot:"
                                + slotId);

        // A non-removable eUICC whose card state is 1 (absent) is reported as unavailable.
        if (!isRemovable && simCardStateAtTelephony == 1) {
            EuiccLog.get().w("GetEuiccProfileInfoListResult: eSIM is un available.");
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(131079),
                                    attributionDimensions));
            // Unlike the slot errors above, this result reports the eSIM as not removable.
            return new GetEuiccProfileInfoListResult(131079, null, false);
        }
        int result = 0;
        EuiccProfileInfo[] profiles = null;
        try {
            // Keeps the ExecutionException handler below reachable for the compiler.
            if (false) {
                throw (ExecutionException) null;
            }
            profiles = getProfileInfoList(slotId);
        } catch (ExecutionException | EuiccServiceException e) {
            if (e instanceof ExecutionException) {
                result = getErrorCodeFromExecutionException((ExecutionException) e);
            } else {
                result = ((EuiccServiceException) e).mErrorCode;
            }
            EuiccLog.get().e(e, "Failed getting profile info list. ErrorCode: %d.", result);
            // profiles is still null here. A previously removable eSIM turns that into an empty
            // array and refreshes the stored removable state.
            boolean isRemovableEsimLastTime =
                    EuiccPrefs.open().getBoolean("is_removable_esim_last_time", false);
            EuiccLog.get()
                    .i("onGetEuiccProfileInfoList: isRemovableEsimLastTime = %b.",
                              isRemovableEsimLastTime);
            if (isRemovableEsimLastTime) {
                EuiccPrefs.setIsRemovableEsimLastTime(isRemovable);
            }
            EuiccActionLog.get()
                    .addAction(
                            new EuiccAction(
                                    1,
                                    Integer.toString(result),
                                    attributionDimensions));
            return new GetEuiccProfileInfoListResult(
                    result, isRemovableEsimLastTime ? new EuiccProfileInfo[0] : profiles,
                    isRemovable);
        }
        Set<String> cachedIccids = CachedProfileInformation.get().getAllIccids();
        for (int i = 0; i < profiles.length; i++) {
            EuiccProfileInfo info = profiles[i];
            if (info == null) {
                continue;
            }
            String nickName = info.getNickname();
            // Profiles unknown to the cache are saved, so later lookups by ICCID find them.
            if (!cachedIccids.contains(info.getIccid())) {
                EuiccLog.get().v("Add profile %s to local cache.",
                                          Pii.iccid(info.getIccid()));
                CachedProfileInformation.get().saveProfile(info);
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = GlobalSearchSessionImpl$ApiHelperForT.getNameOverride(
                        profiles[i].getServiceProviderName());
            }
            EuiccLog.get().i("onGetEuiccProfileInfoList: Profile nickname = %s.", nickName);
            profiles[i] =
                    GlobalSearchSessionImpl$ApiHelperForT.createEuiccProfileInfoBuilder(profiles[i])
                            .setNickname(nickName)
                            .build();
            EuiccLog.get().i(
                    "onGetEuiccProfileInfoList: Profile info = %s.", profiles[i].toString());
        }

        EuiccPrefs.setIsRemovableEsimLastTime(isRemovable);
        EuiccActionLog.get()
                .addAction(
                        new EuiccAction(
                                1,
                                Integer.toString(result),
                                attributionDimensions));
        return new GetEuiccProfileInfoListResult(result, profiles, isRemovable);
    }

    @Override
    public final int onGetOtaStatus(int slotId) {
        if (EsimOta.disableOtaUpdates()) {
            EuiccLog.get().i("onGetOtaStatus: slotId = %d. OTA updates are disabled.", slotId);
            return 4;
        }
        EuiccLog.get().i("onGetOtaStatus: slotId = %d.", slotId);
        EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
        return updater != null ? updater.mStatus :
                5;
    }

    @Override
    public final int onRetainSubscriptionsForFactoryReset(int slotId) {
        EuiccLog.get().i("onRetainSubscriptionsForFactoryReset: slotId = %d.", slotId);
        ImmutableMap<String, String> attributionDimensions = ImmutableMap.of("slotId",
                Integer.toString(slotId));
        try {
            EuiccApplication.sInstance.getFdrPermanentStorage().setShouldResetEuiccMemoryOnBoot();
        } catch (IOException e) {
            int result = 65541;
            result = EuiccErrorMapper.mapErrorCode(result);
            EuiccLog.get().e(e, "Failed to retain subscriptions for factory reset. " +
                    "ErrorCode: %d, mapped to: %d", 65541, result);
            EuiccActionLog.get().addAction(new EuiccAction(
                    8, Integer.toString(result),
                    attributionDimensions));
            return result;
        }
        EuiccActionLog.get().addAction(new EuiccAction(
                8,
                Integer.toString(0),
                attributionDimensions));
        return 0;
    }

    @Override
    public final void onStartOtaIfNecessary(int slotId,
            OtaStatusChangedCallback otaStatusChangedCallback) {
        if (EsimOta.disableOtaUpdates()) {
            EuiccLog.get().i("onStartOtaIfNecessary: slotId = %d. OTA updates are disabled.",
                    slotId);
            if (otaStatusChangedCallback != null) {
                otaStatusChangedCallback.onOtaStatusChanged(4);
            }
            return;
        }
        EuiccLog.get().i("onStartOtaIfNecessary: slotId = %d.", slotId);
        EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
        if (updater != null) {
            updater.startOtaIfNecessary(otaStatusChangedCallback);
        }
    }

    @Override
    public final int onSwitchToSubscription(
            int slotId, String iccNum, boolean forceDeactivateSim) {
        int portIndex;
        int firstAvailablePort;
        try {
            if (BuildCompat.isAtLeastT()) {
                firstAvailablePort = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                        .getFirstAvailablePort(slotId);
            } else {
                PhysicalUiccSlotStatus slotStatus = EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .getPhysicalSlot(slotId);
                // -1 marks an invalid port index.
                firstAvailablePort = -1;
                for (UiccPortStatus ps : slotStatus.mPortStatus) {
                    // Slot state 1 is active, card presence state 2 is an enabled eUICC.
                    if (slotStatus.mIsEuicc
                            && slotStatus.mSlotState == 1
                            && slotStatus.mCardPresenceState == 2
                            && ps.mIccId == null) {
                        EuiccLog.get()
                                .i("getFirstAvailablePort: returning DEFAULT_PORT_INDEX "
                                                + "for slotId = %d",
                                        slotId);
                        firstAvailablePort = 0;
                        break;
                    }
                }
                if (firstAvailablePort == -1) {
                    EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d",
                            slotId);
                }
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "getFirstAvailablePort: unable to get available port for "
                            + "slotId = %d.", slotId);
            EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d",
                    slotId);
            firstAvailablePort = -1;
        }
        if (firstAvailablePort != -1) {
            portIndex = firstAvailablePort;
        } else {
            portIndex = 0;
        }
        return onSwitchToSubscriptionWithPort(slotId, portIndex, iccNum, forceDeactivateSim);
    }

    @Override
    public final int onSwitchToSubscriptionWithPort(final int slotId, int portIndex,
            final String iccid,
            final boolean forceDeactivateSim) {

        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(portIndex,
                "onSwitchToSubscriptionWithPort: portIndex="));
        final long startTime = SystemClock.elapsedRealtime();
        // An empty or whitespace ICCID turns the call into a disable of whatever is enabled on the
        // port.
        final boolean onlyDisable = GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(iccid);

        String iccidToBeDisabled = iccid;
        final NetworkCache uiccSlotsManager =
                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

        // For a disable on T and later, the ICCID currently on the target port is looked up for
        // the log event; a missing port or port list gives null.
        if (BuildCompat.isAtLeastT() && onlyDisable) {
            // Retrieve the iccid on the target port
            try {
                // Keeps the EuiccServiceException handler below reachable for the compiler.
                if (false) {
                    throw (EuiccServiceException) null;
                }
                final Collection<UiccPortInfo> portsInSlot = uiccSlotsManager.getPortsInSlot(slotId);
                iccidToBeDisabled =
                        Optional.ofNullable(portsInSlot)
                                .flatMap(ports -> ports.stream()
                                        .filter(portInfo -> portInfo.getPortIndex() == portIndex)
                                        .findFirst())
                                .map(UiccPortInfo::getIccId)
                                .orElse(null);
            } catch (EuiccServiceException e) {
                EuiccLog.get().e("Error retrieving port info from slot %d", slotId);
                iccidToBeDisabled = null;
            }
            EuiccLog.get()
                    .i("iccid_to_be_disabled :"
                            + Pii.iccid(iccidToBeDisabled));
        }

        final int totalRetries = Math.max(1,
                (int) EsimSwitch.INSTANCE.get().maxSwitchSubscriptionAttempt());
        int switchCount;
        int result;
        try {
            if (!lockWriteLock()) {
                EuiccLog.get().e(
                        "Profile download is in progress. Failed to switch subscription.");
                result = 393222;
                switchCount = 0;
            } else {
                // A nonzero start makes the loop run at least once.
                result = 327680;
                int retries = 0;
                // Retry until the switch succeeds or the attempts run out.
                while (true) {
                    switchCount = retries + 1;
                    if (retries >= totalRetries || result == 0) {
                        break;
                    }

                    final NetworkCache slotsManager =
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                    final EuiccServiceImpl$EuiccOperationResult checkPortResult;

                    EuiccLog.get().i(
                            "onSwitchToSubscriptionInternal: "
                                    + "isAnyEuiccSlotPresent = %b, "
                                    + "multiSimEnabled = %b, "
                                    + "allowSlotSwitchInMultiPsimEsimMode = %b",
                            slotsManager.isAnyEuiccSlotPresent(),
                            slotsManager.multiSimEnabled(),
                            EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

                    // Slot-level activation is used before T, or when no eUICC slot is present in
                    // multi-SIM mode and slot switching is allowed. Otherwise port-level
                    // activation runs with the switch done immediately.
                    if (!BuildCompat.isAtLeastT() || (!slotsManager.isAnyEuiccSlotPresent()
                            && slotsManager.multiSimEnabled()
                            && EsimSwitch.allowSlotSwitchInMultiPsimEsimMode())) {
                        checkPortResult = ensureSlotIsEuiccAndActive$ar$ds(slotId,
                                forceDeactivateSim);
                    } else {
                        checkPortResult = ensurePortIsEuiccAndActive(slotId, portIndex,
                                forceDeactivateSim, true);
                    }
                    result = checkPortResult.errorCode;
                    // The switch flag is only logged; this flow leaves any switch in place.
                    final boolean slotCheckResult = checkPortResult.switchedToEsim;

                    EuiccLog.get().i(
                            "onSwitchToSubscriptionInternal:"
                                    + " slotId = %d,"
                                    + " portIndex = %d,"
                                    + " iccId = %s,"
                                    + " forceDeactivateSim = %b,"
                                    + " slotCheckResult = %b,"
                                    + " sloCheckErrorCode = %d.",
                            slotId, portIndex, Pii.iccid(iccid),
                            forceDeactivateSim, slotCheckResult, result);

                    if (result == 0) {
                        try {
                            // Find the iccid of the profile enabled on the target port.
                            String enabledIccid;
                            EuiccLog.get().i(
                                    "getEnabledSubscriptionIccIdForPort: slotId = %d portIndex = %d",
                                    slotId, portIndex);
                            // Finds the profile enabled on the target port. Before T, the first
                            // enabled profile on the card is taken, whatever the port. On T and
                            // later, request 24 is sent with the port index in the request's
                            // resetOptions field. Outside test mode an enabled testing profile
                            // counts as none. Error code 1 means no profile is active on the port;
                            // other errors end the attempt.
                            try {
                                EuiccLog.get().i(
                                        "getEnabledEuiccProfileForPort: slotId = %d portIndex = %d",
                                        slotId, portIndex);
                                EuiccProfileInfo enabledProfile;
                                try {
                                    final String eid = getEidFromSlotId(slotId);
                                    if (eid == null) {
                                        EuiccLog.get().i("getProfileInfoList: null eid");
                                        enabledProfile = null;
                                    } else {
                                        RecyclerView$Api35Impl.assertNotOnMainThread();
                                        EuiccLog.get().i(
                                                "requestEnabledProfileForPort: cardId = %s, portIndex = %d",
                                                Pii.s(eid),
                                                portIndex);
                                        if (!BuildCompat.isAtLeastT()) {
                                            final EuiccProfileInfo[] profiles =
                                                    mBlockingEuiccCardManager.requestAllProfiles(eid);
                                            enabledProfile = null;
                                            for (EuiccProfileInfo profile : profiles) {
                                                if (profile.getState()
                                                        == EuiccProfileInfo.PROFILE_STATE_ENABLED) {
                                                    enabledProfile = profile;
                                                    break;
                                                }
                                            }
                                            if (enabledProfile == null) {
                                                EuiccLog.get().e(
                                                        "requestEnabledProfileForPort: could not find profile, cardId = %s",
                                                        Pii.s(eid));
                                            }
                                        } else {
                                            final ResultRetriever retriever =
                                                    new ResultRetriever();
                                            final CountDownLatch latch = new CountDownLatch(1);
                                            try {
                                                final ResetMemoryRequest request =
                                                        new ResetMemoryRequest();
                                                mBlockingEuiccCardManager.initRequest(request,
                                                        eid, retriever, latch);
                                                request.resetOptions = portIndex;
                                                mBlockingEuiccCardManager.sendRequest(24, request);
                                                enabledProfile =
                                                        (EuiccProfileInfo) retriever.retrieveResult();
                                            } finally {
                                                latch.countDown();
                                            }
                                        }
                                        if (!EuiccPrefs.isInTestMode() && enabledProfile != null
                                                && enabledProfile.getProfileClass()
                                                == EuiccProfileInfo.PROFILE_CLASS_TESTING) {
                                            EuiccLog.get().i(
                                                    "getEnabledEuiccProfileForPort: filtered out test profile");
                                            enabledProfile = null;
                                        }
                                    }
                                } catch (EuiccServiceException e) {
                                    EuiccLog.get().e(e, "Failed getting profile info list.");
                                    throw new EuiccServiceException(e.mErrorCode,
                                            "No available profile.");
                                }
                                enabledIccid = enabledProfile != null
                                        ? enabledProfile.getIccid() : null;
                            } catch (EuiccServiceException e) {
                                final int errorCode = e.mErrorCode;
                                if (errorCode != 1) {
                                    throw new EuiccServiceException(errorCode,
                                            "Failed in getting the profile info");
                                }
                                EuiccLog.get().i("No profile is active on the target port");
                                enabledIccid = null;
                            }
                            EuiccLog.get().i("onSwitchToSubscriptionInternal: enabledIccId = %s",
                                    Pii.iccid(enabledIccid));

                            switchInternal:
                            if (!TextUtils.isEmpty(iccid)) {
                                final String eid = getEidFromSlotId(slotId);
                                if (eid != null) {
                                    if (!TextUtils.equals(enabledIccid, iccid)) {
                                        // Disable the profile if it is active on another port
                                        if (BuildCompat.isAtLeastT()
                                                && NetworkCache.isMultipleEnabledProfilesSupported(
                                                EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                        .getCardIdFromSlotIndex(slotId))) {
                                            int portIndexInUse =
                                                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                            .getPortIndexFromIccId(slotId, iccid);
                                            if (portIndexInUse != -1 && portIndexInUse != portIndex) {
                                                if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                        .isPortActive(slotId, portIndexInUse)) {
                                                    EuiccLog.get()
                                                            .i(
                                                                    "Profile with iccid: %s is already "
                                                                            + "active on port: %d, disable "
                                                                            + "it",
                                                                    Pii.iccid(iccid),
                                                                    portIndexInUse);
                                                    // The recursive call takes the write lock again. It
                                                    // is reentrant, so tryLock succeeds at once, and the
                                                    // inner unlockWriteLock releases only that one hold,
                                                    // leaving this call's hold in place.
                                                    result = onSwitchToSubscriptionWithPort(slotId,
                                                            portIndexInUse, null, false);
                                                    if (result != 0) {
                                                        EuiccLog.get().e(
                                                                "Failed to disable the profile on already "
                                                                        + "active port");
                                                        break switchInternal;
                                                    }
                                                } else {
                                                    EuiccLog.get()
                                                            .i(
                                                                    "Profile with iccid: %s is already "
                                                                            + "active on port: %d, but port is "
                                                                            + "inactive. Continue with switch "
                                                                            + "request",
                                                                    Pii.iccid(iccid),
                                                                    portIndexInUse);
                                                }
                                            }
                                        }
                                        // This overload reads the profile from the card before
                                        // applying the carrier-lock check; a refusal gives 327681.
                                        if (!isCarrierAllowed(slotId, eid, iccid)) {
                                            EuiccLog.get().e(
                                                    "Cannot switch to carrier which will lock the eSIM.");
                                            result = 327681;
                                        } else {
                                            try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                                    new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                                                EuiccProfileInfo info = null;
                                                // Enable the subscription with iccid
                                                try {
                                                    info = mBlockingEuiccCardManager.switchToProfile(eid,
                                                            iccid, portIndex);
                                                } catch (EuiccServiceException e) {
                                                    final int errorCode =
                                                            GenericDocumentToPlatformConverter$ApiHelperForB
                                                                    .euiccTransactionErrorToDetailedCode(10,
                                                                            e.mErrorCode);
                                                    throw new EuiccServiceException(errorCode,
                                                            EuiccServiceImpl$EuiccOperationResult
                                                                    .EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                                            iccid, errorCode,
                                                                            "Failed switching to profile with iccid ",
                                                                            " with error code: "),
                                                            e);
                                                }
                                                simStateWaiter.setShouldAwait();

                                                EuiccLog.get().i(
                                                        "onSwitchToSubscriptionInternal: Set "
                                                                + "last_enabled_iccid to "
                                                                + Pii.iccid(iccid));
                                                final Set<String> lastEnabledIccidList =
                                                        EuiccPrefs.getLastEnabledIccidList();
                                                lastEnabledIccidList.add(iccid);
                                                EuiccPrefs.setLastEnabledIccidList(lastEnabledIccidList);
                                                // Only operational profiles update
                                                // enabled_profile_before_test_mode, which is written
                                                // as the whole last-enabled set.
                                                if (info != null
                                                        && info.getProfileClass() ==
                                                        EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) {
                                                    EuiccLog.get().i("setPreviousEnabledOperationalProfile:"
                                                            + " iccid = %s",
                                                            Pii.iccIdList(
                                                                    lastEnabledIccidList));
                                                    EuiccPrefs.open()
                                                            .edit()
                                                            .putStringSet(
                                                                    "enabled_profile_before_test_mode",
                                                                    lastEnabledIccidList)
                                                            .apply();
                                                }
                                            }
                                            result = 0;
                                        }
                                    } else if (!isCarrierAllowed(slotId, eid, iccid)) {
                                        // The enabled profile is restricted, disable it.
                                        EuiccLog.get().i(
                                                "Profile with iccid: %s is not allowed. Disable it.",
                                                Pii.iccid(iccid));
                                        result = onSwitchToSubscriptionWithPort(slotId,
                                                portIndex, null, false);
                                        if (result != 0) {
                                            EuiccLog.get().e(
                                                    "Failed to disable the restricted profile.");
                                        }
                                    } else {
                                        // Return RESULT_OK directly if target subscription is already
                                        // enabled.
                                        EuiccLog.get().i(
                                                "Profile with iccid: %s is already enabled. Return RESULT_OK"
                                                        + " directly.",
                                                Pii.iccid(iccid));
                                        result = 0;
                                    }
                                } else {
                                    EuiccLog.get().i("onSwitchToSubscriptionInternal: null eid");
                                    result = 131081;
                                }
                            } else if (enabledIccid != null) {
                                // Disable the subscription with enabledIccid
                                try (EuiccServiceImpl$SimStateWaiter simStateWaiter =
                                        new EuiccServiceImpl$SimStateWaiter(this, slotId)) {
                                    final String eid = getEidFromSlotId(slotId);
                                    if (eid != null) {
                                        try {
                                            mBlockingEuiccCardManager.disableProfile(eid, enabledIccid);
                                        } catch (EuiccServiceException e) {
                                            final int errorCode =
                                                    GenericDocumentToPlatformConverter$ApiHelperForB
                                                            .euiccTransactionErrorToDetailedCode(11,
                                                                    e.mErrorCode);
                                            throw new EuiccServiceException(errorCode,
                                                    EuiccServiceImpl$EuiccOperationResult
                                                            .EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(
                                                                    enabledIccid, errorCode,
                                                                    "Failed to disable profile with iccid ",
                                                                    " before subscription switch with error code: "),
                                                    e);
                                        }
                                        simStateWaiter.setShouldAwait();
                                        EuiccLog.get()
                                                .i("onSwitchToSubscriptionInternal: Reset last_enabled_iccid");
                                        EuiccPrefs.resetLastEnabledIccid(enabledIccid);
                                        result = 0;
                                    } else {
                                        EuiccLog.get().i("onSwitchToSubscriptionInternal: null eid");
                                        result = 131081;
                                    }
                                }
                            } else {
                                result = 0;
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            EuiccLog.get().e(e,
                                    "onSwitchToSubscriptionInternal: Failed to switch subscription. iccid = %s",
                                    Pii.iccid(iccid));
                            result = 65537;
                        } catch (EuiccServiceException e) {
                            result = e.mErrorCode;
                            EuiccLog.get().e(e,
                                    "onSwitchToSubscriptionInternal: Failed to switch subscription. iccid = %s",
                                    Pii.iccid(iccid));
                        } finally {
                            // Servers are notified after each attempt, failed ones included.
                            sendNotification(slotId);
                        }
                    }
                    // If SIM PIN needs to be handled, remember the iccid so that the SIM unlock
                    // can be handled later.
                    if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(iccid) && shouldHandleSimPinLocked()) {
                        EuiccLog.get().i("onSwitchToSubscription: the profile requires SIM PIN.");
                        EuiccPrefs.setSubIccidRequiresSimPin(iccid);
                    }
                    EuiccLog.get()
                            .i(
                                    "onSwitchToSubscription: switchCount= %d; maxCount= %d; result=%d",
                                    switchCount, totalRetries, result);
                    retries = switchCount;
                }
            }
        } finally {
            // Releases one hold even when the lock was refused at the start; unlockWriteLock
            // checks ownership.
            unlockWriteLock();
        }
        EuiccLog.get().i("onSwitchToSubscription: finished switching");

        final OnDeviceBarcodeDetectionLogEvent$Builder cachedProfileInfo =
                CachedProfileInformation.get()
                        .getProfileInfo(iccidToBeDisabled);
        final ServerLog serverLog = ServerLog.get();
        final LoggingEvent$Builder eventBuilder = new LoggingEvent$Builder();
        eventBuilder.cachedProfileInfo$ar$class_merging$ar$class_merging$ar$class_merging = cachedProfileInfo;
        eventBuilder.isSwitchSubscriptionDisable = onlyDisable;
        // isRetry is true only after more than one attempt: switchCount 2 (one attempt) gives
        // false and 3 gives true, and a refused lock leaves 0 and false.
        eventBuilder.isRetry = switchCount - 1 > 1;
        eventBuilder.switchDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        eventBuilder.eventResult = result;
        serverLog.logEuiccEvent(eventBuilder.build$ar$edu(5));

        int mappedResult = EuiccErrorMapper.mapErrorCode(result);
        EuiccLog.get()
                .i("onSwitchToSubscription errorCode: %d, mapped to: %d", result, mappedResult);
        EuiccActionLog.get()
                .addAction(
                        new EuiccAction(
                                3,
                                Integer.toString(mappedResult),
                                ImmutableMap.of(
                                        "slotId",
                                        Integer.toString(slotId),
                                        "iccid",
                                        (iccid == null) ? "" : iccid)));
        return mappedResult;
    }

    @Override
    public final int onUpdateSubscriptionNickname(int slotId, String iccid,
            String nickname) {
        EuiccLog euiccLog = EuiccLog.get();
        String maskedIccid = Pii.iccid(iccid);
        if (nickname == null) {
            nickname = "";
        }
        euiccLog.i("onUpdateSubscriptionNickname: slotId = %d, iccId = %s, nickname = %s", Integer.valueOf(slotId), maskedIccid, nickname);
        long callingToken = SystemClock.elapsedRealtime();
        int result = 0;
        EuiccServiceImpl$EuiccOperationResult slotResult = ensureSlotIsEuiccAndActive$ar$ds(slotId, false);
        EuiccLog.get().i("onUpdateSubscriptionNicknameInternal: slotId = %d, iccId = %s, nickname = %s, ensureSlotIsEuiccAndActive = %s", Integer.valueOf(slotId), Pii.iccid(iccid), nickname, slotResult.toString());
        if (slotResult.errorCode != 0) {
            result = slotResult.errorCode;
        } else {
            try {
                String eid = getEidFromSlotId(slotId);
                if (eid == null) {
                    EuiccLog.get().i("onUpdateSubscriptionNicknameInternal: null eid");
                    result = 131081;
                } else {
                    try {
                        BlockingEuiccCardManager cardManager = this.mBlockingEuiccCardManager;
                        RecyclerView$Api35Impl.assertNotOnMainThread();
                        EuiccLog.get().i("setNickname: cardId = %s, iccid = %s, nickname = %s", Pii.s(eid), Pii.iccid(iccid), nickname);
                        ResultRetriever retriever = new ResultRetriever();
                        CountDownLatch latch = new CountDownLatch(1);
                        try {
                            SetNicknameRequest request = new SetNicknameRequest();
                            cardManager.initRequest(request, eid, retriever, latch);
                            request.iccid = iccid;
                            request.nickname = nickname;
                            cardManager.sendRequest(6, request);
                            retriever.retrieveResult();
                        } finally {
                            latch.countDown();
                        }
                    } catch (EuiccServiceException e) {
                        // Wrap the card error into a detailed nickname error code.
                        int detailedCode = GenericDocumentToPlatformConverter$ApiHelperForB.euiccTransactionErrorToDetailedCode(7, e.mErrorCode);
                        throw new EuiccServiceException(detailedCode, EuiccServiceImpl$EuiccOperationResult.EuiccServiceImpl$EuiccOperationResult$ar$MethodOutlining(iccid, detailedCode, "Failed setting nickname of profile with iccid ", " with error code: "), e);
                    }
                    CachedProfileInformation.get().setNickname(iccid, nickname);
                }
            } catch (EuiccServiceException e) {
                EuiccLog.get().e(e, "onUpdateSubscriptionNicknameInternal: Failed to set nickname. iccid = %s", Pii.iccid(iccid));
                result = e.mErrorCode;
            }
        }
        ServerLog.get().logUpdateSubscriptionNickname(result, GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken));
        int errorCode = EuiccErrorMapper.mapErrorCode(result);
        EuiccLog euiccLog2 = EuiccLog.get();
        euiccLog2.i("onUpdateSubscriptionNickname errorCode: %d, mapped to: %d", Integer.valueOf(result), Integer.valueOf(errorCode));
        EuiccActionLog.get().addAction(new EuiccAction(4, Integer.toString(errorCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "iccid", iccid, "nickname", nickname)));
        return errorCode;
    }

    /**
     * Checks that an address is given and that the certificate key store is loaded and not empty.
     * The store is loaded once; the second check inside synchronized(this) keeps concurrent first
     * calls from loading it twice. An empty store gives 262148.
     */
    final void prepareSmdxClient(String smdxAddress) throws EuiccServiceException {
        EuiccLog.get().i("prepareSmdxClient: address = %s.", smdxAddress);
        if (smdxAddress == null || smdxAddress.isEmpty()) {
            throw new EuiccServiceException(262147, "No smdx address.");
        }
        KeyStore keyStore = this.mKeyStore;
        if (keyStore == null) {
            synchronized (this) {
                keyStore = this.mKeyStore;
                if (keyStore == null) {
                    keyStore = loadKeyStore();
                    this.mKeyStore = keyStore;
                }
            }
        }
        try {
            if (keyStore == null || keyStore.size() == 0) {
                EuiccLog.get().e("Cannot load certificates");
                throw new EuiccServiceException(262148, "No certificate loaded in keyStore.");
            }
        } catch (KeyStoreException e) {
            EuiccLog.get().e("Cannot load certificates.");
            throw new EuiccServiceException(262151, "Cannot load certificates.");
        }
    }

    /**
     * Reads the spec version from EUICCInfo1 of the EID found for slot -1. Its child with tag 130
     * must hold exactly three bytes, read as unsigned major, minor and revision: bytes 0x02 0x02
     * 0x01 give 2.2.1. Any other length, a missing tag, a parse error or a missing EID yields
     * 1.0.0; only a failed card request throws.
     */
    final EuiccSpecVersion readCardVersion() throws EuiccServiceException {
        EuiccLog.get().i("readCardVersion: Euicc service reading card version");
        String eid = getEidFromSlotId(-1);
        if (eid != null) {
            byte[] info1EncodedData = this.mBlockingEuiccCardManager.requestEuiccInfo1(eid);
            try {
                Asn1Decoder decoder = new Asn1Decoder(info1EncodedData);
                if (decoder.hasNextNode()) {
                    Asn1Node eUICCInfo1 = decoder.nextNode();
                    if (eUICCInfo1.hasChild(130)) {
                        byte[] specVersionBytes = eUICCInfo1.getChild(130).asBytes();
                        if (specVersionBytes.length == 3) {
                            return new EuiccSpecVersion(Byte.toUnsignedInt(specVersionBytes[0]), Byte.toUnsignedInt(specVersionBytes[1]), Byte.toUnsignedInt(specVersionBytes[2]));
                        }
                        EuiccLog.get().e("Failed to parse eUICC info1: " + eUICCInfo1.toHex());
                        return DEFAULT_SPEC_VERSION;
                    }
                }
            } catch (InvalidAsn1DataException | TagNotFoundException e) {
                EuiccLog.get().e("Failed to parse eUICC info1.");
            }
            EuiccLog.get().e("Failed to get card version.");
            return DEFAULT_SPEC_VERSION;
        }
        EuiccLog.get().e("Failed to get EID. Return default spec version.");
        return DEFAULT_SPEC_VERSION;
    }

    /**
     * Asks the transfer service to drop the stored credential of an ICCID with request type 2. The
     * activation code is "" when the non-null-fields flag is on and null otherwise. Empty ICCIDs
     * are ignored, and the outcome only reaches the listeners.
     */
    public final void removeActivationCodeForSimTransfer(String iccid) {
        if (!TextUtils.isEmpty(iccid)) {
            String activationCode = null;
            if (true == EsimTransfer.enforceNonNullFields()) {
                activationCode = "";
            }
            SyncProfileCredentialRequest internalClientRequest = new SyncProfileCredentialRequest(2, iccid, activationCode);
            Task internalTask = new InternalEsimTransferClient(this).syncProfileCredential(internalClientRequest);
            internalTask.addOnSuccessListener$ar$ds$da2406da_0(new EuiccServiceImpl$7(iccid, 0));
            internalTask.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(iccid, 0));
        }
    }

    /**
     * Sends queued notifications with the internal service binder and mSmdpThread, waiting at most
     * the configured lock timeout, and returns NotificationSender's success flag.
     */
    final boolean sendAllPendingNotifications() {
        EuiccLog.get().i("sendAllPendingNotifications");
        return new NotificationSender(this.mInternalEuiccService, this.mSmdpThread, this).sendingNotifications(EsimNotification.INSTANCE.get().lockWaitingTimeoutMillis());
    }

    /**
     * If the SIM is unavailable, first waits up to waitForSimAvailableTimeoutMillis for it to
     * reach one of the listed states; failures there are only logged. It then resolves the logical
     * slot, -1 if that fails, and runs NotificationWorkerTask on the shared thread pool without
     * waiting for it.
     */
    final void sendNotification(int slotId) {
        EuiccLog.get().i("sendNotification: slotId = %d.", Integer.valueOf(slotId));
        if (isSimUnavailable()) {
            try (EuiccServiceImpl$SimStateWaiter simStateWaiter = new EuiccServiceImpl$SimStateWaiter(this, EsimTimeout.INSTANCE.get().waitForSimAvailableTimeoutMillis(), 131080, slotId, 10, 6, 2, 3, 4, 7)) {
                EuiccLog.get().i("Waiting for slotId %d to become available, mSimCardState = %d", Integer.valueOf(slotId), Integer.valueOf(this.simCardState));
                simStateWaiter.setShouldAwait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                EuiccLog.get().e(e, "Failed waiting for an available sim state.");
            } catch (EuiccServiceException e2) {
                EuiccLog.get().e(e2, "Failed waiting for an available sim state.");
            }
        }
        int portIndex = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActivePortIndex(slotId);
        int logicalSlotId = -1;
        try {
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            int logicalSlotIndex = NetworkCache.getLogicalSlotIndex$ar$ds(slotId, portIndex);
            EuiccLog.get().i("sendNotification: logicalSlotId = %d.", Integer.valueOf(logicalSlotIndex));
            logicalSlotId = logicalSlotIndex;
        } catch (UiccSlotsException e3) {
            EuiccLog.get().e(e3, "Failed getting logical slot by using physical slot. Use INVALID_LOGICAL_SLOT_ID instead.");
        }
        new NotificationWorkerTask(this, logicalSlotId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Replaces the active session with this transaction and code, and posts an expiry task for it
     * after profileDownloadSessionTimeoutMillis. Expiries posted for earlier sessions are not
     * removed here, and nothing is posted once onDestroy has cleared the handler.
     */
    protected final void storeCurrentDownloadSession(int slotId, ProfileDownloadTransaction profileDownloadTransaction, ActivationCode activationCode) {
        int state = profileDownloadTransaction.mState;
        EuiccLog.get().i("storeCurrentDownloadSession: slotIt = %d, profileDownloadTransaction = %d, activationCode = %s.", slotId, state, activationCode.toString());
        synchronized (this.mActiveDownloadSessionLock) {
            this.mActiveDownloadSession = new ProfileDownloadSession(profileDownloadTransaction, slotId, activationCode.asEncodedString());
            Handler handler = this.mSessionTimeoutHandler;
            if (handler != null) {
                // Expires the stored session after the configured timeout.
                handler.postDelayed(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, activationCode, 0),
                        EsimTimeout.INSTANCE.get().profileDownloadSessionTimeoutMillis());
            }
        }
    }

    /**
     * Releases one hold, and only if this thread holds the write lock, so it can sit in finally
     * blocks whether or not lockWriteLock succeeded.
     */
    public final void unlockWriteLock() {
        final ReentrantReadWriteLock lock = this.mSimStateRwLock;
        if (lock.isWriteLockedByCurrentThread()) {
            EuiccLog.get().i("SIM state write lock is locked by the current thread. Unlock it.");
            lock.writeLock().unlock();
        } else {
            EuiccLog.get().i("No SIM state write lock is locked by the current thread.");
        }
    }

    /**
     * Includes test profiles only when test mode and developer options are both on.
     */
    final EuiccProfileInfo[] getProfileInfoList(int slotId) throws EuiccServiceException {
        boolean includeTestProfiles = EuiccPrefs.isInTestMode() && isDeveloperModeEnabled();
        EuiccLog.get().i("getProfileInfoList: slotId = %d, includeTestProfiles = %b", Integer.valueOf(slotId), Boolean.valueOf(includeTestProfiles));
        return getProfileInfoList(slotId, includeTestProfiles);
    }

    /**
     * Platform overload without an event type; it passes 0, one of the types that also query the
     * default SM-DP+.
     */
    @Override
    public final GetDefaultDownloadableSubscriptionListResult onGetDefaultDownloadableSubscriptionList(
            int slotId, boolean forceDeactivateSim) {
        return onGetDefaultDownloadableSubscriptionList(slotId, forceDeactivateSim, 0);
    }

    /**
     * Passes false, so test profiles are included only in test mode with developer options on.
     */
    @Override
    public final int onEraseSubscriptions(int slotId, int options) {
        return onEraseSubscriptions(slotId, options, false);
    }

    /**
     * The one-argument erase uses options 1, which selects operational profiles.
     */
    @Override
    public final int onEraseSubscriptions(int slotId) {
        return onEraseSubscriptions(slotId, 1);
    }

    @Override
    public final int onDownloadSubscription(int slotId,
            DownloadableSubscription subscription, boolean switchAfterDownload,
            boolean forceDeactivateSim) {
        EuiccLog.get().i("onDownloadSubscription: (for P) slotId = %d, switchAfterDownload = %b, forceDeactivateSim = %b.", slotId, switchAfterDownload, forceDeactivateSim);
        long callingToken = SystemClock.elapsedRealtime();
        LoggingEvent$Builder loggingBuilder = new LoggingEvent$Builder();
        int resultCode;
        String resultMessage;
        try {
            if (lockWriteLock()) {
                this.mDownloadInProgress.set(true);
                this.mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, 0, subscription, switchAfterDownload, forceDeactivateSim, null, loggingBuilder);
                resultCode = result.resultCode;
                resultMessage = result.resultMessage;
            } else {
                resultMessage = "Profile download is in progress. Failed to download subscription.";
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                resultCode = 393222;
            }
        } finally {
            if (mSimStateRwLock.isWriteLockedByCurrentThread()) {
                this.mDownloadInProgress.set(false);
            }
            unlockWriteLock();
        }
        sendDownloadFinishedBroadcast$ar$ds(subscription, resultCode);
        ServerLog serverLog = ServerLog.get();
        loggingBuilder.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingBuilder.switchProfileAfterDownload = switchAfterDownload;
        loggingBuilder.profileName = subscription == null ? "" : subscription.getCarrierName();
        loggingBuilder.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, resultCode);
        loggingBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken);
        loggingBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        loggingBuilder.eventResult = resultCode;
        loggingBuilder.resultInformation = resultMessage;
        serverLog.logEuiccEvent(loggingBuilder.build$ar$edu(2));
        EuiccLog.get().i("onDownloadSubscription errorCode: %d", resultCode);
        if (resultCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
        }
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(resultCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        return resultCode;
    }

    @Override
    public final DownloadSubscriptionResult onDownloadSubscription(int slotId,
            DownloadableSubscription subscription, boolean switchAfterDownload,
            boolean forceDeactivateSim, Bundle resolvedBundle) {
        EuiccLog.get().i("onDownloadSubscription: (for Q+) slotId = %d, switchAfterDownload = %b, forceDeactivateSim = %b.", slotId, switchAfterDownload, forceDeactivateSim);
        long callingToken = SystemClock.elapsedRealtime();
        LoggingEvent$Builder loggingBuilder = new LoggingEvent$Builder();
        int resultCode;
        int resolvableErrorCode;
        String resultMessage;
        try {
            if (lockWriteLock()) {
                this.mDownloadInProgress.set(true);
                this.mDownloadStartedTime = SystemClock.elapsedRealtime();
                EuiccServiceImpl$ResultInformation result = onDownloadSubscriptionInternal(slotId, 0, subscription, switchAfterDownload, forceDeactivateSim, resolvedBundle, loggingBuilder);
                resultCode = result.resultCode;
                resolvableErrorCode = result.resolvableErrorCode;
                resultMessage = result.resultMessage;
            } else {
                resultMessage = "Profile download is in progress. Failed to download subscription.";
                EuiccLog.get().e("Profile download is in progress. Failed to download subscription.");
                resultCode = 393222;
                resolvableErrorCode = 0;
            }
        } finally {
            if (mSimStateRwLock.isWriteLockedByCurrentThread()) {
                this.mDownloadInProgress.set(false);
            }
            unlockWriteLock();
        }
        int cardId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getCardIdFromSlotIndex(slotId);
        sendDownloadFinishedBroadcast$ar$ds(subscription, resultCode);
        ServerLog serverLog = ServerLog.get();
        loggingBuilder.downloadType = WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().count;
        loggingBuilder.profileName = subscription == null ? "" : subscription.getCarrierName();
        loggingBuilder.smdsAddress = RecyclerView$Api35Impl.getAndRemoveSmdsAddressFromActivationCodeMap(subscription, resultCode);
        loggingBuilder.switchProfileAfterDownload = switchAfterDownload;
        loggingBuilder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(callingToken);
        loggingBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
        loggingBuilder.eventResult = resultCode;
        loggingBuilder.resultInformation = resultMessage;
        serverLog.logEuiccEvent(loggingBuilder.build$ar$edu(2));
        if (resultCode != -2) {
            WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(0);
        }
        int mappedCode = EuiccErrorMapper.mapErrorCode(resultCode);
        EuiccLog.get().i("onDownloadSubscription errorCode: %d, mapped to: %d", Integer.valueOf(resultCode), Integer.valueOf(mappedCode));
        EuiccActionLog.get().addAction(new EuiccAction(5, Integer.toString(mappedCode), ImmutableMap.of$ar$ds$778988dc_0(Integer.toString(slotId), "switchAfterDownload", Boolean.toString(switchAfterDownload), "forceDeactivateSim", Boolean.toString(forceDeactivateSim))));
        return new DownloadSubscriptionResult(mappedCode, resolvableErrorCode, cardId);
    }

    /**
     * Reads the profile with this ICCID from the card and applies the profile-based carrier-lock
     * check to it.
     */
    final boolean isCarrierAllowed(int slotId, String eid, String iccid)
        throws EuiccServiceException {
        EuiccLog.get().i("isCarrierAllowed: slotId = %d, eid = %s, iccid = %s.", slotId,
                Pii.s(eid),
                Pii.iccid(iccid));

        EuiccProfileInfo profileInfo;
        try {
            profileInfo = mBlockingEuiccCardManager.requestProfile(eid, iccid);
        } catch (EuiccServiceException e) {
            // Map the card transaction error to a detailed service error code.
            final int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB
                    .euiccTransactionErrorToDetailedCode(1, e.mErrorCode);
            throw new EuiccServiceException(errorCode,
                    "Failed getting profile with iccid " + iccid + " with error code: " + errorCode,
                    e);
        }
        return isCarrierAllowed(slotId, profileInfo);
    }

    @Override
    public final int onDeleteSubscription(int slotId, String iccid) {
        EuiccLog.get().i("onDeleteSubscription: delete slotId = %d, iccId = %s",
                    slotId, Pii.iccid(iccid));
        return onDeleteSubscription(slotId, iccid, false);
    }

    /**
     * Generic throw helper: the cast to T is erased, so any Throwable, checked or not, is thrown
     * unchanged without being declared. The RuntimeException return type lets callers write throw
     * rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
