/*
 * Client-side Binder proxy for IBarcodeScannerCreator. BaseProxy keeps the remote binder together
 * with the interface descriptor string given here.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IBarcodeScannerCreator$Stub$Proxy extends BaseProxy implements IInterface {
    public IBarcodeScannerCreator$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }
}
