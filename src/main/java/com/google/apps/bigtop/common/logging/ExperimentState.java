/*
 * Maps the three experiment states to fixed wire numbers and back again. forNumber is the one
 * lookup: the value map and the range verifier both call it, so any number outside 0 to 2 yields
 * null from the map and counts as out of range for the verifier.
 */
package com.google.apps.bigtop.common.logging;

public enum ExperimentState
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_STATE = 0;</code>
   */
  UNKNOWN_STATE(0),
  /**
   * <code>TREATMENT = 1;</code>
   */
  TREATMENT(1),
  /**
   * <code>CONTROL = 2;</code>
   */
  CONTROL(2),
  ;

  /**
   * <code>UNKNOWN_STATE = 0;</code>
   */
  public static final int UNKNOWN_STATE_VALUE = 0;
  /**
   * <code>TREATMENT = 1;</code>
   */
  public static final int TREATMENT_VALUE = 1;
  /**
   * <code>CONTROL = 2;</code>
   */
  public static final int CONTROL_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * Returns null rather than throwing for an unknown number, for example forNumber(3) gives null,
   * so callers must pick their own default.
   */
  public static ExperimentState forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_STATE;
      case 1: return TREATMENT;
      case 2: return CONTROL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ExperimentState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ExperimentState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ExperimentState>() {
          public ExperimentState findValueByNumber(int number) {
            return ExperimentState.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ExperimentStateVerifier.INSTANCE;
  }

  /**
   * Prints the identity hash, number and name, for example number=1 name=TREATMENT, rather than
   * only the constant name.
   */
  @java.lang.Override
  public java.lang.String toString() {
    java.lang.StringBuilder result = new java.lang.StringBuilder("<");
    result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
    result.append(" number=").append(getNumber());
    return result.append(" name=").append(name()).append('>').toString();
  }

  /**
   * Reports a number as in range exactly when forNumber maps it, so 2 passes and 5 fails.
   */
  private static final class ExperimentStateVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ExperimentStateVerifier();
          public boolean isInRange(int number) {
            return ExperimentState.forNumber(number) != null;
          }
        };

  /**
   * Wire number fixed at construction; getNumber returns it unchanged.
   */
  private final int value;

  private ExperimentState(int value) {
    this.value = value;
  }
}
