package com.google.common.logging;

public final class GmailEnums {

  /**
   * The private constructor keeps this holder of nested enums from being instantiated.
   */
  private GmailEnums() { }
  /**
   * This body is empty, so calling it adds nothing to the registry. It is still safe to call any
   * number of times.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }


  /**
   * Protobuf enum {@code WaitScreenCaller}
   */
  public enum WaitScreenCaller
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CALLER = 0;</code>
     */
    UNKNOWN_CALLER(0),
    /**
     * <code>THREAD_LIST = 1;</code>
     */
    THREAD_LIST(1),
    /**
     * <code>COMPOSE = 2;</code>
     */
    COMPOSE(2),
    /**
     * <code>MAILBOX_SELECTION = 3;</code>
     */
    MAILBOX_SELECTION(3),
    /**
     * Each constant's number must match its _VALUE field below and its case in forNumber. Changing
     * one without the others breaks round-tripping through getNumber and forNumber.
     */
    ;

    /**
     * <code>UNKNOWN_CALLER = 0;</code>
     */
    public static final int UNKNOWN_CALLER_VALUE = 0;
    /**
     * <code>THREAD_LIST = 1;</code>
     */
    public static final int THREAD_LIST_VALUE = 1;
    /**
     * <code>COMPOSE = 2;</code>
     */
    public static final int COMPOSE_VALUE = 2;
    /**
     * <code>MAILBOX_SELECTION = 3;</code>
     */
    public static final int MAILBOX_SELECTION_VALUE = 3;


    @Override
    public final int getNumber() {
      // This returns the number fixed at construction, not ordinal(), so reordering constants does
      // not change any encoded value.
      return value;
    }

    /**
     * This maps a number to its constant and returns null when no constant has that number.
     */
    public static WaitScreenCaller forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CALLER;
        case 1: return THREAD_LIST;
        case 2: return COMPOSE;
        case 3: return MAILBOX_SELECTION;
        // Any number without a case here yields null, not UNKNOWN_CALLER, so callers must check
        // for null before using the result. A number written by a newer schema, for example 4,
        // comes back as null rather than falling back to the zero entry.
        default: return null;
      }
    }

    /**
     * This exposes the number-to-constant lookup, which behaves exactly like forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<WaitScreenCaller>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The map has no state and delegates every lookup to forNumber, so it returns null for unknown
     * numbers just as forNumber does.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WaitScreenCaller> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WaitScreenCaller>() {
            public WaitScreenCaller findValueByNumber(int number) {
              return WaitScreenCaller.forNumber(number);
            }
          };

    /**
     * The returned verifier accepts exactly the numbers that forNumber maps to a constant.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return WaitScreenCallerVerifier.INSTANCE;
    }

    private static final class WaitScreenCallerVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            /**
             * One shared instance is enough, because the verifier keeps no state.
             */
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WaitScreenCallerVerifier();
            @Override
    public boolean isInRange(int number) {
        // Range checking goes through forNumber, so this verifier and the switch above always
        // agree. A new constant needs only a new case there, and this check accepts it.
        return WaitScreenCaller.forNumber(number) != null;
      }
    };

    /**
     * This is set once in the constructor and never changes. It is the number used for encoding
     * and lookup.
     */
    private final int value;

    private WaitScreenCaller(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      // The output uses the identity hash of this constant, not its number, so two runs can print
      // different text for the same value. Do not parse this string or compare it across
      // processes.
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code SyncEntryPoint}
   */
  public enum SyncEntryPoint
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero is the unknown entry. forNumber(0) returns it, but unknown nonzero numbers still return
     * null.
     */
    UNKNOWN_ENTRY_POINT(0),
    /**
     * Deprecated but still present, so number 1 keeps its meaning. Reusing 1 for a new entry would
     * make old data decode as that new entry.
     */
    @java.lang.Deprecated EXCHANGE_FULL_SYNC_ADAPTER(1),
    BTD_MAIL_ACTIVITY_GMAIL(2),
    BTD_SYNC_ADAPTER(3),
    BTD_UI_PROVIDER(4),
    EXCHANGE_EMAIL_SYNC_ADAPTER(5),
    EXCHANGE_CALENDAR_SYNC_ADAPTER(6),
    EXCHANGE_CONTACTS_SYNC_ADAPTER(7),
    EXCHANGE_TASKS_SYNC_ADAPTER(8),
    /**
     * Keep these numbers in step with the _VALUE constants and the forNumber cases.
     */
    ;

    public static final int UNKNOWN_ENTRY_POINT_VALUE = 0;
    /**
     * This stays deprecated together with its constant and must remain equal to 1 while the case
     * in forNumber maps 1 back to it.
     */
    @java.lang.Deprecated public static final int EXCHANGE_FULL_SYNC_ADAPTER_VALUE = 1;
    public static final int BTD_MAIL_ACTIVITY_GMAIL_VALUE = 2;
    public static final int BTD_SYNC_ADAPTER_VALUE = 3;
    public static final int BTD_UI_PROVIDER_VALUE = 4;
    public static final int EXCHANGE_EMAIL_SYNC_ADAPTER_VALUE = 5;
    public static final int EXCHANGE_CALENDAR_SYNC_ADAPTER_VALUE = 6;
    public static final int EXCHANGE_CONTACTS_SYNC_ADAPTER_VALUE = 7;
    public static final int EXCHANGE_TASKS_SYNC_ADAPTER_VALUE = 8;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * This maps a number to its constant and returns null when no constant has that number.
     */
    public static SyncEntryPoint forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ENTRY_POINT;
        // The deprecated constant still decodes from 1. Removing this case would make isInRange
        // reject 1 and turn stored or received values of 1 into null.
        case 1: return EXCHANGE_FULL_SYNC_ADAPTER;
        case 2: return BTD_MAIL_ACTIVITY_GMAIL;
        case 3: return BTD_SYNC_ADAPTER;
        case 4: return BTD_UI_PROVIDER;
        case 5: return EXCHANGE_EMAIL_SYNC_ADAPTER;
        case 6: return EXCHANGE_CALENDAR_SYNC_ADAPTER;
        case 7: return EXCHANGE_CONTACTS_SYNC_ADAPTER;
        case 8: return EXCHANGE_TASKS_SYNC_ADAPTER;
        // Numbers above 8 and all negative numbers yield null. Callers that need a non-null value
        // must substitute UNKNOWN_ENTRY_POINT themselves.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SyncEntryPoint>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SyncEntryPoint> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SyncEntryPoint>() {
            public SyncEntryPoint findValueByNumber(int number) {
              return SyncEntryPoint.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SyncEntryPointVerifier.INSTANCE;
    }

    private static final class SyncEntryPointVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SyncEntryPointVerifier();
            @Override
    public boolean isInRange(int number) {
        return SyncEntryPoint.forNumber(number) != null;
      }
    };

    private final int value;

    private SyncEntryPoint(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code MimeType}
   */
  public enum MimeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Zero is the unknown entry, but forNumber returns it only for 0 itself, never as a fallback
     * for other numbers.
     */
    UNKNOWN_MIME_TYPE(0),
    JPEG(1),
    GIF(2),
    PNG(3),
    CSS(4),
    HTML(5),
    XML(6),
    BMP(7),
    CSV(8),
    PDF(9),
    /**
     * Each number from 0 to 9 must keep its name, because forNumber and the _VALUE constants both
     * depend on these numbers.
     */
    ;

    public static final int UNKNOWN_MIME_TYPE_VALUE = 0;
    public static final int JPEG_VALUE = 1;
    public static final int GIF_VALUE = 2;
    public static final int PNG_VALUE = 3;
    public static final int CSS_VALUE = 4;
    public static final int HTML_VALUE = 5;
    public static final int XML_VALUE = 6;
    public static final int BMP_VALUE = 7;
    public static final int CSV_VALUE = 8;
    public static final int PDF_VALUE = 9;


    @Override
    public final int getNumber() {
      return value;
    }

    public static MimeType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MIME_TYPE;
        case 1: return JPEG;
        case 2: return GIF;
        case 3: return PNG;
        case 4: return CSS;
        case 5: return HTML;
        case 6: return XML;
        case 7: return BMP;
        case 8: return CSV;
        case 9: return PDF;
        // Numbers outside 0 to 9 yield null. The order of the constants does not matter here, only
        // the number passed to each constructor.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MimeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MimeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MimeType>() {
            public MimeType findValueByNumber(int number) {
              return MimeType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MimeTypeVerifier.INSTANCE;
    }

    private static final class MimeTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MimeTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return MimeType.forNumber(number) != null;
      }
    };

    private final int value;

    private MimeType(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code ActionableToastBarInformationType}
   */
  public enum ActionableToastBarInformationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_INFORMATION_TYPE = 0;</code>
     */
    UNKNOWN_INFORMATION_TYPE(0),
    /**
     * <code>TOO_MANY_REQUESTS = 1;</code>
     */
    TOO_MANY_REQUESTS(1),
    /**
     * Only two entries exist, so the valid range is exactly 0 and 1.
     */
    ;

    /**
     * <code>UNKNOWN_INFORMATION_TYPE = 0;</code>
     */
    public static final int UNKNOWN_INFORMATION_TYPE_VALUE = 0;
    /**
     * <code>TOO_MANY_REQUESTS = 1;</code>
     */
    public static final int TOO_MANY_REQUESTS_VALUE = 1;


    @Override
    public final int getNumber() {
      return value;
    }

    public static ActionableToastBarInformationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_INFORMATION_TYPE;
        case 1: return TOO_MANY_REQUESTS;
        // Only 0 and 1 are known, so any other number, including 2, yields null and fails
        // isInRange.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarInformationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ActionableToastBarInformationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarInformationType>() {
            public ActionableToastBarInformationType findValueByNumber(int number) {
              return ActionableToastBarInformationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ActionableToastBarInformationTypeVerifier.INSTANCE;
    }

    private static final class ActionableToastBarInformationTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarInformationTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarInformationType.forNumber(number) != null;
      }
    };

    private final int value;

    private ActionableToastBarInformationType(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code ActionableToastBarUndoActionType}
   */
  public enum ActionableToastBarUndoActionType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_UNDO_ACTION_TYPE = 0;</code>
     */
    UNKNOWN_UNDO_ACTION_TYPE(0),
    /**
     * <code>CANCEL_SEND = 1;</code>
     */
    CANCEL_SEND(1),
    /**
     * <code>UNDO_SEND = 2;</code>
     */
    UNDO_SEND(2),
    /**
     * <code>UNDO_ARCHIVE = 3;</code>
     */
    UNDO_ARCHIVE(3),
    /**
     * <code>UNDO_DELETE = 4;</code>
     */
    UNDO_DELETE(4),
    /**
     * The numbers here must match the _VALUE constants and the forNumber cases. A mismatch makes
     * getNumber and forNumber disagree.
     */
    ;

    /**
     * <code>UNKNOWN_UNDO_ACTION_TYPE = 0;</code>
     */
    public static final int UNKNOWN_UNDO_ACTION_TYPE_VALUE = 0;
    /**
     * <code>CANCEL_SEND = 1;</code>
     */
    public static final int CANCEL_SEND_VALUE = 1;
    /**
     * <code>UNDO_SEND = 2;</code>
     */
    public static final int UNDO_SEND_VALUE = 2;
    /**
     * <code>UNDO_ARCHIVE = 3;</code>
     */
    public static final int UNDO_ARCHIVE_VALUE = 3;
    /**
     * <code>UNDO_DELETE = 4;</code>
     */
    public static final int UNDO_DELETE_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    public static ActionableToastBarUndoActionType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_UNDO_ACTION_TYPE;
        case 1: return CANCEL_SEND;
        case 2: return UNDO_SEND;
        case 3: return UNDO_ARCHIVE;
        case 4: return UNDO_DELETE;
        // The numbers 0 to 4 are contiguous. A gap added later would need no special handling,
        // because every known number has its own case.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarUndoActionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ActionableToastBarUndoActionType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarUndoActionType>() {
            public ActionableToastBarUndoActionType findValueByNumber(int number) {
              return ActionableToastBarUndoActionType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ActionableToastBarUndoActionTypeVerifier.INSTANCE;
    }

    private static final class ActionableToastBarUndoActionTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarUndoActionTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarUndoActionType.forNumber(number) != null;
      }
    };

    private final int value;

    private ActionableToastBarUndoActionType(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code ActionableToastBarOperationType}
   */
  public enum ActionableToastBarOperationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE = 0;</code>
     */
    UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE(0),
    /**
     * <code>INFORMATION = 1;</code>
     */
    INFORMATION(1),
    /**
     * <code>UNDO = 2;</code>
     */
    UNDO(2),
    /**
     * <code>SYNC_ERROR = 3;</code>
     */
    SYNC_ERROR(3),
    /**
     * The valid range is 0 to 3. Keep it consistent with the forNumber switch and the _VALUE
     * constants.
     */
    ;

    /**
     * <code>UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE = 0;</code>
     */
    public static final int UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE_VALUE = 0;
    /**
     * <code>INFORMATION = 1;</code>
     */
    public static final int INFORMATION_VALUE = 1;
    /**
     * <code>UNDO = 2;</code>
     */
    public static final int UNDO_VALUE = 2;
    /**
     * <code>SYNC_ERROR = 3;</code>
     */
    public static final int SYNC_ERROR_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    public static ActionableToastBarOperationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE;
        case 1: return INFORMATION;
        case 2: return UNDO;
        case 3: return SYNC_ERROR;
        // Values beyond 3 yield null. The verifier below then reports them as out of range.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarOperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ActionableToastBarOperationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarOperationType>() {
            public ActionableToastBarOperationType findValueByNumber(int number) {
              return ActionableToastBarOperationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ActionableToastBarOperationTypeVerifier.INSTANCE;
    }

    private static final class ActionableToastBarOperationTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarOperationTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarOperationType.forNumber(number) != null;
      }
    };

    private final int value;

    private ActionableToastBarOperationType(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code NfcEvent}
   */
  public enum NfcEvent
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_NFC_EVENT = 0;</code>
     */
    UNKNOWN_NFC_EVENT(0),
    /**
     * <code>NFC_SEND_EMAIL_ADDRESS = 1;</code>
     */
    NFC_SEND_EMAIL_ADDRESS(1),
    /**
     * <code>NFC_RECEIVE_EMAIL_ADDRESS = 2;</code>
     */
    NFC_RECEIVE_EMAIL_ADDRESS(2),
    /**
     * The valid range is 0 to 2. It must stay consistent with forNumber and the _VALUE constants.
     */
    ;

    /**
     * <code>UNKNOWN_NFC_EVENT = 0;</code>
     */
    public static final int UNKNOWN_NFC_EVENT_VALUE = 0;
    /**
     * <code>NFC_SEND_EMAIL_ADDRESS = 1;</code>
     */
    public static final int NFC_SEND_EMAIL_ADDRESS_VALUE = 1;
    /**
     * <code>NFC_RECEIVE_EMAIL_ADDRESS = 2;</code>
     */
    public static final int NFC_RECEIVE_EMAIL_ADDRESS_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    public static NfcEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NFC_EVENT;
        case 1: return NFC_SEND_EMAIL_ADDRESS;
        case 2: return NFC_RECEIVE_EMAIL_ADDRESS;
        // Only 0 to 2 are known. Anything else yields null, and the verifier reports it as out of
        // range.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NfcEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NfcEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NfcEvent>() {
            public NfcEvent findValueByNumber(int number) {
              return NfcEvent.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return NfcEventVerifier.INSTANCE;
    }

    private static final class NfcEventVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NfcEventVerifier();
            @Override
    public boolean isInRange(int number) {
        return NfcEvent.forNumber(number) != null;
      }
    };

    private final int value;

    private NfcEvent(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code MessageViewSwitchingFailureReason}
   */
  public enum MessageViewSwitchingFailureReason
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE = 0;</code>
     */
    UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE(0),
    /**
     * <code>USER_CANCELED = 1;</code>
     */
    USER_CANCELED(1),
    /**
     * <code>INTERRUPTED = 2;</code>
     */
    INTERRUPTED(2),
    /**
     * <code>MESSAGE_VIEW_SWITCHING_SYNC_ERROR = 3;</code>
     */
    MESSAGE_VIEW_SWITCHING_SYNC_ERROR(3),
    /**
     * The valid range is 0 to 3. Renaming an entry keeps its number, but changing a number changes
     * what stored data means.
     */
    ;

    /**
     * <code>UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE = 0;</code>
     */
    public static final int UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE_VALUE = 0;
    /**
     * <code>USER_CANCELED = 1;</code>
     */
    public static final int USER_CANCELED_VALUE = 1;
    /**
     * <code>INTERRUPTED = 2;</code>
     */
    public static final int INTERRUPTED_VALUE = 2;
    /**
     * <code>MESSAGE_VIEW_SWITCHING_SYNC_ERROR = 3;</code>
     */
    public static final int MESSAGE_VIEW_SWITCHING_SYNC_ERROR_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    public static MessageViewSwitchingFailureReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE;
        case 1: return USER_CANCELED;
        case 2: return INTERRUPTED;
        case 3: return MESSAGE_VIEW_SWITCHING_SYNC_ERROR;
        // Values beyond 3 yield null, so the same numeric failure reason from a newer schema is
        // not mapped to the unknown entry.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingFailureReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageViewSwitchingFailureReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingFailureReason>() {
            public MessageViewSwitchingFailureReason findValueByNumber(int number) {
              return MessageViewSwitchingFailureReason.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MessageViewSwitchingFailureReasonVerifier.INSTANCE;
    }

    private static final class MessageViewSwitchingFailureReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageViewSwitchingFailureReasonVerifier();
            @Override
    public boolean isInRange(int number) {
        return MessageViewSwitchingFailureReason.forNumber(number) != null;
      }
    };

    private final int value;

    private MessageViewSwitchingFailureReason(int value) {
      this.value = value;
    }
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

}
