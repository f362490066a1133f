// Stand-in for Play services' BaseImplementation: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class BaseImplementation {
}
