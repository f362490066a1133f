/*
 * Holds detector settings as an int of barcode formats and a flag for unrecognized barcodes, and
 * writes both into a Parcel as numbered fields between a begin call and a finish call. equals and
 * hashCode read exactly these two fields, so options with the same values compare equal and hash
 * alike, which lets them serve as map keys or set members.
 */
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.server.response.FieldCreator;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import j$.util.Objects;

public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR;
    public int barcodeFormats;
    public boolean outputUnrecognizedBarcodes;

    static {
        // Reading instances back from a Parcel is left to the shared FieldCreator; no code in this
        // class does it.
        CREATOR = new FieldCreator(9);
    }

    /**
     * barcodeFormats stays 0 and outputUnrecognizedBarcodes stays false, the Java defaults.
     */
    public BarcodeDetectorOptions() {
    }

    public BarcodeDetectorOptions(int barcodeFormats, boolean outputUnrecognizedBarcodes) {
        this.barcodeFormats = barcodeFormats;
        this.outputUnrecognizedBarcodes = outputUnrecognizedBarcodes;
    }

    // The argument is ignored; the superclass is always given 0.
    public BarcodeDetectorOptions(int unused) {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BarcodeDetectorOptions) {
            BarcodeDetectorOptions barcodeDetectorOptions = (BarcodeDetectorOptions) obj;
            // The flag is compared only once the formats match, so (1, true) against (1, false)
            // passes this check, fails on the flag and returns false.
            if (this.barcodeFormats == barcodeDetectorOptions.barcodeFormats) {
                boolean ownOutput = this.outputUnrecognizedBarcodes;
                Boolean ownValue = Boolean.valueOf(ownOutput);
                boolean otherOutput = barcodeDetectorOptions.outputUnrecognizedBarcodes;
                if (Objects.equals(ownValue, Boolean.valueOf(otherOutput))) {
                    return true;
                }
            }
            return false;
        }
        // A null argument also ends here, because instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.barcodeFormats), Boolean.valueOf(this.outputUnrecognizedBarcodes));
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        // Each value is tagged with its own field number, 2 or 3, inside the block.
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.barcodeFormats);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 3, this.outputUnrecognizedBarcodes);
        // Closes the block using the position that beginVariableData returned, so it has to come
        // after every write.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
