/*
 * Looks up transfer carriers by config name through a CarrierInfoStore and a boolean, both fixed
 * at construction, exposed as a java.util.function.Function.
 */
package com.android.euicc.data;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TransferCarrierFunction implements Function {
    public final boolean transferFlag;
    private final int switching_field;
    public final CarrierInfoStore carrierInfoStore;

    /**
     * switching_field only picks between two branches of apply that make the same lookup, so its
     * value never changes the result.
     */
    public TransferCarrierFunction(CarrierInfoStore carrierInfoStore, boolean transferFlag, int i) {
        this.switching_field = i;
        this.carrierInfoStore = carrierInfoStore;
        this.transferFlag = transferFlag;
    }

    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.switching_field) {
            case 0:
                String carrierConfigName = (String) input;
                // Forwards the string and the stored transferFlag to
                // getTransferCarrierByConfigName and returns its result; the store is read at call
                // time through the held reference.
                return this.carrierInfoStore.getTransferCarrierByConfigName(carrierConfigName, this.transferFlag);
            default:
                String configName = (String) input;
                return this.carrierInfoStore.getTransferCarrierByConfigName(configName, this.transferFlag);
        }
    }

    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
