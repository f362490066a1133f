/*
 * Client-side proxy that wraps a remote binder for the source device service; its only member is
 * the constructor.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

public class ISourceDeviceService$Stub$Proxy extends BaseProxy implements ISourceDeviceService {
	ISourceDeviceService$Stub$Proxy(IBinder binder) {
		super(binder, "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
	}
}
