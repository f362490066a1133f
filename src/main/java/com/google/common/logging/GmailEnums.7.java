package com.google.common.logging;

import com.google.protobuf.Internal;

// Nested enums that implement Internal.EnumLite, each mapping integer numbers to its
// constants and providing lookup, a value map and a range verifier.
public final class GmailEnums {

  /**
   * Defines different types of public content provider events.
   */
  public enum PublicContentProviderEvent implements Internal.EnumLite {
    /**
     * Unknown queries that are not covered below.
     */
    UNKNOWN_EVENT(0),
    /**
     * Query matches with legacy labels URI.
     */
    MATCH_LABELS_QUERY_LEGACY(1),
    /**
     * Query matches with legacy label by ID URI.
     */
    MATCH_LABEL_BY_ID_QUERY_LEGACY(2),
    /**
     * Query matches with legacy label by name URI.
     */
    MATCH_LABEL_BY_NAME_QUERY_LEGACY(3),
    /**
     * Query matches with legacy unsupported URI.
     */
    UNSUPPORTED_QUERY_LEGACY(4),
    /**
     * Query matches with gig labels URI.
     */
    MATCH_LABELS_QUERY_GIG(5),
    /**
     * Query matches with gig label by ID URI.
     */
    MATCH_LABEL_BY_ID_QUERY_GIG(6),
    /**
     * Query matches with gig label by name URI.
     */
    MATCH_LABEL_BY_NAME_QUERY_GIG(7),
    /**
     * Query matches with gig unsupported URI.
     */
    UNSUPPORTED_QUERY_GIG(8),
    /**
     * Query matches with legacy view intent by ID.
     */
    VIEW_INTENT_BY_ID_LEGACY(9),
    /**
     * Query matches with legacy view intent by name.
     */
    VIEW_INTENT_BY_NAME_LEGACY(10),
    /**
     * Query matches with gig view intent by ID.
     */
    VIEW_INTENT_BY_ID_GIG(11),
    /**
     * Query matches with gig view intent by name.
     */
    VIEW_INTENT_BY_NAME_GIG(12);

    /**
     * <code>MATCH_LABELS_QUERY_GIG = 5;</code>
     */
    public static final int MATCH_LABELS_QUERY_GIG_VALUE = 5;
    /**
     * <code>MATCH_LABELS_QUERY_LEGACY = 1;</code>
     */
    public static final int MATCH_LABELS_QUERY_LEGACY_VALUE = 1;
    /**
     * <code>MATCH_LABEL_BY_ID_QUERY_GIG = 6;</code>
     */
    public static final int MATCH_LABEL_BY_ID_QUERY_GIG_VALUE = 6;
    /**
     * <code>MATCH_LABEL_BY_ID_QUERY_LEGACY = 2;</code>
     */
    public static final int MATCH_LABEL_BY_ID_QUERY_LEGACY_VALUE = 2;
    /**
     * <code>MATCH_LABEL_BY_NAME_QUERY_GIG = 7;</code>
     */
    public static final int MATCH_LABEL_BY_NAME_QUERY_GIG_VALUE = 7;
    /**
     * <code>MATCH_LABEL_BY_NAME_QUERY_LEGACY = 3;</code>
     */
    public static final int MATCH_LABEL_BY_NAME_QUERY_LEGACY_VALUE = 3;
    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    public static final int UNKNOWN_EVENT_VALUE = 0;
    /**
     * <code>UNSUPPORTED_QUERY_GIG = 8;</code>
     */
    public static final int UNSUPPORTED_QUERY_GIG_VALUE = 8;
    /**
     * <code>UNSUPPORTED_QUERY_LEGACY = 4;</code>
     */
    public static final int UNSUPPORTED_QUERY_LEGACY_VALUE = 4;
    /**
     * <code>VIEW_INTENT_BY_ID_GIG = 11;</code>
     */
    public static final int VIEW_INTENT_BY_ID_GIG_VALUE = 11;
    /**
     * <code>VIEW_INTENT_BY_ID_LEGACY = 9;</code>
     */
    public static final int VIEW_INTENT_BY_ID_LEGACY_VALUE = 9;
    /**
     * <code>VIEW_INTENT_BY_NAME_GIG = 12;</code>
     */
    public static final int VIEW_INTENT_BY_NAME_GIG_VALUE = 12;
    /**
     * <code>VIEW_INTENT_BY_NAME_LEGACY = 10;</code>
     */
    public static final int VIEW_INTENT_BY_NAME_LEGACY_VALUE = 10;


    @Override
    public final int getNumber() {
      // This returns the number given in the constructor, not ordinal(). Reordering the constants
      // leaves the numbers unchanged, but editing a number changes how stored values decode.
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number without a case returns null rather
     * than throwing. That includes negative numbers and numbers a newer schema may have added.
     * Callers must handle null, for example by falling back to UNKNOWN_EVENT. Each case must match
     * the number given to its constant, so that forNumber(c.getNumber()) returns c for every
     * constant.
     */
    public static PublicContentProviderEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_EVENT;
        case 1: return MATCH_LABELS_QUERY_LEGACY;
        case 2: return MATCH_LABEL_BY_ID_QUERY_LEGACY;
        case 3: return MATCH_LABEL_BY_NAME_QUERY_LEGACY;
        case 4: return UNSUPPORTED_QUERY_LEGACY;
        case 5: return MATCH_LABELS_QUERY_GIG;
        case 6: return MATCH_LABEL_BY_ID_QUERY_GIG;
        case 7: return MATCH_LABEL_BY_NAME_QUERY_GIG;
        case 8: return UNSUPPORTED_QUERY_GIG;
        case 9: return VIEW_INTENT_BY_ID_LEGACY;
        case 10: return VIEW_INTENT_BY_NAME_LEGACY;
        case 11: return VIEW_INTENT_BY_ID_GIG;
        case 12: return VIEW_INTENT_BY_NAME_GIG;
        // Unlisted numbers land here. For example, forNumber(13) and forNumber(-1) both return
        // null, and they do not return UNKNOWN_EVENT.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup as an Internal.EnumLiteMap for protobuf-lite callers.
     */
    public static Internal.EnumLiteMap<PublicContentProviderEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared instance whose lookup goes entirely through forNumber. It therefore returns
     * null for the same inputs that forNumber does.
     */
    private static final Internal.EnumLiteMap<
        PublicContentProviderEvent> internalValueMap =
          new Internal.EnumLiteMap<PublicContentProviderEvent>() {
            public PublicContentProviderEvent findValueByNumber(int number) {
              return PublicContentProviderEvent.forNumber(number);
            }
          };

    /**
     * Returns the shared verifier, which protobuf-lite callers use to test whether a number has a
     * constant.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return PublicContentProviderEventVerifier.INSTANCE;
    }

    /**
     * Stateless, so one instance serves every caller.
     */
    private static final class PublicContentProviderEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new PublicContentProviderEventVerifier();
            @Override
            public boolean isInRange(int number) {
              // A number counts as in range exactly when forNumber maps it to a constant, so this
              // check and the switch above can never disagree. Adding a constant without adding
              // its case here would make the verifier reject that number.
              return PublicContentProviderEvent.forNumber(number) != null;
            }
          };


    /**
     * The integer number of this constant. It is fixed per constant and set once in the
     * constructor.
     */
    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    /**
     * Stores the number for getNumber. Numbers must stay unique within the enum, or forNumber
     * could reach only one of the duplicates.
     */
    private PublicContentProviderEvent(int value) {
      this.value = value;
    }
  }

  /**
   * Defines widget launch and migration events.
   */
  public enum WidgetMigrationEvent implements Internal.EnumLite {
    /**
     * Unknown widget migration event.
     */
    UNKNOWN_WIDGET_MIGRATION_EVENT(0),
    /**
     * 1x1 widget launch with the legacy canonical name.
     */
    WIDGET_1X1_LAUNCH_WITH_LEGACY_CANONICAL_NAME(1),
    /**
     * 1x1 widget launch intent fired with a stable id.
     */
    WIDGET_1X1_LAUNCH_WITH_STABLE_ID(2),
    /**
     * 3x3 widget with system labels, migrated from legacy to GIG.
     */
    WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_SYSTEM_LABELS(3),
    /**
     * 3x3 widget with system labels, migrated from GIG to legacy.
     */
    WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_SYSTEM_LABELS(4),
    /**
     * 3x3 widget with user-defined labels, migrated from legacy to GIG.
     */
    WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_USER_DEFINED_LABELS(5),
    /**
     * 3x3 widget with user-defined labels, migrated from GIG to legacy.
     */
    WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_USER_DEFINED_LABELS(6),
    /**
     * 3x3 widget saved with GIG config.
     */
    WIDGET_3X3_SAVED_WITH_GIG_CONFIG(7),
    /**
     * 3x3 widget saved with Legacy config.
     */
    WIDGET_3X3_SAVED_WITH_LEGACY_CONFIG(8);

    /**
     * <code>UNKNOWN_WIDGET_MIGRATION_EVENT = 0;</code>
     */
    public static final int UNKNOWN_WIDGET_MIGRATION_EVENT_VALUE = 0;
    /**
     * <code>WIDGET_1X1_LAUNCH_WITH_LEGACY_CANONICAL_NAME = 1;</code>
     */
    public static final int WIDGET_1X1_LAUNCH_WITH_LEGACY_CANONICAL_NAME_VALUE = 1;
    /**
     * <code>WIDGET_1X1_LAUNCH_WITH_STABLE_ID = 2;</code>
     */
    public static final int WIDGET_1X1_LAUNCH_WITH_STABLE_ID_VALUE = 2;
    /**
     * <code>WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_SYSTEM_LABELS = 4;</code>
     */
    public static final int WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_SYSTEM_LABELS_VALUE = 4;
    /**
     * <code>WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_USER_DEFINED_LABELS = 6;</code>
     */
    public static final int WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_USER_DEFINED_LABELS_VALUE = 6;
    /**
     * <code>WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_SYSTEM_LABELS = 3;</code>
     */
    public static final int WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_SYSTEM_LABELS_VALUE = 3;
    /**
     * <code>WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_USER_DEFINED_LABELS = 5;</code>
     */
    public static final int WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_USER_DEFINED_LABELS_VALUE = 5;
    /**
     * <code>WIDGET_3X3_SAVED_WITH_GIG_CONFIG = 7;</code>
     */
    public static final int WIDGET_3X3_SAVED_WITH_GIG_CONFIG_VALUE = 7;
    /**
     * <code>WIDGET_3X3_SAVED_WITH_LEGACY_CONFIG = 8;</code>
     */
    public static final int WIDGET_3X3_SAVED_WITH_LEGACY_CONFIG_VALUE = 8;


    @Override
    public final int getNumber() {
      // This returns the assigned number, not ordinal(). The values in the *_VALUE fields must
      // stay equal to these numbers.
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 8 returns null, so
     * callers must handle null, for example by falling back to UNKNOWN_WIDGET_MIGRATION_EVENT.
     * Each case must match the number given to its constant.
     */
    public static WidgetMigrationEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_WIDGET_MIGRATION_EVENT;
        case 1: return WIDGET_1X1_LAUNCH_WITH_LEGACY_CANONICAL_NAME;
        case 2: return WIDGET_1X1_LAUNCH_WITH_STABLE_ID;
        case 3: return WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_SYSTEM_LABELS;
        case 4: return WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_SYSTEM_LABELS;
        case 5: return WIDGET_3X3_LEGACY_TO_GIG_MIGRATION_USER_DEFINED_LABELS;
        case 6: return WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_USER_DEFINED_LABELS;
        case 7: return WIDGET_3X3_SAVED_WITH_GIG_CONFIG;
        case 8: return WIDGET_3X3_SAVED_WITH_LEGACY_CONFIG;
        // Example: forNumber(9) returns null, and it does not return
        // UNKNOWN_WIDGET_MIGRATION_EVENT.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WidgetMigrationEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WidgetMigrationEvent> internalValueMap =
          new Internal.EnumLiteMap<WidgetMigrationEvent>() {
            public WidgetMigrationEvent findValueByNumber(int number) {
              return WidgetMigrationEvent.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return WidgetMigrationEventVerifier.INSTANCE;
    }

    private static final class WidgetMigrationEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new WidgetMigrationEventVerifier();
            @Override
            public boolean isInRange(int number) {
              // A number is in range only when forNumber maps it to a constant. A new constant
              // also needs a case in forNumber before this check accepts it.
              return WidgetMigrationEvent.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private WidgetMigrationEvent(int value) {
      this.value = value;
    }
  }

  /**
   * Defines the data layer.
   */
  public enum DataLayer implements Internal.EnumLite {
    /**
     * Unspecified.
     */
    UNKNOWN_DATA_LAYER(0),
    /**
     * Legacy data layer.
     */
    LEGACY(1),
    /**
     * BTD data layer.
     */
    BTD(2),
    /**
     * BTD control data layer.
     */
    @java.lang.Deprecated BTD_CONTROL(3);

    /**
     * <code>BTD_CONTROL = 3;</code>
     */
    @java.lang.Deprecated public static final int BTD_CONTROL_VALUE = 3;
    /**
     * <code>BTD = 2;</code>
     */
    public static final int BTD_VALUE = 2;
    /**
     * <code>LEGACY = 1;</code>
     */
    public static final int LEGACY_VALUE = 1;
    /**
     * <code>UNKNOWN_DATA_LAYER = 0;</code>
     */
    public static final int UNKNOWN_DATA_LAYER_VALUE = 0;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 3 returns null, so
     * callers must handle null.
     */
    public static DataLayer forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DATA_LAYER;
        case 1: return LEGACY;
        case 2: return BTD;
        // BTD_CONTROL is deprecated but still decodes, so already stored values of 3 keep
        // resolving to a constant.
        case 3: return BTD_CONTROL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DataLayer>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DataLayer> internalValueMap =
          new Internal.EnumLiteMap<DataLayer>() {
            public DataLayer findValueByNumber(int number) {
              return DataLayer.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return DataLayerVerifier.INSTANCE;
    }

    private static final class DataLayerVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new DataLayerVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 3, which includes the deprecated BTD_CONTROL.
              return DataLayer.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private DataLayer(int value) {
      this.value = value;
    }
  }

  /**
   * Defines the type of mention event.
   */
  public enum MentionEvent implements Internal.EnumLite {
    /**
     * Unknown mention event
     */
    UNKNOWN_MENTION_EVENT(0),
    /**
     * Mention autocompleted
     */
    MENTION_AUTOCOMPLETE_EVENT(1),
    /**
     * Mention deleted
     */
    MENTION_DELETED_EVENT(2);

    /**
     * <code>MENTION_AUTOCOMPLETE_EVENT = 1;</code>
     */
    public static final int MENTION_AUTOCOMPLETE_EVENT_VALUE = 1;
    /**
     * <code>MENTION_DELETED_EVENT = 2;</code>
     */
    public static final int MENTION_DELETED_EVENT_VALUE = 2;
    /**
     * <code>UNKNOWN_MENTION_EVENT = 0;</code>
     */
    public static final int UNKNOWN_MENTION_EVENT_VALUE = 0;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 2 returns null, so
     * callers must handle null, for example by falling back to UNKNOWN_MENTION_EVENT.
     */
    public static MentionEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MENTION_EVENT;
        case 1: return MENTION_AUTOCOMPLETE_EVENT;
        case 2: return MENTION_DELETED_EVENT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MentionEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MentionEvent> internalValueMap =
          new Internal.EnumLiteMap<MentionEvent>() {
            public MentionEvent findValueByNumber(int number) {
              return MentionEvent.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return MentionEventVerifier.INSTANCE;
    }

    private static final class MentionEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new MentionEventVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 2.
              return MentionEvent.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private MentionEvent(int value) {
      this.value = value;
    }
  }

  /**
   * Defines different sending statuses for undo send
   */
  public enum UndoSendingStatus implements Internal.EnumLite {
    /**
     * Unknown sending status.
     */
    UNKNOWN_SENDING_STATUS(0),
    /**
     * Send cancelled successfully
     */
    CANCELED_SEND(1),
    /**
     * Unable to determine whether sending was cancelled
     */
    CANCELING_SEND_STATE_UNKNOWN(2),
    /**
     * Send failed to be cancelled
     */
    CANCEL_SEND_FAILED(3),
    /**
     * Send cancelled successfully during upload
     */
    CANCELED_SEND_DURING_UPLOAD(4),
    /**
     * Send failed to be cancelled during upload
     */
    CANCEL_SEND_FAILED_DURING_UPLOAD(5),
    /**
     * Cancelling the send timed out
     */
    CANCEL_SEND_TIME_OUT(6);

    /**
     * Send cancelled successfully during upload
     *
     * <code>CANCELED_SEND_DURING_UPLOAD = 4;</code>
     */
    public static final int CANCELED_SEND_DURING_UPLOAD_VALUE = 4;
    /**
     * Send cancelled successfully
     *
     * <code>CANCELED_SEND = 1;</code>
     */
    public static final int CANCELED_SEND_VALUE = 1;
    /**
     * Unable to determine whether sending was cancelled
     *
     * <code>CANCELING_SEND_STATE_UNKNOWN = 2;</code>
     */
    public static final int CANCELING_SEND_STATE_UNKNOWN_VALUE = 2;
    /**
     * Send failed to be cancelled during upload
     *
     * <code>CANCEL_SEND_FAILED_DURING_UPLOAD = 5;</code>
     */
    public static final int CANCEL_SEND_FAILED_DURING_UPLOAD_VALUE = 5;
    /**
     * Send failed to be cancelled
     *
     * <code>CANCEL_SEND_FAILED = 3;</code>
     */
    public static final int CANCEL_SEND_FAILED_VALUE = 3;
    /**
     * Cancelling the send timed out
     *
     * <code>CANCEL_SEND_TIME_OUT = 6;</code>
     */
    public static final int CANCEL_SEND_TIME_OUT_VALUE = 6;
    /**
     * Unknown sending status.
     *
     * <code>UNKNOWN_SENDING_STATUS = 0;</code>
     */
    public static final int UNKNOWN_SENDING_STATUS_VALUE = 0;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 6 returns null. Null
     * does not mean CANCELING_SEND_STATE_UNKNOWN and does not mean UNKNOWN_SENDING_STATUS, so
     * callers choose their own fallback.
     */
    public static UndoSendingStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SENDING_STATUS;
        case 1: return CANCELED_SEND;
        case 2: return CANCELING_SEND_STATE_UNKNOWN;
        case 3: return CANCEL_SEND_FAILED;
        case 4: return CANCELED_SEND_DURING_UPLOAD;
        case 5: return CANCEL_SEND_FAILED_DURING_UPLOAD;
        case 6: return CANCEL_SEND_TIME_OUT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<UndoSendingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        UndoSendingStatus> internalValueMap =
          new Internal.EnumLiteMap<UndoSendingStatus>() {
            public UndoSendingStatus findValueByNumber(int number) {
              return UndoSendingStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return UndoSendingStatusVerifier.INSTANCE;
    }

    private static final class UndoSendingStatusVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new UndoSendingStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 6.
              return UndoSendingStatus.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private UndoSendingStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Enum representing the target surfaces of a notification.
   */
  public enum NotificationTarget implements Internal.EnumLite {
    /**
     * Unknown target.
     */
    UNKNOWN_TARGET(0),
    /**
     * Default notification target.
     */
    DEFAULT_TARGET(1),
    /**
     * Wear notification target.
     */
    WEAR(2);

    /**
     * Default notification target.
     *
     * <code>DEFAULT_TARGET = 1;</code>
     */
    public static final int DEFAULT_TARGET_VALUE = 1;
    /**
     * Unknown target.
     *
     * <code>UNKNOWN_TARGET = 0;</code>
     */
    public static final int UNKNOWN_TARGET_VALUE = 0;
    /**
     * Wear notification target.
     *
     * <code>WEAR = 2;</code>
     */
    public static final int WEAR_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 2 returns null, so
     * callers must handle null.
     */
    public static NotificationTarget forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TARGET;
        case 1: return DEFAULT_TARGET;
        case 2: return WEAR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NotificationTarget>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        NotificationTarget> internalValueMap =
          new Internal.EnumLiteMap<NotificationTarget>() {
            public NotificationTarget findValueByNumber(int number) {
              return NotificationTarget.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return NotificationTargetVerifier.INSTANCE;
    }

    private static final class NotificationTargetVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new NotificationTargetVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 2.
              return NotificationTarget.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private NotificationTarget(int value) {
      this.value = value;
    }
  }

  /**
   * Defines the various notification styles.
   */
  public enum NotificationStyle implements Internal.EnumLite {
    /**
     * Unknown style.
     */
    UNKNOWN_STYLE(0),
    /**
     * Digest notification style.
     */
    DIGEST(1),
    /**
     * Conversation notification style.
     */
    CONVERSATION(2);

    /**
     * Conversation notification style.
     *
     * <code>CONVERSATION = 2;</code>
     */
    public static final int CONVERSATION_VALUE = 2;
    /**
     * Digest notification style.
     *
     * <code>DIGEST = 1;</code>
     */
    public static final int DIGEST_VALUE = 1;
    /**
     * Unknown style.
     *
     * <code>UNKNOWN_STYLE = 0;</code>
     */
    public static final int UNKNOWN_STYLE_VALUE = 0;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a stored integer back to its constant. Any number outside 0 to 2 returns null, so
     * callers must handle null.
     */
    public static NotificationStyle forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STYLE;
        case 1: return DIGEST;
        case 2: return CONVERSATION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NotificationStyle>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        NotificationStyle> internalValueMap =
          new Internal.EnumLiteMap<NotificationStyle>() {
            public NotificationStyle findValueByNumber(int number) {
              return NotificationStyle.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return NotificationStyleVerifier.INSTANCE;
    }

    private static final class NotificationStyleVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new NotificationStyleVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 2.
              return NotificationStyle.forNumber(number) != null;
            }
          };


    private final int value;
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<").append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(getNumber());
      builder.append(" name=").append(name()).append('>');
      return builder.toString();
    }
    private NotificationStyle(int value) {
      this.value = value;
    }
  }
}
