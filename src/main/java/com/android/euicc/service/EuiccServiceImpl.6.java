package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.data.ActivationCode;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.smdp.ProfileDownloadTransaction;
import com.android.euicc.storage.EuiccPrefs;
import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTelephony;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Interface from the system into the LPA.
 */
public class EuiccServiceImpl extends EuiccService {
    public static final String ACTION_DOWNLOAD_ABANDONED;

    public static final String ACTION_BIND_INTERNAL_SERVICE;

    private static final Set<Integer> SIM_CARD_UNAVAILABLE_STATES;

    BlockingEuiccCardManager mBlockingEuiccCardManager;
    AssetManager mAssetManager;
    private HandlerThread mEuiccThread;
    private Handler mEuiccHandler;
    private HandlerThread mSmdpThread;
    /**
     * Fair mode hands the lock to waiting threads in arrival order, so a steady flow of readers
     * cannot starve a writer queued in lockWriteLock.
     */
    private final ReentrantReadWriteLock mSimStateRwLock = new ReentrantReadWriteLock(true);
    private HandlerThread mSessionTimeoutThread;
    protected Handler mSessionTimeoutHandler;
    // The current sim card state.
    public int simCardState = TelephonyManager.SIM_STATE_UNKNOWN;
    private AtomicBoolean mDownloadInProgress;
    /**
     * Start time of the current download; lockWriteLock measures elapsed time from it to decide
     * whether to wait.
     */
    private long mDownloadStartedTime;

    /** Guards the active download session. */
    public final Object mActiveDownloadSessionLock = new Object();

    final BroadcastReceiver mSimCardStateChangeReceiver = new SimCardStateChangedReceiver(this);
    /**
     * Cancels under mActiveDownloadSessionLock so it cannot interleave with getProfileMetadata
     * setting up a session.
     */
    final BroadcastReceiver mDownloadAbandonedReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    EuiccLog.get().i("Received download abandoned intent.");
                    synchronized (mActiveDownloadSessionLock) {
                        cancelActiveDownloadSession(1);
                    }
                }
            };

    /** IInternalEuiccService stub. */
    final IInternalEuiccService.Stub mInternalEuiccService =
            new IInternalEuiccService.Stub(this);

    @Override
    public final void dump(PrintWriter writer) {
        EuiccManager euiccManager = (EuiccManager) getSystemService(EUICC_SERVICE);
        // The BEGIN and END markers bracket all output, including the action log written last.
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
        // The conversion carrier ids shown come from the activation flags when this flag is on and
        // from the experiment list otherwise, the same choice the flag drives elsewhere.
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
        // A slot with no EID yields an empty array rather than an error, and the card is never
        // queried.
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
        // Keeps the card's order of profiles and drops only those whose class is testing.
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
        // The same lock guards the abandon receiver, so a cancel cannot land between storing the
        // new session and setting it up. Any earlier session is cancelled first, leaving at most
        // one stored session.
        synchronized (mActiveDownloadSessionLock) {
            cancelActiveDownloadSession(1);
            downloadTrans.initiate(slotId, activationCode.mSmdpOid);
            downloadTrans.authenticate(slotId, activationCode.mToken, null, null);
            // The session is stored only after initiate and authenticate both succeed. If either
            // throws, the old session is already cancelled and nothing new is stored.
            storeCurrentDownloadSession(slotId, downloadTrans, activationCode);
        }
        // The metadata call runs outside the lock, so a slow server reply does not block
        // cancellation or another download starting.
        return downloadTrans.getProfileMetadata();
    }

    public final TelephonyManager getTelephonyManager() {
        // "phone" is the telephony service name; the result is cast without a null check.
        return (TelephonyManager) getSystemService("phone");
    }

    public final boolean isSimUnavailable() {
        // A cached state outside the unavailable set is trusted without a new query. Only an
        // unavailable state is re-read, so the method can return false after the card comes back
        // without waiting for a broadcast.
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

    final KeyStore loadKeyStore() throws EuiccServiceException {
        // The AssetManager is fetched once and reused on later calls.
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
     * Returns true only when the caller now holds the SIM state write lock and must release it; on
     * false nothing is held. The untimed tryLock takes a free lock even though the lock is fair,
     * so an uncontended caller never queues.
     */
    public final boolean lockWriteLock() {
        // While a profile download is in progress, only wait for the write lock once the download
        // has run past the configured waiting time.
        if (mSimStateRwLock.writeLock().tryLock()) {
            EuiccLog.get().i("Successfully grant SIM state write lock");
            return true;
        }

        // With no download running there is no time limit to respect, so the caller simply waits
        // for current readers and writers to finish.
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
        // Binds with the internal action get the internal stub and skip both the post below and
        // the platform EuiccService binder.
        if (ACTION_BIND_INTERNAL_SERVICE.equals(intent.getAction())) {
            return mInternalEuiccService;
        }

        mEuiccHandler.post(new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(this, 18));

        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created first so lockWriteLock can read it as soon as any other component reaches this
        // service.
        mDownloadInProgress = new AtomicBoolean(false);
        mEuiccThread = new HandlerThread("EuiccServiceImpl.Euicc");
        // Each HandlerThread is started before its looper is read; getLooper returns null for a
        // thread that has not started.
        mEuiccThread.start();
        mEuiccHandler = new Handler(mEuiccThread.getLooper());
        mSmdpThread = new HandlerThread("EuiccServiceImpl.Smdp");
        mSmdpThread.start();
        mSessionTimeoutThread = new HandlerThread("EuiccServiceImpl.SessionTimeout");
        mSessionTimeoutThread.start();
        mSessionTimeoutHandler = new Handler(mSessionTimeoutThread.getLooper());
        // Card calls are driven on the Euicc thread's looper, apart from the session timeout
        // thread.
        mBlockingEuiccCardManager = new BlockingEuiccCardManager(this, mEuiccThread.getLooper());
        // On U and later the exported flag is passed explicitly, since registering without it is
        // rejected there; earlier releases take no flag.
        if (BuildCompat.isAtLeastU()) {
            registerReceiver(mSimCardStateChangeReceiver, SimCardStateChangedReceiver.FILTER_CARD,
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSimCardStateChangeReceiver, SimCardStateChangedReceiver.FILTER_CARD);
        }

        // The initial state comes from the eUICC slot in multi-SIM mode and from TelephonyManager
        // otherwise, matching how isSimUnavailable refreshes it.
        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
            simCardState = getEuiccSimCardState();
            EuiccLog.get().i("onCreate DSDS mode: simCardState is %d", simCardState);
        } else {
            simCardState = getTelephonyManager().getSimCardState();
            EuiccLog.get().i("onCreate Single-SIM mode: simCardState is %d", simCardState);
        }
        // Registered with LocalBroadcastManager, so only senders inside this process can abandon a
        // download.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .registerReceiver(mDownloadAbandonedReceiver,
                        new IntentFilter(ACTION_DOWNLOAD_ABANDONED));
    }
}
