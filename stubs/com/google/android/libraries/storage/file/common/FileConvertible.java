// Stand-in for MobStore's FileConvertible: a stream that can name the file under it.
package com.google.android.libraries.storage.file.common;

import java.io.File;
import java.io.IOException;

public interface FileConvertible {
  File toFile() throws IOException;
}
