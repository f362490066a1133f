/*
 * Pairs one field name with its FastJsonResponse$Field and a version code so that the pair can
 * travel in a Parcel. Entry builds these from a map when writing, and FieldMappingDictionary reads
 * key and value back into a map.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingActivityContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class FieldMappingDictionary$FieldMapPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMappingDictionary$FieldMapPair> CREATOR = (Parcelable.Creator) new PendingActivityContract$Resolved$CREATOR(19);
    final String key;
    final int versionCode;
    final FastJsonResponse$Field value;

    /**
     * Stores the values as given, with no null checks.
     */
    public FieldMappingDictionary$FieldMapPair(int versionCode2, String key2, FastJsonResponse$Field value2) {
        this.versionCode = versionCode2;
        this.key = key2;
        this.value = value2;
    }

    /**
     * Fixes the version at 1; Entry's map constructor creates every pair this way.
     */
    public FieldMappingDictionary$FieldMapPair(String key2, FastJsonResponse$Field value2) {
        this.versionCode = 1;
        this.key = key2;
        this.value = value2;
    }

    public final void writeToParcel(Parcel out, int flags) {
        int objectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(out);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(out, 1, this.versionCode);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 2, this.key, false);
        // The field is written as a nested parcelable under id 3, passing on the caller's flags.
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(out, 3, this.value, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(out, objectHeader);
    }
}
