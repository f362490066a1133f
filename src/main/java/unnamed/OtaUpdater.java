/*
 * Runs an eUICC firmware OTA and reports its progress through a status callback. The OTA is done
 * either locally or by delegating to a support app over broadcasts. startOta blocks overlapping
 * runs with a busy flag under busyLock. It then either calls updateFromSlot from 1 upward, or
 * sends a start intent and waits on an OtaStatusReceiver latch. updateFromSlot asks the subclass's
 * isOtaNeeded and performOta, power-cycles the SIM around the OTA, persists an in-progress marker
 * and records telemetry for each attempt. otaStatus is shared by both paths and the receiver: 1
 * while running, 3 on success, 2 on failure, and 4 when no OTA is needed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OtaUpdater
{
  /**
   * Filled once from the application, under the class lock in getInstance.
   */
  private static volatile OtaUpdater instance;

  protected Context context;
  private final Object busyLock;
  /**
   * Changed only while holding busyLock; volatile so the flag's latest value is visible across
   * threads.
   */
  private volatile boolean busy;
  private SimPowerManager slotSwitcher;
  protected TelephonyManager telephonyManager;
  /**
   * Also written by OtaStatusReceiver on the broadcast thread while startOta waits.
   */
  public int otaStatus;

  /**
   * Stores the in_ota flag, and only when it is true also stores the active slot index, which is
   * -1 when none could be found.
   */
  static final void persistOtaState(boolean otaInProgress)
  {
    EuiccPreferences.getPreferences().edit().putBoolean("in_ota", otaInProgress).apply();

    if (otaInProgress)
    {
      int slotId = getActiveSlotId();
      EuiccPreferences.getPreferences().edit().putInt("ota_slot_id", slotId).apply();
    }
  }

  protected OtaUpdater(Context context)
  {
    busyLock = new Object();
    this.context = context;

    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    // Creates the shared SimPowerManager with the same double-checked locking if no other code has
    // done so yet.
    if (SimPowerManager.instance == null)
    {
      synchronized (SimPowerManager.class)
      {
        if (SimPowerManager.instance == null)
        {
          SimPowerManager.instance = new SimPowerManager();
        }
      }
    }
    slotSwitcher = SimPowerManager.instance;

    // Starts in the no-OTA-needed state until a run changes it.
    otaStatus = 4;
  }

  /**
   * throw null raises a NullPointerException, so a successful OTA on a subclass that does not
   * override this ends with that exception.
   */
  protected void onOtaSucceeded()
  {
    throw null;
  }

  /**
   * Returns the index of the first slot that is not removable and has state 1. It returns -1 when
   * the status query fails or no slot matches. Example: slots [removable, non-removable with state
   * 1] give 1.
   */
  private static int getActiveSlotId()
  {
    SlotInfo[] slots;
    try
    {
      slots = EuiccApp.instance.getEuiccCard().getSlotStatuses();
    }
    catch (EuiccException4 e)
    {
      Logger.getInstance().error(e, "Failed to get slot status");
      return -1;
    }

    for (int i = 0; i < slots.length; i++)
    {
      SlotInfo slot = slots[i];

      if (!slot.removable && slot.state == 1)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns whether an OTA is required to get the EUICC into a working state.
   */
  public abstract boolean isOtaNeeded();

  /**
   * Double-checked lazy lookup against the volatile field, so the application's factory is asked
   * only once.
   */
  public static OtaUpdater getInstance() {
    if(instance == null) {
      synchronized (OtaUpdater.class) {
        if(instance == null) {
          instance = EuiccApp.instance.getOtaUpdater();
        }
      }
    }
    return instance;
  }

  private void releaseBusy() {
    synchronized (busyLock) {
      busy = false;
    }
  }

  /**
   * slotId only counts attempts against the configured maximum; the SIM acted on always comes from
   * getActiveSlotId. After a non-fatal OtaException it recurses with slotId + 1. Example with
   * maximum 2: two non-fatal failures lead to the call with 3, which exits pass-through mode and
   * returns false. Telemetry for slot 2 is then recorded before slot 1.
   */
  private boolean updateFromSlot(int slotId, long begin, EuiccService.OtaStatusChangedCallback callback) {
    if (slotId > EuiccConfig.instance.get().getMaxOtaSlotId()) {
      try {
        setPassThroughMode(1);
      } catch (OtaException e) {
        Logger.getInstance().error(e, "Error exiting pass-through mode due to OTA error.");
      }
      return false;
    }
    long slotStart = SystemClock.elapsedRealtime();
    // OTA blocks on latches, so a main-thread call is rejected, after telemetry records result 2.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      otaStatus = 2;
      long slotDuration = SystemClock.elapsedRealtime() - slotStart;
      Telemetry.getInstance().onResult(2, slotDuration, begin, true);
      throw new IllegalStateException("Cannot update eSIM in main thread");
    }
    boolean otaNeeded;
    OtaException otaError = null;
    try {
      otaNeeded = isOtaNeeded();
      if (!otaNeeded) {
        otaStatus = 4;
        persistOtaState(false);
      } else {
        try {
          // Status 1 is persisted and announced before the SIM is switched, so a restart can see
          // that an OTA was under way.
          otaStatus = 1;
          persistOtaState(true);
          if (callback != null) {
            callback.onOtaStatusChanged(1);
          }
          // Power state 2 is held only for performOta; if either step throws, the return to state
          // 1 is skipped, and the fatal branch below repeats it.
          setPassThroughMode(2);
          performOta();
          setPassThroughMode(1);
        } catch (OtaException e) {
          otaError = e;
        }
        if (otaError == null) {
          Logger.getInstance().info("Euicc OTA succeeds.");
          // The in_ota marker is cleared only after onOtaSucceeded returns; a failed OTA leaves it
          // set.
          onOtaSucceeded();
          persistOtaState(false);
        } else {
          Logger.getInstance().error(otaError, "Error OTA updating.");
        }
      }
    } catch (Throwable e) {
      // Any unexpected throwable, such as the NullPointerException from onOtaSucceeded, records
      // result 1 with this attempt's duration and is rethrown.
      long slotDuration = SystemClock.elapsedRealtime() - slotStart;
      Telemetry.getInstance().onResult(1, slotDuration, begin, false);
      throw e;
    }
    // No OTA needed also reports result 1, but returns true.
    if (!otaNeeded) {
      long slotDuration = SystemClock.elapsedRealtime() - slotStart;
      Telemetry.getInstance().onResult(1, slotDuration, begin, false);
      return true;
    }
    if (otaError == null) {
      long slotDuration = SystemClock.elapsedRealtime() - slotStart;
      Telemetry.getInstance().onResult(0, slotDuration, begin, false);
      return true;
    }
    // The exception's own code becomes this attempt's telemetry result.
    int resultCode = otaError.errorCode;
    if (otaError.fatal) {
      try {
        setPassThroughMode(1);
      } catch (OtaException e) {
        Logger.getInstance().error(e, "Error exiting pass-through mode due to OTA error.");
      }
      long slotDuration = SystemClock.elapsedRealtime() - slotStart;
      Telemetry.getInstance().onResult(resultCode, slotDuration, begin, true);
      return false;
    }
    // The duration of this slot excludes the attempt on the next slot.
    long slotEnd = SystemClock.elapsedRealtime();
    boolean updateFromSlot;
    try {
      // Recursion on the next slot; its outcome becomes this call's result.
      updateFromSlot = updateFromSlot(slotId + 1, begin, callback);
    } catch (Throwable e) {
      Telemetry.getInstance().onResult(resultCode, slotEnd - slotStart, begin, false);
      throw e;
    }
    // Recorded after the deeper attempt finishes, still using the duration measured before
    // recursing.
    Telemetry.getInstance().onResult(resultCode, slotEnd - slotStart, begin, false);
    return updateFromSlot;
  }

  // Power-cycles the SIM in the active slot into the given power state.
  public final void setPassThroughMode(int powerState) throws OtaException
  {
    // The active slot is looked up again on each call, so a failed lookup passes -1 to
    // rebootSimCard.
    rebootSimCard(powerState, getActiveSlotId());
  }

  // Powers the SIM in the slot off, then back on in the given state unless that state is 0.
  public final void rebootSimCard(int powerState, int slotId) throws OtaException {
    CountDownLatch absentLatch = new CountDownLatch(1);
    CountDownLatch powerOnLatch = new CountDownLatch(1);
    // The receiver opens absentLatch on an absent state, and opens powerOnLatch on any later state
    // only after wasPoweredOff is set.
    SimStateReceiver2 receiver = new SimStateReceiver2(absentLatch, new AtomicBoolean(false), powerOnLatch);
    long waitForSim = EuiccConfig.instance.get().getSimPowerTimeoutMillis();

    try {
      // Registered before powering off so the absent broadcast cannot arrive unheard.
      context.registerReceiver(receiver, EuiccIntents.simCardStateFilter);
      slotSwitcher.setSimPowerState(slotId, 0);
      Logger.getInstance().verbose("rebootSimCard: wait power off....");
      // A timeout alone is not fatal: if the current SIM state is already ABSENT or UNKNOWN,
      // power-off is treated as done.
      if (!absentLatch.await(waitForSim, TimeUnit.MILLISECONDS) && telephonyManager.getSimState() != android.telephony.TelephonyManager.SIM_STATE_ABSENT && telephonyManager.getSimState() != android.telephony.TelephonyManager.SIM_STATE_UNKNOWN) {
        throw new OtaException(true, 3, "Timeout for waiting sim power off");
      } else {
        // Arms the power-on latch; state broadcasts from before this point are not counted as
        // power-on.
        receiver.wasPoweredOff.set(true);
        Logger.getInstance().verbose("rebootSimCard: sim is power off.");
        // Power state 0 means only power off; the SIM is left off.
        if (powerState != 0) {
          slotSwitcher.setSimPowerState(slotId, powerState);
          Logger.getInstance().verbose("rebootSimCard: wait power on....");
          // Fails with code 4 only when the wait times out and the SIM still reads ABSENT or
          // UNKNOWN.
          if (!powerOnLatch.await(waitForSim, TimeUnit.MILLISECONDS) && (telephonyManager.getSimState() == android.telephony.TelephonyManager.SIM_STATE_ABSENT || telephonyManager.getSimState() == android.telephony.TelephonyManager.SIM_STATE_UNKNOWN)) {
            throw new OtaException(true, 4, "Timeout for waiting sim power on");
          } else {
            Logger.getInstance().verbose("rebootSimCard: sim is power on.");
          }
        }
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      // Interruption is non-fatal, so updateFromSlot tries the next slot; the code is 3 if
      // power-off was not yet confirmed, otherwise 4.
      throw new OtaException(false, !receiver.wasPoweredOff.get() ? 3 : 4, e.getMessage());
    } finally {
      // Unregisters on every exit, including thrown OtaExceptions.
      context.unregisterReceiver(receiver);
    }
  }

  /**
   * Returns false at once if another run holds the busy flag; otherwise the flag is released in
   * the finally below.
   */
  public final boolean startOta(EuiccService.OtaStatusChangedCallback callback) {
    synchronized (busyLock) {
      if (busy) {
        return false;
      }
      busy = true;
    }

    try {
      if (!OtaFlags.useSupportAppForOta()) {
        boolean otaResult = updateFromSlot(1, SystemClock.elapsedRealtime(), callback);
        // Status 1 means an OTA was attempted, so it becomes 3 or 2 and is reported once; a
        // no-OTA-needed run stays at 4 and gets no final callback here.
        if (otaStatus == 1) {
          otaStatus = otaResult ? 3 : 2;
          if (callback != null) {
            callback.onOtaStatusChanged(otaStatus);
          }
        }
        return otaResult;
      } else {
        CountDownLatch statusLatch = new CountDownLatch(1);
        long otaTimeout = EuiccConfig.instance.get().getOtaTimeoutMillis();
        OtaStatusReceiver otaReceiver = new OtaStatusReceiver(this, statusLatch, callback);
        // The permission argument limits status broadcasts to senders holding
        // WRITE_EMBEDDED_SUBSCRIPTIONS.
        context.registerReceiver(otaReceiver, new IntentFilter("com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED"),
            "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS", null);
        try {
          Intent otaIntent = new Intent("com.android.euicc.telephony.START_OTA_IN_EUICC_SUPPORT_APP");
          // An explicit component, so only the configured support app's receiver gets the start
          // request.
          otaIntent.setComponent(new ComponentName(EuiccConfig.instance.get().getSupportAppPackage(), EuiccConfig.instance.get().getSupportAppReceiverClass()));
          context.sendBroadcast(otaIntent);
          // On timeout the run falls through to return false; otherwise success means the receiver
          // stored status 3.
          if (!statusLatch.await(otaTimeout, TimeUnit.MILLISECONDS)) {
            Logger.getInstance().error("Timeout for waiting OTA complete in EuiccSupportPixel");
          } else {
            if (callback != null) {
              callback.onOtaStatusChanged(otaStatus);
            }
            return otaStatus == 3;
          }
        } catch (InterruptedException e) {
          Logger.getInstance().error("Timeout for waiting OTA complete in EuiccSupportPixel");
        } finally {
          context.unregisterReceiver(otaReceiver);
        }
      }
      return false;
    } finally {
      // Runs on every exit, so an exception from either path still frees the updater for the next
      // startOta.
      releaseBusy();
    }
  }

  public abstract String getOtaPackageName();

  /**
   * Throwing an OtaException with fatal false makes updateFromSlot try again with the next slot
   * number.
   */
  protected abstract void performOta()
          throws OtaException;
}
