/*
 * Holds one client notification event as fixed values (method key, calling package, timestamp,
 * connection result code and dialog flag) and writes it into a Parcel. writeToParcel opens an
 * object header, writes each field under its own tag from 1 to 5, then closes that object with
 * finishVariableData.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class ClientNotificationEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientNotificationEvent> CREATOR;
    public final int connectionResultCode;
    public final boolean isDialog;
    public final long timestampMillis;
    public final int methodKey;
    public final String callingPackage;

    static {
        CREATOR = (Parcelable.Creator) new PendingActivityContract$Resolved$CREATOR(1);
    }

    /**
     * Stores the arguments as given, with no checks, so callingPackage may be null.
     */
    public ClientNotificationEvent(int methodKey, String callingPackage, long timestampMillis, int connectionResultCode,
            boolean isDialog) {
        this.methodKey = methodKey;
        this.callingPackage = callingPackage;
        this.timestampMillis = timestampMillis;
        this.connectionResultCode = connectionResultCode;
        this.isDialog = isDialog;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must reach finishVariableData at the end, and every field written
        // in between belongs to this object.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(dest);
        // Tag numbers identify the fields within the parcel, so each must stay unique here.
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 1, this.methodKey);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(dest, 2, this.callingPackage, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(dest, 3, this.timestampMillis);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(dest, 4, this.connectionResultCode);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(dest, 5, this.isDialog);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(dest, beginObjectHeader);
    }
}
