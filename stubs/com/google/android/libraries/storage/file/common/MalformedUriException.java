// Stand-in for MobStore's MalformedUriException: a URI that a file backend cannot use.
package com.google.android.libraries.storage.file.common;

import java.io.IOException;

public final class MalformedUriException extends IOException {
  public MalformedUriException(String message) {
    super(message);
  }
}
