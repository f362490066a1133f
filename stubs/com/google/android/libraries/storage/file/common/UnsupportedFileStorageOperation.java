// Stand-in for MobStore's UnsupportedFileStorageOperation: an operation the storage cannot do.
package com.google.android.libraries.storage.file.common;

import java.io.IOException;

public class UnsupportedFileStorageOperation extends IOException {
  public UnsupportedFileStorageOperation(String message) {
    super(message);
  }
}
