// Stand-in for MobStore's ReadStreamOpener: opens the file under a URI for reading.
package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContexts;
import com.google.android.libraries.storage.file.common.FileConvertible;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ReadStreamOpener {
  private ReadStreamOpener() {}

  /** The returned stream is FileConvertible, so readers can size buffers from the file length. */
  public static InputStream open$ar$ds$ar$class_merging(GlifLoadingLayout$LottieAnimationFinishListener context) throws IOException {
    File file = OpenContexts.file(context);
    return new FileStream(file);
  }

  private static final class FileStream extends FilterInputStream implements FileConvertible {
    private final File file;

    FileStream(File file) throws IOException {
      super(new FileInputStream(file));
      this.file = file;
    }

    @Override
    public File toFile() {
      return file;
    }
  }
}
