/*
 * Carries barcode scanner options across a Binder call as a tagged parcel, with field 1 holding
 * the supported-formats int and field 2 the all-potential-barcodes flag. Reading back is done by
 * the shared CREATOR, which is a ServiceDumpRequestCreator built with 11.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeScannerOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeScannerOptionsParcel> CREATOR = new ServiceDumpRequestCreator(11);
    public final boolean allPotentialBarcodesEnabled;
    public final int supportedFormats;

    public BarcodeScannerOptionsParcel(int supportedFormats, boolean allPotentialBarcodesEnabled) {
        this.supportedFormats = supportedFormats;
        this.allPotentialBarcodesEnabled = allPotentialBarcodesEnabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int formats = this.supportedFormats;
        // The header opened here is closed by finishVariableData, which needs the position
        // returned here. Both field writes have to sit between these two calls.
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, formats);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 2, this.allPotentialBarcodesEnabled);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
