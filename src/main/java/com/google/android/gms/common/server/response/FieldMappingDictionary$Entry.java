/*
 * Holds one class name together with its list of field-name/field pairs, in a form that can be
 * written to a Parcel. FieldMappingDictionary turns each class of its map of maps into one such
 * Entry when writing, and reads a list of them back into maps when built. The list stores
 * FieldMapPair objects, one per field.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class FieldMappingDictionary$Entry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMappingDictionary$Entry> CREATOR = new PendingTaskContract$CREATOR(1);
    final String className;
    final ArrayList fieldMapping;
    final int versionCode;

    /**
     * Keeps the given values as they are, with no null checks.
     */
    public FieldMappingDictionary$Entry(int versionCode2, String className2, ArrayList fieldMapping2) {
        this.versionCode = versionCode2;
        this.className = className2;
        this.fieldMapping = fieldMapping2;
    }

    /**
     * Builds a version-1 entry from a map of field names to fields; a null map leaves fieldMapping
     * null. The pairs follow the order of the map's key set.
     */
    public FieldMappingDictionary$Entry(String className2, Map map) {
        this.versionCode = 1;
        this.className = className2;
        ArrayList list;
        if (map == null) {
            list = null;
        } else {
            list = new ArrayList();
            // Each value is fetched again with get and cast to FastJsonResponse$Field, so a map
            // holding other value types throws ClassCastException here.
            for (String key : (Set<String>) map.keySet()) {
                list.add(new FieldMappingDictionary$FieldMapPair(key, (FastJsonResponse$Field) map.get(key)));
            }
        }
        this.fieldMapping = list;
    }

    /**
     * Writes field ids 1 (version), 2 (class name) and 3 (the pair list) between the header opened
     * first and finishVariableData, which must come last.
     */
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(out);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(out, 1, this.versionCode);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 2, this.className, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(out, 3, this.fieldMapping);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(out, objectHeader);
    }
}
