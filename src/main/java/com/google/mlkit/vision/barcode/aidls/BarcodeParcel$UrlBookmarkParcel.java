/*
 * Holds a bookmark title and URL and writes them into a Parcel as fields 1 and 2.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class BarcodeParcel$UrlBookmarkParcel extends AbstractSafeParcelable {
    /**
     * Unlike most sibling parcels, this one gets its CREATOR from WiFiParcelCreator, which the
     * Wi-Fi parcel also uses with 0 where this passes 1.
     */
    public static final Parcelable.Creator<BarcodeParcel$UrlBookmarkParcel> CREATOR = new WiFiParcelCreator(1);
    public final String title;
    public final String url;

    public BarcodeParcel$UrlBookmarkParcel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Title goes in as field 1 and URL as field 2, between the header call and the closing call,
     * which needs the header's returned position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String title = this.title;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, title, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.url, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
