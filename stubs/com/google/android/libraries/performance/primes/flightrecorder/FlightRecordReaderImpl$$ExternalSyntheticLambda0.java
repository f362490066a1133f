// Stand-in for the file filter of Primes' FlightRecordReaderImpl: accepts the flight record files
// of one process, which are named "<pid>_<startSeconds>".
package com.google.android.libraries.performance.primes.flightrecorder;

import java.io.File;
import java.io.FilenameFilter;

public final class FlightRecordReaderImpl$$ExternalSyntheticLambda0 implements FilenameFilter {
  private final int pid;

  public FlightRecordReaderImpl$$ExternalSyntheticLambda0(int pid) {
    this.pid = pid;
  }

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith(pid + "_");
  }
}
