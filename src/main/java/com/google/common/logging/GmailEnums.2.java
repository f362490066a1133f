package com.google.common.logging;

/**
 * Holder for protobuf-lite enums. Each nested enum pairs a constant with a fixed wire number, and
 * each exposes the same helpers: forNumber, a value map and a verifier.
 */
public final class GmailEnums {

  public enum MessageViewSwitchingStatus implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_SWITCHING_STATUS = 0;</code> */
    UNKNOWN_SWITCHING_STATUS(0),
    /** <code>SWITCHING_INITIATED = 1;</code> */
    SWITCHING_INITIATED(1),
    /** <code>SWITCHING_SUCCEEDED = 2;</code> */
    SWITCHING_SUCCEEDED(2),
    /** <code>SWITCHING_FAILED = 3;</code> */
    SWITCHING_FAILED(3);

    /** <code>UNKNOWN_SWITCHING_STATUS = 0;</code> */
    public static final int UNKNOWN_SWITCHING_STATUS_VALUE = 0;
    /** <code>SWITCHING_INITIATED = 1;</code> */
    public static final int SWITCHING_INITIATED_VALUE = 1;
    /** <code>SWITCHING_SUCCEEDED = 2;</code> */
    public static final int SWITCHING_SUCCEEDED_VALUE = 2;
    /** <code>SWITCHING_FAILED = 3;</code> */
    public static final int SWITCHING_FAILED_VALUE = 3;

    /**
     * Returns the number passed to the constructor, not ordinal(). Reordering the constants
     * therefore leaves the wire numbers unchanged.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number to its constant. Any number without a case, including negatives and
     * numbers added to the schema later, returns null rather than throwing, so callers must handle
     * null.
     */
    public static MessageViewSwitchingStatus forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_SWITCHING_STATUS;
        case 1:
          return SWITCHING_INITIATED;
        case 2:
          return SWITCHING_SUCCEEDED;
        case 3:
          return SWITCHING_FAILED;
        default:
          // Returning null instead of a default constant lets callers tell an unrecognised number
          // apart from UNKNOWN_SWITCHING_STATUS, which is a real value with number 0.
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Built once and shared. It only delegates to forNumber, so both lookups always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>() {
              @Override
              public MessageViewSwitchingStatus findValueByNumber(int number) {
                return MessageViewSwitchingStatus.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return MessageViewSwitchingStatusVerifier.INSTANCE;
    }

    /**
     * Stateless, so the single INSTANCE is shared and handed out by internalGetVerifier.
     */
    private static final class MessageViewSwitchingStatusVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new MessageViewSwitchingStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        // This range check is defined by forNumber, so a number counts as valid exactly when it
        // has a case there. Adding a constant without a matching case would make its number look
        // invalid here.
        return MessageViewSwitchingStatus.forNumber(number) != null;
      }
    }

    /**
     * Wire number fixed at construction. Each constant's number must stay unique and match its
     * *_VALUE constant and its forNumber case.
     */
    private final int value;

    private MessageViewSwitchingStatus(int value) {
      this.value = value;
    }

    /**
     * Prints the class name, identity hash, number and name, for example
     * "<...MessageViewSwitchingStatus@1b6d3586 number=2 name=SWITCHING_SUCCEEDED>". The hash
     * varies between runs, so this string must not be parsed or persisted; use getNumber() or
     * name() instead.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Event kinds. Number 0 is UNKNOWN_EVENT_TYPE.
   */
  public enum EmailAccountTransferEventType implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_EVENT_TYPE = 0;</code> */
    UNKNOWN_EVENT_TYPE(0),
    /** <code>ACCOUNT_EVENT_TYPE = 1;</code> */
    ACCOUNT_EVENT_TYPE(1),
    /** <code>USER_EVENT_TYPE = 2;</code> */
    USER_EVENT_TYPE(2);

    /** <code>UNKNOWN_EVENT_TYPE = 0;</code> */
    public static final int UNKNOWN_EVENT_TYPE_VALUE = 0;
    /** <code>ACCOUNT_EVENT_TYPE = 1;</code> */
    public static final int ACCOUNT_EVENT_TYPE_VALUE = 1;
    /** <code>USER_EVENT_TYPE = 2;</code> */
    public static final int USER_EVENT_TYPE_VALUE = 2;

    /**
     * Returns the constructor argument, independent of declaration order.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
     */
    public static EmailAccountTransferEventType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_EVENT_TYPE;
        case 1:
          return ACCOUNT_EVENT_TYPE;
        case 2:
          return USER_EVENT_TYPE;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EmailAccountTransferEventType>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<EmailAccountTransferEventType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EmailAccountTransferEventType>() {
              @Override
              public EmailAccountTransferEventType findValueByNumber(int number) {
                return EmailAccountTransferEventType.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return EmailAccountTransferEventTypeVerifier.INSTANCE;
    }

    private static final class EmailAccountTransferEventTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EmailAccountTransferEventTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0, 1 and 2, the numbers forNumber recognises.
        return EmailAccountTransferEventType.forNumber(number) != null;
      }
    }

    private final int value;

    private EmailAccountTransferEventType(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * List kinds. Number 0 is UNKNOWN_THREAD_LIST_TYPE.
   */
  public enum ThreadListType implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_THREAD_LIST_TYPE = 0;</code> */
    UNKNOWN_THREAD_LIST_TYPE(0),
    /** <code>GENERIC_ITEM_LIST_TYPE = 1;</code> */
    GENERIC_ITEM_LIST_TYPE(1),
    /** <code>ITEM_LIST_SEARCH = 2;</code> */
    ITEM_LIST_SEARCH(2);

    /** <code>UNKNOWN_THREAD_LIST_TYPE = 0;</code> */
    public static final int UNKNOWN_THREAD_LIST_TYPE_VALUE = 0;
    /** <code>GENERIC_ITEM_LIST_TYPE = 1;</code> */
    public static final int GENERIC_ITEM_LIST_TYPE_VALUE = 1;
    /** <code>ITEM_LIST_SEARCH = 2;</code> */
    public static final int ITEM_LIST_SEARCH_VALUE = 2;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
     */
    public static ThreadListType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_THREAD_LIST_TYPE;
        case 1:
          return GENERIC_ITEM_LIST_TYPE;
        case 2:
          return ITEM_LIST_SEARCH;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ThreadListType> internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<ThreadListType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThreadListType>() {
          @Override
          public ThreadListType findValueByNumber(int number) {
            return ThreadListType.forNumber(number);
          }
        };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return ThreadListTypeVerifier.INSTANCE;
    }

    private static final class ThreadListTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ThreadListTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0, 1 and 2, the numbers forNumber recognises.
        return ThreadListType.forNumber(number) != null;
      }
    }

    private final int value;

    private ThreadListType(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Monitoring events. Number 0 is UNKNOWN_MONITORING_EVENT.
   */
  public enum MonitoringEventType implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_MONITORING_EVENT = 0;</code> */
    UNKNOWN_MONITORING_EVENT(0),
    /** <code>START_MONITORING = 1;</code> */
    START_MONITORING(1),
    /** <code>CANCEL_MONITORING = 2;</code> */
    CANCEL_MONITORING(2),
    /** <code>STOP_MONITORING = 3;</code> */
    STOP_MONITORING(3);

    /** <code>UNKNOWN_MONITORING_EVENT = 0;</code> */
    public static final int UNKNOWN_MONITORING_EVENT_VALUE = 0;
    /** <code>START_MONITORING = 1;</code> */
    public static final int START_MONITORING_VALUE = 1;
    /** <code>CANCEL_MONITORING = 2;</code> */
    public static final int CANCEL_MONITORING_VALUE = 2;
    /** <code>STOP_MONITORING = 3;</code> */
    public static final int STOP_MONITORING_VALUE = 3;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3.
     */
    public static MonitoringEventType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_MONITORING_EVENT;
        case 1:
          return START_MONITORING;
        case 2:
          return CANCEL_MONITORING;
        case 3:
          return STOP_MONITORING;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MonitoringEventType>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<MonitoringEventType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MonitoringEventType>() {
              @Override
              public MonitoringEventType findValueByNumber(int number) {
                return MonitoringEventType.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return MonitoringEventTypeVerifier.INSTANCE;
    }

    private static final class MonitoringEventTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new MonitoringEventTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0 to 3, the numbers forNumber recognises.
        return MonitoringEventType.forNumber(number) != null;
      }
    }

    private final int value;

    private MonitoringEventType(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Task states. Number 0 is UNKNOWN_EXECUTION_STATE. Numbers follow declaration order, but
   * getNumber does not depend on that order.
   */
  public enum TaskExecutionState implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_EXECUTION_STATE = 0;</code> */
    UNKNOWN_EXECUTION_STATE(0),
    /** <code>QUEUED = 1;</code> */
    QUEUED(1),
    /** <code>EXECUTING = 2;</code> */
    EXECUTING(2),
    /** <code>FINISHED = 3;</code> */
    FINISHED(3);

    /** <code>UNKNOWN_EXECUTION_STATE = 0;</code> */
    public static final int UNKNOWN_EXECUTION_STATE_VALUE = 0;
    /** <code>QUEUED = 1;</code> */
    public static final int QUEUED_VALUE = 1;
    /** <code>EXECUTING = 2;</code> */
    public static final int EXECUTING_VALUE = 2;
    /** <code>FINISHED = 3;</code> */
    public static final int FINISHED_VALUE = 3;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3.
     */
    public static TaskExecutionState forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_EXECUTION_STATE;
        case 1:
          return QUEUED;
        case 2:
          return EXECUTING;
        case 3:
          return FINISHED;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TaskExecutionState>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<TaskExecutionState>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TaskExecutionState>() {
              @Override
              public TaskExecutionState findValueByNumber(int number) {
                return TaskExecutionState.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return TaskExecutionStateVerifier.INSTANCE;
    }

    private static final class TaskExecutionStateVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new TaskExecutionStateVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0 to 3, the numbers forNumber recognises.
        return TaskExecutionState.forNumber(number) != null;
      }
    }

    private final int value;

    private TaskExecutionState(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Error reasons. Only 0 and 1 are defined.
   */
  public enum UncategorizedErrorReason implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_ERROR_REASON = 0;</code> */
    UNKNOWN_ERROR_REASON(0),
    /** <code>STRING_TO_LONG_PARSING_FAILED = 1;</code> */
    STRING_TO_LONG_PARSING_FAILED(1);

    /** <code>UNKNOWN_ERROR_REASON = 0;</code> */
    public static final int UNKNOWN_ERROR_REASON_VALUE = 0;
    /** <code>STRING_TO_LONG_PARSING_FAILED = 1;</code> */
    public static final int STRING_TO_LONG_PARSING_FAILED_VALUE = 1;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static UncategorizedErrorReason forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_ERROR_REASON;
        case 1:
          return STRING_TO_LONG_PARSING_FAILED;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorReason>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorReason>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorReason>() {
              @Override
              public UncategorizedErrorReason findValueByNumber(int number) {
                return UncategorizedErrorReason.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return UncategorizedErrorReasonVerifier.INSTANCE;
    }

    private static final class UncategorizedErrorReasonVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new UncategorizedErrorReasonVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0 and 1, the numbers forNumber recognises.
        return UncategorizedErrorReason.forNumber(number) != null;
      }
    }

    private final int value;

    private UncategorizedErrorReason(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Error types. Only 0 and 1 are defined.
   */
  public enum UncategorizedErrorType implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_ERROR_TYPE = 0;</code> */
    UNKNOWN_ERROR_TYPE(0),
    /** <code>SHIM_TRANSLATION_ERROR = 1;</code> */
    SHIM_TRANSLATION_ERROR(1);

    /** <code>UNKNOWN_ERROR_TYPE = 0;</code> */
    public static final int UNKNOWN_ERROR_TYPE_VALUE = 0;
    /** <code>SHIM_TRANSLATION_ERROR = 1;</code> */
    public static final int SHIM_TRANSLATION_ERROR_VALUE = 1;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static UncategorizedErrorType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_ERROR_TYPE;
        case 1:
          return SHIM_TRANSLATION_ERROR;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorType>
        internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorType>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UncategorizedErrorType>() {
              @Override
              public UncategorizedErrorType findValueByNumber(int number) {
                return UncategorizedErrorType.forNumber(number);
              }
            };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return UncategorizedErrorTypeVerifier.INSTANCE;
    }

    private static final class UncategorizedErrorTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new UncategorizedErrorTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0 and 1, the numbers forNumber recognises.
        return UncategorizedErrorType.forNumber(number) != null;
      }
    }

    private final int value;

    private UncategorizedErrorType(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }

  /**
   * Label names, numbered densely from 0 to 23 and grouped under the existing section comments. A
   * new constant needs its own unused number, a *_VALUE constant and a forNumber case.
   */
  public enum CanonicalName implements com.google.protobuf.Internal.EnumLite {
    /** <code>CANONICAL_NAME_UNKNOWN = 0;</code> */
    CANONICAL_NAME_UNKNOWN(0),
    /** <code>USER_DEFINED = 1;</code> */
    USER_DEFINED(1),
    /** <code>UNACCOUNTED_CANONICAL_NAME = 2;</code> */
    UNACCOUNTED_CANONICAL_NAME(2),
    // System labels
    /** <code>LABEL_SENT = 3;</code> */
    LABEL_SENT(3),
    /** <code>LABEL_INBOX = 4;</code> */
    LABEL_INBOX(4),
    /** <code>LABEL_DRAFT = 5;</code> */
    LABEL_DRAFT(5),
    /** <code>LABEL_UNREAD = 6;</code> */
    LABEL_UNREAD(6),
    /** <code>LABEL_UNSEEN = 7;</code> */
    LABEL_UNSEEN(7),
    /** <code>LABEL_TRASH = 8;</code> */
    LABEL_TRASH(8),
    /** <code>LABEL_SPAM = 9;</code> */
    LABEL_SPAM(9),
    /** <code>LABEL_STARRED = 10;</code> */
    LABEL_STARRED(10),
    /** <code>LABEL_CHAT = 11;</code> */
    LABEL_CHAT(11),
    /** <code>LABEL_IGNORED = 12;</code> */
    LABEL_IGNORED(12),
    /** <code>LABEL_ALL = 13;</code> */
    LABEL_ALL(13),
    /** <code>LABEL_IMPORTANT_IMAP = 14;</code> */
    LABEL_IMPORTANT_IMAP(14),
    /** <code>LABEL_OUTBOX = 15;</code> */
    LABEL_OUTBOX(15),
    // Inbox categories.
    /** <code>INBOX_SECTION_AUTOLABEL_PREFIX = 16;</code> */
    INBOX_SECTION_AUTOLABEL_PREFIX(16),
    /** <code>INBOX_SECTION_GROUP = 17;</code> */
    INBOX_SECTION_GROUP(17),
    /** <code>INBOX_SECTION_NOTIFICATION = 18;</code> */
    INBOX_SECTION_NOTIFICATION(18),
    /** <code>INBOX_SECTION_PROMO = 19;</code> */
    INBOX_SECTION_PROMO(19),
    /** <code>INBOX_SECTION_SOCIAL = 20;</code> */
    INBOX_SECTION_SOCIAL(20),
    /** <code>INBOX_SECTION_PERSONAL = 21;</code> */
    INBOX_SECTION_PERSONAL(21),
    /** <code>LABEL_MAGIC_INBOX = 22;</code> */
    LABEL_MAGIC_INBOX(22),
    /** <code>PRIORITY_INBOX_PREFIX = 23;</code> */
    PRIORITY_INBOX_PREFIX(23);

    /** <code>CANONICAL_NAME_UNKNOWN = 0;</code> */
    public static final int CANONICAL_NAME_UNKNOWN_VALUE = 0;
    /** <code>USER_DEFINED = 1;</code> */
    public static final int USER_DEFINED_VALUE = 1;
    /** <code>UNACCOUNTED_CANONICAL_NAME = 2;</code> */
    public static final int UNACCOUNTED_CANONICAL_NAME_VALUE = 2;
    /** <code>LABEL_SENT = 3;</code> */
    public static final int LABEL_SENT_VALUE = 3;
    /** <code>LABEL_INBOX = 4;</code> */
    public static final int LABEL_INBOX_VALUE = 4;
    /** <code>LABEL_DRAFT = 5;</code> */
    public static final int LABEL_DRAFT_VALUE = 5;
    /** <code>LABEL_UNREAD = 6;</code> */
    public static final int LABEL_UNREAD_VALUE = 6;
    /** <code>LABEL_UNSEEN = 7;</code> */
    public static final int LABEL_UNSEEN_VALUE = 7;
    /** <code>LABEL_TRASH = 8;</code> */
    public static final int LABEL_TRASH_VALUE = 8;
    /** <code>LABEL_SPAM = 9;</code> */
    public static final int LABEL_SPAM_VALUE = 9;
    /** <code>LABEL_STARRED = 10;</code> */
    public static final int LABEL_STARRED_VALUE = 10;
    /** <code>LABEL_CHAT = 11;</code> */
    public static final int LABEL_CHAT_VALUE = 11;
    /** <code>LABEL_IGNORED = 12;</code> */
    public static final int LABEL_IGNORED_VALUE = 12;
    /** <code>LABEL_ALL = 13;</code> */
    public static final int LABEL_ALL_VALUE = 13;
    /** <code>LABEL_IMPORTANT_IMAP = 14;</code> */
    public static final int LABEL_IMPORTANT_IMAP_VALUE = 14;
    /** <code>LABEL_OUTBOX = 15;</code> */
    public static final int LABEL_OUTBOX_VALUE = 15;
    /** <code>INBOX_SECTION_AUTOLABEL_PREFIX = 16;</code> */
    public static final int INBOX_SECTION_AUTOLABEL_PREFIX_VALUE = 16;
    /** <code>INBOX_SECTION_GROUP = 17;</code> */
    public static final int INBOX_SECTION_GROUP_VALUE = 17;
    /** <code>INBOX_SECTION_NOTIFICATION = 18;</code> */
    public static final int INBOX_SECTION_NOTIFICATION_VALUE = 18;
    /** <code>INBOX_SECTION_PROMO = 19;</code> */
    public static final int INBOX_SECTION_PROMO_VALUE = 19;
    /** <code>INBOX_SECTION_SOCIAL = 20;</code> */
    public static final int INBOX_SECTION_SOCIAL_VALUE = 20;
    /** <code>INBOX_SECTION_PERSONAL = 21;</code> */
    public static final int INBOX_SECTION_PERSONAL_VALUE = 21;
    /** <code>LABEL_MAGIC_INBOX = 22;</code> */
    public static final int LABEL_MAGIC_INBOX_VALUE = 22;
    /** <code>PRIORITY_INBOX_PREFIX = 23;</code> */
    public static final int PRIORITY_INBOX_PREFIX_VALUE = 23;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Dense switch over 0 to 23. Anything else, such as 24 or -1, returns null.
     */
    public static CanonicalName forNumber(int value) {
      switch (value) {
        case 0:
          return CANONICAL_NAME_UNKNOWN;
        case 1:
          return USER_DEFINED;
        case 2:
          return UNACCOUNTED_CANONICAL_NAME;
        case 3:
          return LABEL_SENT;
        case 4:
          return LABEL_INBOX;
        case 5:
          return LABEL_DRAFT;
        case 6:
          return LABEL_UNREAD;
        case 7:
          return LABEL_UNSEEN;
        case 8:
          return LABEL_TRASH;
        case 9:
          return LABEL_SPAM;
        case 10:
          return LABEL_STARRED;
        case 11:
          return LABEL_CHAT;
        case 12:
          return LABEL_IGNORED;
        case 13:
          return LABEL_ALL;
        case 14:
          return LABEL_IMPORTANT_IMAP;
        case 15:
          return LABEL_OUTBOX;
        case 16:
          return INBOX_SECTION_AUTOLABEL_PREFIX;
        case 17:
          return INBOX_SECTION_GROUP;
        case 18:
          return INBOX_SECTION_NOTIFICATION;
        case 19:
          return INBOX_SECTION_PROMO;
        case 20:
          return INBOX_SECTION_SOCIAL;
        case 21:
          return INBOX_SECTION_PERSONAL;
        case 22:
          return LABEL_MAGIC_INBOX;
        case 23:
          return PRIORITY_INBOX_PREFIX;
        default:
          return null;
      }
    }

    /**
     * Returns the shared map, which delegates to forNumber and so also yields null outside 0 to
     * 23.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<CanonicalName> internalGetValueMap() {
      return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<CanonicalName> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CanonicalName>() {
          @Override
          public CanonicalName findValueByNumber(int number) {
            return CanonicalName.forNumber(number);
          }
        };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return CanonicalNameVerifier.INSTANCE;
    }

    private static final class CanonicalNameVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new CanonicalNameVerifier();

      @Override
      public boolean isInRange(int number) {
        // True only for 0 to 23, matching the cases in forNumber.
        return CanonicalName.forNumber(number) != null;
      }
    }

    /**
     * Wire number. Renaming a constant keeps the number, but changing the number changes how
     * stored values decode.
     */
    private final int value;

    private CanonicalName(int value) {
      this.value = value;
    }

    /**
     * Includes the identity hash, so the output differs between runs. Do not use it as a key.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      return result.append('>').toString();
    }
  }
}
