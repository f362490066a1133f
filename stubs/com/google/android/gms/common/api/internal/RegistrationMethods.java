// Stand-in for Play services' RegistrationMethods: only the members the app calls.
package com.google.android.gms.common.api.internal;

/** A built listener registration, as GoogleApi.doRegisterEventListener takes it. */
public class RegistrationMethods {
    public final com.google.android.gms.common.Feature[] features;
    public final ListenerHolder holder;
    public final int methodKey;
    public final RemoteCall register;
    public final boolean shouldAutoResolveMissingFeatures;
    public final RemoteCall unregister;

    RegistrationMethods(RegistrationMethods$Builder builder) {
        this.features = builder.features;
        this.holder = builder.holder;
        this.methodKey = builder.methodKey;
        this.register = builder.register;
        this.shouldAutoResolveMissingFeatures = builder.shouldAutoResolveMissingFeatures;
        this.unregister = builder.unregister;
    }

    public static RegistrationMethods$Builder builder() {
        return new RegistrationMethods$Builder();
    }
}
