// Stand-in for Play services' GoogleApiManager.GoogleApiProgressCallbacks.1: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager$GoogleApiProgressCallbacks$1 {
    public GoogleApiManager$GoogleApiProgressCallbacks$1(com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection connection, com.google.android.gms.cloudmessaging.MessengerIpcClient$Request request, int switchingField) { }
    public GoogleApiManager$GoogleApiProgressCallbacks$1(com.google.android.libraries.phenotype.client.stable.FlagStore flagStore, java.lang.Object value, int switchingField, char[] marker) { }
    protected GoogleApiManager$GoogleApiProgressCallbacks$1() { }
}
