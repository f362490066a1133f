// Stand-in for MobStore's SynchronousFileStorage: file operations on URIs, through the backend of
// each URI's scheme.
package com.google.android.libraries.storage.file;

import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SynchronousFileStorage {
  private final Map<String, Backend> backends = new HashMap<>();

  public SynchronousFileStorage(List<? extends Backend> backends) {
    for (Backend backend : backends) {
      this.backends.put(backend.name(), backend);
    }
  }

  public File toFile(Uri uri) throws IOException {
    Backend backend = backends.get(uri.getScheme());
    if (backend == null) {
      throw new IOException("No backend for the scheme of " + uri);
    }
    return backend.toFile(uri);
  }

  /** Resolves the URI to its file and hands both to the opener; returns what the opener returns. */
  public Object open(Uri uri, Opener opener) throws IOException {
    return opener.open$ar$class_merging(OpenContexts.create(toFile(uri), uri));
  }

  public boolean exists(Uri uri) throws IOException {
    return toFile(uri).exists();
  }

  public void rename(Uri from, Uri to) throws IOException {
    File target = toFile(to);
    if (!toFile(from).renameTo(target)) {
      throw new IOException("Cannot rename " + from + " to " + to);
    }
  }
}
