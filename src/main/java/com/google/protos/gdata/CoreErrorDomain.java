/*
 * Defines CoreErrorDomain, a protobuf lite enum of 23 constants numbered 1 to 23, with no constant
 * for 0. Each constant stores its number at construction and returns it from getNumber, and
 * forNumber reverses that mapping. The value map and the verifier handed to the protobuf runtime
 * both delegate to forNumber, so its switch is the single place that decides which numbers are
 * known.
 */
package com.google.protos.gdata;

public enum CoreErrorDomain implements com.google.protobuf.Internal.EnumLite {
  REQUIRED(1),
  INVALID_VALUE(2),
  QUOTA_EXCEEDED(3),
  RATE_LIMIT_EXCEEDED(4),
  ACCOUNT_DISABLED(5),
  ACCOUNT_DELETED(6),
  INVALID_CREDENTIALS(7),
  SESSION_EXPIRED(8),
  ADDRESS_NOT_VERIFIED(9),
  SERVICE_UNAVAILABLE(10),
  FORBIDDEN(11),
  NOT_FOUND(12),
  CONDITION_NOT_MET(13),
  TEMPORARY_REDIRECT(14),
  SEE_OTHER(15),
  CONFLICT(16),
  MOVED_PERMANENTLY(17),
  DATA_GONE(18),
  REQUEST_TOO_LARGE(19),
  NOT_MODIFIED(20),
  INTERNAL_REDIRECT(21),
  INVALID_PARAMETER(22),
  BAD_REQUEST(23);

  /**
   * Returns the number fixed at construction, for example 16 for CONFLICT.
   */
  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CoreErrorDomain forNumber(int value) {
    // Any number outside 1 to 23 falls to default and returns null instead of throwing; 0 is among
    // them, so forNumber(0) is null while forNumber(23) is BAD_REQUEST.
    switch (value) {
      case 1:
        return REQUIRED;
      case 2:
        return INVALID_VALUE;
      case 3:
        return QUOTA_EXCEEDED;
      case 4:
        return RATE_LIMIT_EXCEEDED;
      case 5:
        return ACCOUNT_DISABLED;
      case 6:
        return ACCOUNT_DELETED;
      case 7:
        return INVALID_CREDENTIALS;
      case 8:
        return SESSION_EXPIRED;
      case 9:
        return ADDRESS_NOT_VERIFIED;
      case 10:
        return SERVICE_UNAVAILABLE;
      case 11:
        return FORBIDDEN;
      case 12:
        return NOT_FOUND;
      case 13:
        return CONDITION_NOT_MET;
      case 14:
        return TEMPORARY_REDIRECT;
      case 15:
        return SEE_OTHER;
      case 16:
        return CONFLICT;
      case 17:
        return MOVED_PERMANENTLY;
      case 18:
        return DATA_GONE;
      case 19:
        return REQUEST_TOO_LARGE;
      case 20:
        return NOT_MODIFIED;
      case 21:
        return INTERNAL_REDIRECT;
      case 22:
        return INVALID_PARAMETER;
      case 23:
        return BAD_REQUEST;
      default:
        return null;
    }
  }

  /** @return The internal map of numeric values to enum values. */
  public static com.google.protobuf.Internal.EnumLiteMap<CoreErrorDomain> internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Anonymous map whose lookups go through forNumber, so it returns null for the same numbers the
   * switch rejects.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<CoreErrorDomain> internalValueMap =
      new com.google.protobuf.Internal.EnumLiteMap<CoreErrorDomain>() {
        @Override
        public CoreErrorDomain findValueByNumber(int number) {
          return CoreErrorDomain.forNumber(number);
        }
      };

  /** @return The enum verifier. */
  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return CoreErrorDomainVerifier.INSTANCE;
  }

  /**
   * Stateless, so the single shared INSTANCE serves every caller of internalGetVerifier.
   */
  private static final class CoreErrorDomainVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
        new CoreErrorDomainVerifier();

    @Override
    public boolean isInRange(int number) {
      // True only when forNumber finds a constant: 1 and 23 pass, while 0 and 24 fail.
      return CoreErrorDomain.forNumber(number) != null;
    }
  }

  /**
   * Replaces the name-only Enum.toString with a form showing the class name, identity hash in hex,
   * number and name, for example ending in number=12 name=NOT_FOUND>.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("<");
    builder.append(getClass().getName());
    builder.append('@');
    builder.append(Integer.toHexString(System.identityHashCode(this)));
    builder.append(" number=");
    builder.append(getNumber());
    builder.append(" name=");
    builder.append(name());
    builder.append('>');
    return builder.toString();
  }

  /**
   * Set once by the private constructor; the numbering must stay in step with the switch in
   * forNumber and with the _VALUE constants.
   */
  private final int value;

  private CoreErrorDomain(int value) {
    this.value = value;
  }

  /**
   * Compile-time copies of each constant's number, usable in switch labels; each must match the
   * argument given to its enum constant above.
   */
  public static final int REQUIRED_VALUE = 1;
  public static final int INVALID_VALUE_VALUE = 2;
  public static final int QUOTA_EXCEEDED_VALUE = 3;
  public static final int RATE_LIMIT_EXCEEDED_VALUE = 4;
  public static final int ACCOUNT_DISABLED_VALUE = 5;
  public static final int ACCOUNT_DELETED_VALUE = 6;
  public static final int INVALID_CREDENTIALS_VALUE = 7;
  public static final int SESSION_EXPIRED_VALUE = 8;
  public static final int ADDRESS_NOT_VERIFIED_VALUE = 9;
  public static final int SERVICE_UNAVAILABLE_VALUE = 10;
  public static final int FORBIDDEN_VALUE = 11;
  public static final int NOT_FOUND_VALUE = 12;
  public static final int CONDITION_NOT_MET_VALUE = 13;
  public static final int TEMPORARY_REDIRECT_VALUE = 14;
  public static final int SEE_OTHER_VALUE = 15;
  public static final int CONFLICT_VALUE = 16;
  public static final int MOVED_PERMANENTLY_VALUE = 17;
  public static final int DATA_GONE_VALUE = 18;
  public static final int REQUEST_TOO_LARGE_VALUE = 19;
  public static final int NOT_MODIFIED_VALUE = 20;
  public static final int INTERNAL_REDIRECT_VALUE = 21;
  public static final int INVALID_PARAMETER_VALUE = 22;
  public static final int BAD_REQUEST_VALUE = 23;
}
