// Stand-in for the ux comms library's SwatchieAndroid: a themed Lottie illustration, kept as the raw
// Lottie resource its layers are drawn from; only the members the app calls.
package com.google.android.libraries.ux.comms.swatchie;

public interface SwatchieAndroid {
    /** The raw resource of the illustration's Lottie composition. */
    int getResId();

    /**
     * The palette keys the illustration's layers use; empty means every key. The stand-in keeps no
     * generated layer data, so it declares none.
     */
    default java.util.Collection<String> swatchieKeys() {
        return java.util.Collections.emptyList();
    }

    /** The layers to theme, each with its key path, colour keys and paint type; none here. */
    default java.util.List<com.google.ux.comms.swatchie.models.LottieKeyPath> metadata() {
        return java.util.Collections.emptyList();
    }
}
