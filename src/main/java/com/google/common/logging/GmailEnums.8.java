package com.google.common.logging;

import com.google.protobuf.Internal;

/**
 * Logging enums, among them the ones for notification settings migration,
 * notification actions and data migration, each with its number mapping,
 * lookup and verifier.
 */
public final class GmailEnums {
  /**
   * Each constant carries a fixed number that is its identity when read or written; the numbers,
   * not the names or the declaration order, must stay stable.
   */
  public enum NotificationSettingsMigrationException
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION = 0;}
     */
    UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION(0),
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION = 1;}
     */
    NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION(1),
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION = 2;}
     */
    NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION(2),
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_EXECUTION_EXCEPTION = 3;}
     */
    NOTIFICATION_SETTINGS_MIGRATION_EXECUTION_EXCEPTION(3),
    ;

    /**
     * {@code UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION = 0;}
     */
    public static final int UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION_VALUE = 0;
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION = 1;}
     */
    public static final int NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION_VALUE = 1;
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION = 2;}
     */
    public static final int NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION_VALUE = 2;
    /**
     * {@code NOTIFICATION_SETTINGS_MIGRATION_EXECUTION_EXCEPTION = 3;}
     */
    public static final int NOTIFICATION_SETTINGS_MIGRATION_EXECUTION_EXCEPTION_VALUE = 3;


    /**
     * Returns the number given to the constructor, which may differ from ordinal(); callers that
     * need the stored number must use this.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3, including negatives, so an unrecognised number
     * is never folded into UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION.
     */
    public static NotificationSettingsMigrationException forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NOTIFICATION_SETTINGS_MIGRATION_EXCEPTION;
        case 1: return NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION;
        case 2: return NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION;
        case 3: return NOTIFICATION_SETTINGS_MIGRATION_EXECUTION_EXCEPTION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NotificationSettingsMigrationException>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum class is initialised and shared by every caller; it only forwards
     * to forNumber, so both always resolve a number the same way.
     */
    private static final Internal.EnumLiteMap<
        NotificationSettingsMigrationException> internalValueMap =
          new Internal.EnumLiteMap<NotificationSettingsMigrationException>() {
            @Override
            public NotificationSettingsMigrationException findValueByNumber(int number) {
              return NotificationSettingsMigrationException.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationSettingsMigrationExceptionVerifier.INSTANCE;
    }

    private static final class NotificationSettingsMigrationExceptionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationSettingsMigrationExceptionVerifier();

      @Override
      public boolean isInRange(int number) {
        // True exactly when forNumber finds a constant, so numbers 0 to 3 pass and all others
        // fail; adding a constant without a case in forNumber would leave it rejected here.
        return NotificationSettingsMigrationException.forNumber(number) != null;
      }
    };

    /**
     * The text holds the class name, the identity hash in hex, the number and the name, for
     * example "<...NotificationSettingsMigrationException@1b6d3586 number=1
     * name=NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION>"; the hash part differs between
     * runs, so this string must not be parsed or compared.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    /**
     * Enum constructors run once per constant while the class initialises; the number is fixed
     * from then on.
     */
    private NotificationSettingsMigrationException(int value) {
      this.value = value;
    }
  }

  /**
   * Numbers run 0 to 3 in declaration order; only the numbers, not the order, are meant to be
   * relied on.
   */
  public enum NotificationSettingsMigrationStatus
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_MIGRATION_STATUS = 0;}
     */
    UNKNOWN_MIGRATION_STATUS(0),
    /**
     * {@code MIGRATION_COMPLETED = 1;}
     */
    MIGRATION_COMPLETED(1),
    /**
     * {@code MIGRATION_FAILED_ATTEMPTS = 2;}
     */
    MIGRATION_FAILED_ATTEMPTS(2),
    /**
     * {@code MIGRATION_FAILED = 3;}
     */
    MIGRATION_FAILED(3),
    ;

    /**
     * {@code UNKNOWN_MIGRATION_STATUS = 0;}
     */
    public static final int UNKNOWN_MIGRATION_STATUS_VALUE = 0;
    /**
     * {@code MIGRATION_COMPLETED = 1;}
     */
    public static final int MIGRATION_COMPLETED_VALUE = 1;
    /**
     * {@code MIGRATION_FAILED_ATTEMPTS = 2;}
     */
    public static final int MIGRATION_FAILED_ATTEMPTS_VALUE = 2;
    /**
     * {@code MIGRATION_FAILED = 3;}
     */
    public static final int MIGRATION_FAILED_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3; MIGRATION_FAILED_ATTEMPTS and MIGRATION_FAILED
     * are distinct numbers and are never merged here.
     */
    public static NotificationSettingsMigrationStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MIGRATION_STATUS;
        case 1: return MIGRATION_COMPLETED;
        case 2: return MIGRATION_FAILED_ATTEMPTS;
        case 3: return MIGRATION_FAILED;
        default: return null;
      }
    }

    /**
     * Returns the single shared map built below; it resolves numbers through forNumber, so unknown
     * numbers give null.
     */
    public static Internal.EnumLiteMap<NotificationSettingsMigrationStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        NotificationSettingsMigrationStatus> internalValueMap =
          new Internal.EnumLiteMap<NotificationSettingsMigrationStatus>() {
            @Override
            public NotificationSettingsMigrationStatus findValueByNumber(int number) {
              return NotificationSettingsMigrationStatus.forNumber(number);
            }
          };

    /**
     * Returns one shared verifier instance; it holds no state, so sharing it needs no locking.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationSettingsMigrationStatusVerifier.INSTANCE;
    }

    private static final class NotificationSettingsMigrationStatusVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationSettingsMigrationStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        // Accepts only 0 to 3, exactly the numbers forNumber resolves.
        return NotificationSettingsMigrationStatus.forNumber(number) != null;
      }
    };

    @Override
    public String toString() {
      // Same layout as the other enums: class name, identity hash, number and name; the identity
      // hash changes between runs, so the result is only fit for display.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private NotificationSettingsMigrationStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Number 4 keeps its place in this enum under the name DEPRECATED_DIRECT_REPLY; its number must
   * not be given to another constant, or stored values would take on a new meaning.
   */
  public enum NotificationAction
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_ACTION = 0;}
     */
    UNKNOWN_ACTION(0),
    /**
     * {@code CREATE_NEW_NOTIFICATION = 1;}
     */
    CREATE_NEW_NOTIFICATION(1),
    /**
     * {@code UPDATE_EXISTING_NOTIFICATION = 2;}
     */
    UPDATE_EXISTING_NOTIFICATION(2),
    /**
     * {@code REPLY_FROM_CONVERSATION_VIEW = 3;}
     */
    REPLY_FROM_CONVERSATION_VIEW(3),
    /**
     * {@code DEPRECATED_DIRECT_REPLY = 4;}
     */
    DEPRECATED_DIRECT_REPLY(4),
    /**
     * {@code ARCHIVE_UNDONE = 5;}
     */
    ARCHIVE_UNDONE(5),
    /**
     * {@code ARCHIVE_NOT_UNDONE = 6;}
     */
    ARCHIVE_NOT_UNDONE(6),
    /**
     * {@code DELETE_UNDONE = 7;}
     */
    DELETE_UNDONE(7),
    /**
     * {@code DELETE_NOT_UNDONE = 8;}
     */
    DELETE_NOT_UNDONE(8),
    /**
     * {@code REMOVE_LABEL_UNDONE = 9;}
     */
    REMOVE_LABEL_UNDONE(9),
    /**
     * {@code REMOVE_LABEL_NOT_UNDONE = 10;}
     */
    REMOVE_LABEL_NOT_UNDONE(10),
    ;

    /**
     * {@code UNKNOWN_ACTION = 0;}
     */
    public static final int UNKNOWN_ACTION_VALUE = 0;
    /**
     * {@code CREATE_NEW_NOTIFICATION = 1;}
     */
    public static final int CREATE_NEW_NOTIFICATION_VALUE = 1;
    /**
     * {@code UPDATE_EXISTING_NOTIFICATION = 2;}
     */
    public static final int UPDATE_EXISTING_NOTIFICATION_VALUE = 2;
    /**
     * {@code REPLY_FROM_CONVERSATION_VIEW = 3;}
     */
    public static final int REPLY_FROM_CONVERSATION_VIEW_VALUE = 3;
    /**
     * {@code DEPRECATED_DIRECT_REPLY = 4;}
     */
    public static final int DEPRECATED_DIRECT_REPLY_VALUE = 4;
    /**
     * {@code ARCHIVE_UNDONE = 5;}
     */
    public static final int ARCHIVE_UNDONE_VALUE = 5;
    /**
     * {@code ARCHIVE_NOT_UNDONE = 6;}
     */
    public static final int ARCHIVE_NOT_UNDONE_VALUE = 6;
    /**
     * {@code DELETE_UNDONE = 7;}
     */
    public static final int DELETE_UNDONE_VALUE = 7;
    /**
     * {@code DELETE_NOT_UNDONE = 8;}
     */
    public static final int DELETE_NOT_UNDONE_VALUE = 8;
    /**
     * {@code REMOVE_LABEL_UNDONE = 9;}
     */
    public static final int REMOVE_LABEL_UNDONE_VALUE = 9;
    /**
     * {@code REMOVE_LABEL_NOT_UNDONE = 10;}
     */
    public static final int REMOVE_LABEL_NOT_UNDONE_VALUE = 10;


    public final int getNumber() {
      return value;
    }

    /**
     * Covers 0 through 10 with no gaps; any other number, including negatives, gives null rather
     * than UNKNOWN_ACTION.
     */
    public static NotificationAction forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ACTION;
        case 1: return CREATE_NEW_NOTIFICATION;
        case 2: return UPDATE_EXISTING_NOTIFICATION;
        case 3: return REPLY_FROM_CONVERSATION_VIEW;
        case 4: return DEPRECATED_DIRECT_REPLY;
        case 5: return ARCHIVE_UNDONE;
        case 6: return ARCHIVE_NOT_UNDONE;
        case 7: return DELETE_UNDONE;
        case 8: return DELETE_NOT_UNDONE;
        case 9: return REMOVE_LABEL_UNDONE;
        case 10: return REMOVE_LABEL_NOT_UNDONE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NotificationAction>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        NotificationAction> internalValueMap =
          new Internal.EnumLiteMap<NotificationAction>() {
            @Override
            public NotificationAction findValueByNumber(int number) {
              return NotificationAction.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationActionVerifier.INSTANCE;
    }

    private static final class NotificationActionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationActionVerifier();

      @Override
      public boolean isInRange(int number) {
        // Agrees with forNumber by construction, so 0 to 10 pass and 11 or -1 fail.
        return NotificationAction.forNumber(number) != null;
      }
    };

    @Override
    public String toString() {
      // Builds, for example, "<...NotificationAction@hash number=5 name=ARCHIVE_UNDONE>"; name()
      // is the declared constant name, so renaming a constant changes this text but not the
      // number.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private NotificationAction(int value) {
      this.value = value;
    }
  }

  /**
   * The constant names echo Java exception types but are plain values; nothing here links them to
   * those classes.
   */
  public enum DataMigrationException
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_EXCEPTION = 0;}
     */
    UNKNOWN_EXCEPTION(0),
    /**
     * {@code NULL_POINTER_EXCEPTION = 1;}
     */
    NULL_POINTER_EXCEPTION(1),
    /**
     * {@code ILLEGAL_STATE_EXCEPTION = 2;}
     */
    ILLEGAL_STATE_EXCEPTION(2),
    /**
     * {@code ILLEGAL_ARGUMENT_EXCEPTION = 3;}
     */
    ILLEGAL_ARGUMENT_EXCEPTION(3),
    /**
     * {@code CORRUPTED_MESSAGE_EXCEPTION = 4;}
     */
    CORRUPTED_MESSAGE_EXCEPTION(4),
    ;

    /**
     * {@code UNKNOWN_EXCEPTION = 0;}
     */
    public static final int UNKNOWN_EXCEPTION_VALUE = 0;
    /**
     * {@code NULL_POINTER_EXCEPTION = 1;}
     */
    public static final int NULL_POINTER_EXCEPTION_VALUE = 1;
    /**
     * {@code ILLEGAL_STATE_EXCEPTION = 2;}
     */
    public static final int ILLEGAL_STATE_EXCEPTION_VALUE = 2;
    /**
     * {@code ILLEGAL_ARGUMENT_EXCEPTION = 3;}
     */
    public static final int ILLEGAL_ARGUMENT_EXCEPTION_VALUE = 3;
    /**
     * {@code CORRUPTED_MESSAGE_EXCEPTION = 4;}
     */
    public static final int CORRUPTED_MESSAGE_EXCEPTION_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * Covers 0 through 4; any other number gives null, so callers that want UNKNOWN_EXCEPTION for
     * unrecognised input must substitute it themselves.
     */
    public static DataMigrationException forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_EXCEPTION;
        case 1: return NULL_POINTER_EXCEPTION;
        case 2: return ILLEGAL_STATE_EXCEPTION;
        case 3: return ILLEGAL_ARGUMENT_EXCEPTION;
        case 4: return CORRUPTED_MESSAGE_EXCEPTION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DataMigrationException>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DataMigrationException> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationException>() {
            @Override
            public DataMigrationException findValueByNumber(int number) {
              return DataMigrationException.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationExceptionVerifier.INSTANCE;
    }

    private static final class DataMigrationExceptionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationExceptionVerifier();

      @Override
      public boolean isInRange(int number) {
        // Accepts 0 to 4, the same set forNumber resolves.
        return DataMigrationException.forNumber(number) != null;
      }
    };

    @Override
    public String toString() {
      // Same display layout as the other enums; the identity hash varies between runs.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private DataMigrationException(int value) {
      this.value = value;
    }
  }

  /**
   * Numbers 0 to 3 run in declaration order here, so ordinal and number happen to agree, but only
   * the numbers are meant to be relied on.
   */
  public enum DataMigrationTranslationComponent
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_TRANSLATION_COMPONENT = 0;}
     */
    UNKNOWN_TRANSLATION_COMPONENT(0),
    /**
     * {@code ATTACHMENT = 1;}
     */
    ATTACHMENT(1),
    /**
     * {@code CONTACT_REF = 2;}
     */
    CONTACT_REF(2),
    /**
     * {@code MESSAGE_BODY = 3;}
     */
    MESSAGE_BODY(3),
    ;

    /**
     * {@code UNKNOWN_TRANSLATION_COMPONENT = 0;}
     */
    public static final int UNKNOWN_TRANSLATION_COMPONENT_VALUE = 0;
    /**
     * {@code ATTACHMENT = 1;}
     */
    public static final int ATTACHMENT_VALUE = 1;
    /**
     * {@code CONTACT_REF = 2;}
     */
    public static final int CONTACT_REF_VALUE = 2;
    /**
     * {@code MESSAGE_BODY = 3;}
     */
    public static final int MESSAGE_BODY_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * Any number beyond 0 to 3 gives null, not UNKNOWN_TRANSLATION_COMPONENT.
     */
    public static DataMigrationTranslationComponent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TRANSLATION_COMPONENT;
        case 1: return ATTACHMENT;
        case 2: return CONTACT_REF;
        case 3: return MESSAGE_BODY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DataMigrationTranslationComponent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DataMigrationTranslationComponent> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationTranslationComponent>() {
            @Override
            public DataMigrationTranslationComponent findValueByNumber(int number) {
              return DataMigrationTranslationComponent.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationTranslationComponentVerifier.INSTANCE;
    }

    private static final class DataMigrationTranslationComponentVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationTranslationComponentVerifier();

      @Override
      public boolean isInRange(int number) {
        // Accepts 0 to 3, exactly the numbers forNumber resolves.
        return DataMigrationTranslationComponent.forNumber(number) != null;
      }
    };

    @Override
    public String toString() {
      // Same display layout as the other enums; the identity hash varies between runs.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private DataMigrationTranslationComponent(int value) {
      this.value = value;
    }
  }

  /**
   * Unlike the other enums in this file, declaration order here does not follow the numbers, so
   * ordinal() is not a substitute for getNumber().
   */
  public enum DataMigrationStatus
      implements Internal.EnumLite {
    /**
     * {@code UNKNOWN_STATUS = 0;}
     */
    UNKNOWN_STATUS(0),
    /**
     * {@code STATUS_NOT_REQUIRED = 1;}
     */
    STATUS_NOT_REQUIRED(1),
    /**
     * {@code STATUS_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS = 2;}
     */
    STATUS_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS(2),
    /**
     * {@code STATUS_BACKGROUND_SYNC_MIGRATION_COMPLETED = 3;}
     */
    STATUS_BACKGROUND_SYNC_MIGRATION_COMPLETED(3),
    /**
     * {@code STATUS_FOREGROUND_DETAILS_MIGRATION_IN_PROGRESS = 4;}
     */
    STATUS_FOREGROUND_DETAILS_MIGRATION_IN_PROGRESS(4),
    /**
     * {@code STATUS_MIGRATION_COMPLETED = 5;}
     */
    STATUS_MIGRATION_COMPLETED(5),
    /**
     * {@code STATUS_FORCED_MIGRATION_STARTED = 6;}
     */
    STATUS_FORCED_MIGRATION_STARTED(6),
    /**
     * {@code STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS = 7;}
     */
    STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS(7),
    /**
     * {@code STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED = 9;}
     */
    STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED(9),
    /**
     * {@code STATUS_FORCED_MIGRATION_COMPLETED = 8;}
     */
    STATUS_FORCED_MIGRATION_COMPLETED(8),
    /**
     * {@code STATUS_IMAP_MIGRATION_STARTED = 10;}
     */
    STATUS_IMAP_MIGRATION_STARTED(10),
    /**
     * {@code STATUS_IMAP_INITIAL_SYNC_COMPLETED = 11;}
     */
    STATUS_IMAP_INITIAL_SYNC_COMPLETED(11),
    /**
     * {@code STATUS_IMAP_LOCAL_MIGRATION_COMPLETED = 12;}
     */
    STATUS_IMAP_LOCAL_MIGRATION_COMPLETED(12),
    /**
     * {@code STATUS_IMAP_MIGRATION_COMPLETED = 13;}
     */
    STATUS_IMAP_MIGRATION_COMPLETED(13),
    /**
     * This terminating semicolon ends the constant list; the _VALUE ints below must be kept equal
     * to the numbers passed here, since nothing checks that they agree.
     */
    ;

    /**
     * {@code UNKNOWN_STATUS = 0;}
     */
    public static final int UNKNOWN_STATUS_VALUE = 0;
    /**
     * {@code STATUS_NOT_REQUIRED = 1;}
     */
    public static final int STATUS_NOT_REQUIRED_VALUE = 1;
    /**
     * {@code STATUS_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS = 2;}
     */
    public static final int STATUS_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS_VALUE = 2;
    /**
     * {@code STATUS_BACKGROUND_SYNC_MIGRATION_COMPLETED = 3;}
     */
    public static final int STATUS_BACKGROUND_SYNC_MIGRATION_COMPLETED_VALUE = 3;
    /**
     * {@code STATUS_FOREGROUND_DETAILS_MIGRATION_IN_PROGRESS = 4;}
     */
    public static final int STATUS_FOREGROUND_DETAILS_MIGRATION_IN_PROGRESS_VALUE = 4;
    /**
     * {@code STATUS_MIGRATION_COMPLETED = 5;}
     */
    public static final int STATUS_MIGRATION_COMPLETED_VALUE = 5;
    /**
     * {@code STATUS_FORCED_MIGRATION_STARTED = 6;}
     */
    public static final int STATUS_FORCED_MIGRATION_STARTED_VALUE = 6;
    /**
     * {@code STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS = 7;}
     */
    public static final int STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS_VALUE = 7;
    /**
     * {@code STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED = 9;}
     */
    public static final int STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED_VALUE = 9;
    /**
     * {@code STATUS_FORCED_MIGRATION_COMPLETED = 8;}
     */
    public static final int STATUS_FORCED_MIGRATION_COMPLETED_VALUE = 8;
    /**
     * {@code STATUS_IMAP_MIGRATION_STARTED = 10;}
     */
    public static final int STATUS_IMAP_MIGRATION_STARTED_VALUE = 10;
    /**
     * {@code STATUS_IMAP_INITIAL_SYNC_COMPLETED = 11;}
     */
    public static final int STATUS_IMAP_INITIAL_SYNC_COMPLETED_VALUE = 11;
    /**
     * {@code STATUS_IMAP_LOCAL_MIGRATION_COMPLETED = 12;}
     */
    public static final int STATUS_IMAP_LOCAL_MIGRATION_COMPLETED_VALUE = 12;
    /**
     * {@code STATUS_IMAP_MIGRATION_COMPLETED = 13;}
     */
    public static final int STATUS_IMAP_MIGRATION_COMPLETED_VALUE = 13;


    public final int getNumber() {
      return value;
    }

    /**
     * Returns null, not UNKNOWN_STATUS, for any number without a constant, such as -1 or 14;
     * callers must check for null before use. Zero maps to UNKNOWN_STATUS like any other listed
     * number.
     */
    public static DataMigrationStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATUS;
        case 1: return STATUS_NOT_REQUIRED;
        case 2: return STATUS_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS;
        case 3: return STATUS_BACKGROUND_SYNC_MIGRATION_COMPLETED;
        case 4: return STATUS_FOREGROUND_DETAILS_MIGRATION_IN_PROGRESS;
        case 5: return STATUS_MIGRATION_COMPLETED;
        case 6: return STATUS_FORCED_MIGRATION_STARTED;
        case 7: return STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_IN_PROGRESS;
        // Case 8 comes before case 9 here even though the constants are declared the other way
        // round; lookup goes strictly by number, so declaration order has no effect on it.
        case 8: return STATUS_FORCED_MIGRATION_COMPLETED;
        case 9: return STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED;
        case 10: return STATUS_IMAP_MIGRATION_STARTED;
        case 11: return STATUS_IMAP_INITIAL_SYNC_COMPLETED;
        case 12: return STATUS_IMAP_LOCAL_MIGRATION_COMPLETED;
        case 13: return STATUS_IMAP_MIGRATION_COMPLETED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DataMigrationStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DataMigrationStatus> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationStatus>() {
            @Override
            public DataMigrationStatus findValueByNumber(int number) {
              return DataMigrationStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationStatusVerifier.INSTANCE;
    }

    private static final class DataMigrationStatusVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        // The verifier accepts exactly the numbers forNumber resolves, 0 through 13 with no gaps,
        // so a new constant needs a case above or it will be rejected here too.
        return DataMigrationStatus.forNumber(number) != null;
      }
    };

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    /**
     * The number passed per constant is stored as is; duplicate numbers would compile but
     * forNumber could return only one of them.
     */
    private DataMigrationStatus(int value) {
      this.value = value;
    }
  }

}
