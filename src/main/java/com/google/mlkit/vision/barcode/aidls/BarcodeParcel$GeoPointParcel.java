/*
 * Holds a latitude and longitude as two doubles and writes them into a Parcel as fields 1 and 2.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$GeoPointParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, from the shared creator class
     * with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$GeoPointParcel> CREATOR = new ServiceDumpRequestCreator(17);
    public final double lat;
    public final double lng;

    public BarcodeParcel$GeoPointParcel(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Latitude is written before longitude, as fields 1 and 2, between the header call and the
     * closing call, which needs the header's returned position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        double lat = this.lat;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeDouble(parcel, 1, lat);
        StrictModeUtils$VmPolicyBuilderCompatS.writeDouble(parcel, 2, this.lng);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
