/*
 * Adapts EuiccServiceImpl.onEraseSubscriptionsProfile to the j$ Function interface as one shared,
 * stateless instance, so it can be passed wherever a function from EuiccProfile to a result is
 * expected.
 */
package com.android.euicc.service;

import com.android.euicc.data.EuiccProfile;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

final class EraseSubscriptionsFunction implements Function{
    static final Function INSTANCE = new EraseSubscriptionsFunction();
    private EraseSubscriptionsFunction(){}

    @Override
    public Function andThen(Function function){
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public Object apply(Object euiccProfile){
        // The cast throws ClassCastException for any argument that is not an EuiccProfile; the
        // result is whatever the static handler returns.
        return EuiccServiceImpl.onEraseSubscriptionsProfile((EuiccProfile) euiccProfile);
    }

    @Override
    public Function compose(Function function){
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
