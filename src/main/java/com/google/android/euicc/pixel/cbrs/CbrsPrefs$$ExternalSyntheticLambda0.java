package com.google.android.euicc.pixel.cbrs;

import java.util.function.Function;

/** The merged stream mappings under the name their callers use; CbrsPrefsFunction holds them. */
public final class CbrsPrefs$$ExternalSyntheticLambda0 implements Function {
    private final CbrsPrefsFunction function;

    public CbrsPrefs$$ExternalSyntheticLambda0(int i) {
        this.function = new CbrsPrefsFunction(i);
    }

    @Override
    public final Object apply(Object obj) {
        return function.apply(obj);
    }
}
