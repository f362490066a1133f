/*
 * Holds a bookmark's title and URL as public strings and writes them into a Parcel, wrapping two
 * string writes between a begin call and a finish call.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.server.response.FieldCreator;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

/**
 * Contains a URL and its title. Part of the {@link Barcode} object.
 */
public final class Barcode$UrlBookmark extends AbstractSafeParcelable {
    /**
     * Parcelable creator that rebuilds instances from a Parcel; the argument 7 is passed to
     * FieldCreator as is.
     */
    public static final Parcelable.Creator<Barcode$UrlBookmark> CREATOR = new FieldCreator(7);
    public String title;
    public String url;

    public Barcode$UrlBookmark() {
    }

    public Barcode$UrlBookmark(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must reach finishVariableData after every field is written, so
        // any new field write belongs between these two calls.
        int beginStructure = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.title, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.url, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginStructure);
    }
}
