/*
 * Wraps a CarrierInfoStore and a fixed boolean as a Function, so each config name passed to apply
 * is looked up through getTransferCarrierByConfigName with that same flag.
 */
package com.android.euicc.data;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CarrierInfoStore$$ExternalSyntheticLambda1 implements Function {
    public final CarrierInfoStore f$0;
    public final boolean f$1;

    public CarrierInfoStore$$ExternalSyntheticLambda1(CarrierInfoStore carrierInfoStore, boolean z) {
        this.f$0 = carrierInfoStore;
        this.f$1 = z;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String or null; any other type throws ClassCastException before the
        // store is called.
        return this.f$0.getTransferCarrierByConfigName((String) obj, this.f$1);
    }
}
