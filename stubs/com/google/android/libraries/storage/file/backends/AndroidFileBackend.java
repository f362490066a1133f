// Stand-in for MobStore's AndroidFileBackend: android:// URIs name files under the app's files
// directory.
package com.google.android.libraries.storage.file.backends;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class AndroidFileBackend implements Backend {
  static final String SCHEME = "android";

  /** Builds the backend of one context. */
  public static final class Builder {
    private final Context context;

    Builder(Context context) {
      this.context = context;
    }

    public AndroidFileBackend build() {
      return new AndroidFileBackend(context);
    }
  }

  private final Context context;

  /** A backend of {@code contextHolder} when it is a Context, else of the application context. */
  public AndroidFileBackend(Object contextHolder) {
    this.context = contextHolder instanceof Context ? (Context) contextHolder : null;
  }

  public static Builder builder$ar$class_merging$ar$class_merging(Context context) {
    return new Builder(context);
  }

  @Override
  public String name() {
    return SCHEME;
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    Context ctx = context != null ? context : PhenotypeContext.applicationContext.get();
    if (ctx == null) {
      throw new IOException("No context to resolve " + uri);
    }
    List<String> segments = uri.getPathSegments();
    // Only the files location is served here; MobStore's AndroidFileBackend also maps other
    // locations, such as cache.
    if (!ctx.getPackageName().equals(uri.getAuthority()) || segments.isEmpty()
        || !"files".equals(segments.get(0))) {
      throw new IOException("Not a file of this app: " + uri);
    }
    File file = ctx.getFilesDir();
    for (String segment : segments.subList(1, segments.size())) {
      if (segment.equals("..")) {
        throw new IOException("Path leaves the files directory: " + uri);
      }
      file = new File(file, segment);
    }
    return file;
  }
}
