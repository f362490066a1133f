// Stand-in for the TS.43 service entitlement library's ServiceEntitlementException: an entitlement
// failure with its error code and HTTP status.
package com.android.libraries.entitlement;

public class ServiceEntitlementException extends Exception {
  public final int mError;
  public final int mHttpStatus;

  public ServiceEntitlementException(int error, String message) {
    this(error, -1, message, null);
  }

  public ServiceEntitlementException(int error, String message, Throwable cause) {
    this(error, -1, message, cause);
  }

  public ServiceEntitlementException(int error, int httpStatus, String message) {
    this(error, httpStatus, message, null);
  }

  public ServiceEntitlementException(String message, byte[] unused) {
    this(-1, -1, message, null);
  }

  private ServiceEntitlementException(int error, int httpStatus, String message, Throwable cause) {
    super(message, cause);
    this.mError = error;
    this.mHttpStatus = httpStatus;
  }
}
