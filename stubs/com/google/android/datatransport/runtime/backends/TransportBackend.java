// Stand-in for datatransport's TransportBackend: only the members the app calls.
package com.google.android.datatransport.runtime.backends;

public interface TransportBackend {
}
