// Stand-in for MobStore's AndroidUri.Builder.
package com.google.android.libraries.storage.file.backends;

import android.net.Uri;

public final class AndroidUri$Builder {
  private final String packageName;
  private String module = "common";
  private String relativePath = "";

  AndroidUri$Builder(String packageName) {
    this.packageName = packageName;
  }

  public void setModule$ar$ds(String module) {
    this.module = module;
  }

  public void setRelativePath$ar$ds(String relativePath) {
    this.relativePath = relativePath;
  }

  /**
   * Location and account are fixed here as files and shared, while MobStore's builder lets callers
   * set both.
   */
  public Uri build() {
    return new Uri.Builder()
        .scheme(AndroidFileBackend.SCHEME)
        .authority(packageName)
        .appendPath("files")
        .appendPath(module)
        .appendPath("shared")
        .appendEncodedPath(relativePath)
        .build();
  }
}
