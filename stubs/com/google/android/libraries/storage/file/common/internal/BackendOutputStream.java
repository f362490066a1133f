// Stand-in for MobStore's BackendOutputStream: the file stream at the bottom of a write chain.
package com.google.android.libraries.storage.file.common.internal;

import com.google.android.libraries.storage.file.common.FileConvertible;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class BackendOutputStream extends FilterOutputStream implements FileConvertible {
  public final FileOutputStream fileOutputStream;
  private final File file;

  public BackendOutputStream(File file) throws IOException {
    this(new FileOutputStream(file), file);
  }

  private BackendOutputStream(FileOutputStream stream, File file) {
    super(stream);
    this.fileOutputStream = stream;
    this.file = file;
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
  }

  @Override
  public File toFile() {
    return file;
  }
}
