/*
 * Application entry point: a static initializer records the process start time, and onCreate then
 * runs its startup steps in a fixed order. Those steps are startup timing hooks, boot detection,
 * an optional background switch to the removable slot, optional metrics setup, a bounded wait for
 * flag registration, and a country settings refresh. getSimSlotMapping lazily parses a JSON
 * partner resource once, under double-checked locking, to find the slot ids listed for the current
 * device. The other overrides are factories returning helper and config objects.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.android.euicc.receiver.PhenotypeUpdatedReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EuiccApplication extends EuiccApp {
    // Records the process start time as early as possible
    static {
        // Runs at class load, before onCreate; the c == 0 guard keeps the first recorded time if
        // it was already set.
        cby startupMeasure = cby.a;
        if (startupMeasure.c == 0L) {
            startupMeasure.c = SystemClock.elapsedRealtime();
            startupMeasure.k.a = true;
        }
    }

    /**
     * Build.TYPE does not change during the process, so both flags are computed once at class
     * load.
     */
    private static final boolean isEngBuild = "eng".equals(Build.TYPE);
    private static final boolean isUserdebugBuild = "userdebug".equals(Build.TYPE);

    @Override
    public void onCreate() {
        super.onCreate();
        cby uptime = cby.a;
        // The onCreate time is recorded only when cal.i() holds, the static block recorded a start
        // time, and no onCreate time exists yet, so a second onCreate cannot overwrite it.
        if (!(!cal.i() || uptime.c <= 0 || uptime.d != 0)) {
            uptime.d = SystemClock.elapsedRealtime();
            uptime.k.b = true;
            cal.h(new bao(uptime, 16));
            registerActivityLifecycleCallbacks(new cbw(uptime, this));
        }

        // The system boot counter is compared with the last value saved in prefs; for example a
        // saved 3 against a current 4 is a mismatch, so 4 is stored, a new random session id is
        // drawn and the order number is reset to 0.
        int lastBootCount = Settings.Global.getInt(getContentResolver(), "boot_count", 0);
        if (lastBootCount != EuiccUtils.getPrefs(this).getInt("boot_count", 0)) {
            Logger.getInstance().verbose("Boot detected");
            EuiccUtils.getPrefs(this).edit().putInt("boot_count", lastBootCount).apply();
            EuiccUtils.getPrefs(this).edit().putLong("boot_session_id", new SecureRandom().nextLong()).apply();
            EuiccUtils.setOrderNumber(this, 0);
        }

        int defaultFlag = LogUtil.DEFAULT_FLAG;
        if (FeatureFlags.isBulkDownloadEnabled()) {
            // The ignore property is split on commas; only when this device's ro.boot.cid appears
            // in that list does the slot switch run, on the thread pool so onCreate does not wait
            // for it.
            String[] propList = TextUtils.split(SystemProperties2.get("ro.setupwizard.esim_cid_ignore"), ",");
            if (Arrays.asList(propList).contains(SystemProperties2.get("ro.boot.cid"))) {
                new SimSlotSwitchTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        if (ServiceFlags.INSTANCE.getServiceFlagSet().isPrimesEnabled()) {
            dus configProvider = new DependencyProvider(this, 0);
            bwm defaultConfig = bwm.a().a();
            dus staticProvider = bvw.a;
            // The type-0 provider builds the bwh synchronously here, and its fields are passed to
            // bvv by position, so their order must match bvv's parameters.
            bwh configurations = (bwh) configProvider.a();

            bwb primesInstance = bwb.a(new bvv(this, new bwf(configurations.a, 0), configurations.c, cqx.a, configurations.b, configurations.d, configurations.e, configurations.f, configurations.g, configurations.h, configurations.i, configurations.k, configurations.l, configurations.m, configurations.n, cqx.a, configurations.j, crj.f(defaultConfig)));
            primesInstance.a.b();
            primesInstance.a.a();
        }

        // The latch has a count of one and RegisterSyncCallback counts it down on both success and
        // failure; the await is capped at 5000 ms, so the main thread blocks for at most that long
        // and startup continues even if no callback arrives.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        if (!PhenotypeState.isAvailable()) {
            Log.d("EuiccGoogle", "PhenotypeFlag unavailable at application start, running registerSync");
            RegisterSyncCallback registerSyncCallback = new RegisterSyncCallback(this, countDownLatch, 0);
            EuiccGoogleHelper.queryEuiccInfo(this, registerSyncCallback);
            try {
                // The boolean returned by await, false on timeout, is ignored, so a timeout is not
                // logged.
                countDownLatch.await(5000, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException e) {
                Log.e("EuiccGoogle", "Failed to read Phenotype flags before application start.");
            }
        } else {
            EuiccGoogleHelper.resetEuiccPackage(getApplicationContext());
        }

        // Runs on both branches after the wait, so the country settings see whatever flag values
        // arrived in time.
        PhenotypeUpdatedReceiver.storeCountrySettings();
        PhenotypeUpdatedReceiver.setSupportedCountries(getApplicationContext());
    }

    /**
     * This and the create overrides below build a new object on each call; getSimSlotMapping alone
     * caches its result.
     */
    @Override
    public final Logger createLogger() {
        return new EuiccLogcatLogger();
    }

    @Override
    public final Telemetry createStatsLogger() {
        return new EuiccStatsLogger();
    }

    @Override
    public final Resource createServiceConnection() {
        return new EuiccServiceConnection2(this);
    }

    @Override
    public final EuiccGoogleHelper createGoogleHelper() {
        return new IntegerResourceProvider();
    }

    @Override
    public final BufferedReader openLicensesReader() throws IOException {
        AssetManager assetManager = getAssets();
        // The caller owns the returned reader and must close it; the InputStreamReader decodes
        // with the platform default charset.
        return new BufferedReader(new InputStreamReader(assetManager.open("third_party_licenses")));
    }

    @Override
    public final boolean isDebugBuild() {
        // True only for eng and userdebug builds; user builds and any other type give false.
        return isEngBuild || isUserdebugBuild;
    }

    @Override
    public final TextConfig createDescriptionConfig() {
        return new DescriptionConfig();
    }

    @Override
    public final DeviceConfig getSimSlotMapping() {
        // Double-checked locking: the outer check skips the lock once the mapping is set, and the
        // inner check stops two threads from both parsing it.
        if (CarrierListConfig.instance == null) {
            synchronized (CarrierListConfig.class) {
                if (CarrierListConfig.instance == null) {
                    CarrierListConfig instance = null;
                    String partnerString = PartnerResources.getPartnerString(EuiccApp.instance, 2131952340);  //JSON
                    String deviceName = Build.DEVICE;
                    // An empty resource, no matching entry or a JSON error all leave instance null
                    // and end in the RuntimeException below, so nothing is cached and every later
                    // call parses again.
                    if (TextUtils.isEmpty(partnerString)) {
                        Logger.getInstance().warn("JSON is empty.");
                    } else {
                        try {
                            JSONObject jsonObj = new JSONObject(partnerString);
                            JSONArray jsonArray = jsonObj.getJSONArray("sim-slot-mappings");
                            if (jsonArray.length() == 0) {
                                Logger.getInstance().warn("JSON contains 0 sim-slot-mappings objects.");
                            } else {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject params = jsonArray.getJSONObject(i);
                                    List<String> availDevicesList = EuiccUtils.jsonArrayToList(params.getJSONArray("devices"));
                                    // An entry matches when its devices list holds the device name
                                    // as-is or its EuiccUtils.hashToken value; if entries A and B
                                    // both match, the break means A is used.
                                    if (!availDevicesList.isEmpty()
                                            && (availDevicesList.contains(deviceName)
                                            || availDevicesList.contains(EuiccUtils.hashToken(deviceName)))) {
                                        instance = new CarrierListConfig();
                                        // A missing esim-slot-ids or psim-slot-ids key throws
                                        // JSONException, which is logged and ends with no mapping.
                                        instance.allowedCarriers = EuiccUtils.jsonArrayToList(params.getJSONArray("esim-slot-ids"));
                                        instance.blockedCarriers = EuiccUtils.jsonArrayToList(params.getJSONArray("psim-slot-ids"));
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            Logger.getInstance().error(e, "Cannot parse JSON: %s", partnerString);
                        }
                    }

                    if (instance == null) {
                        throw new RuntimeException("Cannot find SIM slot mapping for device: " + Build.DEVICE);
                    }
                    CarrierListConfig.instance = instance;
                }
            }
        }
        return CarrierListConfig.instance;
    }

    @Override
    public final FeatureConfig createEsimIntroConfig() {
        return new EsimIntroConfig();
    }

    @Override
    public final FeatureConfig createDrmSupportConfig() {
        return new DrmSupportConfig();
    }

    @Override
    public final AndroidCompat createFlagOverrideConfig() {
        return new FlagOverrideConfig();
    }

    @Override
    public final EuiccUiHelper createFeedbackReporter() {
        return new FeedbackReporter();
    }

    @Override
    public final BundleUtils createPixelDeviceConfig() {
        return new PixelDeviceConfig();
    }

    @Override
    public final DeviceConfig createDisplayNameConfig() {
        return new DisplayNameConfig();
    }
}
