package com.google.common.logging;

// Enum types for Exchange ActiveSync logging values, each with its number mapping, lookup, and verifier.
public final class GmailEnums {


  /**
   * The different conclusions for an EAS operation.
   */
  public enum EasOperationConclusion
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CONCLUSION = 0;</code>
     */
    UNKNOWN_CONCLUSION(0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1),
    /**
     * <code>FAIL = 2;</code>
     */
    FAIL(2),
    /**
     * <code>SOFT_FAIL = 3;</code>
     */
    SOFT_FAIL(3),
    /**
     * Each number below must stay unique and must keep matching its *_VALUE constant and its case
     * in forNumber. Changing an existing number changes how previously written values are read
     * back.
     */
    ;

    /**
     * <code>UNKNOWN_CONCLUSION = 0;</code>
     */
    public static final int UNKNOWN_CONCLUSION_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>FAIL = 2;</code>
     */
    public static final int FAIL_VALUE = 2;
    /**
     * <code>SOFT_FAIL = 3;</code>
     */
    public static final int SOFT_FAIL_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null rather than throwing for any number outside 0..3, so callers parsing stored or
     * received numbers must check for null. The verifier and the value map both depend on this
     * null to signal an unknown number.
     */
    public static EasOperationConclusion forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CONCLUSION;
        case 1: return SUCCESS;
        case 2: return FAIL;
        case 3: return SOFT_FAIL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EasOperationConclusion>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum class initializes and handed out by internalGetValueMap. It only
     * delegates, so forNumber stays the single place that maps numbers to constants.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasOperationConclusion> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasOperationConclusion>() {
            @Override
            public EasOperationConclusion findValueByNumber(int number) {
              return EasOperationConclusion.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasOperationConclusionVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // This output is meant for debugging and is not stable between runs: the identity hash
      // differs per JVM. Use getNumber() or name() when a value must be stored or compared.
      // Example: SUCCESS prints as "<...EasOperationConclusion@1b6d3586 number=1 name=SUCCESS>"
      // with some hex hash.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Stateless, so one shared INSTANCE serves every caller. The trailing semicolon after the
     * class body is an empty member declaration and has no effect.
     */
    private static final class EasOperationConclusionVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasOperationConclusionVerifier();
      @Override
      public boolean isInRange(int number) {
        // A number is in range exactly when forNumber maps it to a constant. Adding a constant
        // without a matching case in forNumber would make this report false for it.
        return EasOperationConclusion.forNumber(number) != null;
      }
    };

    private final int value;

    /**
     * Constants are built only here, so each value is fixed at class load and never changes.
     */
    private EasOperationConclusion(int value) {
      this.value = value;
    }
  }

  /**
   * The specific eas operations.
   */
  public enum EasOperationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
     */
    UNKNOWN_OPERATION_TYPE(0),
    /**
     * <code>INVALID_FOR_METRICS_COLLECTION = 1;</code>
     */
    INVALID_FOR_METRICS_COLLECTION(1),
    /**
     * <code>AUTO_DISCOVER = 2;</code>
     */
    AUTO_DISCOVER(2),
    /**
     * <code>FOLDER_CREATE = 3;</code>
     */
    FOLDER_CREATE(3),
    /**
     * <code>FOLDER_SYNC = 4;</code>
     */
    FOLDER_SYNC(4),
    /**
     * <code>ITEM_OPERATIONS_FLAGGED_MAIL_TASK = 5;</code>
     */
    ITEM_OPERATIONS_FLAGGED_MAIL_TASK(5),
    /**
     * <code>ITEM_OPERATIONS_LOAD_ATTACHMENT = 6;</code>
     */
    ITEM_OPERATIONS_LOAD_ATTACHMENT(6),
    /**
     * <code>ITEM_OPERATIONS_LOAD_MEETING_RESPONSE = 7;</code>
     */
    ITEM_OPERATIONS_LOAD_MEETING_RESPONSE(7),
    /**
     * <code>ITEM_OPERATIONS_UPDATE_EVENT_TIME = 8;</code>
     */
    ITEM_OPERATIONS_UPDATE_EVENT_TIME(8),
    /**
     * <code>DEPRECATED_MEETING_RESPONSE_FROM_EVENT = 9;</code>
     */
    DEPRECATED_MEETING_RESPONSE_FROM_EVENT(9),
    /**
     * <code>MEETING_RESPONSE_FROM_MESSAGE = 10;</code>
     */
    MEETING_RESPONSE_FROM_MESSAGE(10),
    /**
     * <code>MOVE_ITEMS = 11;</code>
     */
    MOVE_ITEMS(11),
    /**
     * <code>OPTIONS = 12;</code>
     */
    OPTIONS(12),
    /**
     * <code>PING = 13;</code>
     */
    PING(13),
    /**
     * <code>PROVISION_INITIAL = 14;</code>
     */
    PROVISION_INITIAL(14),
    /**
     * <code>PROVISION_ACKNOWLEDGE = 15;</code>
     */
    PROVISION_ACKNOWLEDGE(15),
    /**
     * <code>PROVISION_WIPE = 16;</code>
     */
    PROVISION_WIPE(16),
    /**
     * <code>RESOLVE_RECIPIENTS = 17;</code>
     */
    RESOLVE_RECIPIENTS(17),
    /**
     * <code>SEARCH = 18;</code>
     */
    SEARCH(18),
    /**
     * <code>SEARCH_GAL = 19;</code>
     */
    SEARCH_GAL(19),
    /**
     * <code>SEND_MAIL = 20;</code>
     */
    SEND_MAIL(20),
    /**
     * <code>SETTINGS = 21;</code>
     */
    SETTINGS(21),
    /**
     * <code>SETTINGS_OOF_GET = 22;</code>
     */
    SETTINGS_OOF_GET(22),
    /**
     * <code>SETTINGS_OOF_SET = 23;</code>
     */
    SETTINGS_OOF_SET(23),
    /**
     * <code>SMART_FORWARD = 24;</code>
     */
    SMART_FORWARD(24),
    /**
     * <code>SYNC = 25;</code>
     */
    SYNC(25),
    /**
     * <code>SYNC_CALENDAR = 26;</code>
     */
    SYNC_CALENDAR(26),
    /**
     * <code>SYNC_CONTACTS = 27;</code>
     */
    SYNC_CONTACTS(27),
    /**
     * <code>SYNC_FULL_DRAFTS = 28;</code>
     */
    SYNC_FULL_DRAFTS(28),
    /**
     * <code>SYNC_MAIL = 29;</code>
     */
    SYNC_MAIL(29),
    /**
     * <code>SYNC_NOTES = 30;</code>
     */
    SYNC_NOTES(30),
    /**
     * <code>SYNC_SENT_DRAFTS = 31;</code>
     */
    SYNC_SENT_DRAFTS(31),
    /**
     * <code>SYNC_TASKS = 32;</code>
     */
    SYNC_TASKS(32),
    /**
     * <code>SYNC_DELETE_ITEMS = 33;</code>
     */
    SYNC_DELETE_ITEMS(33),
    /**
     * <code>SMART_REPLY = 34;</code>
     */
    SMART_REPLY(34),
    /**
     * <code>PROVISION_ACTIVATION_INITIAL = 35;</code>
     */
    PROVISION_ACTIVATION_INITIAL(35),
    /**
     * <code>PROVISION_ACTIVATION_ACKNOWLEDGE = 36;</code>
     */
    PROVISION_ACTIVATION_ACKNOWLEDGE(36),
    /**
     * <code>OAUTH_AUTO_DETECT = 37;</code>
     */
    OAUTH_AUTO_DETECT(37),
    /**
     * <code>OAUTH_BEARER_CHALLENGE = 38;</code>
     */
    OAUTH_BEARER_CHALLENGE(38),
    /**
     * <code>OAUTH_OPEN_ID_CONNECT = 39;</code>
     */
    OAUTH_OPEN_ID_CONNECT(39),
    /**
     * <code>OAUTH_TOKEN_FETCH = 40;</code>
     */
    OAUTH_TOKEN_FETCH(40),
    /**
     * <code>OAUTH_TOKEN_REFRESH = 41;</code>
     */
    OAUTH_TOKEN_REFRESH(41),
    /**
     * <code>OAUTH_AUTO_DETECT_POST_ACCOUNT_SETUP = 42;</code>
     */
    OAUTH_AUTO_DETECT_POST_ACCOUNT_SETUP(42),
    /**
     * <code>OAUTH_BEARER_CHALLENGE_POST_ACCOUNT_SETUP = 43;</code>
     */
    OAUTH_BEARER_CHALLENGE_POST_ACCOUNT_SETUP(43),
    /**
     * <code>OAUTH_OPEN_ID_CONNECT_POST_ACCOUNT_SETUP = 44;</code>
     */
    OAUTH_OPEN_ID_CONNECT_POST_ACCOUNT_SETUP(44),
    /**
     * <code>OAUTH_TOKEN_MIGRATE = 45;</code>
     */
    OAUTH_TOKEN_MIGRATE(45),
    /**
     * <code>OAUTH_MIGRATION_ELIGIBILITY_CHECK = 46;</code>
     */
    OAUTH_MIGRATION_ELIGIBILITY_CHECK(46),
    /**
     * Numbers run without gaps from 0 to 46. A new operation needs the next free number, a
     * matching *_VALUE constant and a case in forNumber, or it will not decode.
     */
    ;

    /**
     * <code>UNKNOWN_OPERATION_TYPE = 0;</code>
     */
    public static final int UNKNOWN_OPERATION_TYPE_VALUE = 0;
    /**
     * <code>INVALID_FOR_METRICS_COLLECTION = 1;</code>
     */
    public static final int INVALID_FOR_METRICS_COLLECTION_VALUE = 1;
    /**
     * <code>AUTO_DISCOVER = 2;</code>
     */
    public static final int AUTO_DISCOVER_VALUE = 2;
    /**
     * <code>FOLDER_CREATE = 3;</code>
     */
    public static final int FOLDER_CREATE_VALUE = 3;
    /**
     * <code>FOLDER_SYNC = 4;</code>
     */
    public static final int FOLDER_SYNC_VALUE = 4;
    /**
     * <code>ITEM_OPERATIONS_FLAGGED_MAIL_TASK = 5;</code>
     */
    public static final int ITEM_OPERATIONS_FLAGGED_MAIL_TASK_VALUE = 5;
    /**
     * <code>ITEM_OPERATIONS_LOAD_ATTACHMENT = 6;</code>
     */
    public static final int ITEM_OPERATIONS_LOAD_ATTACHMENT_VALUE = 6;
    /**
     * <code>ITEM_OPERATIONS_LOAD_MEETING_RESPONSE = 7;</code>
     */
    public static final int ITEM_OPERATIONS_LOAD_MEETING_RESPONSE_VALUE = 7;
    /**
     * <code>ITEM_OPERATIONS_UPDATE_EVENT_TIME = 8;</code>
     */
    public static final int ITEM_OPERATIONS_UPDATE_EVENT_TIME_VALUE = 8;
    /**
     * <code>DEPRECATED_MEETING_RESPONSE_FROM_EVENT = 9;</code>
     */
    public static final int DEPRECATED_MEETING_RESPONSE_FROM_EVENT_VALUE = 9;
    /**
     * <code>MEETING_RESPONSE_FROM_MESSAGE = 10;</code>
     */
    public static final int MEETING_RESPONSE_FROM_MESSAGE_VALUE = 10;
    /**
     * <code>MOVE_ITEMS = 11;</code>
     */
    public static final int MOVE_ITEMS_VALUE = 11;
    /**
     * <code>OPTIONS = 12;</code>
     */
    public static final int OPTIONS_VALUE = 12;
    /**
     * <code>PING = 13;</code>
     */
    public static final int PING_VALUE = 13;
    /**
     * <code>PROVISION_INITIAL = 14;</code>
     */
    public static final int PROVISION_INITIAL_VALUE = 14;
    /**
     * <code>PROVISION_ACKNOWLEDGE = 15;</code>
     */
    public static final int PROVISION_ACKNOWLEDGE_VALUE = 15;
    /**
     * <code>PROVISION_WIPE = 16;</code>
     */
    public static final int PROVISION_WIPE_VALUE = 16;
    /**
     * <code>RESOLVE_RECIPIENTS = 17;</code>
     */
    public static final int RESOLVE_RECIPIENTS_VALUE = 17;
    /**
     * <code>SEARCH = 18;</code>
     */
    public static final int SEARCH_VALUE = 18;
    /**
     * <code>SEARCH_GAL = 19;</code>
     */
    public static final int SEARCH_GAL_VALUE = 19;
    /**
     * <code>SEND_MAIL = 20;</code>
     */
    public static final int SEND_MAIL_VALUE = 20;
    /**
     * <code>SETTINGS = 21;</code>
     */
    public static final int SETTINGS_VALUE = 21;
    /**
     * <code>SETTINGS_OOF_GET = 22;</code>
     */
    public static final int SETTINGS_OOF_GET_VALUE = 22;
    /**
     * <code>SETTINGS_OOF_SET = 23;</code>
     */
    public static final int SETTINGS_OOF_SET_VALUE = 23;
    /**
     * <code>SMART_FORWARD = 24;</code>
     */
    public static final int SMART_FORWARD_VALUE = 24;
    /**
     * <code>SYNC = 25;</code>
     */
    public static final int SYNC_VALUE = 25;
    /**
     * <code>SYNC_CALENDAR = 26;</code>
     */
    public static final int SYNC_CALENDAR_VALUE = 26;
    /**
     * <code>SYNC_CONTACTS = 27;</code>
     */
    public static final int SYNC_CONTACTS_VALUE = 27;
    /**
     * <code>SYNC_FULL_DRAFTS = 28;</code>
     */
    public static final int SYNC_FULL_DRAFTS_VALUE = 28;
    /**
     * <code>SYNC_MAIL = 29;</code>
     */
    public static final int SYNC_MAIL_VALUE = 29;
    /**
     * <code>SYNC_NOTES = 30;</code>
     */
    public static final int SYNC_NOTES_VALUE = 30;
    /**
     * <code>SYNC_SENT_DRAFTS = 31;</code>
     */
    public static final int SYNC_SENT_DRAFTS_VALUE = 31;
    /**
     * <code>SYNC_TASKS = 32;</code>
     */
    public static final int SYNC_TASKS_VALUE = 32;
    /**
     * <code>SYNC_DELETE_ITEMS = 33;</code>
     */
    public static final int SYNC_DELETE_ITEMS_VALUE = 33;
    /**
     * <code>SMART_REPLY = 34;</code>
     */
    public static final int SMART_REPLY_VALUE = 34;
    /**
     * <code>PROVISION_ACTIVATION_INITIAL = 35;</code>
     */
    public static final int PROVISION_ACTIVATION_INITIAL_VALUE = 35;
    /**
     * <code>PROVISION_ACTIVATION_ACKNOWLEDGE = 36;</code>
     */
    public static final int PROVISION_ACTIVATION_ACKNOWLEDGE_VALUE = 36;
    /**
     * <code>OAUTH_AUTO_DETECT = 37;</code>
     */
    public static final int OAUTH_AUTO_DETECT_VALUE = 37;
    /**
     * <code>OAUTH_BEARER_CHALLENGE = 38;</code>
     */
    public static final int OAUTH_BEARER_CHALLENGE_VALUE = 38;
    /**
     * <code>OAUTH_OPEN_ID_CONNECT = 39;</code>
     */
    public static final int OAUTH_OPEN_ID_CONNECT_VALUE = 39;
    /**
     * <code>OAUTH_TOKEN_FETCH = 40;</code>
     */
    public static final int OAUTH_TOKEN_FETCH_VALUE = 40;
    /**
     * <code>OAUTH_TOKEN_REFRESH = 41;</code>
     */
    public static final int OAUTH_TOKEN_REFRESH_VALUE = 41;
    /**
     * <code>OAUTH_AUTO_DETECT_POST_ACCOUNT_SETUP = 42;</code>
     */
    public static final int OAUTH_AUTO_DETECT_POST_ACCOUNT_SETUP_VALUE = 42;
    /**
     * <code>OAUTH_BEARER_CHALLENGE_POST_ACCOUNT_SETUP = 43;</code>
     */
    public static final int OAUTH_BEARER_CHALLENGE_POST_ACCOUNT_SETUP_VALUE = 43;
    /**
     * <code>OAUTH_OPEN_ID_CONNECT_POST_ACCOUNT_SETUP = 44;</code>
     */
    public static final int OAUTH_OPEN_ID_CONNECT_POST_ACCOUNT_SETUP_VALUE = 44;
    /**
     * <code>OAUTH_TOKEN_MIGRATE = 45;</code>
     */
    public static final int OAUTH_TOKEN_MIGRATE_VALUE = 45;
    /**
     * <code>OAUTH_MIGRATION_ELIGIBILITY_CHECK = 46;</code>
     */
    public static final int OAUTH_MIGRATION_ELIGIBILITY_CHECK_VALUE = 46;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Covers the contiguous range 0..46; anything else, including negatives, returns null.
     * DEPRECATED_MEETING_RESPONSE_FROM_EVENT still maps from 9, so stored records that carry 9
     * keep decoding to a constant.
     */
    public static EasOperationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OPERATION_TYPE;
        case 1: return INVALID_FOR_METRICS_COLLECTION;
        case 2: return AUTO_DISCOVER;
        case 3: return FOLDER_CREATE;
        case 4: return FOLDER_SYNC;
        case 5: return ITEM_OPERATIONS_FLAGGED_MAIL_TASK;
        case 6: return ITEM_OPERATIONS_LOAD_ATTACHMENT;
        case 7: return ITEM_OPERATIONS_LOAD_MEETING_RESPONSE;
        case 8: return ITEM_OPERATIONS_UPDATE_EVENT_TIME;
        case 9: return DEPRECATED_MEETING_RESPONSE_FROM_EVENT;
        case 10: return MEETING_RESPONSE_FROM_MESSAGE;
        case 11: return MOVE_ITEMS;
        case 12: return OPTIONS;
        case 13: return PING;
        case 14: return PROVISION_INITIAL;
        case 15: return PROVISION_ACKNOWLEDGE;
        case 16: return PROVISION_WIPE;
        case 17: return RESOLVE_RECIPIENTS;
        case 18: return SEARCH;
        case 19: return SEARCH_GAL;
        case 20: return SEND_MAIL;
        case 21: return SETTINGS;
        case 22: return SETTINGS_OOF_GET;
        case 23: return SETTINGS_OOF_SET;
        case 24: return SMART_FORWARD;
        case 25: return SYNC;
        case 26: return SYNC_CALENDAR;
        case 27: return SYNC_CONTACTS;
        case 28: return SYNC_FULL_DRAFTS;
        case 29: return SYNC_MAIL;
        case 30: return SYNC_NOTES;
        case 31: return SYNC_SENT_DRAFTS;
        case 32: return SYNC_TASKS;
        case 33: return SYNC_DELETE_ITEMS;
        case 34: return SMART_REPLY;
        case 35: return PROVISION_ACTIVATION_INITIAL;
        case 36: return PROVISION_ACTIVATION_ACKNOWLEDGE;
        case 37: return OAUTH_AUTO_DETECT;
        case 38: return OAUTH_BEARER_CHALLENGE;
        case 39: return OAUTH_OPEN_ID_CONNECT;
        case 40: return OAUTH_TOKEN_FETCH;
        case 41: return OAUTH_TOKEN_REFRESH;
        case 42: return OAUTH_AUTO_DETECT_POST_ACCOUNT_SETUP;
        case 43: return OAUTH_BEARER_CHALLENGE_POST_ACCOUNT_SETUP;
        case 44: return OAUTH_OPEN_ID_CONNECT_POST_ACCOUNT_SETUP;
        case 45: return OAUTH_TOKEN_MIGRATE;
        case 46: return OAUTH_MIGRATION_ELIGIBILITY_CHECK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EasOperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Shares forNumber's null result for unknown numbers instead of holding its own table, so the
     * two cannot disagree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasOperationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasOperationType>() {
            @Override
            public EasOperationType findValueByNumber(int number) {
              return EasOperationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasOperationTypeVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // Same debug format as the other enums here; the hex identity hash makes the string differ
      // between runs, so it is unsuitable as a key or persisted value.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class EasOperationTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasOperationTypeVerifier();
      @Override
      public boolean isInRange(int number) {
        // True for 0..46 inclusive and false otherwise, for example false for 47 or -1, because it
        // defers to forNumber.
        return EasOperationType.forNumber(number) != null;
      }
    };

    private final int value;

    /**
     * The only constructor, so every number comes from the constant declarations above.
     */
    private EasOperationType(int value) {
      this.value = value;
    }
  }

  /**
   * An enumeration of EasVersions.
   */
  public enum EasVersion
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OTHER = 0;</code>
     */
    OTHER(0),
    /**
     * <code>V_2_5 = 1;</code>
     */
    V_2_5(1),
    /**
     * <code>V_12_0 = 2;</code>
     */
    V_12_0(2),
    /**
     * <code>V_12_1 = 3;</code>
     */
    V_12_1(3),
    /**
     * <code>V_14_0 = 4;</code>
     */
    V_14_0(4),
    /**
     * <code>V_14_1 = 5;</code>
     */
    V_14_1(5),
    /**
     * <code>V_16_0 = 6;</code>
     */
    V_16_0(6),
    /**
     * <code>V_16_1 = 7;</code>
     */
    V_16_1(7),
    /**
     * Version constants are numbered by declaration order, not by the version they name; V_16_1 is
     * 7, not 16 or 161. Keep new entries appended with the next number.
     */
    ;

    /**
     * <code>OTHER = 0;</code>
     */
    public static final int OTHER_VALUE = 0;
    /**
     * <code>V_2_5 = 1;</code>
     */
    public static final int V_2_5_VALUE = 1;
    /**
     * <code>V_12_0 = 2;</code>
     */
    public static final int V_12_0_VALUE = 2;
    /**
     * <code>V_12_1 = 3;</code>
     */
    public static final int V_12_1_VALUE = 3;
    /**
     * <code>V_14_0 = 4;</code>
     */
    public static final int V_14_0_VALUE = 4;
    /**
     * <code>V_14_1 = 5;</code>
     */
    public static final int V_14_1_VALUE = 5;
    /**
     * <code>V_16_0 = 6;</code>
     */
    public static final int V_16_0_VALUE = 6;
    /**
     * <code>V_16_1 = 7;</code>
     */
    public static final int V_16_1_VALUE = 7;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps 0..7 to a version constant and returns null for anything else. OTHER is number 0, not a
     * fallback for unknown numbers: an unlisted number still yields null, not OTHER.
     */
    public static EasVersion forNumber(int value) {
      switch (value) {
        case 0: return OTHER;
        case 1: return V_2_5;
        case 2: return V_12_0;
        case 3: return V_12_1;
        case 4: return V_14_0;
        case 5: return V_14_1;
        case 6: return V_16_0;
        case 7: return V_16_1;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EasVersion>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Single shared instance that delegates to forNumber, so lookups agree with the switch above.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasVersion> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasVersion>() {
            @Override
            public EasVersion findValueByNumber(int number) {
              return EasVersion.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasVersionVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // Debug-only text that includes an identity hash which varies per run.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class EasVersionVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasVersionVerifier();
      @Override
      public boolean isInRange(int number) {
        // False for any number past 7 or below 0, matching forNumber exactly.
        return EasVersion.forNumber(number) != null;
      }
    };

    private final int value;

    private EasVersion(int value) {
      this.value = value;
    }
  }

  /**
   * Different Exchange Account Sync Interval settings.
   */
  public enum EasAccountSyncInterval
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ACCOUNT_SYNC_INTERNAL = 0;</code>
     */
    UNKNOWN_ACCOUNT_SYNC_INTERNAL(0),
    /**
     * <code>PUSH = 1;</code>
     */
    PUSH(1),
    /**
     * <code>EVERY_15_MINUTES = 2;</code>
     */
    EVERY_15_MINUTES(2),
    /**
     * <code>EVERY_30_MINUTES = 3;</code>
     */
    EVERY_30_MINUTES(3),
    /**
     * <code>EVERY_HOUR = 4;</code>
     */
    EVERY_HOUR(4),
    /**
     * <code>MANUAL = 5;</code>
     */
    MANUAL(5),
    /**
     * The interval names carry no minute values in code; each constant holds only its number, so
     * EVERY_HOUR is stored as 4, not 60.
     */
    ;

    /**
     * <code>UNKNOWN_ACCOUNT_SYNC_INTERNAL = 0;</code>
     */
    public static final int UNKNOWN_ACCOUNT_SYNC_INTERNAL_VALUE = 0;
    /**
     * <code>PUSH = 1;</code>
     */
    public static final int PUSH_VALUE = 1;
    /**
     * <code>EVERY_15_MINUTES = 2;</code>
     */
    public static final int EVERY_15_MINUTES_VALUE = 2;
    /**
     * <code>EVERY_30_MINUTES = 3;</code>
     */
    public static final int EVERY_30_MINUTES_VALUE = 3;
    /**
     * <code>EVERY_HOUR = 4;</code>
     */
    public static final int EVERY_HOUR_VALUE = 4;
    /**
     * <code>MANUAL = 5;</code>
     */
    public static final int MANUAL_VALUE = 5;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0..5. Note that the constant for 0 is spelled
     * UNKNOWN_ACCOUNT_SYNC_INTERNAL, and that exact name is what name() and valueOf use.
     */
    public static EasAccountSyncInterval forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ACCOUNT_SYNC_INTERNAL;
        case 1: return PUSH;
        case 2: return EVERY_15_MINUTES;
        case 3: return EVERY_30_MINUTES;
        case 4: return EVERY_HOUR;
        case 5: return MANUAL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EasAccountSyncInterval>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so unknown numbers come back as null here as well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasAccountSyncInterval> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasAccountSyncInterval>() {
            @Override
            public EasAccountSyncInterval findValueByNumber(int number) {
              return EasAccountSyncInterval.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasAccountSyncIntervalVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // Debug-only text; compare constants by getNumber() or identity instead of by this string.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class EasAccountSyncIntervalVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasAccountSyncIntervalVerifier();
      @Override
      public boolean isInRange(int number) {
        // Accepts exactly 0..5, the numbers forNumber knows.
        return EasAccountSyncInterval.forNumber(number) != null;
      }
    };

    private final int value;

    /**
     * Private and called only by the constant declarations, so values cannot change after class
     * load.
     */
    private EasAccountSyncInterval(int value) {
      this.value = value;
    }
  }

}
