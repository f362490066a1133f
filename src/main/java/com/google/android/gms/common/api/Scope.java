package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.IndexedCreator;
import unnamed.ParcelWriter;
import unnamed.ParcelableBase;
import unnamed.Preconditions2;

/**
 * A parcelable scope string. The string alone defines equality and the hash.
 */
public final class Scope extends ParcelableBase implements ReflectedParcelable {
	
    public static final Parcelable.Creator<Scope> CREATOR = new IndexedCreator(9);
    final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        // A null or empty scopeUri is rejected.
        Preconditions2.checkNotEmpty(scopeUri, "scopeUri must not be null or empty");
        this.version = version;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        // Scopes built from a string alone get version 1.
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
        // Version is ignored, so Scope(1, "a") equals Scope(2, "a"). hashCode must keep using only
        // scopeUri.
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
        // Field ids 1 (version) and 2 (scopeUri) must stay fixed, because readers match fields by
        // id.
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeString(dest, 2, scopeUri, false);
        ParcelWriter.finishObject(dest, objectHeader);
    }
}
