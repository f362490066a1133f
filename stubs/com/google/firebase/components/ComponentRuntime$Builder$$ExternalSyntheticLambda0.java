// Stand-in for Firebase's ComponentRuntime.Builder$$ExternalSyntheticLambda0: a provider that
// hands out a registrar added to the runtime.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class ComponentRuntime$Builder$$ExternalSyntheticLambda0 extends Provider {
    private final ComponentRegistrar registrar;

    public ComponentRuntime$Builder$$ExternalSyntheticLambda0(ComponentRegistrar registrar, int unused) {
        this.registrar = registrar;
    }

    @Override
    public Object get() {
        return this.registrar;
    }
}
