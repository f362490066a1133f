// Stand-in for saferwebview's UrlChecker: decides whether a web view may load a URL, from the URL
// without its query and fragment.
package com.google.android.libraries.saferwebview;

import android.net.Uri;

public abstract class UrlChecker {
  protected UrlChecker() {}

  /** Whether {@code strippedUrl} ("scheme://authority/path") is allowed. */
  protected abstract boolean isUrlAllowlistedInternal(String strippedUrl);

  public final boolean isUrlAllowlisted(Uri url) {
    if (url == null || url.getScheme() == null) {
      return false;
    }
    String path = url.getEncodedPath() == null ? "" : url.getEncodedPath();
    String authority = url.getEncodedAuthority() == null ? "" : url.getEncodedAuthority();
    return isUrlAllowlistedInternal(url.getScheme() + "://" + authority + path);
  }
}
