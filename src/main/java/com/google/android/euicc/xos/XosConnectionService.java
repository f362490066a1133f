package com.google.android.euicc.xos;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Service exposing the eUICC cleanup binder. */
public class XosConnectionService extends Service {

  /**
   * One thread runs cleanup tasks one at a time, in submission order.
   */
  public static final Executor CLEANUP_EXECUTOR = Executors.newSingleThreadExecutor();
  // These are the list of allowed packages which can communicate with the XOS connection service.
  public static final ImmutableSet<String> ALLOWED_PACKAGES =
      ImmutableSet.of(
          "com.google.android.euicc.xos.testapp",
          "com.samsung.android.app.telephonyui",
          "com.sec.android.easyMover",
          "com.sec.android.app.SecSetupWizard");
  private final IEuiccCleanupService$Stub binder = new IEuiccCleanupService$Stub(this, 0);

  /**
   * Always reports failure.
   */
  static void _$$Nest$mnotifyCallback$ar$ds(ISessionConnectionCallback$Stub$Proxy callback) {
    notifyCallback$ar$class_merging$ar$ds(callback, false);
  }

  /** Sends the cleanup result to the callback (transaction 1). */
  public static final void notifyCallback$ar$class_merging$ar$ds(
      ISessionConnectionCallback$Stub$Proxy callback, boolean success) {
    try {
      // The proxy rethrows RemoteException undeclared; keeps the handler below reachable for the
      // compiler.
      if (false) {
        throw (RemoteException) null;
      }
      // The interface token is written first, then success as 1 or 0.
      Parcel data = callback.obtainAndWriteInterfaceToken();
      data.writeInt(success ? 1 : 0);
      callback.transactAndReadExceptionReturnVoid(1, data);
    } catch (RemoteException e) {
      // A failed delivery is only logged, so the caller never sees it.
      Object[] logArgs = {e};
      EuiccLog.get().e("RemoteException in onCleanupComplete", logArgs);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Every client gets the same binder instance.
    return binder;
  }
}
