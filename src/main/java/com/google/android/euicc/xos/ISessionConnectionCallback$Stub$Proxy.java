/*
 * Wraps a binder for the session-connection callback interface, giving the base proxy its target
 * and this interface's descriptor string.
 */
package com.google.android.euicc.xos;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class ISessionConnectionCallback$Stub$Proxy extends BaseProxy implements IInterface {
  public ISessionConnectionCallback$Stub$Proxy(IBinder target) {
    super(target, "com.google.android.euicc.xos.ISessionConnectionCallback");
  }
}
