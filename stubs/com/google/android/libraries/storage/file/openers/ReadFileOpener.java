// Stand-in for MobStore's ReadFileOpener: gives the java.io.File under a URI.
package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContexts;
import com.google.android.libraries.storage.file.Opener;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import java.io.File;
import java.io.IOException;

public final class ReadFileOpener implements Opener {
  /** When set, the file is returned as is, without checks; otherwise it must exist. */
  public boolean shortCircuit;

  @Override
  public Object open$ar$class_merging(GlifLoadingLayout$LottieAnimationFinishListener context) throws IOException {
    File file = OpenContexts.file(context);
    if (!shortCircuit && !file.exists()) {
      throw new java.io.FileNotFoundException(file.getPath());
    }
    return file;
  }
}
