package com.google.common.logging;

/**
 * This class only holds enums; it has no members of its own. Every enum in it follows the same
 * pattern: a fixed wire number per constant, a forNumber lookup that returns null for unknown
 * numbers, and a verifier built on that lookup.
 */
public final class GmailEnums {

  /**
   * Protobuf enum {@code DataLayerMigrationTrigger}
   */
  public enum DataLayerMigrationTrigger
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_DATA_LAYER_MIGRATION_TRIGGER = 0;</code>
     */
    UNKNOWN_DATA_LAYER_MIGRATION_TRIGGER(0),
    /**
     * <code>TARGETING_LEGACY_BY_FRESH_INSTALLATION = 1;</code>
     */
    TARGETING_LEGACY_BY_FRESH_INSTALLATION(1),
    /**
     * <code>TARGETING_BTD_BY_FRESH_INSTALLATION = 2;</code>
     */
    TARGETING_BTD_BY_FRESH_INSTALLATION(2),
    /**
     * <code>TARGETING_LEGACY_TRIGGERED_BY_CLIENT = 3;</code>
     */
    TARGETING_LEGACY_TRIGGERED_BY_CLIENT(3),
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_CLIENT = 4;</code>
     */
    TARGETING_BTD_TRIGGERED_BY_CLIENT(4),
    /**
     * <code>TARGETING_LEGACY_TRIGGERED_BY_SERVER = 5;</code>
     */
    TARGETING_LEGACY_TRIGGERED_BY_SERVER(5),
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_SERVER = 6;</code>
     */
    TARGETING_BTD_TRIGGERED_BY_SERVER(6),
    /**
     * <code>TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_CLIENT = 7;</code>
     */
    TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_CLIENT(7),
    /**
     * <code>TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_SERVER = 8;</code>
     */
    TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_SERVER(8),
    /**
     * <code>MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE = 9;</code>
     */
    MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE(9),
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT = 10;</code>
     */
    TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT(10),
    /**
     * <code>FORCED_MIGRATION = 11;</code>
     */
    FORCED_MIGRATION(11),
    /**
     * Each constant's number must stay equal to its matching _VALUE constant below and to its case
     * in forNumber. Changing a number that is already in use changes the meaning of values that
     * have been stored or sent.
     */
    ;

    /**
     * <code>UNKNOWN_DATA_LAYER_MIGRATION_TRIGGER = 0;</code>
     */
    public static final int UNKNOWN_DATA_LAYER_MIGRATION_TRIGGER_VALUE = 0;
    /**
     * <code>TARGETING_LEGACY_BY_FRESH_INSTALLATION = 1;</code>
     */
    public static final int TARGETING_LEGACY_BY_FRESH_INSTALLATION_VALUE = 1;
    /**
     * <code>TARGETING_BTD_BY_FRESH_INSTALLATION = 2;</code>
     */
    public static final int TARGETING_BTD_BY_FRESH_INSTALLATION_VALUE = 2;
    /**
     * <code>TARGETING_LEGACY_TRIGGERED_BY_CLIENT = 3;</code>
     */
    public static final int TARGETING_LEGACY_TRIGGERED_BY_CLIENT_VALUE = 3;
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_CLIENT = 4;</code>
     */
    public static final int TARGETING_BTD_TRIGGERED_BY_CLIENT_VALUE = 4;
    /**
     * <code>TARGETING_LEGACY_TRIGGERED_BY_SERVER = 5;</code>
     */
    public static final int TARGETING_LEGACY_TRIGGERED_BY_SERVER_VALUE = 5;
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_SERVER = 6;</code>
     */
    public static final int TARGETING_BTD_TRIGGERED_BY_SERVER_VALUE = 6;
    /**
     * <code>TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_CLIENT = 7;</code>
     */
    public static final int TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_CLIENT_VALUE = 7;
    /**
     * <code>TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_SERVER = 8;</code>
     */
    public static final int TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_SERVER_VALUE = 8;
    /**
     * <code>MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE = 9;</code>
     */
    public static final int MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE_VALUE = 9;
    /**
     * <code>TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT = 10;</code>
     */
    public static final int TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT_VALUE = 10;
    /**
     * <code>FORCED_MIGRATION = 11;</code>
     */
    public static final int FORCED_MIGRATION_VALUE = 11;


    /**
     * Returns the number fixed in the constructor, which is the value sent on the wire. It is not
     * ordinal(); the two agree only while the constants stay declared in numeric order from 0.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to its constant and returns null for any number outside 0 to 11,
     * including negatives. Callers must handle null, because this is how an unrecognised value
     * from a newer sender shows up. When a constant is added, a case must be added here or the new
     * number will read back as null.
     */
    public static DataLayerMigrationTrigger forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DATA_LAYER_MIGRATION_TRIGGER;
        case 1: return TARGETING_LEGACY_BY_FRESH_INSTALLATION;
        case 2: return TARGETING_BTD_BY_FRESH_INSTALLATION;
        case 3: return TARGETING_LEGACY_TRIGGERED_BY_CLIENT;
        case 4: return TARGETING_BTD_TRIGGERED_BY_CLIENT;
        case 5: return TARGETING_LEGACY_TRIGGERED_BY_SERVER;
        case 6: return TARGETING_BTD_TRIGGERED_BY_SERVER;
        case 7: return TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_CLIENT;
        case 8: return TARGETING_BTD_FORCED_BY_BLOCKAGES_TRIGGERED_BY_SERVER;
        case 9: return MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE;
        case 10: return TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT;
        case 11: return FORCED_MIGRATION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataLayerMigrationTrigger>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataLayerMigrationTrigger> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataLayerMigrationTrigger>() {
            // This delegates to forNumber, so a lookup of an unknown number returns null here as
            // well rather than throwing.
            public DataLayerMigrationTrigger findValueByNumber(int number) {
              return DataLayerMigrationTrigger.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataLayerMigrationTriggerVerifier.INSTANCE;
    }

    private static final class DataLayerMigrationTriggerVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            /**
             * A single shared verifier instance is enough, because isInRange keeps no state.
             */
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataLayerMigrationTriggerVerifier();
            /**
             * A number counts as in range exactly when forNumber knows it, so the switch is the
             * single list of accepted values. For example, isInRange(11) is true and isInRange(12)
             * is false.
             */
            public boolean isInRange(int number) {
              return DataLayerMigrationTrigger.forNumber(number) != null;
            }
          };

    /**
     * toString does not return the enum constant's name; it returns a form like
     * "<...DataLayerMigrationTrigger@1b6d3586 number=3
     * name=TARGETING_LEGACY_TRIGGERED_BY_CLIENT>". The hex part is the identity hash, so it
     * differs between runs, and any code that parses or compares this text should call name() or
     * getNumber() instead.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * This is set once in the constructor and never changes afterwards, so each constant keeps one
     * fixed number.
     */
    private final int value;

    private DataLayerMigrationTrigger(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code DataMigrationClientDataBlockage}
   */
  public enum DataMigrationClientDataBlockage
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CLIENT_DATA_BLOCKAGE = 0;</code>
     */
    UNKNOWN_CLIENT_DATA_BLOCKAGE(0),
    /**
     * <code>BLOCKED_BY_ATTACHMENTS = 1;</code>
     */
    BLOCKED_BY_ATTACHMENTS(1),
    /**
     * <code>BLOCKED_BY_SYNC_SETTINGS = 2;</code>
     */
    BLOCKED_BY_SYNC_SETTINGS(2),
    /**
     * <code>BLOCKED_BY_PENDING_CHANGES = 3;</code>
     */
    BLOCKED_BY_PENDING_CHANGES(3),
    /**
     * <code>BLOCKED_BY_SYNC_SERVER = 4;</code>
     */
    BLOCKED_BY_SYNC_SERVER(4),
    /**
     * <code>BLOCKED_BY_UNSUPPORTED_INBOX_TYPE = 5;</code>
     */
    BLOCKED_BY_UNSUPPORTED_INBOX_TYPE(5),
    ;

    /**
     * <code>UNKNOWN_CLIENT_DATA_BLOCKAGE = 0;</code>
     */
    public static final int UNKNOWN_CLIENT_DATA_BLOCKAGE_VALUE = 0;
    /**
     * <code>BLOCKED_BY_ATTACHMENTS = 1;</code>
     */
    public static final int BLOCKED_BY_ATTACHMENTS_VALUE = 1;
    /**
     * <code>BLOCKED_BY_SYNC_SETTINGS = 2;</code>
     */
    public static final int BLOCKED_BY_SYNC_SETTINGS_VALUE = 2;
    /**
     * <code>BLOCKED_BY_PENDING_CHANGES = 3;</code>
     */
    public static final int BLOCKED_BY_PENDING_CHANGES_VALUE = 3;
    /**
     * <code>BLOCKED_BY_SYNC_SERVER = 4;</code>
     */
    public static final int BLOCKED_BY_SYNC_SERVER_VALUE = 4;
    /**
     * <code>BLOCKED_BY_UNSUPPORTED_INBOX_TYPE = 5;</code>
     */
    public static final int BLOCKED_BY_UNSUPPORTED_INBOX_TYPE_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 to 5 are recognised; every other number returns null. The same rule for adding a case
     * applies here as in the other enums.
     */
    public static DataMigrationClientDataBlockage forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CLIENT_DATA_BLOCKAGE;
        case 1: return BLOCKED_BY_ATTACHMENTS;
        case 2: return BLOCKED_BY_SYNC_SETTINGS;
        case 3: return BLOCKED_BY_PENDING_CHANGES;
        case 4: return BLOCKED_BY_SYNC_SERVER;
        case 5: return BLOCKED_BY_UNSUPPORTED_INBOX_TYPE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataMigrationClientDataBlockage>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataMigrationClientDataBlockage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataMigrationClientDataBlockage>() {
            public DataMigrationClientDataBlockage findValueByNumber(int number) {
              return DataMigrationClientDataBlockage.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationClientDataBlockageVerifier.INSTANCE;
    }

    private static final class DataMigrationClientDataBlockageVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataMigrationClientDataBlockageVerifier();
            /**
             * This is true only for numbers that forNumber maps, which here means 0 to 5.
             */
            public boolean isInRange(int number) {
              return DataMigrationClientDataBlockage.forNumber(number) != null;
            }
          };

    /**
     * The output includes the identity hash, so it is not stable across runs; use name() when
     * stable text is needed.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private DataMigrationClientDataBlockage(int value) {
      this.value = value;
    }

  }

  /**
   * <pre>
   * Data layers
   * </pre>
   *
   * Protobuf enum {@code DataMigrationDataLayer}
   */
  public enum DataMigrationDataLayer
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_LAYER = 0;</code>
     */
    UNKNOWN_LAYER(0),
    /**
     * <code>LEGACY_LAYER = 1;</code>
     */
    LEGACY_LAYER(1),
    /**
     * <code>BTD_LAYER = 2;</code>
     */
    BTD_LAYER(2),
    ;

    /**
     * <code>UNKNOWN_LAYER = 0;</code>
     */
    public static final int UNKNOWN_LAYER_VALUE = 0;
    /**
     * <code>LEGACY_LAYER = 1;</code>
     */
    public static final int LEGACY_LAYER_VALUE = 1;
    /**
     * <code>BTD_LAYER = 2;</code>
     */
    public static final int BTD_LAYER_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * Only 0, 1 and 2 map to a constant. Any other number returns null, which is distinct from
     * UNKNOWN_LAYER (0).
     */
    public static DataMigrationDataLayer forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LAYER;
        case 1: return LEGACY_LAYER;
        case 2: return BTD_LAYER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataMigrationDataLayer>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataMigrationDataLayer> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataMigrationDataLayer>() {
            public DataMigrationDataLayer findValueByNumber(int number) {
              return DataMigrationDataLayer.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationDataLayerVerifier.INSTANCE;
    }

    private static final class DataMigrationDataLayerVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataMigrationDataLayerVerifier();
            /**
             * The accepted range is exactly 0 to 2, as defined by forNumber.
             */
            public boolean isInRange(int number) {
              return DataMigrationDataLayer.forNumber(number) != null;
            }
          };

    /**
     * The output includes the identity hash, so it is not stable across runs; use name() when
     * stable text is needed.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private DataMigrationDataLayer(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code ThreadListEvent}
   */
  public enum ThreadListEvent
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_THREAD_LIST_EVENT = 0;</code>
     */
    UNKNOWN_THREAD_LIST_EVENT(0),
    /**
     * <code>REMOVED_CONVERSATION_REAPPEARED = 1;</code>
     */
    REMOVED_CONVERSATION_REAPPEARED(1),
    /**
     * <code>UNDO_DID_NOT_UNDO = 2;</code>
     */
    UNDO_DID_NOT_UNDO(2),
    /**
     * <code>CLOSE_CV_ANIMATION_DID_NOT_FINISH = 3;</code>
     */
    CLOSE_CV_ANIMATION_DID_NOT_FINISH(3),
    /**
     * <code>WRONG_SAVE_STATE = 4;</code>
     */
    WRONG_SAVE_STATE(4),
    /**
     * <code>TRIED_TO_SAVE_INVALID_LIST_POSITION = 5;</code>
     */
    TRIED_TO_SAVE_INVALID_LIST_POSITION(5),
    /**
     * <code>COULD_NOT_BIND_CONVERSATION = 6;</code>
     */
    COULD_NOT_BIND_CONVERSATION(6),
    /**
     * <code>VIEW_RECYCLER_VIEW = 7;</code>
     */
    VIEW_RECYCLER_VIEW(7),
    /**
     * <code>THREAD_LIST_LOAD_SUCCESS = 8;</code>
     */
    THREAD_LIST_LOAD_SUCCESS(8),
    /**
     * <code>THREAD_LIST_LOAD_TIMEOUT = 9;</code>
     */
    THREAD_LIST_LOAD_TIMEOUT(9),
    /**
     * <code>THREAD_LIST_LOAD_FAILED_OTHER = 10;</code>
     */
    THREAD_LIST_LOAD_FAILED_OTHER(10),
    ;

    /**
     * <code>UNKNOWN_THREAD_LIST_EVENT = 0;</code>
     */
    public static final int UNKNOWN_THREAD_LIST_EVENT_VALUE = 0;
    /**
     * <code>REMOVED_CONVERSATION_REAPPEARED = 1;</code>
     */
    public static final int REMOVED_CONVERSATION_REAPPEARED_VALUE = 1;
    /**
     * <code>UNDO_DID_NOT_UNDO = 2;</code>
     */
    public static final int UNDO_DID_NOT_UNDO_VALUE = 2;
    /**
     * <code>CLOSE_CV_ANIMATION_DID_NOT_FINISH = 3;</code>
     */
    public static final int CLOSE_CV_ANIMATION_DID_NOT_FINISH_VALUE = 3;
    /**
     * <code>WRONG_SAVE_STATE = 4;</code>
     */
    public static final int WRONG_SAVE_STATE_VALUE = 4;
    /**
     * <code>TRIED_TO_SAVE_INVALID_LIST_POSITION = 5;</code>
     */
    public static final int TRIED_TO_SAVE_INVALID_LIST_POSITION_VALUE = 5;
    /**
     * <code>COULD_NOT_BIND_CONVERSATION = 6;</code>
     */
    public static final int COULD_NOT_BIND_CONVERSATION_VALUE = 6;
    /**
     * <code>VIEW_RECYCLER_VIEW = 7;</code>
     */
    public static final int VIEW_RECYCLER_VIEW_VALUE = 7;
    /**
     * <code>THREAD_LIST_LOAD_SUCCESS = 8;</code>
     */
    public static final int THREAD_LIST_LOAD_SUCCESS_VALUE = 8;
    /**
     * <code>THREAD_LIST_LOAD_TIMEOUT = 9;</code>
     */
    public static final int THREAD_LIST_LOAD_TIMEOUT_VALUE = 9;
    /**
     * <code>THREAD_LIST_LOAD_FAILED_OTHER = 10;</code>
     */
    public static final int THREAD_LIST_LOAD_FAILED_OTHER_VALUE = 10;


    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 to 10 map to a constant; any other number returns null, which is distinct from
     * UNKNOWN_THREAD_LIST_EVENT (0).
     */
    public static ThreadListEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_THREAD_LIST_EVENT;
        case 1: return REMOVED_CONVERSATION_REAPPEARED;
        case 2: return UNDO_DID_NOT_UNDO;
        case 3: return CLOSE_CV_ANIMATION_DID_NOT_FINISH;
        case 4: return WRONG_SAVE_STATE;
        case 5: return TRIED_TO_SAVE_INVALID_LIST_POSITION;
        case 6: return COULD_NOT_BIND_CONVERSATION;
        case 7: return VIEW_RECYCLER_VIEW;
        case 8: return THREAD_LIST_LOAD_SUCCESS;
        case 9: return THREAD_LIST_LOAD_TIMEOUT;
        case 10: return THREAD_LIST_LOAD_FAILED_OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ThreadListEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ThreadListEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ThreadListEvent>() {
            public ThreadListEvent findValueByNumber(int number) {
              return ThreadListEvent.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ThreadListEventVerifier.INSTANCE;
    }

    private static final class ThreadListEventVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new ThreadListEventVerifier();
            /**
             * The accepted range is exactly 0 to 10, as defined by forNumber.
             */
            public boolean isInRange(int number) {
              return ThreadListEvent.forNumber(number) != null;
            }
          };

    /**
     * The output includes the identity hash, so it is not stable across runs; use name() when
     * stable text is needed.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private ThreadListEvent(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code AccountType}
   */
  public enum AccountType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ACCOUNT_TYPE = 0;</code>
     */
    UNKNOWN_ACCOUNT_TYPE(0),
    /**
     * <code>IMAP = 1;</code>
     */
    IMAP(1),
    /**
     * <code>POP = 2;</code>
     */
    POP(2),
    /**
     * <code>EXCHANGE = 3;</code>
     */
    EXCHANGE(3),
    /**
     * <code>GOOGLE = 4;</code>
     */
    GOOGLE(4),
    ;

    /**
     * <code>UNKNOWN_ACCOUNT_TYPE = 0;</code>
     */
    public static final int UNKNOWN_ACCOUNT_TYPE_VALUE = 0;
    /**
     * <code>IMAP = 1;</code>
     */
    public static final int IMAP_VALUE = 1;
    /**
     * <code>POP = 2;</code>
     */
    public static final int POP_VALUE = 2;
    /**
     * <code>EXCHANGE = 3;</code>
     */
    public static final int EXCHANGE_VALUE = 3;
    /**
     * <code>GOOGLE = 4;</code>
     */
    public static final int GOOGLE_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 to 4 map to a constant; any other number returns null, which is distinct from
     * UNKNOWN_ACCOUNT_TYPE (0).
     */
    public static AccountType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ACCOUNT_TYPE;
        case 1: return IMAP;
        case 2: return POP;
        case 3: return EXCHANGE;
        case 4: return GOOGLE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AccountType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AccountType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AccountType>() {
            public AccountType findValueByNumber(int number) {
              return AccountType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return AccountTypeVerifier.INSTANCE;
    }

    private static final class AccountTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new AccountTypeVerifier();
            /**
             * The accepted range is exactly 0 to 4, as defined by forNumber.
             */
            public boolean isInRange(int number) {
              return AccountType.forNumber(number) != null;
            }
          };

    /**
     * The output includes the identity hash, so it is not stable across runs; use name() when
     * stable text is needed.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private AccountType(int value) {
      this.value = value;
    }

  }
}
