// Stand-in for protobuf's ProtoParsers, the outer class of the parcelable proto holder. The holder
// itself stands as the top-level ProtoParsers$InternalDontUse that the main code names, so it is
// not nested here as well (both would be the same class).
package com.google.protobuf.contrib.android;

public final class ProtoParsers {
    private ProtoParsers() {}
}
