// Stand-in for Primes' MemoryUsageCapture.ProcStatus: memory values of /proc/self/status, in KiB.
package com.google.android.libraries.performance.primes.metrics.memory;

import java.util.regex.Pattern;

public final class MemoryUsageCapture$ProcStatus {
  public static final Pattern PROCFS_RSS_HIGH_WATERMARK_IN_KILOBYTES = kilobytes("VmHWM");
  public static final Pattern PROCFS_RSS_IN_KILOBYTES = kilobytes("VmRSS");
  public static final Pattern PROCFS_ANON_RSS_IN_KILOBYTES = kilobytes("RssAnon");
  public static final Pattern PROCFS_SWAP_IN_KILOBYTES = kilobytes("VmSwap");
  public static final Pattern PROCFS_VM_SIZE_IN_KILOBYTES = kilobytes("VmSize");

  public Long rssHwmKb;
  public Long totalRssKb;
  public Long anonRssKb;
  public Long swapKb;
  public Long vmSizeKb;

  private static Pattern kilobytes(String field) {
    return Pattern.compile("^" + field + ":\\s*(\\d+)\\s*kB", Pattern.MULTILINE);
  }
}
