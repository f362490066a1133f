// Stand-in for the generated accessor of the clearcut client's log-error-queue flags.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import com.google.common.base.Supplier;

public final class LogErrorQueue implements Supplier<LogErrorQueueFlags> {
  public static final LogErrorQueue INSTANCE = new LogErrorQueue();
  private final LogErrorQueueFlags flags = new LogErrorQueueFlagsImpl();

  @Override
  public LogErrorQueueFlags get() {
    return flags;
  }
}
