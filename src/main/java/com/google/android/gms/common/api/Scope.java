/*
 * Wraps a non-empty scope string in an immutable value that can cross process boundaries through a
 * Parcel. Equality, hashing and toString depend only on the string, not on the version. The
 * CREATOR reads fields by id and writeToParcel writes ids 1 and 2, so the two must stay in step.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Scope extends AbstractSafeParcelable implements ReflectedParcelable {
	
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel source) {
            // The returned end marks where this object's payload stops, and the loop reads field
            // headers until it reaches it.
            int end = SafeParcelReader.validateObjectHeader(source);
            // If a field is absent, these defaults apply. A missing field 2 leaves scopeUri null,
            // which the constructor rejects.
            int version = 0;
            String scopeUri = null;
            while (source.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(source);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(source, header);
                        break;
                    case 2:
                        scopeUri = SafeParcelReader.createString(source, header);
                        break;
                    default:
                        // Skipping unknown ids lets a parcel that carries extra fields still
                        // decode.
                        SafeParcelReader.skipUnknownField(source, header);
                }
            }
            SafeParcelReader.ensureAtEnd(source, end);
            return new Scope(version, scopeUri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        // Because of this check, every instance holds a non-empty string that equals and hashCode
        // can use directly.
        Preconditions.checkNotEmpty(scopeUri, "scopeUri must not be null or empty");
        this.version = version;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof Scope)) {
            return false;
        }
        Scope scope = (Scope) obj;
        // The version is ignored here, so Scope(1, "x") equals Scope(2, "x").
        return scopeUri.equals(scope.scopeUri);
    }

    @Override
    public final int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public final String toString() {
        return scopeUri;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header's position is kept so that finishObjectHeader can fill in the length, which
        // the reader later uses as end.
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, scopeUri, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
