/*
 * An immutable error value made of an integer code and a description. Equality, hashing and
 * toString all use both fields. The value is parcelled as field 1 for the code and field 2 for the
 * description, inside one variable-data block.
 */
package com.google.android.gms.esim.provisioning.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.esim.provisioning.ProvisioningCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import j$.util.Objects;

public final class EsimProvisioningExceptionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimProvisioningExceptionInfo> CREATOR = new ProvisioningCreator(5);
    public final String description;
    public final int errorCode;

    public EsimProvisioningExceptionInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EsimProvisioningExceptionInfo) {
            EsimProvisioningExceptionInfo esimProvisioningExceptionInfo = (EsimProvisioningExceptionInfo) obj;
            // Objects.equals treats two null descriptions as equal, so (3, null) equals (3, null)
            // but not (3, "x").
            if (this.errorCode == esimProvisioningExceptionInfo.errorCode && Objects.equals(this.description, esimProvisioningExceptionInfo.description)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always share a hash.
        return Objects.hash(Integer.valueOf(this.errorCode), this.description);
    }

    @Override
    public final String toString() {
        // For example, code 7 with a null description prints as
        // EsimProvisioningExceptionInfo{errorCode=7, description=null}.
        return "EsimProvisioningExceptionInfo{errorCode=" + this.errorCode + ", description=" + this.description + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int errorCode = this.errorCode;
        int beginVariableData = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
        // The code and description ids here must stay in step with what the CREATOR reads back.
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, errorCode);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.description, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginVariableData);
    }
}
