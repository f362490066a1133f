/*
 * Lists the kinds of user interaction that can be logged, each bound to a fixed integer the
 * protobuf-lite runtime uses on the wire. Number-to-constant lookup lives only in forNumber, and
 * the value map and the verifier each call it. When a kind is added, the switch, the constants and
 * the _VALUE fields must stay in step.
 */
package com.google.support.intelligence.logging.proto;

public enum InteractionType
    implements com.google.protobuf.Internal.EnumLite {

  /**
   * <code>INTERACTION_TYPE_UNKNOWN = 0;</code>
   */
  INTERACTION_TYPE_UNKNOWN(0),

  /**
   * <code>INTERACTION_TYPE_SHOWN = 1;</code>
   */
  INTERACTION_TYPE_SHOWN(1),

  /**
   * <code>INTERACTION_TYPE_DISMISSED = 2;</code>
   */
  INTERACTION_TYPE_DISMISSED(2),

  /**
   * <code>INTERACTION_TYPE_CLICKED = 3;</code>
   */
  INTERACTION_TYPE_CLICKED(3),

  /**
   * <code>INTERACTION_TYPE_VIEW_DURATION = 4;</code>
   */
  INTERACTION_TYPE_VIEW_DURATION(4),
  ;

  /**
   * <code>INTERACTION_TYPE_UNKNOWN = 0;</code>
   */
  public static final int INTERACTION_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>INTERACTION_TYPE_SHOWN = 1;</code>
   */
  public static final int INTERACTION_TYPE_SHOWN_VALUE = 1;
  /**
   * <code>INTERACTION_TYPE_DISMISSED = 2;</code>
   */
  public static final int INTERACTION_TYPE_DISMISSED_VALUE = 2;
  /**
   * <code>INTERACTION_TYPE_CLICKED = 3;</code>
   */
  public static final int INTERACTION_TYPE_CLICKED_VALUE = 3;
  /**
   * <code>INTERACTION_TYPE_VIEW_DURATION = 4;</code>
   */
  public static final int INTERACTION_TYPE_VIEW_DURATION_VALUE = 4;


  /**
   * Returns the number passed to the constructor, e.g. 4 for INTERACTION_TYPE_VIEW_DURATION, which
   * always equals the matching _VALUE constant.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * Unlisted numbers, such as 5 or a negative value, fall to the default and yield null rather
   * than INTERACTION_TYPE_UNKNOWN, so null and 0 stay distinguishable.
   */
  public static InteractionType forNumber(int value) {
    switch (value) {
      case 0: return INTERACTION_TYPE_UNKNOWN;
      case 1: return INTERACTION_TYPE_SHOWN;
      case 2: return INTERACTION_TYPE_DISMISSED;
      case 3: return INTERACTION_TYPE_CLICKED;
      case 4: return INTERACTION_TYPE_VIEW_DURATION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<InteractionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Held as one shared instance, so each request for the map gets the same lookup object, which
   * forwards to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      InteractionType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<InteractionType>() {
          @java.lang.Override
          public InteractionType findValueByNumber(int number) {
            return InteractionType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return InteractionTypeVerifier.INSTANCE;
  }

  private static final class InteractionTypeVerifier implements 
      com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new InteractionTypeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Accepts 0 through 4 only, since those are the numbers forNumber maps to a constant.
      return InteractionType.forNumber(number) != null;
    }
  };

  private final int value;

  private InteractionType(int value) {
    this.value = value;
  }

  /**
   * Output looks like <fully.qualified.Name@hex number=3 name=INTERACTION_TYPE_CLICKED>, where the
   * hex part is the identity hash.
   */
  @java.lang.Override
  public java.lang.String toString() {
    java.lang.StringBuilder result = new java.lang.StringBuilder("<");
    result.append(getClass().getName());
    result.append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
    result.append(" number=").append(getNumber());
    result.append(" name=").append(name());
    result.append('>');
    return result.toString();
  }
}
