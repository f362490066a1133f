/*
 * A checked exception for activation codes that cannot be parsed, with an optional message and
 * cause.
 */
package com.android.euicc.data;

/** Exception for invalid eUICC activation code. */
public class ParseActivationCodeException extends Exception {

  /**
   * Only subclasses and same-package code can call this, and it leaves both the message and the
   * cause null.
   */
  protected ParseActivationCodeException() {}

  public ParseActivationCodeException(String msg) {
    super(msg);
  }

  public ParseActivationCodeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
