/*
 * Binds to EuiccServiceImpl on construction; prepare then gives the first operational eUICC
 * profile, if any, a nickname that begins with a zero-width space. onServiceConnected stores the
 * service interface and releases a latch. prepare waits on that latch up to the bind timeout,
 * switches to the embedded slot and fetches profiles once (caching them), then calls setNickname
 * for the active physical slot. Call prepare on a thread other than the one that delivers service
 * callbacks, since it waits for onServiceConnected, and call close to unbind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;

import com.android.euicc.service.EuiccServiceImpl;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Establishes the connection of {@link EuiccServiceImpl}.
 *
 * <p>Such connection is used for setting profile nickname at the moment.
 */
public final class EuiccServiceConnection2 extends PreparableCloseable implements ServiceConnection {
  /** The internal service instance. */
  private InternalEuiccService internalService;
  /**
   * Stays null until a fetch succeeds; once set, later prepare calls skip both the slot switch and
   * the profile query.
   */
  private EuiccProfileInfo[] profiles;
  private final SlotManager slotManager;
  /**
   * Single count, released only by onServiceConnected.
   */
  private final CountDownLatch readyLatch;

  public EuiccServiceConnection2(Context context) {
    slotManager = EuiccApplication.instance.getSlotManager();
    readyLatch = new CountDownLatch(1);

    final Intent intent = new Intent(context, EuiccServiceImpl.class);
    intent.setAction(EuiccServiceImpl.a);
    // Binding is asynchronous; BIND_AUTO_CREATE starts the service if needed, and the interface
    // arrives later in onServiceConnected.
    EuiccApplication.instance.bindService(intent, this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void prepare() throws IOException {
    try {
      // await returns false when the timeout passes without onServiceConnected, which is turned
      // into an IOException.
      if (!readyLatch.await(ServiceFlags.bindTimeoutMillis(), TimeUnit.MILLISECONDS)) {
        throw new IOException(
            "Cannot bind internal service after "
                + ServiceFlags.bindTimeoutMillis()
                + " milliseconds");
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching InterruptedException cleared, so callers can
      // still see it.
      Thread.currentThread().interrupt();
      throw new IOException("Waiting for internal service ready is interrupted.", e);
    }
    // Switch to the eUICC slot before reading the profiles.
    EuiccProfileInfo[] profiles = this.profiles;
    if (profiles == null) {
      try {
        slotManager.switchToEmbeddedSlotWithMode(0,
            -1);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        AppLogger.instance().error(e, "Error switching slots");
        throw new IOException("Cannot switch to eUICC slot.");
      } catch (EuiccException e) {
        AppLogger.instance().error(e, "Error switching slots");
        throw new IOException("Cannot switch to eUICC slot.");
      }

      // Cache the result to avoid another switch.
      try {
        // The physical slot is read after the switch, so the query goes to whichever slot is
        // active at that point.
        int physicalSlot = EuiccApplication.instance.getSlotManager()
                .getActivePhysicalSlotIndex();
        profiles = internalService.getEuiccProfiles(physicalSlot);
        this.profiles = profiles;
      } catch (RemoteException e) {
        throw new IOException("Cannot get eUICC profiles.", e);
      }
    }
    // Covers both a null array from the service and an empty one.
    if (profiles == null || profiles.length == 0) {
      // no profile. Nothing to do in this case.
      return;
    }
    EuiccProfileInfo defaultProfileInfo = null;
    // Only the first operational profile is renamed; any later ones are left as they are.
    for (EuiccProfileInfo profileInfo : profiles) {
      if (profileInfo.getProfileClass() == EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL) {
        defaultProfileInfo = profileInfo;
        break;
      }
    }
    if (defaultProfileInfo == null) {
      // no setting needed
      return;
    }
    // The nickname always starts with a zero-width space.
    String nickname = "\u200B";
    if (StringChecks.hasText(defaultProfileInfo.getNickname())) {
      nickname = defaultProfileInfo.getNickname().startsWith("\u200B")
          ? defaultProfileInfo.getNickname() : "\u200B" + defaultProfileInfo.getNickname();
    }
    String iccid = defaultProfileInfo.getIccid();
    int result;
    try {
      int physicalSlot = EuiccApplication.instance.getSlotManager()
              .getActivePhysicalSlotIndex();
      result = internalService.setNickname(physicalSlot, iccid, nickname);
    } catch (RemoteException e) {
      throw new IOException("Cannot update profile nickname.", e);
    }
    // Any nonzero code from setNickname counts as failure; the code is put into the message.
    if ((result) != 0) {
      throw new IOException(StringConcat.ofInt(result, "Updating profile nickname failed with code: "));
    }
  }

  @Override
  public void close() {
    // Unbinding does not clear the cached profiles or the service field.
    EuiccApplication.instance.unbindService(this);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    IInternalEuiccService serviceInterface;
    // A null binder leaves internalService null.
    if (service == null) {
      serviceInterface = null;
    } else {
      // queryLocalInterface returns the implementation object when the service runs in this
      // process; otherwise the binder is wrapped in a proxy for cross-process calls.
      IInterface localInterface =
          service.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
      serviceInterface = localInterface instanceof IInternalEuiccService
          ? (IInternalEuiccService) localInterface
          : new InternalEuiccServiceProxy(service);
    }
    internalService = (InternalEuiccService) serviceInterface;
    // The field is set before the countdown, so a thread returning from await sees the assigned
    // service.
    readyLatch.countDown();
  }

  /**
   * A disconnect resets neither the latch nor the stored interface.
   */
  @Override
  public void onServiceDisconnected(ComponentName name) {}
}
