/*
 * Builds one eSIM telemetry event as a protobuf and passes it to the owning ClearcutServerLog's
 * Clearcut logger when call() runs. The constructor captures the logger, the event type, the
 * result code, the result text, an optional updater and an optional verifier. call() fills an
 * EuiccEvent builder with the event's session ids and result, a DeviceState snapshot, a DeviceInfo
 * snapshot, setup-wizard and connectivity flags, and a setup-wizard session id when that flag
 * allows it. The built message goes through the updater and then the logger's opt-in check, which
 * either queues it in mCachedLogs, strips it, or keeps it whole before sending. State shared with
 * other code lives in EuiccPrefs, shared preferences and that cached list.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.common.logging.Euicc$CosmicRayFlowType;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DeviceState;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.euicc.features.EsimLogging;

import java.util.concurrent.Callable;

/**
 * Holds the arguments of one logging request so that the whole event is assembled and sent only
 * when call() runs, not when the request is made.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda16 implements Callable {
    public final /* synthetic */ ClearcutServerLog f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ ClearcutServerLog$EventUpdater f$4;
    /** Checks the event's collection basis when it is sent; null sends it unchecked. */
    public final CollectionBasisLogVerifier f$5;

    /**
     * Only stores the arguments; nothing is read from the device here, so every value in the event
     * reflects the moment call() runs.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda16(ClearcutServerLog clearcutServerLog, int eventType, int eventResult, String resultInformation, ClearcutServerLog$EventUpdater eventUpdater, CollectionBasisLogVerifier collectionBasisLogVerifier) {
        this.f$5 = collectionBasisLogVerifier;
        this.f$0 = clearcutServerLog;
        this.f$1 = eventType;
        this.f$2 = eventResult;
        this.f$3 = resultInformation;
        this.f$4 = eventUpdater;
    }

    /**
     * Returns null on both exit paths: when the event is queued during setup wizard and after it
     * is handed to the logger; any exception thrown while reading device state escapes to the
     * caller.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays -1 unless the setup-wizard session branch below replaces it with an id that
        // isValidSuwSessionId accepts.
        long sessionId = -1;
        String codeword;
        String network;
        // Runs before getUiActionSessionId so that the id is read only after the session
        // initialiser has had its chance to create it.
        EuiccPrefs.initializeUiActionSessionIfAbsent();
        GeneratedMessageLite$Builder createBuilder = Euicc$EuiccEvent.DEFAULT_INSTANCE.createBuilder();
        long uiActionSessionId = EuiccPrefs.getUiActionSessionId();
        // Each field write on a protobuf-lite builder follows copyOnWrite(), so the builder owns a
        // mutable copy of instance before it is changed; each OR into bitField0_ sets the presence
        // bit of the field written beside it.
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent.bitField0_ |= 4194304;
        euicc$EuiccEvent.euiccSessionId_ = uiActionSessionId;
        ClearcutServerLog clearcutServerLog = this.f$0;
        Euicc$CosmicRayFlowType cosmicRayFlowType = clearcutServerLog.getCosmicRayFlowType();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent2 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent2.cosmicRayFlowType_ = cosmicRayFlowType.value;
        euicc$EuiccEvent2.bitField0_ |= 134217728;
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent3 = (Euicc$EuiccEvent) createBuilder.instance;
        // The stored type is one less than the constructor argument: an argument of 5 is written
        // as 4, and the decremented value is also the eventType in the verbose log near the end.
        int eventType = this.f$1 - 1;
        euicc$EuiccEvent3.eventType_ = eventType;
        euicc$EuiccEvent3.bitField0_ |= 1;
        GeneratedMessageLite$Builder resultBuilder = Euicc$EventResult.DEFAULT_INSTANCE.createBuilder();
        int resultCode = this.f$2;
        resultBuilder.copyOnWrite();
        Euicc$EventResult euicc$EventResult = (Euicc$EventResult) resultBuilder.instance;
        euicc$EventResult.bitField0_ |= 1;
        euicc$EventResult.resultCode_ = resultCode;
        String resultInformation = this.f$3;
        resultBuilder.copyOnWrite();
        Euicc$EventResult euicc$EventResult2 = (Euicc$EventResult) resultBuilder.instance;
        // Calling getClass() on a null value throws NullPointerException, so a null
        // resultInformation ends call() here, before anything is logged or cached; the same
        // pattern guards each string field below.
        resultInformation.getClass();
        euicc$EventResult2.bitField0_ |= 2;
        euicc$EventResult2.resultInformation_ = resultInformation;
        // The nested result is built in full and attached as a finished message; later changes to
        // resultBuilder would not reach the event.
        Euicc$EventResult builtResult = (Euicc$EventResult) resultBuilder.build();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent4 = (Euicc$EuiccEvent) createBuilder.instance;
        builtResult.getClass();
        euicc$EuiccEvent4.eventResult_ = builtResult;
        euicc$EuiccEvent4.bitField0_ |= 2;
        GeneratedMessageLite$Builder deviceStateBuilder = Euicc$DeviceState.DEFAULT_INSTANCE.createBuilder();
        // Wall-clock time and elapsedRealtime are both recorded, so events can be placed on
        // calendar time and also ordered since boot, even if the clock is changed.
        long currentTimeMillis = System.currentTimeMillis();
        deviceStateBuilder.copyOnWrite();
        Euicc$DeviceState euicc$DeviceState = (Euicc$DeviceState) deviceStateBuilder.instance;
        euicc$DeviceState.bitField0_ |= 2;
        euicc$DeviceState.currentTimeMillis_ = currentTimeMillis;
        int noOp = EsimMetricsUtil.noOp;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        deviceStateBuilder.copyOnWrite();
        Euicc$DeviceState euicc$DeviceState2 = (Euicc$DeviceState) deviceStateBuilder.instance;
        euicc$DeviceState2.bitField0_ |= 1;
        euicc$DeviceState2.elapsedRealtimeMillis_ = elapsedRealtime;
        Context context = clearcutServerLog.context;
        String simOperator = TelManagerWrapper.get(context).getSimOperator();
        deviceStateBuilder.copyOnWrite();
        Euicc$DeviceState euicc$DeviceState3 = (Euicc$DeviceState) deviceStateBuilder.instance;
        simOperator.getClass();
        euicc$DeviceState3.bitField0_ |= 4;
        euicc$DeviceState3.simOperatorMccMnc_ = simOperator;
        String simOperatorName = TelManagerWrapper.get(context).getSimOperatorName();
        deviceStateBuilder.copyOnWrite();
        Euicc$DeviceState euicc$DeviceState4 = (Euicc$DeviceState) deviceStateBuilder.instance;
        simOperatorName.getClass();
        euicc$DeviceState4.bitField0_ |= 16;
        euicc$DeviceState4.simOperatorName_ = simOperatorName;
        // Group ID level 1 may be null, in which case the field and its presence bit are left
        // unset instead of failing like the other strings.
        codeword = TelManagerWrapper.get(context).telephonyManager.getGroupIdLevel1();
        if (codeword != null) {
            deviceStateBuilder.copyOnWrite();
            Euicc$DeviceState euicc$DeviceState5 = (Euicc$DeviceState) deviceStateBuilder.instance;
            euicc$DeviceState5.bitField0_ |= 32;
            euicc$DeviceState5.groupIdLevel1_ = codeword;
        }
        // The OS version is only asked for when some eUICC is active; UiccSlotsException and
        // EuiccOtaException are logged and leave simOsVersion unset, as does the no-active-eUICC
        // case.
        try {
            if (EuiccApplication.sInstance.getUiccSlotsManager().isAnyEuiccActive()) {
                network = DeviceInfo.getOsVersion();
            } else {
                network = null;
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Can't tell if any euicc active");
            network = null;
        } catch (EuiccOtaException otaException) {
            EuiccLog.get().e(otaException, "Unable to retrieve eOS version.");
            network = null;
        }
        if (network != null) {
            deviceStateBuilder.copyOnWrite();
            Euicc$DeviceState euicc$DeviceState6 = (Euicc$DeviceState) deviceStateBuilder.instance;
            euicc$DeviceState6.bitField0_ |= 8;
            euicc$DeviceState6.simOsVersion_ = network;
        }
        Euicc$DeviceState builtDeviceState = (Euicc$DeviceState) deviceStateBuilder.build();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent5 = (Euicc$EuiccEvent) createBuilder.instance;
        builtDeviceState.getClass();
        euicc$EuiccEvent5.deviceState_ = builtDeviceState;
        euicc$EuiccEvent5.bitField0_ |= 4;
        // Read from the "euicc_google" preferences; when no boot session id has been stored the
        // event carries 0.
        long bootSessionId = context.getSharedPreferences("euicc_google", Context.MODE_PRIVATE).getLong("boot_session_id", 0);
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent6 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent6.bitField0_ |= 64;
        euicc$EuiccEvent6.bootSessionId_ = bootSessionId;
        // Called once per call(), before the opt-in check, so the counter advances for events that
        // are later queued or stripped as well as for events sent in full.
        int orderNumber = EuiccNtnProfileClassOverrideMapping.getAndIncreaseOrderNumber(context);
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent7 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent7.bitField0_ |= 128;
        euicc$EuiccEvent7.orderNumber_ = orderNumber;
        GeneratedMessageLite$Builder deviceInfoBuilder = Euicc$DeviceInfo.DEFAULT_INSTANCE.createBuilder();
        // The Build constants are read as they are; a null one would throw at its getClass()
        // check.
        String manufacturer = Build.MANUFACTURER;
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        manufacturer.getClass();
        euicc$DeviceInfo.bitField0_ |= 1;
        euicc$DeviceInfo.deviceManufacturer_ = manufacturer;
        String brand = Build.BRAND;
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo2 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        brand.getClass();
        euicc$DeviceInfo2.bitField0_ |= 2;
        euicc$DeviceInfo2.deviceBrand_ = brand;
        String product = Build.PRODUCT;
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo3 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        product.getClass();
        euicc$DeviceInfo3.bitField0_ |= 4;
        euicc$DeviceInfo3.deviceProduct_ = product;
        String model = Build.MODEL;
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo4 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        model.getClass();
        euicc$DeviceInfo4.bitField0_ |= 8;
        euicc$DeviceInfo4.deviceModel_ = model;
        int sdkInt = Build.VERSION.SDK_INT;
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo5 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo5.bitField0_ |= 16;
        euicc$DeviceInfo5.androidVersion_ = sdkInt;
        // Production is the inverse of the application's debug-features switch.
        boolean isProductionBuild = !EuiccApplication.sInstance.enableDebugFeatures();
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo6 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo6.bitField0_ |= 32;
        euicc$DeviceInfo6.isAndroidBuildProduction_ = isProductionBuild;
        // Falls back to -1 when the package manager cannot find this app's own package.
        long versionCode = -1;
        try {
            Context appContext = EuiccApplication.sInstance;
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("can't get apk version code.");
        }
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo7 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo7.bitField0_ |= 128;
        euicc$DeviceInfo7.lpaVersionCode_ = versionCode;
        // Starts empty so that a failed lookup still records an empty name instead of failing.
        String versionName = "";
        try {
            Context appContext = EuiccApplication.sInstance;
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("Can't get apk version name.");
        }
        // The greedy pattern runs from the first "(" to the last "_ide_": "1.2 (abc_ide_x)"
        // becomes "1.2 (dev_ide_x)", and a name with no "(" before an "_ide_" is unchanged.
        if (!TextUtils.isEmpty(versionName)) {
            versionName = versionName.replaceAll("\\(.*_ide_", "(dev_ide_");
        }
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo8 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        versionName.getClass();
        euicc$DeviceInfo8.bitField0_ |= 64;
        euicc$DeviceInfo8.lpaVersionName_ = versionName;
        String eidPrefix = EsimMetricsUtil.getEidPrefix(EuiccPrefs.getEmbeddedSimEid());
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo9 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        eidPrefix.getClass();
        euicc$DeviceInfo9.bitField0_ |= 1024;
        euicc$DeviceInfo9.eidPrefix_ = eidPrefix;
        // A stored "is_esim_only_device" preference wins; when it is absent the value computed by
        // isEsimOnlyDevice(context) is used, and that default is evaluated on every call.
        boolean isEsimOnlyDevice = EuiccPrefs.open().getBoolean("is_esim_only_device", Lifecycle$Event$Companion.isEsimOnlyDevice(context));
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo10 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo10.bitField0_ |= 8192;
        euicc$DeviceInfo10.isEsimOnlyDevice_ = isEsimOnlyDevice;
        // Written as true for every event; the opt-in check below decides what happens to the
        // event before it is sent.
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo11 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo11.bitField0_ |= 2048;
        euicc$DeviceInfo11.isMetricsOptedIn_ = true;
        String networkCountryIso = TelManagerWrapper.get(EuiccApplication.sInstance).getNetworkCountryIso();
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo12 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        networkCountryIso.getClass();
        euicc$DeviceInfo12.bitField0_ |= 4096;
        euicc$DeviceInfo12.countryCode_ = networkCountryIso;
        // SystemProperties.get returns an empty string for an unset property, so these two fields
        // are recorded as empty instead of being skipped.
        String hardwareRevision = SystemProperties.get("ro.boot.hardware.revision");
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo13 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        hardwareRevision.getClass();
        euicc$DeviceInfo13.bitField0_ |= 16384;
        euicc$DeviceInfo13.hardwareRevision_ = hardwareRevision;
        String hardwareSku = SystemProperties.get("ro.boot.hardware.sku");
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo14 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        hardwareSku.getClass();
        euicc$DeviceInfo14.bitField0_ |= 32768;
        euicc$DeviceInfo14.hardwareSku_ = hardwareSku;
        boolean isBootstrapSupported = ViewCompat$Api29Impl.getBoolean$ar$ds$c6ae1067_0("setupwizard.feature.provisioning_profile_mode");
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo15 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo15.bitField0_ |= 65536;
        euicc$DeviceInfo15.isBootstrapSupported_ = isBootstrapSupported;
        // Defaults to false when the preference has never been written.
        boolean isProvisioningProfileAvailable = EuiccPrefs.open().getBoolean("provisioning_profile_available", false);
        deviceInfoBuilder.copyOnWrite();
        Euicc$DeviceInfo euicc$DeviceInfo16 = (Euicc$DeviceInfo) deviceInfoBuilder.instance;
        euicc$DeviceInfo16.bitField0_ |= 131072;
        euicc$DeviceInfo16.isProvisioningProfileAvailable_ = isProvisioningProfileAvailable;
        Euicc$DeviceInfo builtDeviceInfo = (Euicc$DeviceInfo) deviceInfoBuilder.build();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent8 = (Euicc$EuiccEvent) createBuilder.instance;
        builtDeviceInfo.getClass();
        euicc$EuiccEvent8.deviceInfo_ = builtDeviceInfo;
        euicc$EuiccEvent8.bitField0_ |= 2048;
        // Both setup-wizard flags come from EuiccPrefs at call time, not from when the request was
        // made.
        boolean inSetupWizard = EuiccPrefs.getInSetupWizard();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent9 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent9.bitField0_ |= 16384;
        euicc$EuiccEvent9.inSetupWizard_ = inSetupWizard;
        boolean inDeferredSetupWizard = EuiccPrefs.getInDeferredSetupWizard();
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent10 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent10.bitField0_ |= 268435456;
        euicc$EuiccEvent10.inDeferredSetupWizard_ = inDeferredSetupWizard;
        // Each null step (no manager, no active network, no capabilities) logs its reason and
        // leaves the flag false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        boolean isConnectedToInternet = false;
        if (connectivityManager == null) {
            EuiccLog.get().i("NetworkUtil", " No connectivity manager is null.");
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                EuiccLog.get().i("NetworkUtil", "Initial check: No active network.");
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) {
                    EuiccLog.get().i("NetworkUtil", "Initial check: No network capabilities for active network.");
                } else {
                    Object[] logArgs = new Object[1];
                    // The event counts as connected only when both capabilities that the log line
                    // labels Internet and Validated are present; an active network that lacks
                    // either leaves the flag false.
                    boolean hasCapability = networkCapabilities.hasCapability(12);
                    boolean hasCapability2 = networkCapabilities.hasCapability(16);
                    EuiccLog networkLog = EuiccLog.get();
                    logArgs[0] = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(hasCapability2, hasCapability, "Initial check: Internet: ", ", Validated: ");
                    networkLog.i("NetworkUtil", logArgs);
                    if (hasCapability && hasCapability2) {
                        isConnectedToInternet = true;
                    }
                }
            }
        }
        createBuilder.copyOnWrite();
        Euicc$EuiccEvent euicc$EuiccEvent11 = (Euicc$EuiccEvent) createBuilder.instance;
        euicc$EuiccEvent11.bitField0_ |= 67108864;
        euicc$EuiccEvent11.isNetworkConnectedToInternet_ = isConnectedToInternet;
        // Only when the experiment flag is on and the device is in setup wizard or deferred setup
        // wizard; the prefs are read again here, not taken from the values written above.
        if (EsimLogging.enableSuwSessionIdLogging() && (EuiccPrefs.getInSetupWizard() || EuiccPrefs.getInDeferredSetupWizard())) {
            long suwSessionId = EuiccPrefs.getSuwSessionId();
            // A cached id is used directly; a -1 cache triggers a synchronous fetch that is
            // expected to store an id, which is then read back, and in both branches an id that
            // isValidSuwSessionId rejects becomes -1.
            if (suwSessionId != -1) {
                sessionId = true != EsimMetricsUtil.isValidSuwSessionId(suwSessionId) ? -1 : suwSessionId;
            } else {
                EsimMetricsUtil.fetchAndCacheSuwSessionIdSync(context.getApplicationContext());
                suwSessionId = EuiccPrefs.getSuwSessionId();
                sessionId = true != EsimMetricsUtil.isValidSuwSessionId(suwSessionId) ? -1 : suwSessionId;
            }
            // The field and its top presence bit (Integer.MIN_VALUE is bit 31 of the int) are
            // written only when the chosen id passes the validity check.
            if (EsimMetricsUtil.isValidSuwSessionId(sessionId)) {
                createBuilder.copyOnWrite();
                Euicc$EuiccEvent euicc$EuiccEvent12 = (Euicc$EuiccEvent) createBuilder.instance;
                euicc$EuiccEvent12.bitField0_ |= Integer.MIN_VALUE;
                euicc$EuiccEvent12.suwSessionId_ = sessionId;
            }
        }
        ClearcutServerLog$EventUpdater eventUpdater = this.f$4;
        // The updater receives the fully built event and may return a changed one; with no updater
        // the built event is used as it is, and whichever results is what the opt-in check below
        // handles.
        Euicc$EuiccEvent push = (Euicc$EuiccEvent) createBuilder.build();
        Euicc$EuiccEvent messagetype;
        if (eventUpdater != null) {
            messagetype = eventUpdater.update(push);
        } else {
            messagetype = push;
        }
        // When the logger is not opted in and setup wizard is not running, the event is passed
        // through removeProtectedData$ar$ds and the returned message is what gets logged.
        if (!clearcutServerLog.isOptedIn()) {
            // Without opt-in, events raised during setup wizard are held back instead of being logged.
            if (EuiccPrefs.getInSetupWizard()) {
                // The queued event keeps everything gathered above, and its order number has
                // already been taken.
                clearcutServerLog.mCachedLogs.add(messagetype);
                return null;
            }
            messagetype = ClearcutServerLog.removeProtectedData$ar$ds(messagetype);
        }
        // Protobuf-lite leaves an unset message field null, so the default instance stands in to
        // read the opt-in flag of an event whose device info has been removed.
        Euicc$DeviceInfo deviceInfo = messagetype.deviceInfo_;
        EuiccLog.get().v("Logging eventType=%d result=%d metricsOptedIn=%b", Integer.valueOf(eventType), Integer.valueOf(resultCode), Boolean.valueOf((deviceInfo == null ? Euicc$DeviceInfo.DEFAULT_INSTANCE : deviceInfo).isMetricsOptedIn_));
        EuiccLog.get().v("event info: ".concat(String.valueOf(String.valueOf(messagetype))), new Object[0]);
        // The logger creates the event; a verifier is attached only when one was supplied, and
        // logAsyncTask then hands off the send without this method waiting for it.
        ClearcutLogger$LogEventBuilder newEvent = clearcutServerLog.mClearcutLogger$ar$class_merging$ar$class_merging.newEvent(messagetype);
        if (this.f$5 != null) {
            newEvent.setLogVerifier$ar$class_merging$ar$ds(this.f$5);
        }
        newEvent.logAsyncTask();
        return null;
    }
}
