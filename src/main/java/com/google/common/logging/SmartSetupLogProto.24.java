package com.google.common.logging;

public final class SmartSetupLogProto {
  /**
   * Read-only view shared by the message and its builder. Call the has method to tell an unset
   * field from one holding its default value.
   */
  public interface SmartSetupExtensionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSessionId();
    long getSessionId();

    boolean hasSourceEventSummary();
    SourceEventSummary getSourceEventSummary();

    boolean hasTargetApiEventSummary();
    TargetApiEventSummary getTargetApiEventSummary();

    boolean hasSourceApiEventSummary();
    SourceApiEventSummary getSourceApiEventSummary();

    boolean hasSourceFastPairEvent();
    SourceFastPairEventSummary getSourceFastPairEvent();

    boolean hasPostSetupEvent();
    PostSetupEventSummary getPostSetupEvent();

    boolean hasModulePackageName();
    String getModulePackageName();
    com.google.protobuf.ByteString
        getModulePackageNameBytes();

    boolean hasModuleVersion();
    int getModuleVersion();
  }
  /**
   * Trigger types.
   */
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_TRIGGER = 0;</code>
     */
    UNKNOWN_TRIGGER(0),
    /**
     * <code>NFC = 1;</code>
     */
    NFC(1),
    /**
     * <code>OK_GOOGLE = 2;</code>
     */
    OK_GOOGLE(2),
    /**
     * <code>GOOGLE_SETTINGS = 3;</code>
     */
    GOOGLE_SETTINGS(3),
    /**
     * <code>ADB = 4;</code>
     */
    ADB(4),
    /**
     * <code>FASTPAIR_NOTIFICATION = 5;</code>
     */
    FASTPAIR_NOTIFICATION(5),
    /**
     * <code>QR_CODE_AGSA = 6;</code>
     */
    QR_CODE_AGSA(6),
    /**
     * <code>WEB_DEEPLINK = 7;</code>
     */
    WEB_DEEPLINK(7),
    /**
     * <code>QR_CODE_DEEPLINK = 8;</code>
     */
    QR_CODE_DEEPLINK(8),
    /**
     * Each new constant also needs a matching _VALUE field and a case in forNumber. The numbers
     * are the wire values, so they must not be changed or reused.
     */
    ;

    /**
     * <code>UNKNOWN_TRIGGER = 0;</code>
     */
    public static final int UNKNOWN_TRIGGER_VALUE = 0;
    /**
     * <code>NFC = 1;</code>
     */
    public static final int NFC_VALUE = 1;
    /**
     * <code>OK_GOOGLE = 2;</code>
     */
    public static final int OK_GOOGLE_VALUE = 2;
    /**
     * <code>GOOGLE_SETTINGS = 3;</code>
     */
    public static final int GOOGLE_SETTINGS_VALUE = 3;
    /**
     * <code>ADB = 4;</code>
     */
    public static final int ADB_VALUE = 4;
    /**
     * <code>FASTPAIR_NOTIFICATION = 5;</code>
     */
    public static final int FASTPAIR_NOTIFICATION_VALUE = 5;
    /**
     * <code>QR_CODE_AGSA = 6;</code>
     */
    public static final int QR_CODE_AGSA_VALUE = 6;
    /**
     * <code>WEB_DEEPLINK = 7;</code>
     */
    public static final int WEB_DEEPLINK_VALUE = 7;
    /**
     * <code>QR_CODE_DEEPLINK = 8;</code>
     */
    public static final int QR_CODE_DEEPLINK_VALUE = 8;


    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TRIGGER;
        case 1: return NFC;
        case 2: return OK_GOOGLE;
        case 3: return GOOGLE_SETTINGS;
        case 4: return ADB;
        case 5: return FASTPAIR_NOTIFICATION;
        case 6: return QR_CODE_AGSA;
        case 7: return WEB_DEEPLINK;
        case 8: return QR_CODE_DEEPLINK;
        // Numbers with no constant, such as ones from a newer sender, give null rather than
        // throwing, so callers must check for null.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup used while parsing. It goes through forNumber so both always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TriggerType>() {
            @Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    private static final class TriggerTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              // The range check depends on forNumber, so a constant left out of that switch counts
              // as out of range even though it is declared.
              return TriggerType.forNumber(number) != null;
            }
          };

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }

    /**
     * The output includes the identity hash, so it differs between objects and runs. Use name() or
     * getNumber() for stable text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name());
      builder.append('>');
      return builder.toString();
    }
  }

}
