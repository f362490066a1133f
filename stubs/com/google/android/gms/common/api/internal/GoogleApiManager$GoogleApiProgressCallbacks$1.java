// Stand-in for Play services' GoogleApiManager.GoogleApiProgressCallbacks.1: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$GoogleApiProgressCallbacks$1 {
    public GoogleApiManager$GoogleApiProgressCallbacks$1(com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection a0, com.google.android.gms.cloudmessaging.MessengerIpcClient$Request a1, int a2) { }
    public GoogleApiManager$GoogleApiProgressCallbacks$1(com.google.android.libraries.phenotype.client.stable.FlagStore a0, java.lang.Object a1, int a2, char[] a3) { }
    protected GoogleApiManager$GoogleApiProgressCallbacks$1() { }
}
