/*
 * Holds an ordered pair of a namespace and an instance as a parcelable value. compareTo orders by
 * namespace first, then by instance. equals is defined through compareTo, and hashCode mixes the
 * same two fields, so all three stay consistent. writeToParcel stores namespace under field 1 and
 * instance under field 2.
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$Resolved$CREATOR;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class GenericDimension extends AbstractSafeParcelable implements Comparable<GenericDimension> {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new PendingTaskContract$Resolved$CREATOR(4);
    public final int instance;
    public final int namespace;

    public GenericDimension(int namespace, int instance) {
        this.namespace = namespace;
        this.instance = instance;
    }

    @Override
    public final int compareTo(GenericDimension genericDimension) {
        int namespace = this.namespace;
        int otherNamespace = genericDimension.namespace;
        // Namespace decides the order on its own, so (1, 9) sorts before (2, 0).
        if (namespace < otherNamespace) {
            return -1;
        }
        if (namespace > otherNamespace) {
            return 1;
        }
        // Instance is compared only when the namespaces match, so (2, 3) sorts before (2, 7).
        int instance = this.instance;
        int otherInstance = genericDimension.instance;
        if (instance < otherInstance) {
            return -1;
        }
        return instance == otherInstance ? 0 : 1;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument or another type fails the instanceof test and gives false, so compareTo
        // never sees null from here.
        return (o instanceof GenericDimension) && compareTo((GenericDimension) o) == 0;
    }

    @Override
    public final int hashCode() {
        // With namespace 2 and instance 3 this gives 2*31+3 = 65. Large values overflow int and
        // wrap around without any error.
        return (this.namespace * 31) + this.instance;
    }

    @Override
    public final String toString() {
        int namespace = this.namespace;
        int instance = this.instance;
        // 62 is only the starting capacity, and the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(62);
        sb.append("GenericDimension(");
        sb.append(namespace);
        sb.append(", ");
        sb.append(instance);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, this.namespace);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.instance);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
