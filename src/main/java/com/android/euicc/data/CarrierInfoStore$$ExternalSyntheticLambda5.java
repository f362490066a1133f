/*
 * Maps a name string to the captured store's getTransferCarrierByConfigName result, passing the
 * boolean fixed at construction.
 */
package com.android.euicc.data;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CarrierInfoStore$$ExternalSyntheticLambda5 implements Function {

    private final int kind;
    public final CarrierInfoStore store;
    public final boolean transfer;

    public CarrierInfoStore$$ExternalSyntheticLambda5(CarrierInfoStore carrierInfoStore, boolean value, int kind) {
        this.kind = kind;
        store = carrierInfoStore;
        transfer = value;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object o) {
        // A non-String element throws ClassCastException, and every call on one instance passes
        // the same flag.
        return store.getTransferCarrierByConfigName((String) o, transfer);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
