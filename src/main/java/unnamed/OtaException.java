/*
 * Checked OTA failure carrying a numeric error code and a fatal flag. OtaUpdater uses the flag to
 * stop, or else to try the next slot.
 */
package unnamed;

public final class OtaException extends Exception
{
  /**
   * When true, OtaUpdater exits pass-through mode and gives up instead of moving on.
   */
  public final boolean fatal;
  public final int errorCode;

  public OtaException(boolean fatal, int errorCode, String message)
  {
    super(message);
    this.fatal = fatal;
    this.errorCode = errorCode;
  }

  public OtaException(boolean fatal, int errorCode, String message, Throwable cause)
  {
    super(message, cause);
    this.fatal = fatal;
    this.errorCode = errorCode;
  }
}
