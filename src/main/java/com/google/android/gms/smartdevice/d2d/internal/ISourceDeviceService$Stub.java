/*
 * Turns a raw binder into the source device service interface, reusing an in-process
 * implementation registered under the interface name and otherwise wrapping the binder in a proxy.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class ISourceDeviceService$Stub extends BaseStub implements ISourceDeviceService {

	public static ISourceDeviceService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface localInterface = binder
					.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
			// A null or non-matching local interface falls through to a new proxy, so the cast
			// never fails.
			return (ISourceDeviceService) (localInterface instanceof ISourceDeviceService ? (ISourceDeviceService) localInterface : new ISourceDeviceService$Stub$Proxy(
					binder));
		}
	}

	protected ISourceDeviceService$Stub() {
		super("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceService");
	}
}
