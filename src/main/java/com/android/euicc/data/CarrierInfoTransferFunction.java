/*
 * Maps a carrier config name to the store's transfer carrier, passing along the includeTransfer
 * flag set at construction. The andThen and compose methods hand off to the library's default
 * Function helpers.
 */
package com.android.euicc.data;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CarrierInfoTransferFunction implements Function {
    private final int variant;
    public final CarrierInfoStore store;
    public final boolean includeTransfer;

    public final Function andThen(Function function) {
        switch (variant) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    public final Function compose(Function function) {
        switch (variant) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }

    public CarrierInfoTransferFunction(CarrierInfoStore store, boolean includeTransfer, int variant) {
        this.variant = variant;
        this.store = store;
        this.includeTransfer = includeTransfer;
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            default:
                // The cast requires a String. Each call shares one store instance and one flag, so
                // the result depends on the store's contents at the moment apply runs.
                return this.store.getTransferCarrierByConfigName((String) obj, this.includeTransfer);
        }
    }
}
