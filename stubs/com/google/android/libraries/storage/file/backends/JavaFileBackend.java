// Stand-in for MobStore's JavaFileBackend: file:// URIs name local files by path.
package com.google.android.libraries.storage.file.backends;

import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.IOException;

public final class JavaFileBackend implements Backend {
  public JavaFileBackend() {}

  @Override
  public String name() {
    return "file";
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    if (uri.getPath() == null) {
      throw new IOException("No path in " + uri);
    }
    return new File(uri.getPath());
  }
}
