// Stand-in for protostore's NoOpLogger: a data store logger that records nothing.
package com.google.android.libraries.storage.protostore.loggers;

public final class NoOpLogger {
  public static final NoOpLogger INSTANCE = new NoOpLogger();

  private NoOpLogger() {}
}
