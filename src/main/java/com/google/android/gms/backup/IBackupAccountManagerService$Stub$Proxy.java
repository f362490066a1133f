/*
 * Binder proxy that passes its IBinder to BaseProxy together with the IBackupAccountManagerService
 * interface descriptor and adds no calls of its own.
 */
package com.google.android.gms.backup;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IBackupAccountManagerService$Stub$Proxy extends BaseProxy
    implements IInterface
{
  public IBackupAccountManagerService$Stub$Proxy(IBinder iBinder)
  {
    super(iBinder, "com.google.android.gms.backup.IBackupAccountManagerService");
  }
}
