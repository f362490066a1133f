// Stand-in for androidx.versionedparcelable's VersionedParcelable: an object its generated Parcelizer
// class writes and reads.
package androidx.versionedparcelable;

public interface VersionedParcelable {}
