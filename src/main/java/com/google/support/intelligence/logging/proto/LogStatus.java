/*
 * Enumerates the outcomes a logging attempt can report, from success through malformed, rejected,
 * error and warning. Each is carried as a fixed integer that the protobuf-lite runtime reads and
 * writes. forNumber alone maps integers back to constants, and the value map and verifier reuse
 * it. getNumber goes the other way, using the number stored at construction.
 */
package com.google.support.intelligence.logging.proto;

public enum LogStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>LOG_STATUS_UNKNOWN = 0;</code>
   */
  LOG_STATUS_UNKNOWN(0),
  /**
   * <code>LOG_STATUS_OK = 1;</code>
   */
  LOG_STATUS_OK(1),
  /**
   * <code>LOG_STATUS_MALFORMED_METRIC = 2;</code>
   */
  LOG_STATUS_MALFORMED_METRIC(2),
  /**
   * <code>LOG_STATUS_REJECTED = 3;</code>
   */
  LOG_STATUS_REJECTED(3),
  /**
   * <code>LOG_STATUS_ERROR = 4;</code>
   */
  LOG_STATUS_ERROR(4),
  /**
   * <code>LOG_STATUS_WARNING = 5;</code>
   */
  LOG_STATUS_WARNING(5),
  /**
   * The semicolon closes the six constants; any new status needs a unique number, a case in
   * forNumber and a _VALUE field.
   */
  ;

  /**
   * <code>LOG_STATUS_UNKNOWN = 0;</code>
   */
  public static final int LOG_STATUS_UNKNOWN_VALUE = 0;
  /**
   * <code>LOG_STATUS_OK = 1;</code>
   */
  public static final int LOG_STATUS_OK_VALUE = 1;
  /**
   * <code>LOG_STATUS_MALFORMED_METRIC = 2;</code>
   */
  public static final int LOG_STATUS_MALFORMED_METRIC_VALUE = 2;
  /**
   * <code>LOG_STATUS_REJECTED = 3;</code>
   */
  public static final int LOG_STATUS_REJECTED_VALUE = 3;
  /**
   * <code>LOG_STATUS_ERROR = 4;</code>
   */
  public static final int LOG_STATUS_ERROR_VALUE = 4;
  /**
   * <code>LOG_STATUS_WARNING = 5;</code>
   */
  public static final int LOG_STATUS_WARNING_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * Covers 0 through 5; anything else, e.g. 6, returns null instead of LOG_STATUS_UNKNOWN, so a
   * caller can tell a missing mapping from an explicit unknown status.
   */
  public static LogStatus forNumber(int value) {
    switch (value) {
      case 0: return LOG_STATUS_UNKNOWN;
      case 1: return LOG_STATUS_OK;
      case 2: return LOG_STATUS_MALFORMED_METRIC;
      case 3: return LOG_STATUS_REJECTED;
      case 4: return LOG_STATUS_ERROR;
      case 5: return LOG_STATUS_WARNING;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<LogStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Stateless, so a single static instance serves all lookups by delegating to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      LogStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<LogStatus>() {
          @java.lang.Override
          public LogStatus findValueByNumber(int number) {
            return LogStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return LogStatusVerifier.INSTANCE;
  }

  private static final class LogStatusVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LogStatusVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number passes only if forNumber maps it, e.g. 5 gives true and 6 gives false.
      return LogStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private LogStatus(int value) {
    this.value = value;
  }

  @java.lang.Override
  public java.lang.String toString() {
    java.lang.StringBuilder result = new java.lang.StringBuilder("<");
    result.append(getClass().getName());
    // The identity hash varies between instances and JVM runs, so compare by getNumber or name
    // instead of this string.
    result.append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
    result.append(" number=").append(getNumber());
    result.append(" name=").append(name());
    result.append('>');
    return result.toString();
  }
}
