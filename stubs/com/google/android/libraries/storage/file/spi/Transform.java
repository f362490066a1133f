// Stand-in for MobStore's Transform: a stream wrapper (compression, encryption) on the write chain.
package com.google.android.libraries.storage.file.spi;

import java.io.OutputStream;

public interface Transform {
  /** The optimizer dropped the stream argument; an implementation holds the stream it wraps. */
  OutputStream wrapForWrite$ar$ds();
}
