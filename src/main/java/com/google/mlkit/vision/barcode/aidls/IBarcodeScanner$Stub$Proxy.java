/*
 * Client-side Binder proxy for IBarcodeScanner. BaseProxy keeps the remote binder together with
 * the interface descriptor string passed here.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IBarcodeScanner$Stub$Proxy extends BaseProxy implements IInterface {
    public IBarcodeScanner$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
