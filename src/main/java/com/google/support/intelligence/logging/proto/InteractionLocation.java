/*
 * Defines the closed set of places an interaction can occur, each tied to a fixed integer that the
 * protobuf-lite runtime writes and reads. forNumber is the single lookup from integer to constant,
 * and the value map and the verifier both delegate to it. Adding a constant therefore needs a new
 * case there as well as a matching _VALUE constant.
 */
package com.google.support.intelligence.logging.proto;

public enum InteractionLocation
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>INTERACTION_LOCATION_UNSPECIFIED = 0;</code>
   */
  INTERACTION_LOCATION_UNSPECIFIED(0),
  /**
   * <code>INTERACTION_LOCATION_HELP_CHAT_SCREEN = 1;</code>
   */
  INTERACTION_LOCATION_HELP_CHAT_SCREEN(1),
  /**
   * <code>INTERACTION_LOCATION_SYSTEM_NOTIFICATION = 2;</code>
   */
  INTERACTION_LOCATION_SYSTEM_NOTIFICATION(2),
  /**
   * The lone semicolon ends the constant list; new constants go above it, each with a distinct
   * number.
   */
  ;

  /**
   * <code>INTERACTION_LOCATION_UNSPECIFIED = 0;</code>
   */
  public static final int INTERACTION_LOCATION_UNSPECIFIED_VALUE = 0;
  /**
   * <code>INTERACTION_LOCATION_HELP_CHAT_SCREEN = 1;</code>
   */
  public static final int INTERACTION_LOCATION_HELP_CHAT_SCREEN_VALUE = 1;
  /**
   * <code>INTERACTION_LOCATION_SYSTEM_NOTIFICATION = 2;</code>
   */
  public static final int INTERACTION_LOCATION_SYSTEM_NOTIFICATION_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * Returns null for any number without a constant, e.g. forNumber(3) or forNumber(-1); callers
   * that cannot accept null must substitute a default themselves.
   */
  public static InteractionLocation forNumber(int value) {
    switch (value) {
      case 0: return INTERACTION_LOCATION_UNSPECIFIED;
      case 1: return INTERACTION_LOCATION_HELP_CHAT_SCREEN;
      case 2: return INTERACTION_LOCATION_SYSTEM_NOTIFICATION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<InteractionLocation>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      InteractionLocation> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<InteractionLocation>() {
          @java.lang.Override
          public InteractionLocation findValueByNumber(int number) {
            return InteractionLocation.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return InteractionLocationVerifier.INSTANCE;
  }

  private static final class InteractionLocationVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new InteractionLocationVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      return InteractionLocation.forNumber(number) != null;
    }
  };

  private final int value;

  private InteractionLocation(int value) {
    this.value = value;
  }

  @java.lang.Override
  public java.lang.String toString() {
    java.lang.StringBuilder result = new java.lang.StringBuilder("<");
    result.append(getClass().getName());
    // The identity hash makes the string differ per run, so it suits debugging but not comparison
    // or storage; use getNumber or name for that.
    result.append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
    result.append(" number=").append(getNumber());
    result.append(" name=").append(name());
    result.append('>');
    return result.toString();
  }
}
