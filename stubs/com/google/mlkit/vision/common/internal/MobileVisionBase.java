// Stand-in for ML Kit's MobileVisionBase: only its logger, which the app uses.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

public class MobileVisionBase {
    public static final GmsLogger GMS_LOGGER$ar$class_merging$ar$class_merging$ar$class_merging =
            new GmsLogger("MobileVisionBase", "");
}
