/*
 * Pairs a list of per-profile provisioning entries with a last-update time in milliseconds, as a
 * parcelable that is also a ReflectedParcelable. The constructor makes sure the list is never
 * null, and writeToParcel writes the timestamp as field 1 and the list as a typed list in field 2.
 */
package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionsProvisioningData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<SubscriptionsProvisioningData> CREATOR = new ProvisioningCreator(10);
    public final long lastUpdateTimeMillis;
    public final List profileProvisioningDataList;

    public SubscriptionsProvisioningData(long lastUpdateTimeMillis, List list) {
        this.lastUpdateTimeMillis = lastUpdateTimeMillis;
        // A null list becomes a new empty ArrayList, so writeTypedList and any reader of
        // profileProvisioningDataList never receive null. A non-null list is stored as the same
        // reference, not copied.
        this.profileProvisioningDataList = list == null ? new ArrayList<>() : list;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        long lastUpdateTimeMillis = this.lastUpdateTimeMillis;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(parcel, 1, lastUpdateTimeMillis);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(parcel, 2, this.profileProvisioningDataList);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
