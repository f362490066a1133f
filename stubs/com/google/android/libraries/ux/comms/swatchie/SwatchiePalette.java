// Stand-in for the ux comms library's SwatchiePalette: the colours an illustration is themed with,
// by palette key; only the members the app calls.
package com.google.android.libraries.ux.comms.swatchie;

import java.util.Map;

public final class SwatchiePalette {
    /** Colour by palette key. */
    public final Map<String, Integer> data;

    public SwatchiePalette(Map<String, Integer> data) {
        this.data = data;
    }
}
