// Stand-in for Play services' RegistrationMethods.Builder: only the members the app calls.
package com.google.android.gms.common.api.internal;

/** Collects a listener registration: its holder, the calls that add and remove it, and its key. */
public class RegistrationMethods$Builder {
    public com.google.android.gms.common.Feature[] features;
    public com.google.android.gms.common.api.internal.ListenerHolder holder;
    public int methodKey;
    public RemoteCall register;
    public boolean shouldAutoResolveMissingFeatures = true;
    public RemoteCall unregister;
    public RegistrationMethods$Builder() { }

    public RegistrationMethods build$ar$class_merging$8fd660b1_0$ar$class_merging() {
        if (register == null || unregister == null || holder == null) {
            throw new IllegalArgumentException("Must set register, unregister and holder");
        }
        return new RegistrationMethods(this);
    }

    public RegistrationMethods build() {
        return build$ar$class_merging$8fd660b1_0$ar$class_merging();
    }
}
