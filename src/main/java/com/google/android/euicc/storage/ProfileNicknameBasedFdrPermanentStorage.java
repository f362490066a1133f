/*
 * Marks the first operational eUICC profile so that information survives a factory data reset,
 * using the internal eUICC service. The constructor starts an asynchronous bind, and
 * onServiceConnected stores the service and releases the latch. setShouldResetEuiccMemoryOnBoot
 * waits on that latch, then switches to the embedded slot and fetches the profiles once. It then
 * writes a nickname carrying the marker prefix. close must be called to undo the constructor's
 * bind.
 */
package com.google.android.euicc.storage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.IInternalEuiccService$Stub$Proxy;
import com.android.euicc.storage.FdrPermanentStorage;
import com.android.euicc.telephony.UiccSlotsException;

import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Storage which keeps information across a factory data reset (FDR) in the nickname of an
 * operational profile on the eUICC.
 */
public final class ProfileNicknameBasedFdrPermanentStorage extends FdrPermanentStorage
    implements ServiceConnection {
  /**
   * Slot manager from the application, used only to switch to the embedded slot before the first
   * profile query.
   */
  private final NetworkCache mSlotsManager;

  /**
   * Written on the binder callback thread; it is safe to read only after the latch await, which
   * orders the write before the read.
   */
  private IInternalEuiccService$Stub mInternalService;
  /**
   * Counted down once, by onServiceConnected; setShouldResetEuiccMemoryOnBoot waits on it
   * before using mInternalService.
   */
  private final CountDownLatch mInternalServiceReadyLatch = new CountDownLatch(1);

  /**
   * Cached profile list; while it is null, each call switches slots and queries again, so a null
   * result from the service is retried next time.
   */
  private EuiccProfileInfo[] euiccProfiles;

  public ProfileNicknameBasedFdrPermanentStorage(Context context) {
    mSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

    Intent internalServiceIntent = new Intent(context, EuiccServiceImpl.class);
    internalServiceIntent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
    // The connection arrives later through onServiceConnected, not during this call, which is why
    // callers wait on the latch.
    EuiccApplication.sInstance.bindService(
        internalServiceIntent, this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void close() {
    // Releases the binding made in the constructor; this object is its own ServiceConnection, so
    // the same reference must be passed.
    EuiccApplication.sInstance.unbindService(this);
  }

  @Override
  public void onServiceConnected(ComponentName unusedName, IBinder service) {
    IInternalEuiccService internalService;
    if (service == null) {
      internalService = null;
    } else {
      // An in-process caller gets the real implementation back; otherwise a proxy is wrapped
      // around the binder for cross-process calls.
      IInterface localInterface =
          service.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
      internalService =
          localInterface instanceof IInternalEuiccService
              ? (IInternalEuiccService) localInterface
              : new IInternalEuiccService$Stub$Proxy(service);
    }
    mInternalService = (IInternalEuiccService$Stub) internalService;
    // Counted down after the assignment, so a thread released from await sees the stored service.
    mInternalServiceReadyLatch.countDown();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {}

  @Override
  public void setShouldResetEuiccMemoryOnBoot() throws IOException {
    try {
      // await returns false when the timeout expires before the service connects, which is turned
      // into an IOException.
      if (!mInternalServiceReadyLatch.await(
          EsimTimeout.waitForInternalServiceReadyTimeoutMillis(), TimeUnit.MILLISECONDS)) {
        throw new IOException(
            "Cannot bind internal service after "
                + EsimTimeout.waitForInternalServiceReadyTimeoutMillis()
                + " milliseconds");
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag that was cleared when InterruptedException was thrown, so
      // callers can still see it.
      Thread.currentThread().interrupt();
      throw new IOException("Waiting for internal service ready is interrupted.", e);
    }

    if (euiccProfiles == null) {
      try {
        // Both slot failure types are logged and rethrown as IOException, so callers see a single
        // failure type.
        mSlotsManager.switchToEmbeddedSlot(0, -1);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        EuiccLog.get().e(e, "Error switching slots");
        throw new IOException("Cannot switch to eUICC slot.");
      } catch (UiccSlotsException e) {
        EuiccLog.get().e(e, "Error switching slots");
        throw new IOException("Cannot switch to eUICC slot.");
      }

      try {
        euiccProfiles =
            mInternalService.getEuiccProfiles(
                EuiccApplication.sInstance
                    .getUiccSlotsManager$ar$class_merging()
                    .getFirstActiveEuiccSlotId());
      } catch (RemoteException e) {
        throw new IOException("Cannot get eUICC profiles.", e);
      }
    }

    // With no profiles there is nothing to mark, and the method returns without error.
    if (euiccProfiles == null || euiccProfiles.length == 0) {
      return;
    }

    EuiccProfileInfo profile = null;
    // Only the first operational profile is marked; for example, given [test, operational A,
    // operational B], only A changes.
    for (EuiccProfileInfo euiccProfile : euiccProfiles) {
      if (euiccProfile.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) {
        profile = euiccProfile;
        break;
      }
    }

    if (profile == null) {
      return;
    }

    // The zero-width space prefix is the marker kept in the nickname; a nickname already marked
    // is kept as it is.
    String markedNickname =
        GlobalSearchSessionImpl$ApiHelperForT.notEmpty(profile.getNickname())
            ? (profile.getNickname().startsWith("\u200b")
                ? profile.getNickname()
                : "\u200b".concat(String.valueOf(profile.getNickname())))
            : "\u200b";
    // The ICCID picks which profile gets the new nickname; for example, "Work" is sent as the
    // marker followed by "Work".
    String iccid = profile.getIccid();
    int result;
    try {
      result =
          mInternalService.setNickname(
              EuiccApplication.sInstance
                  .getUiccSlotsManager$ar$class_merging()
                  .getFirstActiveEuiccSlotId(),
              iccid,
              markedNickname);
    } catch (RemoteException e) {
      throw new IOException("Cannot update profile nickname.", e);
    }

    // The service reports success as 0; any other code is raised with its value in the message.
    if (result != 0) {
      throw new IOException("Updating profile nickname failed with code: " + result);
    }
  }
}
