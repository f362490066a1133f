/*
 * Holds one CarrierInfoStore, created when this holder class is first initialized.
 */
package com.android.euicc.data;

public final class CarrierInfoStore$CarrierInfoStoreInstanceHolder {
    public static final CarrierInfoStore instance = new CarrierInfoStore();
}
