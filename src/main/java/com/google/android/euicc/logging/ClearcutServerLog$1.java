/*
 * Builds one eUICC telemetry event on a background thread and hands it to the Clearcut logger held
 * by the owning ClearcutServerLog. The constructor captures the event type, result code, an
 * optional updater and a consent verifier. doInBackground fills nested protobuf messages for the
 * result, device state and device info, attaches them to the event, and stamps a boot session id
 * and an order number. The optional updater then rewrites the event, and opt-in status picks the
 * path. Without opt-in, the event is cached in the owner's mCachedLogs during setup wizard, or
 * else stripped of protected data before it is logged with the verifier attached.
 */
package com.google.android.euicc.logging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.support.v7.view.WindowCallbackWrapper$Api26Impl;
import android.support.v7.widget.AppCompatTextHelper$Api17Impl;
import android.support.v7.widget.AppCompatTextHelper$Api28Impl;
import android.support.v7.widget.MenuPopupWindow$Api29Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.common.logging.Euicc$DeviceInfo;
import com.google.common.logging.Euicc$DeviceState;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$EventResult;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Holds the arguments of a single log call; an AsyncTask instance can execute only once, so each
 * event needs a new task.
 */
final class ClearcutServerLog$1 extends AsyncTask<Void, Void, Void> {
    /**
     * Every field is set once in the constructor and read later on the background thread.
     */
    final ClearcutServerLog clearcutServerLog;
    final int eventType;
    final int result;
    /**
     * May be null; doInBackground checks it before applying it to the built event.
     */
    final ClearcutServerLog$EventUpdater updater;
    final CollectionBasisLogVerifier logVerifier;

    public ClearcutServerLog$1(ClearcutServerLog log, int eventType, int result, ClearcutServerLog$EventUpdater eventUpdater,
            CollectionBasisLogVerifier collectionBasisLogVerifier) {
        this.clearcutServerLog = log;
        this.eventType = eventType;
        this.result = result;
        this.updater = eventUpdater;
        this.logVerifier = collectionBasisLogVerifier;
    }

    @Override // android.os.AsyncTask
    protected final Void doInBackground(Void[] params) {
        String eidPrefix;
        String versionName;
        // Every builder here starts from a DEFAULT_INSTANCE. Before each direct field write, the
        // builder's instance is checked and copied if it is not mutable, so the shared default
        // message is never changed in place.
        GeneratedMessageLite$Builder eventBuilder = Euicc$EuiccEvent.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        int eventTypeValue = this.eventType;
        Euicc$EuiccEvent eventForType = (Euicc$EuiccEvent) eventBuilder.instance;
        // The stored value is the event type minus one, so an eventType of 5 is written as 4;
        // OR-ing bit 1 into bitField0_ marks the field as present.
        eventForType.eventType_ = eventTypeValue + -1;
        eventForType.bitField0_ |= 1;
        GeneratedMessageLite$Builder resultBuilder = Euicc$EventResult.DEFAULT_INSTANCE.createBuilder();
        if (!resultBuilder.instance.isMutable()) {
            resultBuilder.copyOnWriteInternal();
        }
        int resultCode = this.result;
        Euicc$EventResult resultInstance = (Euicc$EventResult) resultBuilder.instance;
        // The result code is copied unchanged, and bit 1 of the result message marks it present.
        resultInstance.bitField0_ |= 1;
        resultInstance.resultCode_ = resultCode;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventForResult = (Euicc$EuiccEvent) eventBuilder.instance;
        // build() produces the finished result message; getClass() serves as a null check before
        // it is attached under presence bit 2.
        Euicc$EventResult eventResult = (Euicc$EventResult) resultBuilder.build();
        eventResult.getClass();
        eventForResult.eventResult_ = eventResult;
        eventForResult.bitField0_ |= 2;
        GeneratedMessageLite$Builder stateBuilder = Euicc$DeviceState.DEFAULT_INSTANCE.createBuilder();
        // Two clocks are recorded: wall time under bit 2 and time since boot under bit 1, which
        // does not jump when the user changes the clock.
        long currentTimeMillis = System.currentTimeMillis();
        if (!stateBuilder.instance.isMutable()) {
            stateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState stateForTime = (Euicc$DeviceState) stateBuilder.instance;
        stateForTime.bitField0_ |= 2;
        stateForTime.currentTimeMillis_ = currentTimeMillis;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!stateBuilder.instance.isMutable()) {
            stateBuilder.copyOnWriteInternal();
        }
        ClearcutServerLog clearcutServerLog = this.clearcutServerLog;
        Euicc$DeviceState stateForRealtime = (Euicc$DeviceState) stateBuilder.instance;
        stateForRealtime.bitField0_ |= 1;
        stateForRealtime.elapsedRealtimeMillis_ = elapsedRealtime;
        // Operator MCC/MNC and operator name are each null-checked with getClass() before being
        // stored under bits 4 and 16.
        String simOperator = TelManagerWrapper.get(clearcutServerLog.context).getSimOperator();
        if (!stateBuilder.instance.isMutable()) {
            stateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState stateForOperator = (Euicc$DeviceState) stateBuilder.instance;
        simOperator.getClass();
        stateForOperator.bitField0_ |= 4;
        stateForOperator.simOperatorMccMnc_ = simOperator;
        String simOperatorName = TelManagerWrapper.get(clearcutServerLog.context).getSimOperatorName();
        if (!stateBuilder.instance.isMutable()) {
            stateBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceState stateForOperatorName = (Euicc$DeviceState) stateBuilder.instance;
        simOperatorName.getClass();
        stateForOperatorName.bitField0_ |= 16;
        stateForOperatorName.simOperatorName_ = simOperatorName;
        // TelephonyManager can return null for the group id, and in that case bit 32 stays clear
        // and the field is left unset.
        String groupIdLevel1 = TelManagerWrapper.get(clearcutServerLog.context).telephonyManager
                .getGroupIdLevel1();
        if (groupIdLevel1 != null) {
            if (!stateBuilder.instance.isMutable()) {
                stateBuilder.copyOnWriteInternal();
            }
            Euicc$DeviceState stateForGroupId = (Euicc$DeviceState) stateBuilder.instance;
            stateForGroupId.bitField0_ |= 32;
            stateForGroupId.groupIdLevel1_ = groupIdLevel1;
        }
        // Stays null unless an eUICC is reported active and the version query succeeds. Either
        // exception is logged and leaves the version field unset instead of failing the whole
        // event.
        String osVersion = null;
        try {
            if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().isAnyEuiccActive()) {
                osVersion = AppCompatTextHelper$Api17Impl.getOsVersion();
            }
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Can't tell if any euicc active");
        } catch (EuiccOtaException e) {
            EuiccLog.get().e(e, "Unable to retrieve eOS version.");
        }
        if (osVersion != null) {
            if (!stateBuilder.instance.isMutable()) {
                stateBuilder.copyOnWriteInternal();
            }
            Euicc$DeviceState stateForOsVersion = (Euicc$DeviceState) stateBuilder.instance;
            stateForOsVersion.bitField0_ |= 8;
            stateForOsVersion.simOsVersion_ = osVersion;
        }
        Euicc$DeviceState deviceState = (Euicc$DeviceState) stateBuilder.build();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventForState = (Euicc$EuiccEvent) eventBuilder.instance;
        deviceState.getClass();
        eventForState.deviceState_ = deviceState;
        eventForState.bitField0_ |= 4;
        // The boot session id comes from stored preferences and defaults to 0 when no value has
        // been saved.
        long bootSessionId = MenuPopupWindow$Api29Impl.open(clearcutServerLog.context).getLong("boot_session_id", 0);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventForBootSession = (Euicc$EuiccEvent) eventBuilder.instance;
        eventForBootSession.bitField0_ |= 64;
        eventForBootSession.bootSessionId_ = bootSessionId;
        // The returned order number is written under bit 128 of the event.
        int andIncreaseOrderNumber = MenuPopupWindow$Api29Impl.getAndIncreaseOrderNumber(clearcutServerLog.context);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventForOrderNumber = (Euicc$EuiccEvent) eventBuilder.instance;
        eventForOrderNumber.bitField0_ |= 128;
        eventForOrderNumber.orderNumber_ = andIncreaseOrderNumber;
        GeneratedMessageLite$Builder infoBuilder = Euicc$DeviceInfo.DEFAULT_INSTANCE.createBuilder();
        // Manufacturer, brand, product and model come from Build constants and are null-checked
        // before being stored under bits 1, 2, 4 and 8.
        String manufacturer = Build.MANUFACTURER;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForManufacturer = (Euicc$DeviceInfo) infoBuilder.instance;
        manufacturer.getClass();
        infoForManufacturer.bitField0_ |= 1;
        infoForManufacturer.deviceManufacturer_ = manufacturer;
        String brand = Build.BRAND;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForBrand = (Euicc$DeviceInfo) infoBuilder.instance;
        brand.getClass();
        infoForBrand.bitField0_ |= 2;
        infoForBrand.deviceBrand_ = brand;
        String product = Build.PRODUCT;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForProduct = (Euicc$DeviceInfo) infoBuilder.instance;
        product.getClass();
        infoForProduct.bitField0_ |= 4;
        infoForProduct.deviceProduct_ = product;
        String model = Build.MODEL;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForModel = (Euicc$DeviceInfo) infoBuilder.instance;
        model.getClass();
        infoForModel.bitField0_ |= 8;
        infoForModel.deviceModel_ = model;
        int sdkInt = Build.VERSION.SDK_INT;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForAndroidVersion = (Euicc$DeviceInfo) infoBuilder.instance;
        infoForAndroidVersion.bitField0_ |= 16;
        infoForAndroidVersion.androidVersion_ = sdkInt;
        // The production flag is the inverse of the application's debug-features switch.
        boolean isProductionBuild = true;
        if (EuiccApplication.sInstance.enableDebugFeatures()) {
            isProductionBuild = false;
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForBuildType = (Euicc$DeviceInfo) infoBuilder.instance;
        infoForBuildType.bitField0_ |= 32;
        infoForBuildType.isAndroidBuildProduction_ = isProductionBuild;
        // The -1 default survives a failed package lookup and is still written under bit 128, so
        // readers can tell a missing version code apart.
        long versionCode = -1;
        try {
            Context appContext = EuiccApplication.sInstance;
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0)
                    .getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("can't get apk version code.");
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForVersionCode = (Euicc$DeviceInfo) infoBuilder.instance;
        infoForVersionCode.bitField0_ |= 128;
        infoForVersionCode.lpaVersionCode_ = versionCode;
        // A second package lookup supplies the version name; on failure an empty string is used so
        // the later null check passes.
        try {
            Context appContext = EuiccApplication.sInstance;
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e("Can't get apk version name.");
            versionName = "";
        }
        // The greedy pattern replaces everything from the first "(" through the last "_ide_" with
        // "(dev_ide_", so "1.4 (abc_ide_7)" becomes "1.4 (dev_ide_7)".
        if (!AppCompatTextHelper$Api28Impl.isEmptyOrWhitespace(versionName)) {
            versionName = versionName.replaceAll("\\(.*_ide_", "(dev_ide_");
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForVersionName = (Euicc$DeviceInfo) infoBuilder.instance;
        versionName.getClass();
        infoForVersionName.bitField0_ |= 64;
        infoForVersionName.lpaVersionName_ = versionName;
        // Only the first eight characters of the EID are kept; with no EID the prefix is an empty
        // string, stored under bit 1024.
        String embeddedSimEid = WindowCallbackWrapper$Api26Impl.getEmbeddedSimEid();
        if (AppCompatTextHelper$Api28Impl.notEmpty(embeddedSimEid)) {
            eidPrefix = embeddedSimEid.substring(0, 8);
        } else {
            eidPrefix = "";
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$DeviceInfo infoForEidPrefix = (Euicc$DeviceInfo) infoBuilder.instance;
        eidPrefix.getClass();
        infoForEidPrefix.bitField0_ |= 1024;
        infoForEidPrefix.eidPrefix_ = eidPrefix;
        Euicc$DeviceInfo deviceInfo = (Euicc$DeviceInfo) infoBuilder.build();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        // The finished device info message is attached under bit 2048, after every DeviceInfo
        // field has been set.
        Euicc$EuiccEvent eventForDeviceInfo = (Euicc$EuiccEvent) eventBuilder.instance;
        deviceInfo.getClass();
        eventForDeviceInfo.deviceInfo_ = deviceInfo;
        eventForDeviceInfo.bitField0_ |= 2048;
        // The setup wizard state is recorded in the event here and read again below to decide
        // whether the event is cached.
        boolean inSetupWizard = WindowCallbackWrapper$Api26Impl.getInSetupWizard();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventForSetupWizard = (Euicc$EuiccEvent) eventBuilder.instance;
        eventForSetupWizard.bitField0_ |= 16384;
        eventForSetupWizard.inSetupWizard_ = inSetupWizard;
        // The updater receives the built, immutable event and must return the event to use from
        // then on, so its changes also pass through the opt-in handling below.
        Euicc$EuiccEvent event = (Euicc$EuiccEvent) eventBuilder.build();
        ClearcutServerLog$EventUpdater eventUpdater = this.updater;
        if (eventUpdater != null) {
            event = eventUpdater.update(event);
        }
        if (!this.clearcutServerLog.isOptedIn()) {
            // Not opted in yet: keep the full event while in setup wizard, otherwise strip protected data
            if (WindowCallbackWrapper$Api26Impl.getInSetupWizard()) {
                // The full event goes into the owner's mCachedLogs list, and returning here skips
                // sending it now.
                this.clearcutServerLog.mCachedLogs.add(event);
                return null;
            }
            // Outside setup wizard, an event logged without opt-in is replaced by a copy with its
            // protected data removed.
            event = ClearcutServerLog.removeProtectedData$ar$ds(event);
        }
        // The verbose log shows the event as it will be sent, after any update and stripping.
        EuiccLog.get().v("Logging %s", event);
        ClearcutServerLog serverLog = this.clearcutServerLog;
        CollectionBasisLogVerifier verifier = this.logVerifier;
        // The verifier is set on the log event builder before logAsync() queues the send, so it
        // covers this event.
        ClearcutLogger$LogEventBuilder newEvent = serverLog.mClearcutLogger$ar$class_merging$ar$class_merging.newEvent(event);
        newEvent.logVerifier$ar$class_merging = verifier;
        newEvent.logAsync();
        return null;
    }
}
