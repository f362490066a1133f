/*
 * Supplies this application's implementations of the base eUICC application hooks, among them
 * logging, server logging, flag objects, phenotype utilities, feedback, FDR storage and the SIM
 * slot mapping, and runs process startup work. onCreate works in a fixed order: base setup,
 * startup timing on the main thread, boot detection that starts a new random boot session, default
 * Firebase app creation when the device passes the DeviceInfo LPA-feature check, Primes memory and
 * crash monitoring, and blocking AppDoctor startup fixes. It then hands the remaining work to a
 * single-thread executor. showSetupSimNotification chooses between a one-time post-setup popup and
 * a broadcast, and it does either one only while runningActivities is empty and several
 * preferences allow it. The SIM slot mapping is a process-wide singleton, built once from a
 * partner JSON resource or else from the platform API.
 */
package com.google.android.euicc;

import _COROUTINE._BOUNDARY;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.config.EuiccProvisioningProfileFlags;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.PostSetupSimPopupService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.storage.FdrPermanentStorage;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda4;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.euicc.config.ActivationFlags;
import com.google.android.euicc.config.BootstrapAvailableFallbackFlags;
import com.google.android.euicc.config.CompleteBootFlags;
import com.google.android.euicc.config.DevicesFlags;
import com.google.android.euicc.config.NtnProfileClassOverrideMapping;
import com.google.android.euicc.config.OtaFlags;
import com.google.android.euicc.config.ProfileFlags;
import com.google.android.euicc.config.ProvisioningProfileFlags;
import com.google.android.euicc.config.SimSlotMapping;
import com.google.android.euicc.config.SmdpFlags;
import com.google.android.euicc.config.SmdsFlags;
import com.google.android.euicc.logging.ClearcutServerLog;
import com.google.android.euicc.logging.EuiccGoogleLog;
import com.google.android.euicc.partner.Partner;
import com.google.android.euicc.storage.ProfileNicknameBasedFdrPermanentStorage;
import com.google.android.euicc.util.PhenotypeUtil;
import com.google.android.flib.log.Blog;
import com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint;
import com.google.android.gms.appdoctor.proto.Fix;
import com.google.android.gms.appdoctor.proto.TeleDoctorConfig$TeleFix;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.libraries.appdoctor.fixerframework.AppDoctorLogger;
import com.google.android.libraries.appdoctor.fixerframework.FixRunnable;
import com.google.android.libraries.appdoctor.fixerframework.Fixer;
import com.google.android.libraries.appdoctor.fixerframework.FixerContext;
import com.google.android.libraries.appdoctor.fixerframework.FixerContext$Builder;
import com.google.android.libraries.performance.primes.ConfigurationsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.DaggerProdInternalComponent;
import com.google.android.libraries.performance.primes.DaggerProdInternalComponent$ProdInternalComponentImpl;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.PrimesApi;
import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures$FutureCombiner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseApp$GlobalBackgroundStateListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging$$ExternalSyntheticLambda8;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import com.google.mlkit.logging.schema.OnDeviceFaceMeshLoadLogEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Google-specific Application. */
public class EuiccGoogleBaseApplication extends EuiccApplication {

    /**
     * Set to 0 in the static initializer and copied into NO_OP.
     */
    public static final int EuiccGoogleBaseApplication$ar$NoOp;

    /**
     * Returns true only on eng or userdebug builds, so user builds get false; both flags are read
     * from Build.TYPE once, when the class loads.
     */
    @Override
    public final boolean enableDebugFeatures() {
        return IS_ENG || (IS_USERDEBUG);
    }

    /**
     * Running activities; the post-setup SIM popup or broadcast is only sent while this is
     * empty.
     */
    public final Set runningActivities = new HashSet<>();

    /**
     * A build has a single Build.TYPE string, so at most one of these two flags is true.
     */
    private static final boolean IS_ENG;
    private static final boolean IS_USERDEBUG;
    static {
        EuiccGoogleBaseApplication$ar$NoOp = 0;
        // StartupMeasure is a shared instance; the null check keeps any load time already
        // recorded, so only the first recording counts.
        StartupMeasure startupMeasure = StartupMeasure.instance;
        if (startupMeasure.appClassLoadedAt == null) {
            startupMeasure.appClassLoadedAt = PrimesInstant.createFromSystemClock();
        }
        // Calling equals on the literal means a null Build.TYPE yields false instead of throwing.
        IS_ENG = "eng".equals(android.os.Build.TYPE);
        IS_USERDEBUG = "userdebug".equals(android.os.Build.TYPE);
    }

    /** The same no-op marker under the name the Primes configuration lambdas read. */
    public static final int NO_OP = EuiccGoogleBaseApplication$ar$NoOp;

    /**
     * Returns a new log object on every call, so callers never share an instance.
     */
    @Override
    public final EuiccLog getEuiccLog() {
        return new EuiccGoogleLog();
    }

    /**
     * Calling this body throws NullPointerException, because throw null throws that exception; the
     * method is protected and not final, so a subclass can override it.
     */
    protected SnapshotHandler$SnapshotWrapper getMetricTransmitter$ar$class_merging$ar$class_merging() {
        throw null;
    }

    /** Show the popup for post SIM swap flow */
    public final void showSetupSimNotification(boolean isAutomaticallyPopup, boolean isService) {
        // Logs every input of the decision below, plus the caller's flag, before deciding, so a
        // popup that did not show can be traced from the log alone.
        EuiccLog.get().i(
                "runningActivities: %d, showSimSetupNotification: %b,"
                        + " isFirstTimeSuwFinished: %b, showNotificationImmediately: %b,"
                        + " repeatedSimPopup: %b",
                runningActivities.size(),
                EuiccPrefs.getShowSimSetupNotification(),
                EuiccPrefs.getIsFirstTimeSuwFinished(),
                isAutomaticallyPopup,
                EuiccPrefs.repeatedSimPopup());
        // All four conditions must hold. For example, with one activity open runningActivities has
        // size 1, so nothing happens and the existing setup notification stays; the first-time
        // setup check is waived only when the EsimActivation experiment says to skip it.
        if (runningActivities.isEmpty()
                && EuiccPrefs.getShowSimSetupNotification()
                && EuiccPrefs.getEsimFlowStarted()
                && (EuiccPrefs.getIsFirstTimeSuwFinished()
                        || EsimActivation.INSTANCE.get().skipIsFirstTimeSuwFinishedCheck())) {
            // remove the notification when we are going to show the popup
            EuiccNotificationManager.get().cancelSetupSimNotification();
            // The popup path is taken at most once per stored flag: when repeatedSimPopup() is
            // already true or the repeatSimPopup experiment is off, the broadcast path runs
            // instead. This path always passes true and ignores isService.
            if (!EuiccPrefs.repeatedSimPopup()
                    && (EsimActivation.repeatSimPopup())) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is set before the popup starts.
                EuiccPrefs.open()
                        .edit()
                        .putBoolean(
                                "key_repeated_sim_popup",
                                true)
                        .apply();
                // start activity to popup window
                PostSetupSimPopupService.showPostSetupSimPopup(
                        getApplicationContext(), true /* isAutomaticallyPopup */);

            } else {
                // Unlike the popup path, the broadcast forwards both caller flags unchanged.
                GenericDocumentToPlatformConverter$ApiHelperForB.sendBroadcastViaPendingIntent(
                        getApplicationContext(), isAutomaticallyPopup, isService);
            }
        }
    }

    /**
     * This flag getter and the ones that follow build a new flag object on each call and keep no
     * state between calls; the NTN override mapping getter is the exception and delegates to a
     * static get().
     */
    @Override
    public final EuiccNtnProfileClassOverrideMapping getProfileFlags$ar$class_merging$ar$class_merging() {
        return new ProfileFlags();
    }

    @Override
    public final EuiccNtnProfileClassOverrideMapping getNtnProfileClassOverrideMapping() {
        return NtnProfileClassOverrideMapping.get();
    }

    @Override
    public final ReportFragment$LifecycleCallbacks$Companion getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new ActivationFlags();
    }

    @Override
    public final EuiccNtnProfileClassOverrideMapping getEuiccOtaFlags$ar$class_merging() {
        return new OtaFlags();
    }

    @Override
    public final EsimSetupFunctions getCompleteBootFlags$ar$class_merging() {
        return new CompleteBootFlags();
    }

    @Override
    public final ReportFragment$LifecycleCallbacks$Companion getEuiccDevicesFlags$ar$class_merging$ar$class_merging() {
        return new DevicesFlags();
    }

    @Override
    public final EuiccPhenotypeUtil getPhenotypeUtil() {
        return new PhenotypeUtil();
    }

    @Override
    public final RoomDatabaseKt__RoomDatabase_androidKt getSmdpFlags$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new SmdpFlags();
    }

    @Override
    public final RoomDatabaseKt__RoomDatabase_androidKt getSmdsFlags$ar$class_merging$ar$class_merging() {
        return new SmdsFlags();
    }

    @Override
    public final EuiccProvisioningProfileFlags getProvProfileFlags() {
        return new ProvisioningProfileFlags();
    }

    private BootstrapAvailableFallbackFlags mBootstrapAvailableFallbackFlags;

    /**
     * Built on first request from the partner string resource oem_content_provider_uri and a new
     * log, then reused; later changes to that resource do not reach the cached object.
     */
    @Override
    public final ReportFragment$LifecycleCallbacks$Companion getBootstrapAvailableFallbackFlags$ar$class_merging$ar$class_merging() {
        if (mBootstrapAvailableFallbackFlags == null) {
            mBootstrapAvailableFallbackFlags =
                    new BootstrapAvailableFallbackFlags(
                            Partner.getString(
                                    getApplicationContext(),
                                    R.string.oem_content_provider_uri),
                            new EuiccGoogleLog());
        }
        return mBootstrapAvailableFallbackFlags;
    }

    /**
     * A new server log object is created on each call.
     */
    @Override
    public final ServerLog getServerLog() {
        return new ClearcutServerLog();
    }

    /**
     * Every step runs synchronously on the calling thread in the order written; only the final
     * task moves to a background executor.
     */
    @Override
    public void onCreate() {
        // The base application's setup completes before any of the steps below.
        super.onCreate();
        // Only record Timing info for the main ui thread.
        StartupMeasure startupMeasure = StartupMeasure.instance;
        // Timing is taken only on the main thread and only once; a value that is already set is
        // left as it is.
        if (ThreadUtil.isMainThread() && startupMeasure.appOnCreateAt == null) {
            startupMeasure.appOnCreateAt = PrimesInstant.createFromSystemClock();
            // Posting from the main thread queues the task behind the current message, so it runs
            // after onCreate returns.
            ThreadUtil.postOnMainThread(
                    new TransferProfileSidecar$$ExternalSyntheticLambda4(startupMeasure, 19));
            registerActivityLifecycleCallbacks(
                    new StartupMeasure$StartupCallbacks(startupMeasure, this));
        }

        // A changed boot count means a new boot: start a new boot session.
        int bootCount = Settings.Global.getInt(getContentResolver(), "boot_count", 0);
        // Both reads default to 0. For example, a global boot_count of 12 against a stored 11
        // counts as a boot, and so does a fresh install where nothing is stored yet; when neither
        // value exists, 0 equals 0 and the current session is kept.
        if (bootCount != SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(this)
                .getInt("boot_count", 0)) {
            EuiccLog.get().v("Boot detected");
            // Each of the three writes opens its own editor and applies separately, so they are
            // not one atomic commit.
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(this).edit()
                    .putInt("boot_count", bootCount).apply();
            // nextLong can return any 64-bit value, including negative numbers and zero.
            long bootSessionId = new SecureRandom().nextLong();
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(this).edit()
                    .putLong("boot_session_id", bootSessionId).apply();
            // Restarts the order number at 0 for the new boot session.
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.setOrderNumber(this, 0);
        }

        int blogNoOp = Blog.Blog$ar$NoOp;
        // Computed once; the same result gates Firebase here and is passed to the background task
        // at the end.
        boolean isGoogleLpaAllowed = DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature();
        if (isGoogleLpaAllowed) {
            Log.i("EuiccGoogle", "Firebase initialization");
            // Initialize the default FirebaseApp from the options in the app resources.
            Object firebaseLock = FirebaseApp.LOCK;
            // Holding FirebaseApp.LOCK makes the check for a "[DEFAULT]" entry and its creation
            // one step that other threads registering apps cannot interleave with.
            synchronized (firebaseLock) {
                Map firebaseInstances = FirebaseApp.INSTANCES;
                // When a default app already exists, it is only looked up and the result is
                // discarded; no new options are read.
                if (firebaseInstances.containsKey("[DEFAULT]")) {
                    FirebaseApp.getInstance();
                } else {
                    Resources resources = getResources();
                    // Option values are looked up by resource name in the package that owns this
                    // known string resource.
                    String resourcePackageName = resources.getResourcePackageName(
                            R.string.common_google_play_services_unknown_issue);
                    String appId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                            .getString$ar$objectUnboxing("google_app_id", resources, resourcePackageName);
                    FirebaseOptions firebaseOptions;
                    // TextUtils.isEmpty treats both null and "" as missing, so an absent
                    // google_app_id leaves the options null and skips creation.
                    if (TextUtils.isEmpty(appId)) {
                        firebaseOptions = null;
                    } else {
                        String apiKey = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("google_api_key", resources, resourcePackageName);
                        String databaseUrl = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("firebase_database_url", resources, resourcePackageName);
                        String gaTrackingId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("ga_trackingId", resources, resourcePackageName);
                        String gcmSenderId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("gcm_defaultSenderId", resources, resourcePackageName);
                        String storageBucket = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("google_storage_bucket", resources, resourcePackageName);
                        String projectId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                .getString$ar$objectUnboxing("project_id", resources, resourcePackageName);
                        firebaseOptions = new FirebaseOptions(appId, apiKey, databaseUrl, gaTrackingId,
                                gcmSenderId, storageBucket, projectId);
                    }
                    // Without options, the method only logs a warning and startup continues with
                    // no default Firebase app.
                    if (firebaseOptions == null) {
                        Log.w("FirebaseApp",
                                "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
                    } else {
                        AtomicReference unusedListenerReference =
                                FirebaseApp$GlobalBackgroundStateListener.INSTANCE;
                        // The background-state listener is set up only when the application
                        // context is an Application instance.
                        if (getApplicationContext() instanceof Application) {
                            Application application = (Application) getApplicationContext();
                            AtomicReference listenerReference =
                                    FirebaseApp$GlobalBackgroundStateListener.INSTANCE;
                            // A listener is created only when none is stored in the shared
                            // reference yet; registration with BackgroundDetector happens only
                            // when the following call returns true.
                            if (listenerReference.get() == null) {
                                FirebaseApp$GlobalBackgroundStateListener listener =
                                        new FirebaseApp$GlobalBackgroundStateListener();
                                if (_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_30(
                                        listenerReference, listener)) {
                                    BackgroundDetector.initialize(application);
                                    BackgroundDetector.instance.addListener(listener);
                                }
                            }
                        }
                        Context firebaseContext;
                        // Falls back to this application when getApplicationContext returns null.
                        if (getApplicationContext() == null) {
                            firebaseContext = this;
                        } else {
                            firebaseContext = getApplicationContext();
                        }
                        FirebaseApp firebaseApp;
                        // Java monitors are reentrant, so taking FirebaseApp.LOCK again while the
                        // outer block already holds it does not block.
                        synchronized (firebaseLock) {
                            // Fails with the given message when a default app is already
                            // registered, and fails likewise when the context is null.
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkState(
                                    !firebaseInstances.containsKey("[DEFAULT]"),
                                    "FirebaseApp name [DEFAULT] already exists!");
                            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase
                                    .checkNotNull$ar$ds$4e7b8cd1_1(firebaseContext,
                                            "Application context cannot be null.");
                            // The app is created and put in the instance map while the lock is
                            // held, so any later lookup of "[DEFAULT]" finds it.
                            firebaseApp = new FirebaseApp(firebaseContext, "[DEFAULT]", firebaseOptions);
                            firebaseInstances.put("[DEFAULT]", firebaseApp);
                        }
                        // Runs after registration, outside the inner block but still under the
                        // outer lock.
                        firebaseApp.initializeAllApis();
                    }
                }
            }
        }

        // Track crashes and performance metrics.
        Provider configurationsProvider = new EuiccGoogleBaseApplication$$ExternalSyntheticLambda7(this, 0);
        // Thread configurations come from an empty builder, so they use the builder defaults.
        PrimesThreadsConfigurations configurations = PrimesThreadsConfigurations.newBuilder().build();
        dagger.internal.Provider absentOptionalProvider = DaggerProdInternalComponent.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        Absent absent = Absent.INSTANCE;
        // The configurations provider is called once here, and each field read below comes from
        // that single result.
        PrimesConfigurations configs = (PrimesConfigurations) configurationsProvider.get();
        Provider metricTransmittersProvider = configs.metricTransmittersProvider;
        ConfigurationsModule$$ExternalSyntheticLambda0 metricTransmittersSupplier =
                new ConfigurationsModule$$ExternalSyntheticLambda0(metricTransmittersProvider, 2);
        Optional memoryConfigurationsProvider = configs.memoryConfigurationsProvider;
        Optional globalConfigurationsProvider = configs.globalConfigurationsProvider;
        Optional timerConfigurationsProvider = configs.timerConfigurationsProvider;
        Optional crashConfigurationsProvider = configs.crashConfigurationsProvider;
        Optional cuiConfigurationsProvider = configs.cuiConfigurationsProvider;
        Optional applicationExitConfigurationsProvider = configs.applicationExitConfigurationsProvider;
        Optional networkConfigurationsProvider = configs.networkConfigurationsProvider;
        Optional storageConfigurationsProvider = configs.storageConfigurationsProvider;
        Optional jankConfigurationsProvider = configs.jankConfigurationsProvider;
        Optional traceConfigurationsProvider = configs.traceConfigurationsProvider;
        Optional batteryConfigurationsProvider = configs.batteryConfigurationsProvider;
        Optional cpuProfilingConfigurationsProvider = configs.cpuProfilingConfigurationsProvider;
        Optional monitorAllActivitiesProvider = configs.monitorAllActivitiesProvider;
        Optional threadsConfigurations = Optional.of(configurations);
        // Each argument goes through checkBuilderRequirement with its expected type, in the same
        // order the component constructor takes them; when adding or removing an argument, keep
        // the checks and the constructor call aligned, including the three Absent slots.
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(this, Context.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(metricTransmittersSupplier, Supplier.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(memoryConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(absent, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(globalConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(timerConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(cuiConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(crashConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(applicationExitConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(networkConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(storageConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(jankConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(traceConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(batteryConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(cpuProfilingConfigurationsProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(absent, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(monitorAllActivitiesProvider, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(threadsConfigurations, Optional.class);
        OnDeviceFaceMeshLoadLogEvent.checkBuilderRequirement(absent, Optional.class);
        // The component is built from the values checked above, and only its primesApi is kept.
        PrimesApi primesApi = Primes.initialize$ar$class_merging$fd7e8a43_0(
                new DaggerProdInternalComponent$ProdInternalComponentImpl(this,
                        metricTransmittersSupplier, memoryConfigurationsProvider, absent,
                        globalConfigurationsProvider, timerConfigurationsProvider,
                        cuiConfigurationsProvider, crashConfigurationsProvider,
                        applicationExitConfigurationsProvider, networkConfigurationsProvider,
                        storageConfigurationsProvider, jankConfigurationsProvider,
                        traceConfigurationsProvider, batteryConfigurationsProvider,
                        cpuProfilingConfigurationsProvider, absent, monitorAllActivitiesProvider,
                        threadsConfigurations, absent)).primesApi;
        // Both monitors start right after initialization, still inside onCreate.
        primesApi.startMemoryMonitor();
        primesApi.startCrashMonitor();

        // Run the AppDoctor fixes registered for startup.
        AggregatedOnDeviceBarcodeDetectionLogEvent appDoctor = new RemoteModelManager$RemoteModelManagerRegistration()
                .build$ar$class_merging$18033168_0$ar$class_merging$ar$class_merging$ar$class_merging();
        AppDoctorEvent$EntryPoint entryPoint = AppDoctorEvent$EntryPoint.STARTUP;
        // Records whether tele fixes ran; the result only decides whether the final message is
        // logged.
        boolean ranTeleDoctorFixes = appDoctor.checkTeleDoctor(this, entryPoint);
        ImmutableSet fixes = (ImmutableSet) appDoctor.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey;
        // With no startup fixes listed, the fixer machinery is skipped and only the tele result is
        // reported.
        if (fixes.isEmpty()) {
            if (ranTeleDoctorFixes) {
                Log.i("EuiccGoogle", "Ran some fixes.");
            }
        } else {
            // One context, holding this application, the STARTUP entry point and the logger, is
            // shared by every fixer built below.
            FixerContext$Builder fixerContextBuilder = new FixerContext$Builder();
            fixerContextBuilder.context = this;
            fixerContextBuilder.entryPoint = entryPoint;
            fixerContextBuilder.appDoctorLogger =
                    (AppDoctorLogger) appDoctor.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount;
            FixerContext fixerContext = fixerContextBuilder.build();
            // Maps each Fix to the class of its runnable; a fix can lack an entry.
            ImmutableMap fixRunnables = appDoctor.getFixRunnables();
            RemoteModelManager$RemoteModelManagerRegistration fixerRegistry =
                    new RemoteModelManager$RemoteModelManagerRegistration((FirebaseMessaging$$ExternalSyntheticLambda8) null);
            Iterator fixIterator = fixes.iterator_2();
            while (fixIterator.hasNext()) {
                Fix fix = (Fix) fixIterator.next();
                // A fix with no registered runnable class is logged as skipped, and the loop moves
                // to the next fix.
                if (!fixRunnables.containsKey(fix)) {
                    appDoctor.logSkipped(fixerContext.context, fix, fixerContext.entryPoint);
                    continue;
                }
                Optional fixRunnable =
                        AggregatedOnDeviceBarcodeDetectionLogEvent.getFixRunnable((Class) fixRunnables.get(fix));
                // A registered class that yields no runnable is logged as failed, which differs
                // from being skipped.
                if (!fixRunnable.isPresent()) {
                    appDoctor.logFailed(fixerContext.context, fix, fixerContext.entryPoint);
                    continue;
                }
                Object unusedEntryPoints = Fixer.ALL_ENTRY_POINTS;
                // The name joins a prefix with the fix's proto number; for example, fix number 7
                // gives "startup_7".
                String fixerName = "startup_" + fix.getNumber();
                ImmutableSet allEntryPoints = Fixer.ALL_ENTRY_POINTS;
                FixRunnable runnable = (FixRunnable) fixRunnable.get();
                // Each fixer is registered for every entry point, not only STARTUP.
                fixerRegistry.addFixer(new Fixer(fixerName, fix, null, runnable, allEntryPoints));
            }
            // Starts the registered fixers with the shared context and returns their combined
            // result.
            Futures$FutureCombiner fixerResults = fixerRegistry.startIfNeeded$ar$class_merging(fixerContext);
            // Blocks the calling thread until every fixer finishes; any execution failure,
            // interruption or runtime exception is logged once as a failure of the default
            // TeleFix, and startup goes on.
            try {
                ((ListenableFuture) fixerResults.Futures$FutureCombiner$ar$futures).get();
            } catch (ExecutionException | InterruptedException | RuntimeException e) {
                appDoctor.logFailed(this, TeleDoctorConfig$TeleFix.DEFAULT_INSTANCE,
                        AppDoctorEvent$EntryPoint.STARTUP);
            }
            // Logs when tele fixes ran or when fixerResults.allMustSucceed is true.
            if (ranTeleDoctorFixes || fixerResults.allMustSucceed) {
                Log.i("EuiccGoogle", "Ran some fixes.");
            }
        }

        // Remaining startup work runs on a single background thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Everything else runs on this single background thread; the task receives the executor
        // itself and the LPA check result computed earlier.
        executorService.execute(new EuiccGoogleBaseApplication$$ExternalSyntheticLambda0(this,
                isGoogleLpaAllowed, executorService, 0));
    }

    /**
     * A new feedback utility is created on each call.
     */
    @Override
    public final GlobalSearchSessionImpl$ApiHelperForT getFeedbackUtil$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new EuiccGoogleFeedbackUtil();
    }

    /**
     * Opens the bundled asset third_party_licenses; a missing asset throws IOException to the
     * caller, who owns the returned reader and must close it.
     */
    @Override
    public final BufferedReader getOpenSourceLicensesReader() throws IOException {
        return new BufferedReader(
                new InputStreamReader(getAssets().open("third_party_licenses")));
    }

    /**
     * Built once per process with double-checked locking: later calls return the cached instance
     * without taking the lock. For example, the JSON
     * {"sim-slot-mappings":[{"devices":["foo"],"esim-slot-ids":[1],"psim-slot-ids":[0]}]} on a
     * device whose Build.DEVICE is "foo" gives a mapping from those two lists.
     */
    @Override
    public final EuiccNtnProfileClassOverrideMapping getSimSlotMapping$ar$class_merging() {
        if (SimSlotMapping.sInstance == null) {
            synchronized (SimSlotMapping.LOCK) {
                // Checked again under the lock, so two threads that both saw null build the
                // mapping only once.
                if (SimSlotMapping.sInstance == null) {
                    SimSlotMapping simSlotMapping = null;
                    // Get mapping from json.
                    String jsonString = Partner.getString(
                            EuiccApplication.sInstance,
                            R.string.sim_slot_mappings_json);
                    String device = android.os.Build.DEVICE;
                    if (!TextUtils.isEmpty(jsonString)) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            JSONArray jsonArray = jsonObject.optJSONArray("sim-slot-mappings");
                            // A missing or empty array means the JSON cannot supply a mapping, and
                            // the code falls back to the platform API.
                            if (jsonArray == null || jsonArray.length() == 0) {
                                EuiccLog.get().w("JSON contains no valid 'sim-slot-mappings' array, "
                                        + "using mapping from API.");
                            } else {
                                // Devices may be listed by name or by hashed name.
                                String hashedDevice =
                                        SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.hash(device);

                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject currentJsonItemObject = jsonArray.optJSONObject(j);
                                    // optJSONObject returns null for entries that are not objects,
                                    // so such entries are skipped.
                                    if (currentJsonItemObject != null) {
                                        List devices =
                                                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(
                                                        currentJsonItemObject.optJSONArray("devices"));
                                        // An entry with an empty or missing devices list never
                                        // matches.
                                        if (!devices.isEmpty() && (
                                                (devices.contains(device)
                                                        || (hashedDevice != null
                                                        && devices.contains(hashedDevice))
                                        ))) {
                                            EuiccLog.get().d("Found matching mapping for device: " + device);
                                            simSlotMapping = new SimSlotMapping();
                                            simSlotMapping.mEsimSlotIds =
                                                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(
                                                            currentJsonItemObject.optJSONArray(
                                                                    "esim-slot-ids"));
                                            simSlotMapping.mPsimSlotIds =
                                                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(
                                                            currentJsonItemObject.optJSONArray(
                                                                    "psim-slot-ids"));
                                            // The first matching entry wins; later entries that
                                            // list the same device are ignored.
                                            break;
                                        }
                                    }
                                }
                                if (simSlotMapping == null) {
                                    EuiccLog.get().w("No mapping found for device : " + device
                                            + ",in JSON using mapping from API.");
                                }
                            }
                        } catch (JSONException e) {
                            // Only the JSONObject constructor here can throw, so a parse error
                            // leaves the mapping null and the API fallback runs.
                            EuiccLog.get().e(e, "Cannot parse JSON, using mapping from API.");
                        }
                    } else {
                        EuiccLog.get().w("JSON is empty, using mapping from API.");
                    }
                    // No mapping from json, use mapping from API.
                    if (simSlotMapping == null) {
                        simSlotMapping = SimSlotMapping.getSimSlotMapping();
                    }
                    // Nothing is cached before this throw, so every later call retries the whole
                    // lookup.
                    if (simSlotMapping == null) {
                        throw new RuntimeException("Cannot find SIM slot mapping for device: "
                                + Build.DEVICE);
                    }
                    // Published only after the mapping is fully built.
                    SimSlotMapping.sInstance = simSlotMapping;
                }
            }
        }
        return SimSlotMapping.sInstance;
    }

    /**
     * Each call returns new storage bound to this application.
     */
    @Override
    public final FdrPermanentStorage getFdrPermanentStorage() {
        return new ProfileNicknameBasedFdrPermanentStorage(this);
    }
}
