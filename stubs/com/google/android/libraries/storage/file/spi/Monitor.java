// Stand-in for MobStore's Monitor: watches the bytes written through a file open.
package com.google.android.libraries.storage.file.spi;

public interface Monitor {
  /** Returns null when this monitor does not watch writes. */
  Monitor$OutputMonitor monitorWrite$ar$ds();
}
