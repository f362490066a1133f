// Stand-in for Play services' EsimTransferStartSessionRequest.Builder: only the members the app calls.
package com.google.android.gms.esim;

public class EsimTransferStartSessionRequest$Builder {
    public com.google.android.gms.esim.ProfileTransferData cloudProfileTransferData;
    public java.lang.String deepLinkUrl;
    public int esimTransferSessionType;
    public com.google.common.collect.ImmutableList overrideCarrierInfos;
    public EsimTransferStartSessionRequest$Builder() { }
    public com.google.android.gms.esim.EsimTransferStartSessionRequest build() { return null; }
    public void setConnectorType$ar$ds() {}
}
