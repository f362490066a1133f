/*
 * Application that exposes itself through a static singleton and hands out the eSIM service's
 * collaborators, logs and flag objects through accessors. Many accessors build a new object on
 * each call, while others return fixed values, an empty list or null. On creation it records the
 * first instance and sets up WorkManager against credential-protected storage. Setup runs at once
 * when the user is already unlocked, and otherwise after the unlock broadcast, in which case work
 * tagged esim_profile_notification is also cancelled.
 */
package com.android.euicc;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.config.ApiFlags;
import com.android.euicc.config.EuiccProfileFlags;
import com.android.euicc.config.EuiccProvisioningProfileFlags;
import com.android.euicc.config.EuiccTimeoutFlags;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.AndroidEuiccLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.NoOpServerLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.FdrPermanentStorage;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.util.AnomalyReporter;
import com.android.euicc.util.AnomalyReporterNoop;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.android.euicc.util.PersistentLogger;
import com.android.euicc.util.PersistentLoggerNoop;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

public class EuiccApplication extends Application {
    /**
     * Set only by the first onCreate; get() returns null before that, and later instances never
     * replace it.
     */
    public static EuiccApplication sInstance;

    public static EuiccApplication get() {
        return sInstance;
    }
    public boolean isBootstrapNetworkInUse = false;

    /**
     * No-op: the status is not kept anywhere.
     */
    public void setEsimMemoryResetStatusAcrossFdr(boolean status) {
    }

    /**
     * Stores nothing and always reports false.
     */
    public boolean setEsimProfilesExistAcrossFdr(int status) {
        return false;
    }

    /**
     * Always Integer.MIN_VALUE, whatever was passed to setEsimProfilesExistAcrossFdr.
     */
    public int getEsimProfilesExistAcrossFdr() {
        return Integer.MIN_VALUE;
    }

    /**
     * Each call creates a new reporter, so no identity or state is shared between callers; the
     * logger, server log, log and phenotype accessors below do the same.
     */
    public AnomalyReporter getAnomalyReporter() {
        return new AnomalyReporterNoop();
    }

    public PersistentLogger getPersistentLogger() {
        return new PersistentLoggerNoop();
    }

    public ServerLog getServerLog() {
        return new NoOpServerLog();
    }

    public EuiccLog getEuiccLog() {
        return new AndroidEuiccLog();
    }

    public EuiccPhenotypeUtil getPhenotypeUtil() {
        return new EuiccPhenotypeUtil();
    }

    /**
     * Unlike its neighbours, delegates to ProfileConfigManager.get() instead of constructing an
     * object.
     */
    public ProfileConfigManager getProfileConfigManager() {
        return ProfileConfigManager.get();
    }

    /**
     * Returns null, so any caller must handle a missing updater.
     */
    public EuiccUpdater getEuiccUpdater() {
        return null;
    }

    /**
     * The casts to Object and byte[] select one NetworkCache constructor overload; a new cache
     * wrapping this application is built on each call.
     */
    public NetworkCache getUiccSlotsManager$ar$class_merging() {
        return new NetworkCache((Object) this, (byte[]) null);
    }

    /**
     * This getter and the two longer-named variants all delegate here, so each call returns a
     * fresh NetworkCache built the same way.
     */
    public NetworkCache getUiccSlotsManager() {
        return getUiccSlotsManager$ar$class_merging();
    }

    public NetworkCache getUiccSlotsManager$ar$class_merging$ar$class_merging() {
        return getUiccSlotsManager$ar$class_merging();
    }

    public NetworkCache getUiccSlotsManager$ar$class_merging$ar$class_merging$ar$class_merging() {
        return getUiccSlotsManager$ar$class_merging();
    }

    public boolean enableDebugFeatures() {
        return false;
    }

    /**
     * Returns the shared empty immutable list whatever callingPackage is, so callers cannot add to
     * it.
     */
    public List getTransferEuiccActivationPayloads(String callingPackage) {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        return RegularImmutableList.EMPTY;
    }

    public GlobalSearchSessionImpl$ApiHelperForT getFeedbackUtil$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new GlobalSearchSessionImpl$ApiHelperForT(0);
    }

    /**
     * The plain getter names delegate to the $ar$ variants, which construct a new object per call;
     * the flag and mapping accessors below follow the same pattern.
     */
    public GlobalSearchSessionImpl$ApiHelperForT getFeedbackUtil() {
        return getFeedbackUtil$ar$class_merging$ar$class_merging$ar$class_merging();
    }

    public ReportFragment$LifecycleCallbacks$Companion getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new ReportFragment$LifecycleCallbacks$Companion(null);
    }

    public ReportFragment$LifecycleCallbacks$Companion getActivationFlags() {
        return getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
    }

    public ReportFragment$LifecycleCallbacks$Companion getActivationFlags$ar$class_merging$ar$class_merging() {
        return getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
    }

    public EuiccNtnProfileClassOverrideMapping getPreActivationOta$ar$class_merging() {
        return new EuiccNtnProfileClassOverrideMapping(null);
    }

    public EuiccNtnProfileClassOverrideMapping getPreActivationOta() {
        return getPreActivationOta$ar$class_merging();
    }

    public EuiccNtnProfileClassOverrideMapping getProfileFlags$ar$class_merging$ar$class_merging() {
        return new EuiccNtnProfileClassOverrideMapping(null);
    }

    public EuiccNtnProfileClassOverrideMapping getProfileFlags() {
        return getProfileFlags$ar$class_merging$ar$class_merging();
    }

    public EuiccNtnProfileClassOverrideMapping getSimSlotMapping$ar$class_merging() {
        return new EuiccNtnProfileClassOverrideMapping(null);
    }

    public EuiccNtnProfileClassOverrideMapping getSimSlotMapping() {
        return getSimSlotMapping$ar$class_merging();
    }

    /**
     * This and the longest-named getter both route to getSimSlotMapping$ar$class_merging, so all
     * four slot-mapping getters build the object the same way.
     */
    public EuiccNtnProfileClassOverrideMapping getSimSlotMapping$ar$class_merging$ar$class_merging() {
        return getSimSlotMapping$ar$class_merging();
    }

    public EuiccNtnProfileClassOverrideMapping getSimSlotMapping$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging() {
        return getSimSlotMapping$ar$class_merging();
    }

    /**
     * Unlike the other EuiccNtnProfileClassOverrideMapping getters, returns null rather than a new
     * instance.
     */
    public EuiccNtnProfileClassOverrideMapping getNtnProfileClassOverrideMapping() {
        return null;
    }

    public RoomDatabaseKt__RoomDatabase_androidKt getSmdsFlags$ar$class_merging$ar$class_merging() {
        return new RoomDatabaseKt__RoomDatabase_androidKt(0);
    }

    public RoomDatabaseKt__RoomDatabase_androidKt getSmdsFlags() {
        return getSmdsFlags$ar$class_merging$ar$class_merging();
    }

    public RoomDatabaseKt__RoomDatabase_androidKt getSmdpFlags$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new RoomDatabaseKt__RoomDatabase_androidKt(0);
    }

    public RoomDatabaseKt__RoomDatabase_androidKt getSmdpFlags() {
        return getSmdpFlags$ar$class_merging$ar$class_merging$ar$class_merging();
    }

    public EuiccNtnProfileClassOverrideMapping getEuiccOtaFlags$ar$class_merging() {
        return new EuiccNtnProfileClassOverrideMapping(null);
    }

    public EuiccNtnProfileClassOverrideMapping getEuiccOtaFlags() {
        return getEuiccOtaFlags$ar$class_merging();
    }

    public ReportFragment$LifecycleCallbacks$Companion getEuiccDevicesFlags$ar$class_merging$ar$class_merging() {
        return new ReportFragment$LifecycleCallbacks$Companion(null);
    }

    public ReportFragment$LifecycleCallbacks$Companion getEuiccDevicesFlags() {
        return getEuiccDevicesFlags$ar$class_merging$ar$class_merging();
    }

    /**
     * These four flag getters construct a new flags object on every call.
     */
    public ApiFlags getApiFlags() {
        return new ApiFlags();
    }

    public EuiccProfileFlags getEuiccProfileFlags() {
        return new EuiccProfileFlags();
    }

    public EuiccTimeoutFlags getEuiccTimeoutFlags() {
        return new EuiccTimeoutFlags();
    }

    public EuiccProvisioningProfileFlags getProvProfileFlags() {
        return new EuiccProvisioningProfileFlags();
    }

    public EsimSetupFunctions getCompleteBootFlags$ar$class_merging() {
        return new EsimSetupFunctions(null);
    }

    public EsimSetupFunctions getCompleteBootFlags() {
        return getCompleteBootFlags$ar$class_merging();
    }

    public ReportFragment$LifecycleCallbacks$Companion getBootstrapAvailableFallbackFlags$ar$class_merging$ar$class_merging() {
        return new ReportFragment$LifecycleCallbacks$Companion(null);
    }

    public ReportFragment$LifecycleCallbacks$Companion getBootstrapAvailableFallbackFlags() {
        return getBootstrapAvailableFallbackFlags$ar$class_merging$ar$class_merging();
    }

    /**
     * Returns null without reading anything, so callers need a null check before reading licenses.
     */
    public BufferedReader getOpenSourceLicensesReader() throws IOException {
        return null;
    }

    public FdrPermanentStorage getFdrPermanentStorage() {
        return new FdrPermanentStorage(0);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Only the first instance to reach onCreate becomes sInstance and sets up WorkManager; any
        // later one does neither.
        if (sInstance == null) {
            sInstance = this;
            // If the user is still locked, setup waits for the unlock broadcast instead. The lock
            // state is checked again after registering so that an unlock in between is not missed.
            if (!getSystemService(UserManager.class).isUserUnlocked()) {
                // Defer WorkManager setup until credential-protected storage is available.
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override // android.content.BroadcastReceiver
                    public final void onReceive(Context context, Intent intent) {
                        EuiccApplication euiccApplication = EuiccApplication.this;
                        // Unregistering first makes the receiver one-shot, so a repeated unlock
                        // broadcast does not set up WorkManager again.
                        euiccApplication.unregisterReceiver(this);
                        EuiccLog.get().v("onUserUnlocked: Device unlocked");
                        // Passing true makes initWorkManager cancel work tagged
                        // esim_profile_notification after setup.
                        euiccApplication.initWorkManager(true);
                    }
                };
                // The receiver listens only for the user-unlocked action.
                IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
                if (BuildCompat.isAtLeastU()) {
                    // On Android 14 and later,
                    // registering needs an explicit export flag.
                    registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, filter);
                }
                if (getSystemService(UserManager.class).isUserUnlocked()) {
                    // The user unlocked between the first check and registration, so the receiver
                    // is dropped and setup runs here with the same true flag the receiver would
                    // pass.
                    unregisterReceiver(receiver);
                    initWorkManager(true);
                }
            } else {
                // Already unlocked at startup, so setup runs immediately and scheduled work is
                // left in place.
                initWorkManager(false);
            }
        }
    }

    /**
     * Initializes the WorkManager singleton with a configuration built from
     * WakeLock$AcquireCounter, using the credential-protected context so its data is kept in
     * storage that opens only after unlock. With ensureWorkCancelled set, it then cancels work
     * tagged esim_profile_notification.
     */
    public final void initWorkManager(boolean ensureWorkCancelled) {
        EuiccLog.get().v("Setup WorkManager");
        WakeLock$AcquireCounter wakeLock$AcquireCounter = new WakeLock$AcquireCounter(null, null);
        wakeLock$AcquireCounter.count = 4;
        WorkManagerImpl.initialize(new CredentialProtectedStorageContextWrapper(this), new Configuration(wakeLock$AcquireCounter));
        // Cancellation is skipped unless it was requested and WorkManagerImpl.getInstance()
        // returns an instance.
        if (ensureWorkCancelled && (WorkManagerImpl.getInstance() != null)) {
            EuiccLog.get().i("Cancelling the scheduled workInfo");
            // WorkManager.getInstance(this) resolves the singleton initialized just above.
            WorkManager.getInstance(this).cancelAllWorkByTag$ar$ds("esim_profile_notification");
        }
    }

    /**
     * Context whose base is the application's credential-protected storage context; it is handed
     * to WorkManager so that its data is created there.
     */
    static final class CredentialProtectedStorageContextWrapper extends ContextWrapper {
        public CredentialProtectedStorageContextWrapper(Context context) {
            // Takes the application context first, so any Context passed in yields the same
            // credential-protected base.
            super(context.getApplicationContext().createCredentialProtectedStorageContext());
        }

        @Override // android.content.ContextWrapper, android.content.Context
        public final Context getApplicationContext() {
            return this;
        }
    }
}
