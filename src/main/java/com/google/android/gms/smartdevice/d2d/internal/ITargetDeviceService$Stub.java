/*
 * Converts a binder into the target device service interface, returning null for a null binder,
 * the in-process object when the lookup finds one, and a proxy otherwise.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class ITargetDeviceService$Stub extends BaseStub implements ITargetDeviceService {

	public static ITargetDeviceService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface localInterface = binder
					.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
			// A local object that does not implement the interface is not reused; calls then go
			// through the proxy.
			return (ITargetDeviceService) (localInterface instanceof ITargetDeviceService ? (ITargetDeviceService) localInterface
					: new ITargetDeviceService$Stub$Proxy(binder));
		}
	}

	protected ITargetDeviceService$Stub() {
		super((String) null);
	}
}
