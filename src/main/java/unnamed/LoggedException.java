package unnamed;

/** An exception attached to logs for debugging. */
public final class LoggedException extends RuntimeException {
  public LoggedException() {
    super();
  }

  /**
   * The cause is kept. The stack trace is recorded where this is constructed.
   */
  public LoggedException(Throwable t) {
    super(t);
  }
}
