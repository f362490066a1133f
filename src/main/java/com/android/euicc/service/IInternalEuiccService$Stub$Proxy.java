/*
 * Client-side binder proxy for the internal eUICC service, built on the same interface descriptor
 * string the stub uses.
 */
package com.android.euicc.service;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

public final class IInternalEuiccService$Stub$Proxy extends BaseProxy implements IInternalEuiccService {

  public IInternalEuiccService$Stub$Proxy(IBinder iBinder) {
    super(iBinder, "com.android.euicc.service.IInternalEuiccService");
  }
}
