// Stand-in for Play services' IActivateServiceCallbacks.Stub: only the members the app calls.
package com.google.android.gms.esim.internal;

/**
 * Constructors ignore every argument, and the public field stays null unless assigned.
 */
public class IActivateServiceCallbacks$Stub extends com.google.android.aidl.BaseStub {
    public java.lang.Object IActivateServiceCallbacks$Stub$ar$val$completionSource;
    public IActivateServiceCallbacks$Stub(java.lang.Object target, int switchingField) { super("com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub"); }
    public IActivateServiceCallbacks$Stub(com.android.euicc.telephony.EuiccCardManagerWrapper completionSource, int switchingField, char[] marker) { super("com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub"); }
    protected IActivateServiceCallbacks$Stub() { super("com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub"); }
}
