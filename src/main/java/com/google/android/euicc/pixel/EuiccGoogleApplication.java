/*
 * Supplies the device-specific updater, slot manager, profile config and pre-activation OTA
 * objects for this application, and stores a one-byte flag in modem radio config recording whether
 * eSIM profiles exist across factory reset. Reading and writing the flag both start with
 * initGRilManager, which connects a single GRilManager on first use and keeps it in a field for
 * later calls. Each then builds a RadioConfig for slot 0, keyed by the mapped modem model. A
 * failed read returns Integer.MIN_VALUE and a failed write returns false.
 */
package com.google.android.euicc.pixel;

import android.os.Build;
import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PreActivationOta;
import com.android.euicc.telephony.UiccSlotsManager;
import com.android.euicc.util.BuildUtil;
import com.google.android.euicc.EuiccGoogleBaseApplication;
import com.google.android.euicc.config.TimeoutFlags;
import com.google.android.euicc.pixel.data.PixelProfileConfigManager;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import com.google.android.euicc.pixel.telephony.GooglePreActivationOta;
import com.google.android.euicc.pixel.telephony.QcrilUiccSlotsManager;
import com.google.android.euicc.storage.EuiccGooglePrefs;
import com.google.android.gril.GRilManager;
import com.google.android.gril.RadioConfig;

public class EuiccGoogleApplication extends EuiccGoogleBaseApplication {
    private static final String ESIM_PROFILE_RADIO_CONFIG_KEY = "/google/esim_profiles_exist";
    private static final int ESIM_PROFILE_RADIO_CONFIG_SLOT = 0;

    private GRilManager mGRilManager = null;

    @Override
    public void onCreate() {
        super.onCreate();

        EuiccGooglePrefs.resetIfPreActivationOtaIsRunning(this);
    }

    @Override
    public EuiccUpdater getEuiccUpdater() {
        return EuiccGoogleUpdater.get(this);
    }

    @Override
    public UiccSlotsManager getUiccSlotsManager() {
        // Devices in the flag's unsupported set get the QCRIL-backed manager. Every call builds a
        // new instance rather than reusing one.
        if (EuiccApplication.get().getEuiccDevicesFlags().getPUnsupportedDevices()
                .contains(Build.DEVICE)) {
            return new QcrilUiccSlotsManager(this);
        } else {
            return new UiccSlotsManager(this);
        }
    }

    @Override
    public ProfileConfigManager getProfileConfigManager() {
        return PixelProfileConfigManager.get();
    }

    @Override
    public boolean isGoogleBuild() {
        return true;
    }

    @Override
    public int getEsimProfilesExistAcrossFdr() {
        // Every early exit returns Integer.MIN_VALUE, which lies outside the byte range -128..127
        // that a successful read can yield.
        if (!initGRilManager()) {
            EuiccLog.get().e("Cannot init GRilManager");
            return Integer.MIN_VALUE;
        }

        // The lookup uses the same model, slot and key that the setter writes.
        RadioConfig rc = createEsimProfileRadioConfig(Integer.MIN_VALUE);
        if (rc == null) {
            return Integer.MIN_VALUE;
        }

        rc = mGRilManager.readRadioConfig(rc);
        // The value is stored as a single byte.
        if (rc == null || rc.mData == null || rc.mData.length != 1) {
            EuiccLog.get().e("Invalid esim profile exist cross FDR.");
            return Integer.MIN_VALUE;
        }
        // The byte is sign-extended, so a stored 0xFF comes back as -1, not 255.
        return rc.mData[0];
    }

    @Override
    public boolean setEsimProfilesExistAcrossFdr(int value) {
        if (!initGRilManager()) {
            EuiccLog.get().e("Cannot init GRilManager");
            return false;
        }

        EuiccLog.get().i("Try to write %d to " + ESIM_PROFILE_RADIO_CONFIG_KEY, value);

        // The value is narrowed to one byte, so passing 300 stores 44.
        RadioConfig rc = createEsimProfileRadioConfig(value);
        // A write status of 6 means the write failed.
        if (rc == null || mGRilManager.writeRadioConfig(rc) == 6) {
            EuiccLog.get().e("Failed to write %d to " + ESIM_PROFILE_RADIO_CONFIG_KEY, value);
            return false;
        }
        // Applying the changes succeeded when 0 is returned.
        return mGRilManager.applyRadioConfigChanges(2) == 0;
    }

    private RadioConfig createEsimProfileRadioConfig(int value) {
        RadioConfig rc = new RadioConfig();
        rc.mModel = getModemModelMapping().getModemModel();
        rc.mSlot = ESIM_PROFILE_RADIO_CONFIG_SLOT;
        rc.mKey = ESIM_PROFILE_RADIO_CONFIG_KEY;
        rc.mData = new byte[] {(byte) value};
        // mSize follows the data array, so it is always 1 here.
        rc.mSize = rc.mData.length;
        return rc;
    }

    private boolean initGRilManager() {
        // Both checks run on every call, even after a manager is cached, so an empty model name
        // blocks reads and writes.
        if (!BuildUtil.isAtLeastQ()) {
            EuiccLog.get().w("Current API level doesn't support GRil.");
            return false;
        }

        if (TextUtils.isEmpty(getModemModelMapping().getModemModel())) {
            EuiccLog.get().w("Invalid modem model name.");
            return false;
        }

        // The connected manager is kept for later calls. A failed connect clears the field, so the
        // next call retries from scratch.
        if (mGRilManager == null) {
            mGRilManager = new GRilManager(this);
            // Blocks the calling thread for at most the flag-configured timeout.
            if (!mGRilManager.blockingConnect(TimeoutFlags.waitForModemConnectionTimeoutMillis
                .get().intValue(), null)) {
                EuiccLog.get().e("Cannot bind service with GRil.");
                mGRilManager = null;
                return false;
            }
        }
        return true;
    }

    @Override
    public PreActivationOta getPreActivationOta() {
        // A new instance is built on each call.
        return new GooglePreActivationOta();
    }
}
