// Stand-in for the ux comms library's SwatchieAndroid: a themed Lottie illustration, kept as the raw
// Lottie resource its layers are drawn from; only the members the app calls.
package com.google.android.libraries.ux.comms.swatchie;

public interface SwatchieAndroid {
    /** The raw resource of the illustration's Lottie composition. */
    int getResId();
}
