// Stand-in for MobStore's OpenContext accessors: the file and URI an Opener works on.
package com.google.android.libraries.storage.file;

import android.net.Uri;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import java.io.File;

public final class OpenContexts {
  private OpenContexts() {}

  public static GlifLoadingLayout$LottieAnimationFinishListener create(File file, Uri uri) {
    GlifLoadingLayout$LottieAnimationFinishListener context = new GlifLoadingLayout$LottieAnimationFinishListener();
    context.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView = file;
    context.GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener = uri;
    return context;
  }

  public static File file(GlifLoadingLayout$LottieAnimationFinishListener context) {
    return (File) context.GlifLoadingLayout$LottieAnimationFinishListener$ar$lottieAnimationView;
  }

  public static Uri uri(GlifLoadingLayout$LottieAnimationFinishListener context) {
    return (Uri) context.GlifLoadingLayout$LottieAnimationFinishListener$ar$animatorListener;
  }
}
