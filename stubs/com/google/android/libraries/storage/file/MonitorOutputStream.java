// Stand-in for MobStore's MonitorOutputStream: passes writes through and reports them to monitors.
package com.google.android.libraries.storage.file;

import com.google.android.libraries.storage.file.spi.Monitor$OutputMonitor;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class MonitorOutputStream extends FilterOutputStream {
  private final List monitors;

  public MonitorOutputStream(OutputStream out, List monitors) {
    super(out);
    this.monitors = monitors;
  }

  @Override
  public void write(int b) throws IOException {
    out.write(b);
    report(new byte[] {(byte) b}, 0, 1);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
    report(b, off, len);
  }

  private void report(byte[] b, int off, int len) {
    for (Object monitor : monitors) {
      ((Monitor$OutputMonitor) monitor).bytesWritten(b, off, len);
    }
  }

  @Override
  public void close() throws IOException {
    out.close();
    for (Object monitor : monitors) {
      ((Monitor$OutputMonitor) monitor).close();
    }
  }
}
