/*
 * Pixel application subclass that hands the base application its device-specific parts (anomaly
 * reporter, updater, profile config manager, persistent logger, metric transmitter) and keeps eSIM
 * state across factory data reset in the modem through the GRil service. onCreate prepares
 * Phenotype flags before the base class starts. Each FDR method first calls initGRilManager, which
 * creates one GRilManager and binds it through connectService, blocking off the main thread until
 * the radio is available or a capped timeout passes. Values then travel either as direct binder
 * transactions on Thales devices or as one-byte RadioConfig entries written under a path key and
 * then applied. The gRilManager field is shared by these calls and is cleared when binding fails,
 * so the next call retries.
 */
package com.google.android.euicc.pixel.release;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.util.AnomalyReporter;
import com.android.euicc.util.PersistentLogger;
import com.android.euicc.util.PersistentLoggerNoop;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.EuiccGoogleBaseApplication;
import com.google.android.euicc.config.ModemModelMapping;
import com.google.android.euicc.pixel.data.PixelProfileConfigManager;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import com.google.android.euicc.pixel.telephony.GooglePreActivationOta;
import com.google.android.euicc.pixel.util.AnomalyReporterPixel;
import com.google.android.euicc.pixel.util.PersistentLoggerPixel;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;
import com.google.android.gril.GRilManager;
import com.google.android.gril.RadioConfig;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler$SnapshotWrapper;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.base.Optional;
import com.google.prod.mobile.mobilespec.EsimAndroidMobilespec;
import com.google.wireless.android.play.playlog.proto.LogSourceEnum$LogSource;

import googledata.experiments.mobile.euicc.features.EsimDevice;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.List;

/**
 * Pixel prod implementation of app wide global state.
 */
public class EuiccGoogleApplication extends EuiccGoogleBaseApplication {

  /**
   * Radio config key for whether eSIM profiles exist; written only on the non-Thales path of
   * setEsimProfilesExistAcrossFdr.
   */
  private static final String ESIM_FDR_EVENT_DOWNLOADED_PATH = "/google/esim_profiles_exist";
  /**
   * Radio config key for the erase recovery status, written by setEsimMemoryResetStatusAcrossFdr.
   */
  private static final String ESIM_FDR_RESET_PATH = "/google/esim_erase_recovery_status";

  // Variables for FDR
  private GRilManager gRilManager = null;

  @Override
  public final AnomalyReporter getAnomalyReporter() {
    return new AnomalyReporterPixel(this);
  }

  @Override
  public final NetworkCache getUiccSlotsManager$ar$class_merging() {
    return new NetworkCache((Object) this, (byte[]) null);
  }

  @Override
  public final EuiccUpdater getEuiccUpdater() {
    // Double-checked creation: the outer check skips the lock once the updater exists, and the
    // inner check stops two threads that both saw null from each building one.
    if (EuiccGoogleUpdater.sInstance == null) {
      synchronized (EuiccGoogleUpdater.LOCK) {
        if (EuiccGoogleUpdater.sInstance == null) {
          EuiccGoogleUpdater.sInstance = new EuiccGoogleUpdater(this);
        }
      }
    }
    return EuiccGoogleUpdater.sInstance;
  }

  @Override
  public final ProfileConfigManager getProfileConfigManager() {
    if (PixelProfileConfigManager.sInstance == null) {
      synchronized (PixelProfileConfigManager.LOCK) {
        if (PixelProfileConfigManager.sInstance == null) {
          PixelProfileConfigManager.sInstance = new PixelProfileConfigManager();
        }
      }
    }
    return PixelProfileConfigManager.sInstance;
  }

  @Override
  public final PersistentLogger getPersistentLogger() {
    // The persistent logger is used from Android T on; older releases get a no-op logger.
    if (BuildCompat.isAtLeastT()) {
      return new PersistentLoggerPixel(this);
    }
    return new PersistentLoggerNoop();
  }

  @Override
  public final EuiccNtnProfileClassOverrideMapping getPreActivationOta$ar$class_merging() {
    return new GooglePreActivationOta();
  }

  @Override
  protected final SnapshotHandler$SnapshotWrapper getMetricTransmitter$ar$class_merging$ar$class_merging() {
    EuiccLog.get().i("Primes clearcut transmitter is enabled");
    // Stays null only if ms is null; otherwise it becomes the name of the mobilespec's Primes log
    // source.
    String logSource = null;
    EsimAndroidMobilespec ms = EsimAndroidMobilespec.ESIM_ANDROID;
    FocusRingDrawable_IA.checkArgument(true);
    if (ms != null) {
      FocusRingDrawable_IA.checkArgument(true);
      logSource = ((LogSourceEnum$LogSource) ms.primesLogSource.get()).name;
    }
    return new SnapshotHandler$SnapshotWrapper(
        this,
        Optional.of(false),
        new ClearcutMetricSnapshotBuilder(this.getPackageName(), logSource),
        new ClearcutMetricSnapshotTransmitter());
  }

  @Override
  public final void onCreate() {
    Context context = this;
    // Flags and the Phenotype context are set before super.onCreate, so base startup code that
    // reads flags finds them initialized.
    PhenotypeFlag.maybeInit(context);
    PhenotypeContext.setContext(context);
    super.onCreate();
    SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.resetIfPreActivationOtaIsRunning(this);
  }

  @Override
  public final List<String> getTransferEuiccActivationPayloads(String iccid) {
    return DropLargestEventBatchReductionAlgorithm.getTransferEuiccActivationPayloads(iccid);
  }

  @Override
  public final int getEsimProfilesExistAcrossFdr() {
    // Results are Integer.MIN_VALUE when GRil cannot be initialized, 0 when the service is not
    // ready or the call fails, and 1 when the modem reports profiles downloaded, so callers can
    // tell an init failure apart from a plain no.
    if (!initGRilManager()) {
      EuiccLog.get().e("Cannot init GRilManager");
      return Integer.MIN_VALUE;
    }
    try {
      GRilManager manager = this.gRilManager;
      if (manager.mService == null || !manager.deviceHasRadio()) {
        Log.e("GRIL-L", "GRil service is not ready");
        return 0;
      }
      // Starts false so that a failed transaction is reported as 0.
      boolean isDownloaded = false;
      try {
        BaseProxy proxy = manager.mService;
        // The proxy rethrows RemoteException undeclared; keeps the handler below reachable for the
        // compiler.
        if (false) {
          throw (RemoteException) null;
        }
        // The request carries only the interface token for transaction 29, and the reply is read
        // as a boolean.
        Parcel reply = proxy.transactAndReadException(29, proxy.obtainAndWriteInterfaceToken());
        isDownloaded = Codecs.createBoolean(reply);
        reply.recycle();
        GRilManager.log(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(isDownloaded,
            "isEuiccDownloaded response = "));
      } catch (RemoteException | NullPointerException e) {
        Log.e("GRIL-L", "isEuiccDownloaded exception ", e);
      }
      return isDownloaded ? 1 : 0;
    } catch (NullPointerException e) {
      EuiccLog.get().e(e, "NullPointerException while invoking isEuiccDownloaded method.");
      return 0;
    }
  }

  @Override
  public final boolean setEsimProfilesExistAcrossFdr(int value) {
    // Unlike the getter, an init failure here is reported the same way as a write failure: as
    // false.
    if (!initGRilManager()) {
      EuiccLog.get().e("Cannot init GRilManager");
      return false;
    }
    // Thales devices take the value through binder transaction 30; all other devices store it as a
    // radio config entry.
    if (EsimDevice.isThalesDevice()) {
      // This only drives the log line; the raw value is sent unchanged, so value 2 logs false but
      // still writes 2.
      final boolean isDownloaded = 1 == value;
      EuiccLog.get().i("Try to set Euicc downloaded: ", isDownloaded);
      GRilManager manager = this.gRilManager;
      if (manager.mService == null || !manager.deviceHasRadio()) {
        Log.e("GRIL-L", "GRil service is not ready");
        return false;
      }
      // Stays 6 if the call to the service fails before a response is read.
      int result = 6;
      try {
        BaseProxy proxy = manager.mService;
        Parcel data = proxy.obtainAndWriteInterfaceToken();
        data.writeInt(value);
        // The proxy rethrows RemoteException undeclared; keeps the handler below reachable for the
        // compiler.
        if (false) {
          throw (RemoteException) null;
        }
        Parcel reply = proxy.transactAndReadException(30, data);
        result = reply.readInt();
        reply.recycle();
        GRilManager.log(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(result,
            "setEuiccDownloaded response = "));
      } catch (RemoteException | NullPointerException e) {
        Log.e("GRIL-L", "setEuiccDownloaded exception ", e);
      }
      // Success needs a reply of 0; a failed transaction leaves 6 and gives false.
      return result == 0;
    } else {
      EuiccLog.get().i("Try to write %d to " + ESIM_FDR_EVENT_DOWNLOADED_PATH, value);
      RadioConfig radioConfig = createRadioConfig(ESIM_FDR_EVENT_DOWNLOADED_PATH, value);
      // Only the result 6 stops here; any other write result moves on, and success then depends on
      // applying the change returning 0.
      if (this.gRilManager.writeRadioConfig(radioConfig) == 6) {
        EuiccLog.get().e("Failed to write %d to " + ESIM_FDR_EVENT_DOWNLOADED_PATH, value);
        return false;
      }
      return this.gRilManager.applyRadioConfigChanges() == 0;
    }
  }

  @Override
  public final void setEsimMemoryResetStatusAcrossFdr(boolean toReset) {
    if (!initGRilManager()) {
      EuiccLog.get().e("setEsimMemoryResetStatusAcrossFdr: Cannot init GRilManager");
      return;
    }
    // The stored value is inverted: a reset request writes 0, no reset writes 1.
    final int value = toReset ? 0 : 1;
    EuiccLog.get().i("Try to write %d to %s", value, ESIM_FDR_RESET_PATH);
    RadioConfig radioConfig = createRadioConfig(ESIM_FDR_RESET_PATH, value);
    if (this.gRilManager.writeRadioConfig(radioConfig) == 6) {
      EuiccLog.get().e("Failed to write %d to %s", value, ESIM_FDR_RESET_PATH);
      return;
    }
    // A written entry that fails to apply is logged and left as is.
    if (this.gRilManager.applyRadioConfigChanges() != 0) {
      EuiccLog.get().e("Failed to apply %d to %s", value, ESIM_FDR_RESET_PATH);
      return;
    }
    EuiccLog.get().e("Successfully write %d to %s", value, ESIM_FDR_RESET_PATH);
  }

  private boolean initGRilManager() {
    // createRadioConfig needs the modem model, so without one no GRil manager is created and every
    // FDR call fails early.
    if (TextUtils.isEmpty(ModemModelMapping.get().mModemModel)) {
      EuiccLog.get().w("Invalid modem model name.");
      return false;
    }
    // The manager is created once and reused while the field stays non-null.
    if (this.gRilManager == null) {
      Context context = this;
      this.gRilManager = new GRilManager(context);
      if (!connectService(
              this.gRilManager, (int) EsimTimeout.INSTANCE.get().waitForModemConnectionTimeoutMillis())) {
        EuiccLog.get().e("Cannot bind service with GRil.");
        // Clearing the field makes the next call build a fresh manager and try binding again.
        this.gRilManager = null;
        return false;
      }
    }
    return true;
  }

  // Binds the GRil service and blocks until the radio is available or the timeout expires.
  private boolean connectService(GRilManager manager, int timeoutMillis) {
    // The wait loop below blocks for up to the timeout, so the main thread is refused.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Log.wtf("GRIL-L", "blockingConnect not allowed from main thread");
      return false;
    }
    if (!manager.deviceHasRadio()) {
      Log.wtf("GRIL-L",
          "blockingConnect not allowed on device without radio. User should check GRilManager#deviceHasRadio result before calling GRilManager#blockingConnect");
      return false;
    }
    // Caps the wait, so a flag of 300000 ms waits at most 120000 ms.
    if (timeoutMillis > 120000) {
      timeoutMillis = 120000;
    }
    manager.mListenerMask = 1;
    Intent intent = new Intent();
    intent.setClassName("com.google.android.grilservice", "com.google.android.grilservice.GRilService");
    boolean waitForService = true;
    // Binds only when no service is connected; with one already present the wait loop ends at once
    // if the radio is available.
    if (manager.mService == null) {
      boolean bound = manager.mContext.bindService(intent, manager.mGRilServiceConnection, Context.BIND_AUTO_CREATE);
      GRilManager.log(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(bound,
          "Attempt to bind service returned with: "));
      // On a failed bind, the connection is unbound and waiting is skipped, so the method falls
      // through to the failure path.
      if (!bound) {
        waitForService = false;
        try {
          manager.mContext.unbindService(manager.mGRilServiceConnection);
        } catch (Exception e) {
          Log.e("GRIL-L", "Failed to unbind ", e);
        }
      }
    }
    if (waitForService) {
      try {
        Object lock = manager.mLock;
        synchronized (lock) {
          // Waits against a fixed deadline and recomputes the remainder after each wakeup, so an
          // early notify or spurious wakeup does not extend the total; with 5000 ms and a wakeup
          // at 2000 ms it waits 3000 ms more.
          long now = System.currentTimeMillis();
          long deadline = timeoutMillis + now;
          while (!manager.isRadioAvailable() && now < deadline) {
            lock.wait(deadline - now);
            now = System.currentTimeMillis();
          }
        }
      } catch (InterruptedException e) {
        Log.e("GRIL-L", e.toString());
        Thread.currentThread().interrupt();
      }
    }
    // The result comes from this final check, whatever ended the loop: deadline, notify or
    // interrupt.
    if (manager.isRadioAvailable()) {
      return true;
    }
    try {
      manager.mContext.unbindService(manager.mGRilServiceConnection);
    } catch (Exception e) {
      Log.e("GRIL-L", "Failed to unbind ", e);
    }
    // Clearing mService makes later readiness checks report the service as not ready.
    manager.mService = null;
    return false;
  }

  /**
   * Builds a one-entry config for slot 0 with the modem model; the value is cast to a byte, so
   * only its low 8 bits are kept (257 becomes 1), and mSize is 1.
   */
  private static RadioConfig createRadioConfig(String path, int value) {
    RadioConfig radioConfig = new RadioConfig();
    radioConfig.mModel = ModemModelMapping.get().mModemModel;
    radioConfig.mSlot = 0;
    radioConfig.mKey = path;
    radioConfig.mData = new byte[] {(byte) value};
    radioConfig.mSize = radioConfig.mData.length;
    return radioConfig;
  }
}
