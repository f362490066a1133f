/*
 * Builds one eUICC telemetry event from a caller's event type and result plus a snapshot of
 * device, SIM, app and network state, and hands it to the Clearcut logger held by the owning
 * ClearcutServerLog. The constructor only stores its inputs, and all the work happens in call().
 * call() fills nested protobuf-lite builders for the event result, device state and device info,
 * then attaches each built message to the top-level event builder. Before sending, an optional
 * updater may replace the event. The opt-in state then decides whether the event is cached during
 * setup wizard, passed through removeProtectedData$ar$ds, or sent unchanged.
 */
package com.google.android.euicc.logging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.os.SystemProperties;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.DeviceInfo;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.common.logging.Euicc$CosmicRayFlowType;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DeviceState;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.Objects;

import java.util.concurrent.Callable;

/**
 * Runs once per event, normally on a background executor as a Callable; both return statements in
 * call() yield null, so the work is done for its side effects on the logger, preferences and
 * cache.
 */
public final class ClearcutServerLogEventCallable implements Callable {
    /**
     * Owning logger: supplies the context, cosmic ray flow type, opt-in state, the mCachedLogs
     * list and the Clearcut client used at the end of call().
     */
    public final ClearcutServerLog log;
    /**
     * Raw event type from the caller; call() stores it decremented by one.
     */
    public final int eventType;
    public final int resultCode;
    /**
     * Must be non-null: call() runs getClass() on it, which throws NullPointerException before
     * anything is logged.
     */
    public final String resultInformation;
    /**
     * Optional; when null the built event is logged without changes.
     */
    public final ClearcutServerLog$EventUpdater updater;
    /**
     * Attached to the Clearcut log event builder just before the asynchronous send.
     */
    public final CollectionBasisLogVerifier logVerifier;

    public ClearcutServerLogEventCallable(
            ClearcutServerLog log,
            int eventType,
            int resultCode,
            String resultInformation,
            ClearcutServerLog$EventUpdater eventUpdater,
            CollectionBasisLogVerifier logVerifier) {
        this.log = log;
        this.eventType = eventType;
        this.resultCode = resultCode;
        this.resultInformation = resultInformation;
        this.updater = eventUpdater;
        this.logVerifier = logVerifier;
    }

    @Override
    public final Object call() {
        // Runs before the session id is read below, so the read sees any session this call sets
        // up.
        EuiccPrefs.initializeUiActionSessionIfAbsent();
        GeneratedMessageLite$Builder builder = Euicc$EuiccEvent.DEFAULT_INSTANCE.createBuilder();
        long uiActionSessionId = EuiccPrefs.getUiActionSessionId();
        // The same check comes before every field write in call(). After build(), a protobuf-lite
        // builder's instance is immutable, and copyOnWriteInternal swaps in a mutable copy.
        // Skipping the check would write into a message that has already been built.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent = (Euicc$EuiccEvent) builder.instance;
        // Each field write sets a presence bit in bitField0_ and then the value; without the bit
        // the field counts as unset and is not serialized.
        euiccEvent.bitField0_ |= 4194304;
        euiccEvent.euiccSessionId_ = uiActionSessionId;
        // A null flow type on the owning log falls back to NON_COSMIC_RAY_FLOW, and only the
        // enum's numeric value is stored.
        Euicc$CosmicRayFlowType requireNonNullElse = Objects.requireNonNullElse(this.log.cosmicRayFlowType,
            Euicc$CosmicRayFlowType.NON_COSMIC_RAY_FLOW);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent2 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent2.cosmicRayFlowType_ = requireNonNullElse.value;
        euiccEvent2.bitField0_ |= 134217728;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent3 = (Euicc$EuiccEvent) builder.instance;
        // The stored event type is one less than the value passed in.
        int eventTypeValue = this.eventType - 1;
        euiccEvent3.eventType_ = eventTypeValue;
        euiccEvent3.bitField0_ |= 1;
        GeneratedMessageLite$Builder resultBuilder = Euicc$EventResult.DEFAULT_INSTANCE.createBuilder();
        if (!resultBuilder.instance.isMutable()) {
            resultBuilder.copyOnWriteInternal();
        }
        int resultCode = this.resultCode;
        Euicc$EventResult eventResult = (Euicc$EventResult) resultBuilder.instance;
        eventResult.bitField0_ |= 1;
        eventResult.resultCode_ = resultCode;
        if (!resultBuilder.instance.isMutable()) {
            resultBuilder.copyOnWriteInternal();
        }
        String resultInformation = this.resultInformation;
        Euicc$EventResult eventResult2 = (Euicc$EventResult) resultBuilder.instance;
        // getClass() here acts as a null check: a null resultInformation throws
        // NullPointerException and aborts the whole event.
        resultInformation.getClass();
        eventResult2.bitField0_ |= 2;
        eventResult2.resultInformation_ = resultInformation;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent4 = (Euicc$EuiccEvent) builder.instance;
        // The result is built and attached as a whole, and resultBuilder is not used after this.
        Euicc$EventResult builtResult = (Euicc$EventResult) resultBuilder.build();
        builtResult.getClass();
        euiccEvent4.eventResult_ = builtResult;
        euiccEvent4.bitField0_ |= 2;
        GeneratedMessageLite$Builder deviceStateBuilder = Euicc$DeviceState.DEFAULT_INSTANCE.createBuilder();
        // Both wall-clock time and time since boot are captured at call time, not at the time the
        // event happened, so queued callables record when they ran.
        long currentTimeMillis = System.currentTimeMillis();
        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState = (Euicc$DeviceState) deviceStateBuilder.instance;
        deviceState.bitField0_ |= 2;
        deviceState.currentTimeMillis_ = currentTimeMillis;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState2 = (Euicc$DeviceState) deviceStateBuilder.instance;
        deviceState2.bitField0_ |= 1;
        deviceState2.elapsedRealtimeMillis_ = elapsedRealtime;
        // SIM operator and operator name are required, because the getClass() checks after each
        // read throw on null. Group id level 1 below is optional and is left unset when null.
        String simOperator = TelManagerWrapper.get(this.log.context).getSimOperator();
        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState3 = (Euicc$DeviceState) deviceStateBuilder.instance;
        simOperator.getClass();
        deviceState3.bitField0_ = 4 | deviceState3.bitField0_;
        deviceState3.simOperatorMccMnc_ = simOperator;
        String simOperatorName = TelManagerWrapper.get(this.log.context).getSimOperatorName();
        if (!deviceStateBuilder.instance.isMutable()) {
            deviceStateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState deviceState4 = (Euicc$DeviceState) deviceStateBuilder.instance;
        simOperatorName.getClass();
        deviceState4.bitField0_ = 16 | deviceState4.bitField0_;
        deviceState4.simOperatorName_ = simOperatorName;
        String groupIdLevel1 = TelManagerWrapper.get(this.log.context).telephonyManager.getGroupIdLevel1();
        if (groupIdLevel1 != null) {
            if (!deviceStateBuilder.instance.isMutable()) {
                deviceStateBuilder.copyOnWriteInternal();
            }
            Euicc$DeviceState deviceState5 = (Euicc$DeviceState) deviceStateBuilder.instance;
            deviceState5.bitField0_ |= 32;
            deviceState5.groupIdLevel1_ = groupIdLevel1;
        }
        String osVersion = null;
        try {
            // The eUICC OS version is looked up only when some eUICC is active. Either exception
            // is logged and leaves simOsVersion_ unset instead of failing the event.
            if (EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccActive()) {
                osVersion = DeviceInfo.getOsVersion();
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Can't tell if any euicc active");
        } catch (EuiccOtaException e2) {
            EuiccLog.get().e(e2, "Unable to retrieve eOS version.");
        }
        if (osVersion != null) {
            if (!deviceStateBuilder.instance.isMutable()) {
                deviceStateBuilder.copyOnWriteInternal();
            }
            Euicc$DeviceState deviceState6 = (Euicc$DeviceState) deviceStateBuilder.instance;
            deviceState6.bitField0_ |= 8;
            deviceState6.simOsVersion_ = osVersion;
        }
        Euicc$DeviceState builtDeviceState = (Euicc$DeviceState) deviceStateBuilder.build();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent5 = (Euicc$EuiccEvent) builder.instance;
        builtDeviceState.getClass();
        euiccEvent5.deviceState_ = builtDeviceState;
        euiccEvent5.bitField0_ = 4 | euiccEvent5.bitField0_;
        Context context = this.log.context;
        // Reads the boot session id from preferences, defaulting to 0 when it was never stored.
        long bootSessionId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.open(context).getLong("boot_session_id", 0L);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent6 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent6.bitField0_ |= 64;
        euiccEvent6.bootSessionId_ = bootSessionId;
        // The order number is read and advanced before the opt-in branch, so events that end up in
        // the cache also use up a number.
        int andIncreaseOrderNumber = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getAndIncreaseOrderNumber(context);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent7 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent7.bitField0_ |= 128;
        euiccEvent7.orderNumber_ = andIncreaseOrderNumber;
        GeneratedMessageLite$Builder deviceInfoBuilder = Euicc$DeviceInfo.DEFAULT_INSTANCE.createBuilder();
        String manufacturer = Build.MANUFACTURER;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        manufacturer.getClass();
        deviceInfo.bitField0_ |= 1;
        deviceInfo.deviceManufacturer_ = manufacturer;
        String brand = Build.BRAND;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo2 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        brand.getClass();
        deviceInfo2.bitField0_ |= 2;
        deviceInfo2.deviceBrand_ = brand;
        String product = Build.PRODUCT;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo3 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        product.getClass();
        deviceInfo3.bitField0_ |= 4;
        deviceInfo3.deviceProduct_ = product;
        String model = Build.MODEL;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo4 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        model.getClass();
        deviceInfo4.bitField0_ |= 8;
        deviceInfo4.deviceModel_ = model;
        int sdkInt = Build.VERSION.SDK_INT;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo5 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo5.bitField0_ |= 16;
        deviceInfo5.androidVersion_ = sdkInt;
        // Production is the inverse of the debug-features switch, so builds with debug features
        // report false.
        boolean isProductionBuild = !EuiccApplication.sInstance.enableDebugFeatures();
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo6 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo6.bitField0_ |= 32;
        deviceInfo6.isAndroidBuildProduction_ = isProductionBuild;
        long lpaApkVersionCode;
        try {
            Context appContext = EuiccApplication.sInstance;
            lpaApkVersionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0)
                    .getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("can't get apk version code.");
            // A missing package yields version code -1 and a logged error rather than an
            // exception.
            lpaApkVersionCode = -1L;
        }
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo7 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo7.bitField0_ |= 128;
        deviceInfo7.lpaVersionCode_ = lpaApkVersionCode;
        String lpaApkVersionName;
        try {
            Context appContext = EuiccApplication.sInstance;
            lpaApkVersionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("Can't get apk version name.");
            lpaApkVersionName = "";
        }
        // Empty or whitespace names are left as they are. Otherwise the greedy regex rewrites from
        // the first "(" through the last "_ide_". For example, "2.1 (abc_ide_x)" becomes "2.1
        // (dev_ide_x)".
        if (!GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(lpaApkVersionName)) {
            lpaApkVersionName = lpaApkVersionName.replaceAll("\\(.*_ide_", "(dev_ide_");
        }
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo8 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        lpaApkVersionName.getClass();
        deviceInfo8.bitField0_ |= 64;
        deviceInfo8.lpaVersionName_ = lpaApkVersionName;
        // Only a prefix derived from the stored EID is recorded, and the helper must return
        // non-null or getClass() throws.
        String eidPrefix = GlobalSearchSessionImpl$ApiHelperForT.getEidPrefix(EuiccPrefs.getEmbeddedSimEid());
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo9 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        eidPrefix.getClass();
        deviceInfo9.bitField0_ |= 1024;
        deviceInfo9.eidPrefix_ = eidPrefix;
        Context logContext = this.log.context;
        // A stored preference wins over the computed value. The isEsimOnlyDevice helper is still
        // called on every event, because Java evaluates the default argument first.
        boolean isEsimOnlyDevice = EuiccPrefs.open().getBoolean("is_esim_only_device",
                GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(logContext));
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo10 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo10.bitField0_ |= 8192;
        deviceInfo10.isEsimOnlyDevice_ = isEsimOnlyDevice;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo11 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo11.bitField0_ |= 2048;
        // The flag is always set true while the event is built; the real opt-in decision is made
        // later from log.isOptedIn().
        deviceInfo11.isMetricsOptedIn_ = true;
        // The country code is read through the application instance's context, while the SIM
        // fields above use the owning log's context.
        String networkCountryIso = TelManagerWrapper.get(EuiccApplication.sInstance).getNetworkCountryIso();
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo12 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        networkCountryIso.getClass();
        deviceInfo12.bitField0_ |= 4096;
        deviceInfo12.countryCode_ = networkCountryIso;
        String hardwareRevision = SystemProperties.get("ro.boot.hardware.revision");
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo13 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        hardwareRevision.getClass();
        deviceInfo13.bitField0_ |= 16384;
        deviceInfo13.hardwareRevision_ = hardwareRevision;
        String hardwareSku = SystemProperties.get("ro.boot.hardware.sku");
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo14 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        hardwareSku.getClass();
        deviceInfo14.bitField0_ |= 32768;
        deviceInfo14.hardwareSku_ = hardwareSku;
        boolean isEsimProvisioningProfileEnabled = EsimSetupFunctions.isEsimProvisioningProfileEnabled();
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo15 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo15.bitField0_ |= 65536;
        deviceInfo15.isBootstrapSupported_ = isEsimProvisioningProfileEnabled;
        // A missing preference counts as no provisioning profile available.
        boolean isProvisioningProfileAvailable = EuiccPrefs.open().getBoolean("provisioning_profile_available", false);
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo deviceInfo16 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo16.bitField0_ |= 131072;
        deviceInfo16.isProvisioningProfileAvailable_ = isProvisioningProfileAvailable;
        Euicc$DeviceInfo builtDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.build();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent8 = (Euicc$EuiccEvent) builder.instance;
        builtDeviceInfo.getClass();
        euiccEvent8.deviceInfo_ = builtDeviceInfo;
        euiccEvent8.bitField0_ |= 2048;
        // The setup-wizard flags reflect preferences at call time. getInSetupWizard is read again
        // below to decide whether to cache.
        boolean inSetupWizard = EuiccPrefs.getInSetupWizard();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent9 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent9.bitField0_ |= 16384;
        euiccEvent9.inSetupWizard_ = inSetupWizard;
        boolean inDeferredSetupWizard = EuiccPrefs.getInDeferredSetupWizard();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent10 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent10.bitField0_ |= 268435456;
        euiccEvent10.inDeferredSetupWizard_ = inDeferredSetupWizard;
        // Connected only if the active network has both internet and validated capabilities.
        boolean isNetworkConnectedToInternet = true;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) logContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each missing piece (no ConnectivityManager, no active network, no capabilities) is
        // logged and sets the flag false. With both capabilities present the flag stays true.
        if (connectivityManager == null) {
            EuiccLog.get().i("NetworkUtil", " No connectivity manager is null.");
            isNetworkConnectedToInternet = false;
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                EuiccLog.get().i("NetworkUtil", "Initial check: No active network.");
                isNetworkConnectedToInternet = false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) {
                    EuiccLog.get().i("NetworkUtil", "Initial check: No network capabilities for active network.");
                    isNetworkConnectedToInternet = false;
                } else {
                    boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    boolean isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    EuiccLog.get().i("NetworkUtil", new Object[] {
                            "Initial check: Internet: " + hasInternet + ", Validated: " + isValidated});
                    if (!hasInternet || !isValidated) {
                        isNetworkConnectedToInternet = false;
                    }
                }
            }
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent11 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent11.bitField0_ |= 67108864;
        euiccEvent11.isNetworkConnectedToInternet_ = isNetworkConnectedToInternet;
        // Building the event makes it immutable; any later changes come from the updater or
        // removeProtectedData$ar$ds returning a new event.
        Euicc$EuiccEvent euiccEvent12 = (Euicc$EuiccEvent) builder.build();
        ClearcutServerLog$EventUpdater clearcutServerLog$EventUpdater = this.updater;
        if (clearcutServerLog$EventUpdater != null) {
            // The updater gets the fully populated event and its return value replaces it, so it
            // can override any field set above.
            euiccEvent12 = clearcutServerLog$EventUpdater.update(euiccEvent12);
        }
        boolean isOptedIn = this.log.isOptedIn();
        // Not opted in during setup wizard: the event is kept in mCachedLogs unsent, with no data
        // removed, and call() ends here.
        if (!isOptedIn && EuiccPrefs.getInSetupWizard()) {
            this.log.mCachedLogs.add(euiccEvent12);
            return null;
        }
        if (!isOptedIn) {
            // Not opted in outside setup wizard: the event is sent, but only after it is passed
            // through removeProtectedData$ar$ds.
            euiccEvent12 = ClearcutServerLog.removeProtectedData$ar$ds(euiccEvent12);
        }
        // The updater or removeProtectedData$ar$ds may return an event without device info, so the
        // default instance keeps the read of isMetricsOptedIn_ from failing on null.
        Euicc$DeviceInfo loggedDeviceInfo = euiccEvent12.deviceInfo_ == null
                ? Euicc$DeviceInfo.DEFAULT_INSTANCE : euiccEvent12.deviceInfo_;
        // Logs the decremented type, so a caller's eventType 3 shows as eventType=2, alongside the
        // opted-in flag of the event actually sent.
        EuiccLog.get().v("Logging eventType=%d result=%d metricsOptedIn=%b", Integer.valueOf(eventTypeValue), Integer.valueOf(resultCode), Boolean.valueOf(loggedDeviceInfo.isMetricsOptedIn_));
        EuiccLog.get().v("event info: ".concat(String.valueOf(euiccEvent12)), new Object[0]);
        ClearcutLogger$LogEventBuilder newEvent = this.log.mClearcutLogger$ar$class_merging$ar$class_merging.newEvent(euiccEvent12);
        // The verifier must be set before logAsyncTask, which queues the send and returns without
        // waiting for it.
        newEvent.setLogVerifier(this.logVerifier);
        newEvent.logAsyncTask();
        return null;
    }
}
