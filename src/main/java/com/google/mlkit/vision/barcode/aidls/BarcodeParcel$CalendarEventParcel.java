/*
 * Describes a calendar event as five text fields plus start and end date-times, and writes them
 * into a Parcel with the two date-times nested as parcelables of their own. Serializing an event
 * therefore also runs the date-time parcel's own write method twice, once for start and once for
 * end.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$CalendarEventParcel extends AbstractSafeParcelable {
    /**
     * Static CREATOR that Parcelable requires to rebuild this type, built from the shared creator
     * class with its own int argument.
     */
    public static final Parcelable.Creator<BarcodeParcel$CalendarEventParcel> CREATOR = new ServiceDumpRequestCreator(13);
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    /**
     * Start and end are each a separate date-time parcel object, so each one carries its own raw
     * text and UTC flag.
     */
    public final BarcodeParcel$CalendarDateTimeParcel start;
    public final BarcodeParcel$CalendarDateTimeParcel end;

    public BarcodeParcel$CalendarEventParcel(String summary, String description, String location, String organizer, String status, BarcodeParcel$CalendarDateTimeParcel start, BarcodeParcel$CalendarDateTimeParcel end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    /**
     * The five strings go in as fields 1 to 5 in declaration order, then start as field 6 and end
     * as field 7. The caller's flags are passed on to both nested writes so they are written under
     * the same flags as the event. All writes sit between the header call and the closing call,
     * which needs the header's returned position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        String summary = this.summary;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 1, summary, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.description, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.location, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.organizer, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.status, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 6, this.start, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 7, this.end, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
