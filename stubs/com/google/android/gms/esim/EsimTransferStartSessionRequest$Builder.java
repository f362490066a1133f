// Stand-in for Play services' EsimTransferStartSessionRequest.Builder: only the members the app calls.
package com.google.android.gms.esim;

public class EsimTransferStartSessionRequest$Builder {
    public com.google.android.gms.esim.ProfileTransferData cloudProfileTransferData;
    public java.lang.String deepLinkUrl;
    public int esimTransferSessionType;
    public int connectorType;
    public com.google.common.collect.ImmutableList overrideCarrierInfos;
    public EsimTransferStartSessionRequest$Builder() { }

    public com.google.android.gms.esim.EsimTransferStartSessionRequest build() {
        return new EsimTransferStartSessionRequest(esimTransferSessionType, connectorType, deepLinkUrl, null, false,
                overrideCarrierInfos, null, null, cloudProfileTransferData);
    }

    /** Every caller asks for the same connector: 1, the one the request's short forms are given. */
    public void setConnectorType$ar$ds() {
        this.connectorType = 1;
    }
}
