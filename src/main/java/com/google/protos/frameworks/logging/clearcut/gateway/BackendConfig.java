/*
 * Defines BackendType, a protobuf lite enum that maps the wire numbers 0 to 4 onto five constants,
 * inside a holder class that cannot be instantiated. The protobuf runtime looks up numbers through
 * internalGetValueMap and checks them through internalGetVerifier. Both delegate to forNumber, so
 * its switch alone decides which numbers are recognized.
 */
package com.google.protos.frameworks.logging.clearcut.gateway;

public final class BackendConfig {

  private BackendConfig() {}

  public enum BackendType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_TYPE(0),
    CLIENT_STREAMZ(1),
    MOBILE_SLX(2),
    GMM_UE3(3),
    MULTI_TENANT(4);

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Unrecognized numbers, such as 5 or -1, return null rather than throwing, so callers must
     * handle null.
     */
    public static BackendType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_TYPE;
        case 1:
          return CLIENT_STREAMZ;
        case 2:
          return MOBILE_SLX;
        case 3:
          return GMM_UE3;
        case 4:
          return MULTI_TENANT;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BackendType> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Delegating to forNumber keeps map lookups and the verifier in agreement with the switch.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<BackendType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BackendType>() {
          @Override
          public BackendType findValueByNumber(int number) {
            return BackendType.forNumber(number);
          }
        };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return BackendTypeVerifier.INSTANCE;
    }

    private static final class BackendTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new BackendTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // For example, 4 yields true and 5 yields false.
        return BackendType.forNumber(number) != null;
      }
    }

    /**
     * Overrides Enum.toString, which would return only the name, so the result also shows the
     * class, the identity hash in hex and the number.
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

    private final int value;

    private BackendType(int value) {
      this.value = value;
    }

    /**
     * These constants must stay equal to the constructor arguments given to the enum constants
     * above.
     */
    public static final int UNKNOWN_TYPE_VALUE = 0;
    public static final int CLIENT_STREAMZ_VALUE = 1;
    public static final int MOBILE_SLX_VALUE = 2;
    public static final int GMM_UE3_VALUE = 3;
    public static final int MULTI_TENANT_VALUE = 4;
  }

  /**
   * The body is empty, so calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
