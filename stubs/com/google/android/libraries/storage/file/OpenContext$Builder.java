// Stand-in for MobStore's OpenContext.Builder: backend, URI, transforms and monitors of one open.
package com.google.android.libraries.storage.file;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/**
 * Callers read the same four values under two spellings (plain and optimizer-prefixed); the
 * constructor fills both, and nothing writes them afterwards.
 */
public final class OpenContext$Builder {
  public final Object backend;
  public final Object transforms;
  public final Object monitors;
  public final Object encodedUri;
  public final Object OpenContext$Builder$ar$backend;
  public final Object OpenContext$Builder$ar$transforms;
  public final Object OpenContext$Builder$ar$monitors;
  public final Object OpenContext$Builder$ar$encodedUri;

  public OpenContext$Builder(Object backend, Uri encodedUri, List transforms, List monitors) {
    this.backend = backend;
    this.encodedUri = encodedUri;
    this.transforms = transforms == null ? new ArrayList() : transforms;
    this.monitors = monitors == null ? new ArrayList() : monitors;
    this.OpenContext$Builder$ar$backend = this.backend;
    this.OpenContext$Builder$ar$transforms = this.transforms;
    this.OpenContext$Builder$ar$monitors = this.monitors;
    this.OpenContext$Builder$ar$encodedUri = this.encodedUri;
  }
}
