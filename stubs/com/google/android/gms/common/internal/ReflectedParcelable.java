// Stand-in for Play services' ReflectedParcelable: only the members the app calls.
package com.google.android.gms.common.internal;

public interface ReflectedParcelable {
}
