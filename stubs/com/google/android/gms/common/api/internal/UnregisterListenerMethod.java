// Stand-in for Play services' UnregisterListenerMethod: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class UnregisterListenerMethod {
}
