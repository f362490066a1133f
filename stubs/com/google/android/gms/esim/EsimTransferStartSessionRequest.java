// Stand-in for Play services' EsimTransferStartSessionRequest: the request that starts a transfer
// session, written to the Parcel as a safe parcelable.
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Parcel field ids, as PendingTaskContract$CREATOR(9) reads them: 1 session type, 2 connector
 * type, 3 deep link URL, 4 a second string, 5 a flag, 6 the override carrier infos, 7 and 8 two
 * more strings, 9 the cloud profile's transfer data.
 */
public class EsimTransferStartSessionRequest extends AbstractSafeParcelable {
    /**
     * Keeps the nine request values; the shorter constructors chain to the longest and fill what
     * they omit with null or false, and writing emits each value under the id listed above,
     * leaving out id 6 when the list is null.
     */
    public static final Parcelable.Creator<EsimTransferStartSessionRequest> CREATOR = new PendingTaskContract$CREATOR(9);

    public final int esimTransferSessionType;
    public final int connectorType;
    public final String deepLinkUrl;
    public final String secondString;
    public final boolean flag;
    public final List overrideCarrierInfos;
    public final String thirdString;
    public final String fourthString;
    public final ProfileTransferData cloudProfileTransferData;

    public EsimTransferStartSessionRequest(int sessionType, int connectorType) {
        this(sessionType, connectorType, null, null);
    }

    public EsimTransferStartSessionRequest(int sessionType, int connectorType, String deepLinkUrl) {
        this(sessionType, connectorType, deepLinkUrl, null);
    }

    public EsimTransferStartSessionRequest(int sessionType, int connectorType, String deepLinkUrl, String secondString) {
        this(sessionType, connectorType, deepLinkUrl, secondString, false, null, null, null, null);
    }

    public EsimTransferStartSessionRequest(int sessionType, int connectorType, String deepLinkUrl, String secondString,
            boolean flag, List overrideCarrierInfos, String thirdString, String fourthString) {
        this(sessionType, connectorType, deepLinkUrl, secondString, flag, overrideCarrierInfos, thirdString, fourthString, null);
    }

    public EsimTransferStartSessionRequest(int sessionType, int connectorType, String deepLinkUrl, String secondString,
            boolean flag, List overrideCarrierInfos, String thirdString, String fourthString,
            ProfileTransferData cloudProfileTransferData) {
        this.esimTransferSessionType = sessionType;
        this.connectorType = connectorType;
        this.deepLinkUrl = deepLinkUrl;
        this.secondString = secondString;
        this.flag = flag;
        this.overrideCarrierInfos = overrideCarrierInfos;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.cloudProfileTransferData = cloudProfileTransferData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, esimTransferSessionType);
        SafeParcelWriter.writeInt(parcel, 2, connectorType);
        SafeParcelWriter.writeString(parcel, 3, deepLinkUrl, false);
        SafeParcelWriter.writeString(parcel, 4, secondString, false);
        SafeParcelWriter.writeBoolean(parcel, 5, flag);
        if (overrideCarrierInfos != null) {
            SafeParcelWriter.writeTypedList(parcel, 6, (List<Parcelable>) overrideCarrierInfos, false);
        }
        SafeParcelWriter.writeString(parcel, 7, thirdString, false);
        SafeParcelWriter.writeString(parcel, 8, fourthString, false);
        SafeParcelWriter.writeParcelable(parcel, 9, cloudProfileTransferData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
