/*
 * Builds one log event on an AsyncTask background thread and either submits or queues it.
 * doInBackground assembles a base event from the event code and stage, a timing block with clocks
 * and telephony identifiers, stored session and order numbers, device and app build info, and the
 * setup-wizard flag. It then passes the event to the optional enricher. If the logger is not
 * connected and setup wizard is running, the event is queued on the logger's pendingEvents. If it
 * is not connected and setup wizard is not running, it goes through addLegacyFields before being
 * submitted with the callback. If connected, it is submitted as is.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

final class LogEventTask extends AsyncTask<Void, Void, Void> {
    final EuiccStatsLogger logger;
    /**
     * Stored one lower on the event: eventCode 1 is written as 0.
     */
    final int eventCode;
    final int stage;
    /**
     * Optional; when null, the base event is logged as built.
     */
    final EventEnricher transform;
    /**
     * Attached to the submitted request, but not used when the event is queued instead.
     */
    final EventCallback callback;

    public LogEventTask(EuiccStatsLogger logger, int eventCode, int stage, EventEnricher transform, EventCallback callback) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.stage = stage;
        this.transform = transform;
        this.callback = callback;
    }

    @Override
    protected final Void doInBackground(Void[] unused) {
        EuiccStatsLogger logger = this.logger;
        int eventCode = this.eventCode;
        int stage = this.stage;

        String deviceEid;
        String subscriberId;
        String eid;
        String imei;
        DeviceInfo deviceInfo;

        MessageBuilder logEventBuilder = LogEvent.DEFAULT_INSTANCE.toBuilder();
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent codeEvent = (LogEvent) logEventBuilder.instance;
        // The code is offset by one: 5 becomes 4, so 0 would be written as -1.
        codeEvent.eventCode = eventCode - 1;
        codeEvent.bitField0 |= 1;

        MessageBuilder stageInfoBuilder = StageInfo.DEFAULT_INSTANCE.toBuilder();
        if (!stageInfoBuilder.instance.isMutable()) {
            stageInfoBuilder.copyOnWrite();
        }
        StageInfo stageInfo = (StageInfo) stageInfoBuilder.instance;
        stageInfo.bitField0 |= 1;
        stageInfo.stage = stage;
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent stageEvent = (LogEvent) logEventBuilder.instance;
        StageInfo builtStageInfo = (StageInfo) stageInfoBuilder.build();
        builtStageInfo.getClass();
        stageEvent.stageInfo = builtStageInfo;
        stageEvent.bitField0 |= 2;

        MessageBuilder timingInfoBuilder = TimingInfo.DEFAULT_INSTANCE.toBuilder();
        // Wall-clock time and elapsed realtime since boot are recorded together, so the event has
        // both a calendar time and a time unaffected by clock changes.
        long time = System.currentTimeMillis();
        if (!timingInfoBuilder.instance.isMutable()) {
            timingInfoBuilder.copyOnWrite();
        }
        TimingInfo timingWithTime = (TimingInfo) timingInfoBuilder.instance;
        timingWithTime.bitField0 |= 2;
        timingWithTime.currentTimeMillis = time;
        long elapsedTime = SystemClock.elapsedRealtime();
        if (!timingInfoBuilder.instance.isMutable()) {
            timingInfoBuilder.copyOnWrite();
        }
        TimingInfo timingWithElapsed = (TimingInfo) timingInfoBuilder.instance;
        timingWithElapsed.bitField0 |= 1;
        timingWithElapsed.elapsedRealtime = elapsedTime;

        TelephonyHolder holder = TelephonyHolder.get(logger.context);
        eid = holder.getEid();
        if (!timingInfoBuilder.instance.isMutable()) {
            timingInfoBuilder.copyOnWrite();
        }
        TimingInfo timingInfo = (TimingInfo) timingInfoBuilder.instance;
        // getClass() throws NullPointerException if no EID was returned, which ends the task
        // before anything is logged.
        eid.getClass();
        timingInfo.bitField0 |= 4;
        timingInfo.eid = eid;

        holder = TelephonyHolder.get(logger.context);
        imei = holder.getImei();
        if (!timingInfoBuilder.instance.isMutable()) {
            timingInfoBuilder.copyOnWrite();
        }
        TimingInfo timingInfo2 = (TimingInfo) timingInfoBuilder.instance;
        // A null IMEI ends the task with NullPointerException, the same way as a null EID.
        imei.getClass();
        timingInfo2.bitField0 |= 0x10;
        timingInfo2.imei = imei;

        subscriberId = ((TelephonyManager) TelephonyHolder.get(logger.context).telephonyManager).getGroupIdLevel1();
        // getGroupIdLevel1 may return null, and then the field and its bit stay unset.
        if (subscriberId != null) {
            if (!timingInfoBuilder.instance.isMutable()) {
                timingInfoBuilder.copyOnWrite();
            }
            TimingInfo timingInfo3 = (TimingInfo) timingInfoBuilder.instance;
            timingInfo3.bitField0 |= 0x20;
            timingInfo3.groupIdLevel1 = subscriberId;
        }

        try {
            // deviceEid holds the eOS version here, read only when an active eUICC is reported.
            // Either exception is logged and treated as no version, so the field stays unset.
            deviceEid = EuiccApp.instance.getEuiccManager().hasActiveEuicc() ? EuiccVersion.getEosVersion() : null;
        } catch (EuiccException4 euiccException) {
            Logger.getInstance().error(euiccException, "Can't tell if any euicc active");
            deviceEid = null;
        } catch (OtaException otaException) {
            Logger.getInstance().error(otaException, "Unable to retrieve eOS version.");
            deviceEid = null;
        }
        if (deviceEid != null) {
            if (!timingInfoBuilder.instance.isMutable()) {
                timingInfoBuilder.copyOnWrite();
            }
            TimingInfo timingInfo4 = (TimingInfo) timingInfoBuilder.instance;
            timingInfo4.bitField0 |= 8;
            timingInfo4.eosVersion = deviceEid;
        }

        TimingInfo builtTimingInfo = (TimingInfo) timingInfoBuilder.build();
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent timingEvent = (LogEvent) logEventBuilder.instance;
        builtTimingInfo.getClass();
        timingEvent.timingInfo = builtTimingInfo;
        timingEvent.bitField0 |= 4;

        // Defaults to 0 when the boot session id was never stored.
        long prefValue = EuiccUtils.getPrefs(logger.context).getLong("boot_session_id", 0L);
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent bootEvent = (LogEvent) logEventBuilder.instance;
        bootEvent.bitField0 |= 0x40;
        bootEvent.bootSessionId = prefValue;

        // An order number is drawn once per event, during background work.
        int orderNumber = EuiccUtils.nextOrderNumber(logger.context);
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent orderedEvent = (LogEvent) logEventBuilder.instance;
        orderedEvent.bitField0 |= 0x80;
        orderedEvent.orderNumber = orderNumber;

        MessageBuilder deviceInfoBuilder = DeviceInfo.DEFAULT_INSTANCE.toBuilder();

        // deviceEid is reused to hold each Build string in turn; getClass() rejects a null value
        // with NullPointerException.
        deviceEid = Build.MANUFACTURER;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceEid.getClass();
        deviceInfo.bitField0 |= 1;
        deviceInfo.manufacturer = deviceEid;

        deviceEid = Build.BRAND;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceEid.getClass();
        deviceInfo.bitField0 |= 2;
        deviceInfo.brand = deviceEid;

        deviceEid = Build.PRODUCT;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceEid.getClass();
        deviceInfo.bitField0 |= 4;
        deviceInfo.product = deviceEid;

        deviceEid = Build.MODEL;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceEid.getClass();
        deviceInfo.bitField0 |= 8;
        deviceInfo.model = deviceEid;

        int sdkInt = Build.VERSION.SDK_INT;
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo.bitField0 |= 0x10;
        deviceInfo.sdkInt = sdkInt;

        // Recorded as true when the app reports it is not a debug build.
        boolean releaseBuild = !EuiccApp.instance.isDebugBuild();
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo.bitField0 |= 0x20;
        deviceInfo.releaseBuild = releaseBuild;

        long versionCode;
        try {
            Context context = EuiccApp.instance;
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Logger.getInstance().warn("can't get apk version code.");
            // A missing package gives -1, so the version code field is always set.
            versionCode = -1L;
        }
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceInfo.bitField0 |= 0x80;
        deviceInfo.versionCode = versionCode;

        try {
            Context context = EuiccApp.instance;
            deviceEid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Logger.getInstance().warn("Can't get apk version name.");
            // A missing package gives an empty name, which skips the rewrite below and is still
            // stored.
            deviceEid = "";
        }
        if (!StringUtils.isEmpty(deviceEid)) {
            // The greedy pattern rewrites everything from the first "(" to the last "_ide_": "1.0
            // (abc_ide_7)" becomes "1.0 (dev_ide_7)".
            deviceEid = deviceEid.replaceAll("\\(.*_ide_", "(dev_ide_");
        }
        if (!deviceInfoBuilder.instance.isMutable()) {
            deviceInfoBuilder.copyOnWrite();
        }
        deviceInfo = (DeviceInfo) deviceInfoBuilder.instance;
        deviceEid.getClass();
        deviceInfo.bitField0 |= 0x40;
        deviceInfo.versionName = deviceEid;

        DeviceInfo builtDeviceInfo = (DeviceInfo) deviceInfoBuilder.build();
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent deviceEvent = (LogEvent) logEventBuilder.instance;
        builtDeviceInfo.getClass();
        deviceEvent.deviceInfo = builtDeviceInfo;
        deviceEvent.bitField0 |= 0x800;

        // The setup-wizard flag is read again in the connection check below, so the recorded flag
        // and the queueing decision come from separate reads.
        boolean inSetupWizard = EuiccPreferences.isInSetupWizard();
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWrite();
        }
        LogEvent setupEvent = (LogEvent) logEventBuilder.instance;
        setupEvent.bitField0 |= 0x4000;
        setupEvent.inSetupWizard = inSetupWizard;

        LogEvent logEvent = (LogEvent) logEventBuilder.build();

        EventEnricher transform = this.transform;
        if (transform != null) {
            // The enricher runs on the finished base event, so whatever it sets replaces base
            // values. AttributeEnricher kind 3, for example, replaces the device info.
            logEvent = transform.enrich(logEvent);
        }

        if (!this.logger.isGmsConnected()) {
            // While not connected and in setup wizard, the event is queued and the method returns,
            // so it is neither submitted nor seen by the callback here.
            if (EuiccPreferences.isInSetupWizard()) {
                // Queued instead of sent while not connected
                this.logger.pendingEvents.add(logEvent);
                return null;
            }
            // Legacy fields are added only when the logger is not connected outside setup wizard;
            // a connected logger sends the event unchanged.
            logEvent = EuiccStatsLogger.addLegacyFields(logEvent);
        }

        Logger.getInstance().verbose("Logging %s", logEvent);
        EventRequest eventRequest = this.logger.client.createRequest(logEvent);
        // The callback is attached before submit, so it is set on the request by the time submit
        // runs.
        eventRequest.callback = this.callback;
        eventRequest.submit();

        return null;
    }
}
