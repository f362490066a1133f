/*
 * Maps class names to maps of field names to FastJsonResponse$Field, and names one root class. The
 * constructor takes a list of Entry objects and flattens it into nested HashMaps. It then points
 * every field's dictionary back at the new instance. writeToParcel reverses the flattening and
 * rebuilds a fresh Entry list from the maps on each call. getFieldMapping gives lookups by class
 * name.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.android.onboarding.pending.PendingActivityContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FieldMappingDictionary extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMappingDictionary> CREATOR = (Parcelable.Creator) new PendingActivityContract$Resolved$CREATOR(20);
    final int mVersionCode;
    private final HashMap dictionary;
    public final String rootClassName;

    /**
     * For entries [A:{x,y}, B:{z}] the result is {A->{x,y}, B->{z}}. A repeated class name
     * replaces the earlier map, and a repeated key within one entry keeps the later pair's field.
     */
    public FieldMappingDictionary(int versionCode, ArrayList classEntries, String rootClsName) {
        this.mVersionCode = versionCode;
        HashMap simpleEntries = new HashMap();
        int entriesSize = classEntries.size();
        for (int i = 0; i < entriesSize; i++) {
            FieldMappingDictionary$Entry entry = (FieldMappingDictionary$Entry) classEntries.get(i);
            String className = entry.className;
            HashMap hashMap2 = new HashMap();
            ArrayList fieldMapping = entry.fieldMapping;
            // Passes each entry's list through a null check before its size is read.
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(fieldMapping);
            int fieldMappingSize = fieldMapping.size();
            for (int j = 0; j < fieldMappingSize; j++) {
                FieldMappingDictionary$FieldMapPair pair = (FieldMappingDictionary$FieldMapPair) entry.fieldMapping.get(j);
                hashMap2.put(pair.key, pair.value);
            }
            simpleEntries.put(className, hashMap2);
        }
        this.dictionary = simpleEntries;
        // The root class name goes through the same check before it is stored.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(rootClsName);
        this.rootClassName = rootClsName;
        // Point every field back at this dictionary.
        for (String className2 : (Set<String>) this.dictionary.keySet()) {
            // This runs only after dictionary has been assigned. It changes the Field objects it
            // was given, so a Field shared with another dictionary ends up pointing at whichever
            // one was built last.
            Map map = (Map) this.dictionary.get(className2);
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                ((FastJsonResponse$Field) map.get((String) it.next())).dictionary = this;
            }
        }
    }

    /**
     * Returns null for an unknown class name. The map returned is the internal one, so changes to
     * it change this dictionary.
     */
    public final Map getFieldMapping(String className) {
        return (Map) this.dictionary.get(className);
    }

    /**
     * Produces "A:\n" and then "  x: " followed by the field's own string for each field, with
     * nothing between one field and the next.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (String key : (Set<String>) this.dictionary.keySet()) {
            builder.append(key).append(":\n");
            Map map = (Map) this.dictionary.get(key);
            for (String key2 : (Set<String>) map.keySet()) {
                builder.append("  ").append(key2).append(": ").append(map.get(key2));
            }
        }
        return builder.toString();
    }

    /**
     * Writes the version as id 1, the entries as id 2 and the root class name as id 3. The order
     * of the entries follows HashMap iteration, not the order they had on input, and each rebuilt
     * Entry carries version 1.
     */
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(out);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(out, 1, this.mVersionCode);
        ArrayList entries = new ArrayList();
        for (String className : (Set<String>) this.dictionary.keySet()) {
            entries.add(new FieldMappingDictionary$Entry(className, (Map) this.dictionary.get(className)));
        }
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedList$ar$ds(out, 2, entries);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(out, 3, this.rootClassName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(out, objectHeader);
    }
}
