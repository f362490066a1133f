/*
 * Proxy that sends the eSIM activation payload request, with a callbacks binder, to a remote
 * target device service.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public class ITargetDeviceService$Stub$Proxy extends BaseProxy implements ITargetDeviceService {
	ITargetDeviceService$Stub$Proxy(IBinder binder) {
		super(binder, "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
	}

	public void getEsimActivationPayload(ITargetDeviceCallbacks callbacks) {
		Parcel data = this.obtainAndWriteInterfaceToken();
		Codecs.writeStrongBinder(data, callbacks);
		// Code 18 identifies this call to the receiving stub; being one-way, it returns without
		// waiting, so any answer can only come back through the callbacks.
		this.transactOneway(18, data);
	}
}
