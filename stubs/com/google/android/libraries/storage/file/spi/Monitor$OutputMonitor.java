// Stand-in for MobStore's Monitor.OutputMonitor: told about each write and the close.
package com.google.android.libraries.storage.file.spi;

public interface Monitor$OutputMonitor {
  void bytesWritten(byte[] b, int off, int len);

  void close();
}
