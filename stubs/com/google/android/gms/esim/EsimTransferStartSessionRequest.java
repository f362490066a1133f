// Stand-in for Play services' EsimTransferStartSessionRequest: only the members the app calls.
package com.google.android.gms.esim;

public class EsimTransferStartSessionRequest {
    public EsimTransferStartSessionRequest(int a0, int a1) { }
    public EsimTransferStartSessionRequest(int a0, int a1, java.lang.String a2) { }
    public EsimTransferStartSessionRequest(int a0, int a1, java.lang.String a2, java.lang.String a3) { }
    public EsimTransferStartSessionRequest(int a0, int a1, java.lang.String a2, java.lang.String a3, boolean a4, java.util.List a5, java.lang.String a6, java.lang.String a7, com.google.android.gms.esim.ProfileTransferData a8) { }
    protected EsimTransferStartSessionRequest() { }
}
