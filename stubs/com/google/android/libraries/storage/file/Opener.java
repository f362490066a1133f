// Stand-in for MobStore's Opener: turns an open context (a file resolved from a URI) into a result.
package com.google.android.libraries.storage.file;

import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import java.io.IOException;

/**
 * The open context is the optimizer-merged class GlifLoadingLayout$LottieAnimationFinishListener;
 * in this role its lottieAnimationView slot holds the java.io.File and its animatorListener slot
 * the android.net.Uri being opened (see OpenContexts).
 */
public interface Opener {
  Object open$ar$class_merging(GlifLoadingLayout$LottieAnimationFinishListener context) throws IOException;
}
