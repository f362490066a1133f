// Stand-in for Play services' RegistrationMethods.Builder: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class RegistrationMethods$Builder {
    public com.google.android.gms.common.Feature[] features;
    public com.google.android.gms.common.api.internal.ListenerHolder holder;
    public int methodKey;
    public com.google.android.gms.esim.internal.InternalEsimTransferClientSignalCall register;
    public boolean shouldAutoResolveMissingFeatures;
    public com.google.android.gms.esim.internal.InternalEsimTransferClientRemoteCall unregister;
    public RegistrationMethods$Builder() { }
    public com.google.android.gms.common.api.internal.RegistrationMethods build$ar$class_merging$8fd660b1_0$ar$class_merging() { return null; }
}
