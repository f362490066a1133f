/*
 * Defines a set of integer-coded enums for the protobuf lite runtime, each mapping a fixed list of
 * constants to numbers that start at 0 and run without gaps. In every enum a constant keeps its
 * number in a final field that getNumber returns, and forNumber maps a number back through a
 * switch, returning null for any number it does not list. The value map and the verifier in each
 * enum both call forNumber, so decoding and range checks always agree with that switch. No enum
 * holds mutable state, and the outer class only groups the enums: its private constructor blocks
 * instances and its registration hook adds nothing to the registry.
 */
package com.google.common.logging;
import com.google.protobuf.Internal;

/**
 * Serves only as a container: it has no fields, and every member is a nested enum or a static
 * hook, so code reaches the enums as GmailEnums.SomeName and never needs an instance of this
 * class.
 */
public final class GmailEnums {

  /**
   * The private constructor stops code outside the class from creating instances, and the class
   * declares no factory, so GmailEnums itself is never instantiated.
   */
  private GmailEnums() { }
  /**
   * The body is empty, so the registry passed in is left exactly as it was and is never
   * dereferenced; calling this any number of times, or with null, has no effect.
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
     * The lone semicolon ends the constant list so fields and methods can follow; the trailing
     * comma before it is legal Java and lets a constant be appended without editing the previous
     * line. The four constants carry 0 to 3 in declaration order, so ordinal() and getNumber()
     * coincide here, but only getNumber() is tied to the constructor argument and stays put if the
     * constants are reordered.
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


    /**
     * Fulfils the EnumLite contract by reporting the number fixed at construction rather than
     * ordinal(). Being final, it cannot be overridden by a constant-specific body, so each
     * constant always reports exactly the number written beside it.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a number back to its constant with a plain switch, which needs no array and allocates
     * nothing. A number with no case, such as 4 or -1, falls to default and yields null instead of
     * throwing, so every caller must null-check; forNumber(2) returns COMPOSE.
     */
    public static WaitScreenCaller forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CALLER;
        case 1: return THREAD_LIST;
        case 2: return COMPOSE;
        case 3: return MAILBOX_SELECTION;
        default: return null;
      }
    }

    /**
     * Returns the single shared map object, so repeated calls hand back the identical instance and
     * callers may cache it freely.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<WaitScreenCaller>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous EnumLiteMap that forwards each lookup to forNumber, keeping one source of truth: a
     * new constant becomes visible here as soon as forNumber gains its case. As a static final
     * field it is built once during class initialization and holds no state of its own, so sharing
     * it across threads needs no locking.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        WaitScreenCaller> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<WaitScreenCaller>() {
            public WaitScreenCaller findValueByNumber(int number) {
              return WaitScreenCaller.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton; the nested holder class is initialized on first access, so
     * the verifier object is created only when something first asks for it, and the JVM's
     * class-initialization lock makes that creation thread-safe.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return WaitScreenCallerVerifier.INSTANCE;
    }

    /**
     * Gives a yes-or-no range check without handing out a constant: isInRange is true exactly when
     * forNumber finds a case, here for 0 through 3, so isInRange(3) is true and isInRange(4) is
     * false.
     */
    private static final class WaitScreenCallerVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new WaitScreenCallerVerifier();
            @Override
    public boolean isInRange(int number) {
        return WaitScreenCaller.forNumber(number) != null;
      }
    };

    /**
     * The number this constant stands for, assigned once by the constructor and returned by
     * getNumber; the matching _VALUE field above repeats it by hand, so the two must be changed
     * together.
     */
    private final int value;

    /**
     * Runs once per constant while the enum class initializes; the argument written in each
     * declaration, e.g. MAILBOX_SELECTION(3), becomes that constant's permanent number.
     */
    private WaitScreenCaller(int value) {
      this.value = value;
    }
    /**
     * Replaces the inherited toString, which would return name(), with a debug form, so string
     * concatenation shows class, identity, number and name. name() and valueOf(String) are
     * unaffected, so code that needs the plain constant name must call name(). COMPOSE prints as
     * <com.google.common.logging.GmailEnums$WaitScreenCaller@hash number=2 name=COMPOSE>, the $
     * appearing because getClass().getName() uses the binary name of a nested class.
     */
    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder();
      // The identity hash is printed in hexadecimal, not hashCode(), so the text for the same
      // constant can differ between runs and is unsuitable as a stable key or for comparing logs
      // across processes.
      result.append("<").append(getClass().getName()).append('@')
             .append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      // The chained appends close the bracket and convert in one expression; the result is a fresh
      // String on each call, so toString allocates every time it is used.
      return result.append(" name=").append(name()).append('>').toString();
    }
  }

  /**
   * Protobuf enum {@code SyncEntryPoint}
   */
  public enum SyncEntryPoint
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Number 0 is the default an unset int holds, so a number never assigned anything maps through
     * forNumber to this constant rather than to null.
     */
    UNKNOWN_ENTRY_POINT(0),
    /**
     * Marked deprecated yet still listed in forNumber, so number 1 decodes to this constant and
     * isInRange(1) stays true; the annotation only raises compile-time warnings where the constant
     * is referenced.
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
     * Closes the nine constants, numbered 0 to 8 in declaration order.
     */
    ;

    /**
     * Each _VALUE field repeats a constructor argument as a compile-time int, which, unlike
     * getNumber(), can serve as a case label in a switch over raw numbers. Nothing links these
     * fields to the constructor arguments, so editing one without the other would make them
     * disagree silently.
     */
    public static final int UNKNOWN_ENTRY_POINT_VALUE = 0;
    /**
     * Deprecated like its constant; it remains a compile-time constant equal to 1 and can still be
     * used in switch labels, only with a warning.
     */
    @java.lang.Deprecated public static final int EXCHANGE_FULL_SYNC_ADAPTER_VALUE = 1;
    public static final int BTD_MAIL_ACTIVITY_GMAIL_VALUE = 2;
    public static final int BTD_SYNC_ADAPTER_VALUE = 3;
    public static final int BTD_UI_PROVIDER_VALUE = 4;
    public static final int EXCHANGE_EMAIL_SYNC_ADAPTER_VALUE = 5;
    public static final int EXCHANGE_CALENDAR_SYNC_ADAPTER_VALUE = 6;
    public static final int EXCHANGE_CONTACTS_SYNC_ADAPTER_VALUE = 7;
    public static final int EXCHANGE_TASKS_SYNC_ADAPTER_VALUE = 8;


    /**
     * Reports the number stored by the constructor; for BTD_UI_PROVIDER this is 4, the same value
     * as BTD_UI_PROVIDER_VALUE.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Nine cases cover 0 through 8; forNumber(8) returns EXCHANGE_TASKS_SYNC_ADAPTER, while
     * forNumber(9) or any negative number returns null, and forNumber(1) still returns the
     * deprecated constant.
     */
    public static SyncEntryPoint forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ENTRY_POINT;
        case 1: return EXCHANGE_FULL_SYNC_ADAPTER;
        case 2: return BTD_MAIL_ACTIVITY_GMAIL;
        case 3: return BTD_SYNC_ADAPTER;
        case 4: return BTD_UI_PROVIDER;
        case 5: return EXCHANGE_EMAIL_SYNC_ADAPTER;
        case 6: return EXCHANGE_CALENDAR_SYNC_ADAPTER;
        case 7: return EXCHANGE_CONTACTS_SYNC_ADAPTER;
        case 8: return EXCHANGE_TASKS_SYNC_ADAPTER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SyncEntryPoint>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, so this map and the switch cannot drift apart;
     * findValueByNumber(9) returns null just as forNumber(9) does.
     */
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

    /**
     * isInRange is true for exactly the numbers forNumber accepts, 0 to 8, including the
     * deprecated 1; the INSTANCE field is created when this nested class is first initialized.
     */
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
    /**
     * Produces the bracketed debug form rather than the constant name; BTD_SYNC_ADAPTER yields
     * text ending in number=3 name=BTD_SYNC_ADAPTER>.
     */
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
     * As the constant for 0, this is what an int left at its default maps to, so the unknown case
     * needs no special handling in callers of forNumber.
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
     * Closes ten constants numbered 0 to 9; each declaration order matches its number, so
     * values()[k] has number k in this enum.
     */
    ;

    /**
     * These fields give switch-friendly ints for each constant; JPEG_VALUE is 1 and PDF_VALUE is
     * 9, matching the constructor arguments above one for one.
     */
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


    /**
     * Returns the stored number; CSV.getNumber() is 8.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Ten cases map 0 through 9; forNumber(9) is PDF, forNumber(10) is null, so a caller receiving
     * a number from outside must handle null before dereferencing.
     */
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
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MimeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Shared lookup object that defers to forNumber on every call, so it stays correct as long as
     * the switch does.
     */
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

    /**
     * Singleton held in a nested class so it is created lazily; isInRange(9) is true and
     * isInRange(10) is false, exactly mirroring forNumber.
     */
    private static final class MimeTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MimeTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return MimeType.forNumber(number) != null;
      }
    };

    /**
     * The immutable number behind each constant; getNumber reads it and nothing writes it after
     * construction.
     */
    private final int value;

    private MimeType(int value) {
      this.value = value;
    }
    /**
     * Debug string with class, identity hash, number and name; PNG prints as ...$MimeType@hash
     * number=3 name=PNG>.
     */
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
     * Ends a list of only two constants, 0 and 1, so the valid range for this enum is the smallest
     * in the class alongside a few others.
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


    /**
     * Returns 0 for UNKNOWN_INFORMATION_TYPE and 1 for TOO_MANY_REQUESTS, the values passed to the
     * constructor.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 and 1 have cases; forNumber(2) already returns null, so any number above 1 is treated
     * as unrecognized.
     */
    public static ActionableToastBarInformationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_INFORMATION_TYPE;
        case 1: return TOO_MANY_REQUESTS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarInformationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The value map calls forNumber, so it recognizes exactly 0 and 1 and returns null for all
     * else.
     */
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

    /**
     * isInRange holds only for 0 and 1; the holder-class pattern keeps INSTANCE uninitialized
     * until internalGetVerifier first runs.
     */
    private static final class ActionableToastBarInformationTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarInformationTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarInformationType.forNumber(number) != null;
      }
    };

    /**
     * Number fixed per constant at construction; final guarantees it never changes for the life of
     * the JVM.
     */
    private final int value;

    private ActionableToastBarInformationType(int value) {
      this.value = value;
    }
    /**
     * Builds the bracketed debug text; TOO_MANY_REQUESTS yields ...number=1
     * name=TOO_MANY_REQUESTS>.
     */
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
     * Closes five constants numbered 0 to 4; the numbers follow declaration order, so ordinal()
     * equals getNumber() here, but only the constructor argument defines the number.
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


    /**
     * Reports the constructor argument, for example 3 for UNDO_ARCHIVE.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Five cases map 0 through 4; forNumber(4) is UNDO_DELETE and forNumber(5) is null.
     */
    public static ActionableToastBarUndoActionType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_UNDO_ACTION_TYPE;
        case 1: return CANCEL_SEND;
        case 2: return UNDO_SEND;
        case 3: return UNDO_ARCHIVE;
        case 4: return UNDO_DELETE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarUndoActionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards lookups to forNumber; because the anonymous class calls forNumber only when used,
     * its position relative to other static fields does not affect correctness.
     */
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

    /**
     * isInRange accepts 0 through 4, matching forNumber exactly; the verifier keeps no state, so
     * one shared INSTANCE serves every caller.
     */
    private static final class ActionableToastBarUndoActionTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarUndoActionTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarUndoActionType.forNumber(number) != null;
      }
    };

    /**
     * The number behind each constant, set once; two constants never share a number here because
     * each constructor argument is distinct.
     */
    private final int value;

    private ActionableToastBarUndoActionType(int value) {
      this.value = value;
    }
    /**
     * Debug form including the identity hash; CANCEL_SEND prints ...number=1 name=CANCEL_SEND>.
     */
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
     * Closes four constants numbered 0 to 3 in declaration order.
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


    /**
     * Returns the stored number, e.g. 2 for UNDO.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Cases cover 0 to 3; forNumber(3) is SYNC_ERROR and any other number, such as 4 or
     * Integer.MIN_VALUE, returns null without error.
     */
    public static ActionableToastBarOperationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ACTIONABLE_TOAST_BAR_OPERATION_TYPE;
        case 1: return INFORMATION;
        case 2: return UNDO;
        case 3: return SYNC_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ActionableToastBarOperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Each lookup delegates to forNumber, so extending the switch extends this map automatically.
     */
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

    /**
     * isInRange(0) through isInRange(3) are true and every other int is false, the same set
     * forNumber accepts.
     */
    private static final class ActionableToastBarOperationTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ActionableToastBarOperationTypeVerifier();
            @Override
    public boolean isInRange(int number) {
        return ActionableToastBarOperationType.forNumber(number) != null;
      }
    };

    /**
     * Immutable number assigned in the constructor and returned by getNumber.
     */
    private final int value;

    private ActionableToastBarOperationType(int value) {
      this.value = value;
    }
    /**
     * Produces the bracketed debug string; INFORMATION gives ...number=1 name=INFORMATION>.
     */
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
     * Closes three constants numbered 0 to 2.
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


    /**
     * Returns the constructor argument; NFC_RECEIVE_EMAIL_ADDRESS reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Three cases, 0 to 2; forNumber(3) returns null, so any larger or negative number is
     * unrecognized.
     */
    public static NfcEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NFC_EVENT;
        case 1: return NFC_SEND_EMAIL_ADDRESS;
        case 2: return NFC_RECEIVE_EMAIL_ADDRESS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NfcEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup forwards to forNumber; the map itself stores nothing.
     */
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

    /**
     * isInRange mirrors forNumber, true only for 0, 1 and 2.
     */
    private static final class NfcEventVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NfcEventVerifier();
            @Override
    public boolean isInRange(int number) {
        return NfcEvent.forNumber(number) != null;
      }
    };

    /**
     * Per-constant number, final and set exactly once.
     */
    private final int value;

    private NfcEvent(int value) {
      this.value = value;
    }
    /**
     * Debug text; NFC_SEND_EMAIL_ADDRESS prints ...number=1 name=NFC_SEND_EMAIL_ADDRESS>.
     */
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
     * Closes four constants, 0 through 3.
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


    /**
     * Reports the fixed number; INTERRUPTED returns 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Cases cover 0 to 3; forNumber(1) is USER_CANCELED and forNumber(4) is null.
     */
    public static MessageViewSwitchingFailureReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MESSAGE_VIEW_SWITCHING_FAILURE;
        case 1: return USER_CANCELED;
        case 2: return INTERRUPTED;
        case 3: return MESSAGE_VIEW_SWITCHING_SYNC_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingFailureReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates every lookup to forNumber so the map and the switch always return the same
     * constant or null.
     */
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

    /**
     * isInRange is true for 0 to 3 only; creation of INSTANCE waits until this nested class is
     * first touched.
     */
    private static final class MessageViewSwitchingFailureReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageViewSwitchingFailureReasonVerifier();
            @Override
    public boolean isInRange(int number) {
        return MessageViewSwitchingFailureReason.forNumber(number) != null;
      }
    };

    /**
     * The stored number that getNumber returns, immutable after construction.
     */
    private final int value;

    private MessageViewSwitchingFailureReason(int value) {
      this.value = value;
    }
    /**
     * Debug string; MESSAGE_VIEW_SWITCHING_SYNC_ERROR ends with number=3
     * name=MESSAGE_VIEW_SWITCHING_SYNC_ERROR>.
     */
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
   * Four constants numbered 0 to 3; the list ends with a semicolon directly after the last
   * constant rather than a trailing comma, which Java treats the same way.
   */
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
     * Returns the constructor argument, e.g. 2 for SWITCHING_SUCCEEDED.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * The switch puts each return on its own line but behaves like the compact form elsewhere: 0
     * to 3 map to constants, anything else gives null.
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
          return null;
      }
    }

    /**
     * Returns the one shared map instance declared just below.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Forwards each lookup to forNumber; findValueByNumber(3) yields SWITCHING_FAILED and
     * findValueByNumber(7) yields null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>
        internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageViewSwitchingStatus>() {
              @Override
              public MessageViewSwitchingStatus findValueByNumber(int number) {
                return MessageViewSwitchingStatus.forNumber(number);
              }
            };

    /**
     * Returns the verifier singleton, created on first access to its holder class.
     */
    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return MessageViewSwitchingStatusVerifier.INSTANCE;
    }

    /**
     * isInRange is true for 0 to 3, matching forNumber; this verifier class ends without a stray
     * semicolon, which makes no difference to its behaviour.
     */
    private static final class MessageViewSwitchingStatusVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new MessageViewSwitchingStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        return MessageViewSwitchingStatus.forNumber(number) != null;
      }
    }

    /**
     * The number each constant carries, set once in the constructor.
     */
    private final int value;

    /**
     * Runs once per constant at class initialization; SWITCHING_INITIATED(1) stores 1.
     */
    private MessageViewSwitchingStatus(int value) {
      this.value = value;
    }

    /**
     * Overrides the default name-only string with a debug form; name() still returns the bare
     * constant name.
     */
    @Override
    public String toString() {
      // Seeding the builder with "<" folds the opening bracket into construction; the appended
      // output is the same bracketed form used by the other enums.
      StringBuilder result = new StringBuilder("<");
      result
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      // Closing with '>' completes the text, e.g. <...$MessageViewSwitchingStatus@hash number=3
      // name=SWITCHING_FAILED>.
      return result.append('>').toString();
    }
  }

  /**
   * Three constants numbered 0 to 2.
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
     * Returns the stored number; USER_EVENT_TYPE reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Cases 0, 1 and 2 map to constants; forNumber(3) and every negative number return null.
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

    /**
     * Lookup object that calls forNumber; it carries no data of its own.
     */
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

    /**
     * isInRange holds for 0, 1 and 2 only, the exact domain of forNumber.
     */
    private static final class EmailAccountTransferEventTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EmailAccountTransferEventTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return EmailAccountTransferEventType.forNumber(number) != null;
      }
    }

    /**
     * Immutable number set per constant.
     */
    private final int value;

    private EmailAccountTransferEventType(int value) {
      this.value = value;
    }

    /**
     * Builds the bracketed debug string; ACCOUNT_EVENT_TYPE ends with number=1
     * name=ACCOUNT_EVENT_TYPE>.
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
   * Three constants numbered 0 to 2 in declaration order.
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

    /**
     * Returns the constructor argument, 1 for GENERIC_ITEM_LIST_TYPE.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 map to constants; forNumber(3) returns null.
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

    /**
     * Forwards lookups to forNumber, so it accepts the same three numbers.
     */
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

    /**
     * isInRange is true for 0 to 2; the singleton is created lazily on first use of this class.
     */
    private static final class ThreadListTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ThreadListTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return ThreadListType.forNumber(number) != null;
      }
    }

    /**
     * Number fixed at construction.
     */
    private final int value;

    private ThreadListType(int value) {
      this.value = value;
    }

    /**
     * Debug form; ITEM_LIST_SEARCH prints ...number=2 name=ITEM_LIST_SEARCH>.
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
   * Four constants numbered 0 to 3.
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

    /**
     * Returns the stored number; CANCEL_MONITORING gives 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 map to constants; forNumber(3) is STOP_MONITORING and forNumber(4) is null.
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

    /**
     * Delegates to forNumber so both paths decode identically.
     */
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

    /**
     * isInRange true only for 0 to 3.
     */
    private static final class MonitoringEventTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new MonitoringEventTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return MonitoringEventType.forNumber(number) != null;
      }
    }

    /**
     * Per-constant number, immutable.
     */
    private final int value;

    private MonitoringEventType(int value) {
      this.value = value;
    }

    /**
     * Debug string; START_MONITORING ends with number=1 name=START_MONITORING>.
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
   * Four constants numbered 0 to 3.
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

    /**
     * Returns the constructor argument; EXECUTING reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Cases 0 to 3; forNumber(1) is QUEUED and forNumber(4) is null.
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

    /**
     * Lookup delegates to forNumber.
     */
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

    /**
     * isInRange accepts 0 to 3, nothing else.
     */
    private static final class TaskExecutionStateVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new TaskExecutionStateVerifier();

      @Override
      public boolean isInRange(int number) {
        return TaskExecutionState.forNumber(number) != null;
      }
    }

    /**
     * Stored number, final.
     */
    private final int value;

    private TaskExecutionState(int value) {
      this.value = value;
    }

    /**
     * Debug form; FINISHED prints ...number=3 name=FINISHED>.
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
   * Two constants, 0 and 1.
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

    /**
     * Returns 0 or 1, the value fixed by the constructor.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 and 1 decode; forNumber(2) returns null.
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

    /**
     * Map forwards to forNumber and so accepts only 0 and 1.
     */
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

    /**
     * isInRange true for 0 and 1 only.
     */
    private static final class UncategorizedErrorReasonVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new UncategorizedErrorReasonVerifier();

      @Override
      public boolean isInRange(int number) {
        return UncategorizedErrorReason.forNumber(number) != null;
      }
    }

    /**
     * Immutable per-constant number.
     */
    private final int value;

    private UncategorizedErrorReason(int value) {
      this.value = value;
    }

    /**
     * Debug string; STRING_TO_LONG_PARSING_FAILED ends with number=1
     * name=STRING_TO_LONG_PARSING_FAILED>.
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
   * Two constants, 0 and 1.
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

    /**
     * Returns the stored number; SHIM_TRANSLATION_ERROR gives 1.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 and 1 decode; every other int returns null.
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

    /**
     * Lookup delegates to forNumber.
     */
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

    /**
     * isInRange is true only for 0 and 1.
     */
    private static final class UncategorizedErrorTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new UncategorizedErrorTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return UncategorizedErrorType.forNumber(number) != null;
      }
    }

    /**
     * Number fixed at construction.
     */
    private final int value;

    private UncategorizedErrorType(int value) {
      this.value = value;
    }

    /**
     * Debug form; UNKNOWN_ERROR_TYPE prints ...number=0 name=UNKNOWN_ERROR_TYPE>.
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
   * Twenty-four constants numbered 0 to 23 in declaration order; the two plain // comments inside
   * the list only group constants and have no effect on numbering.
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

    /**
     * Returns the constructor argument; LABEL_INBOX reports 4 and PRIORITY_INBOX_PREFIX reports
     * 23.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Twenty-four cases cover 0 to 23 with no gaps; forNumber(13) is LABEL_ALL, forNumber(23) is
     * PRIORITY_INBOX_PREFIX, and forNumber(24) returns null.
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

    public static com.google.protobuf.Internal.EnumLiteMap<CanonicalName> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Forwards lookups to forNumber; the map accepts the same 0 to 23 range.
     */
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

    /**
     * isInRange is true for 0 to 23 and false for everything else, including negative numbers.
     */
    private static final class CanonicalNameVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new CanonicalNameVerifier();

      @Override
      public boolean isInRange(int number) {
        return CanonicalName.forNumber(number) != null;
      }
    }

    /**
     * The stored number, immutable after construction.
     */
    private final int value;

    private CanonicalName(int value) {
      this.value = value;
    }

    /**
     * Debug form; LABEL_SPAM prints ...number=9 name=LABEL_SPAM>.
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
   * An enumeration of Inbox Types in Gmail.
   */
  public enum InboxType implements Internal.EnumLite {
    /**
     * Unlike the enums above, each constant here has its own numbered line but no doc comment;
     * numbers still run 0 to 6 in declaration order.
     */
    INBOX_TYPE_UNKNOWN(0),
    INBOX_TYPE_UNACCOUNTED(1),
    INBOX_TYPE_CLASSIC_INBOX(2),
    INBOX_TYPE_SECTIONED_INBOX(3),
    INBOX_TYPE_PRIORITY_INBOX(4),
    INBOX_TYPE_LEGACY_PRIORITY_INBOX(5),
    INBOX_TYPE_LEGACY_DEFAULT_INBOX(6),
    /**
     * Closes seven constants numbered 0 to 6.
     */
    ;

    /**
     * The _VALUE fields are listed alphabetically, not by number; order does not matter since each
     * is an independent compile-time constant, so the 6 field sitting above the 5 field changes
     * nothing.
     */
    public static final int INBOX_TYPE_CLASSIC_INBOX_VALUE = 2;
    public static final int INBOX_TYPE_LEGACY_DEFAULT_INBOX_VALUE = 6;
    public static final int INBOX_TYPE_LEGACY_PRIORITY_INBOX_VALUE = 5;
    public static final int INBOX_TYPE_PRIORITY_INBOX_VALUE = 4;
    public static final int INBOX_TYPE_SECTIONED_INBOX_VALUE = 3;
    public static final int INBOX_TYPE_UNACCOUNTED_VALUE = 1;
    public static final int INBOX_TYPE_UNKNOWN_VALUE = 0;

    /**
     * Returns the stored number; INBOX_TYPE_SECTIONED_INBOX reports 3.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * final on the parameter only forbids reassigning it inside the method; 0 to 6 decode and
     * forNumber(7) returns null.
     */
    public static InboxType forNumber(final int value) {
      switch (value) {
        case 0: return INBOX_TYPE_UNKNOWN;
        case 1: return INBOX_TYPE_UNACCOUNTED;
        case 2: return INBOX_TYPE_CLASSIC_INBOX;
        case 3: return INBOX_TYPE_SECTIONED_INBOX;
        case 4: return INBOX_TYPE_PRIORITY_INBOX;
        case 5: return INBOX_TYPE_LEGACY_PRIORITY_INBOX;
        case 6: return INBOX_TYPE_LEGACY_DEFAULT_INBOX;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<InboxType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber; this enum refers to the imported Internal type rather than
     * the fully qualified name, with no difference in behaviour.
     */
    private static final Internal.EnumLiteMap<
        InboxType> internalValueMap =
          new Internal.EnumLiteMap<InboxType>() {
            @Override
			public InboxType findValueByNumber(final int number) {
              return InboxType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return InboxTypeVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 6; the class-initialization lock makes INSTANCE safely visible to
     * all threads.
     */
    private static final class InboxTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new InboxTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return InboxType.forNumber(number) != null;
      }
    };

    /**
     * Immutable number behind each constant.
     */
    private final int value;

    /**
     * Runs once per constant; INBOX_TYPE_LEGACY_DEFAULT_INBOX(6) stores 6.
     */
    private InboxType(final int value) {
      this.value = value;
    }

    /**
     * Debug string; INBOX_TYPE_PRIORITY_INBOX gives ...number=4 name=INBOX_TYPE_PRIORITY_INBOX>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      // Appending the closing bracket in its own statement yields the same text as the chained
      // form used elsewhere.
      result.append('>');
      return result.toString();
    }
  }

  /**
   * An enumeration of Type of Attachment Request in Gmail
   */
  public enum AttachmentRequestType implements Internal.EnumLite {
    UNKNOWN_ATTACHMENT_REQUEST_TYPE(0),
    ACCESS_ATTACHMENT_THROUGH_CACHE(1),
    ACCESS_ATTACHMENT_THROUGH_NETWORK(2),
    /**
     * Closes three constants numbered 0 to 2.
     */
    ;

    /**
     * Alphabetical field order again; ACCESS_ATTACHMENT_THROUGH_CACHE_VALUE is 1 and the 0 field
     * comes last.
     */
    public static final int ACCESS_ATTACHMENT_THROUGH_CACHE_VALUE = 1;
    public static final int ACCESS_ATTACHMENT_THROUGH_NETWORK_VALUE = 2;
    public static final int UNKNOWN_ATTACHMENT_REQUEST_TYPE_VALUE = 0;

    /**
     * Returns the constructor argument; ACCESS_ATTACHMENT_THROUGH_NETWORK reports 2.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(3) returns null.
     */
    public static AttachmentRequestType forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_ATTACHMENT_REQUEST_TYPE;
        case 1: return ACCESS_ATTACHMENT_THROUGH_CACHE;
        case 2: return ACCESS_ATTACHMENT_THROUGH_NETWORK;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AttachmentRequestType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards to forNumber, accepting 0 to 2.
     */
    private static final Internal.EnumLiteMap<
        AttachmentRequestType> internalValueMap =
          new Internal.EnumLiteMap<AttachmentRequestType>() {
            @Override
			public AttachmentRequestType findValueByNumber(final int number) {
              return AttachmentRequestType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return AttachmentRequestTypeVerifier.INSTANCE;
    }

    /**
     * isInRange true only for 0, 1 and 2.
     */
    private static final class AttachmentRequestTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AttachmentRequestTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return AttachmentRequestType.forNumber(number) != null;
      }
    };

    /**
     * Number fixed per constant.
     */
    private final int value;

    private AttachmentRequestType(final int value) {
      this.value = value;
    }

    /**
     * Debug form; ACCESS_ATTACHMENT_THROUGH_CACHE prints ...number=1
     * name=ACCESS_ATTACHMENT_THROUGH_CACHE>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  /**
   * An enumeration of Type of Download Request in Gmail
   */
  public enum DownloadRequestType implements Internal.EnumLite {
    UNKNOWN_DOWNLOAD_REQUEST_TYPE(0),
    DOWNLOAD_THROUGH_PRE_CACHING(1),
    DOWNLOAD_THROUGH_FOREGROUND_REQUEST(2),
    /**
     * Closes three constants numbered 0 to 2.
     */
    ;

    /**
     * Fields listed alphabetically; DOWNLOAD_THROUGH_FOREGROUND_REQUEST_VALUE is 2 although it
     * appears first.
     */
    public static final int DOWNLOAD_THROUGH_FOREGROUND_REQUEST_VALUE = 2;
    public static final int DOWNLOAD_THROUGH_PRE_CACHING_VALUE = 1;
    public static final int UNKNOWN_DOWNLOAD_REQUEST_TYPE_VALUE = 0;

    /**
     * Returns the stored number; DOWNLOAD_THROUGH_PRE_CACHING gives 1.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; larger or negative numbers return null.
     */
    public static DownloadRequestType forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_DOWNLOAD_REQUEST_TYPE;
        case 1: return DOWNLOAD_THROUGH_PRE_CACHING;
        case 2: return DOWNLOAD_THROUGH_FOREGROUND_REQUEST;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DownloadRequestType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        DownloadRequestType> internalValueMap =
          new Internal.EnumLiteMap<DownloadRequestType>() {
            @Override
			public DownloadRequestType findValueByNumber(final int number) {
              return DownloadRequestType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return DownloadRequestTypeVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2 only.
     */
    private static final class DownloadRequestTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DownloadRequestTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return DownloadRequestType.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    private DownloadRequestType(final int value) {
      this.value = value;
    }

    /**
     * Debug string; DOWNLOAD_THROUGH_FOREGROUND_REQUEST ends with number=2.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  /**
   * An enumeration of Download states in Gmail.
   */
  public enum DownloadStatus implements Internal.EnumLite {
    UNKNOWN_DOWNLOAD_STATUS(0),
    DOWNLOAD_INITIATED(1),
    DOWNLOAD_SUCCEEDED(2),
    DOWNLOAD_FAILED(3),
    /**
     * Closes four constants numbered 0 to 3.
     */
    ;

    /**
     * Alphabetical order places DOWNLOAD_FAILED_VALUE, equal to 3, first; each field still matches
     * its constructor argument.
     */
    public static final int DOWNLOAD_FAILED_VALUE = 3;
    public static final int DOWNLOAD_INITIATED_VALUE = 1;
    public static final int DOWNLOAD_SUCCEEDED_VALUE = 2;
    public static final int UNKNOWN_DOWNLOAD_STATUS_VALUE = 0;

    /**
     * Returns the constructor argument; DOWNLOAD_SUCCEEDED reports 2.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(4) returns null.
     */
    public static DownloadStatus forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_DOWNLOAD_STATUS;
        case 1: return DOWNLOAD_INITIATED;
        case 2: return DOWNLOAD_SUCCEEDED;
        case 3: return DOWNLOAD_FAILED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DownloadStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards every lookup to forNumber.
     */
    private static final Internal.EnumLiteMap<
        DownloadStatus> internalValueMap =
          new Internal.EnumLiteMap<DownloadStatus>() {
            @Override
			public DownloadStatus findValueByNumber(final int number) {
              return DownloadStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return DownloadStatusVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class DownloadStatusVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DownloadStatusVerifier();

      @Override
	public boolean isInRange(final int number) {
        return DownloadStatus.forNumber(number) != null;
      }
    };

    /**
     * Number fixed at construction.
     */
    private final int value;

    private DownloadStatus(final int value) {
      this.value = value;
    }

    /**
     * Debug form; DOWNLOAD_INITIATED prints ...number=1 name=DOWNLOAD_INITIATED>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  /**
   * Transitions between inbox types, defaulting to UNKNOWN_TRANSITION.
   */
  public enum InboxTypeTransition implements Internal.EnumLite {
    UNKNOWN_TRANSITION(0),
    DEFAULT_TO_CLASSIC(1),
    DEFAULT_TO_PRIORITY(2),
    DEFAULT_TO_SECTIONED(3),
    SECTIONED_TO_CLASSIC(4),
    SECTIONED_TO_PRIORITY(5),
    SECTIONED_TO_SECTIONED(6),
    PRIORITY_TO_CLASSIC(7),
    PRIORITY_TO_PRIORITY(8),
    PRIORITY_TO_SECTIONED(9),
    /**
     * Closes ten constants numbered 0 to 9 in declaration order.
     */
    ;

    /**
     * Fields ordered alphabetically, so PRIORITY_TO_CLASSIC_VALUE, 7, precedes
     * SECTIONED_TO_CLASSIC_VALUE, 4; the values still match the constructor arguments.
     */
    public static final int DEFAULT_TO_CLASSIC_VALUE = 1;
    public static final int DEFAULT_TO_PRIORITY_VALUE = 2;
    public static final int DEFAULT_TO_SECTIONED_VALUE = 3;
    public static final int PRIORITY_TO_CLASSIC_VALUE = 7;
    public static final int PRIORITY_TO_PRIORITY_VALUE = 8;
    public static final int PRIORITY_TO_SECTIONED_VALUE = 9;
    public static final int SECTIONED_TO_CLASSIC_VALUE = 4;
    public static final int SECTIONED_TO_PRIORITY_VALUE = 5;
    public static final int SECTIONED_TO_SECTIONED_VALUE = 6;
    public static final int UNKNOWN_TRANSITION_VALUE = 0;

    /**
     * Returns the stored number; SECTIONED_TO_SECTIONED reports 6.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Ten cases cover 0 to 9; forNumber(7) is PRIORITY_TO_CLASSIC and forNumber(10) returns null.
     */
    public static InboxTypeTransition forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_TRANSITION;
        case 1: return DEFAULT_TO_CLASSIC;
        case 2: return DEFAULT_TO_PRIORITY;
        case 3: return DEFAULT_TO_SECTIONED;
        case 4: return SECTIONED_TO_CLASSIC;
        case 5: return SECTIONED_TO_PRIORITY;
        case 6: return SECTIONED_TO_SECTIONED;
        case 7: return PRIORITY_TO_CLASSIC;
        case 8: return PRIORITY_TO_PRIORITY;
        case 9: return PRIORITY_TO_SECTIONED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<InboxTypeTransition>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, accepting 0 to 9.
     */
    private static final Internal.EnumLiteMap<
        InboxTypeTransition> internalValueMap =
          new Internal.EnumLiteMap<InboxTypeTransition>() {
            @Override
			public InboxTypeTransition findValueByNumber(final int number) {
              return InboxTypeTransition.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return InboxTypeTransitionVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 9 only.
     */
    private static final class InboxTypeTransitionVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new InboxTypeTransitionVerifier();

      @Override
	public boolean isInRange(final int number) {
        return InboxTypeTransition.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    private InboxTypeTransition(final int value) {
      this.value = value;
    }

    /**
     * Debug string; DEFAULT_TO_PRIORITY gives ...number=2 name=DEFAULT_TO_PRIORITY>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  /**
   * Type of metadata stored for a compose.
   */
  public enum ComposeMetadataType implements Internal.EnumLite {
    UNKNOWN_METADATA_TYPE(0),
    UPLOADER_RETRY_ATTEMPT(1),
    UPLOADING_ATTACHMENT_ID(2),
    /**
     * Closes three constants numbered 0 to 2.
     */
    ;

    public static final int UNKNOWN_METADATA_TYPE_VALUE = 0;
    public static final int UPLOADER_RETRY_ATTEMPT_VALUE = 1;
    public static final int UPLOADING_ATTACHMENT_ID_VALUE = 2;

    /**
     * Returns the constructor argument; UPLOADING_ATTACHMENT_ID reports 2.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(3) returns null.
     */
    public static ComposeMetadataType forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_METADATA_TYPE;
        case 1: return UPLOADER_RETRY_ATTEMPT;
        case 2: return UPLOADING_ATTACHMENT_ID;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ComposeMetadataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards to forNumber.
     */
    private static final Internal.EnumLiteMap<
        ComposeMetadataType> internalValueMap =
          new Internal.EnumLiteMap<ComposeMetadataType>() {
            @Override
			public ComposeMetadataType findValueByNumber(final int number) {
              return ComposeMetadataType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeMetadataTypeVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2.
     */
    private static final class ComposeMetadataTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ComposeMetadataTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return ComposeMetadataType.forNumber(number) != null;
      }
    };

    /**
     * Number fixed per constant.
     */
    private final int value;

    private ComposeMetadataType(final int value) {
      this.value = value;
    }

    /**
     * Debug form; UPLOADER_RETRY_ATTEMPT prints ...number=1 name=UPLOADER_RETRY_ATTEMPT>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }

  /**
   * Reason a compose failed.
   */
  public enum ComposeFailureReason implements Internal.EnumLite {
    UNKNOWN_COMPOSE_FAILURE_REASON(0),
    FAILED_TO_OPEN_FILE_DESCRIPTOR(1),
    FAILED_TO_COPY_ATTACHMENT(2),
    FAILED_TO_DESERIALIZE_UPLOADER_JSON_FILE(3),
    FAILED_TO_UPLOAD_TO_SCOTTY(4),
    FAILED_TO_START_UPLOAD(5),
    FAILED_DUE_TO_VIRUS(6),
    SCOTTY_TRANSFER_EXCEPTION(7),
    AUTHORIZATION_ERROR(8),
    FAILED_TO_OBTAIN_AUTH_TOKEN(9),
    FAILED_DUE_TO_CLIENT_ERROR(10),
    FAILED_DUE_TO_SERVER_ERROR(11),
    FAILED_TO_COPY_ATTACHMENT_FOR_IMAP(12),
    /**
     * Closes thirteen constants numbered 0 to 12 in declaration order.
     */
    ;

    /**
     * Fields listed alphabetically, so AUTHORIZATION_ERROR_VALUE, 8, leads; each still equals its
     * constructor argument.
     */
    public static final int AUTHORIZATION_ERROR_VALUE = 8;
    public static final int FAILED_DUE_TO_CLIENT_ERROR_VALUE = 10;
    public static final int FAILED_DUE_TO_SERVER_ERROR_VALUE = 11;
    public static final int FAILED_DUE_TO_VIRUS_VALUE = 6;
    public static final int FAILED_TO_COPY_ATTACHMENT_FOR_IMAP_VALUE = 12;
    public static final int FAILED_TO_COPY_ATTACHMENT_VALUE = 2;
    public static final int FAILED_TO_DESERIALIZE_UPLOADER_JSON_FILE_VALUE = 3;
    public static final int FAILED_TO_OBTAIN_AUTH_TOKEN_VALUE = 9;
    public static final int FAILED_TO_OPEN_FILE_DESCRIPTOR_VALUE = 1;
    public static final int FAILED_TO_START_UPLOAD_VALUE = 5;
    public static final int FAILED_TO_UPLOAD_TO_SCOTTY_VALUE = 4;
    public static final int SCOTTY_TRANSFER_EXCEPTION_VALUE = 7;
    public static final int UNKNOWN_COMPOSE_FAILURE_REASON_VALUE = 0;

    /**
     * Returns the stored number; FAILED_DUE_TO_VIRUS reports 6.
     */
    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Thirteen cases cover 0 to 12; forNumber(12) is FAILED_TO_COPY_ATTACHMENT_FOR_IMAP and
     * forNumber(13) returns null.
     */
    public static ComposeFailureReason forNumber(final int value) {
      switch (value) {
        case 0: return UNKNOWN_COMPOSE_FAILURE_REASON;
        case 1: return FAILED_TO_OPEN_FILE_DESCRIPTOR;
        case 2: return FAILED_TO_COPY_ATTACHMENT;
        case 3: return FAILED_TO_DESERIALIZE_UPLOADER_JSON_FILE;
        case 4: return FAILED_TO_UPLOAD_TO_SCOTTY;
        case 5: return FAILED_TO_START_UPLOAD;
        case 6: return FAILED_DUE_TO_VIRUS;
        case 7: return SCOTTY_TRANSFER_EXCEPTION;
        case 8: return AUTHORIZATION_ERROR;
        case 9: return FAILED_TO_OBTAIN_AUTH_TOKEN;
        case 10: return FAILED_DUE_TO_CLIENT_ERROR;
        case 11: return FAILED_DUE_TO_SERVER_ERROR;
        case 12: return FAILED_TO_COPY_ATTACHMENT_FOR_IMAP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ComposeFailureReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, accepting 0 to 12.
     */
    private static final Internal.EnumLiteMap<
        ComposeFailureReason> internalValueMap =
          new Internal.EnumLiteMap<ComposeFailureReason>() {
            @Override
			public ComposeFailureReason findValueByNumber(final int number) {
              return ComposeFailureReason.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeFailureReasonVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 12 only.
     */
    private static final class ComposeFailureReasonVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ComposeFailureReasonVerifier();

      @Override
	public boolean isInRange(final int number) {
        return ComposeFailureReason.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    private ComposeFailureReason(final int value) {
      this.value = value;
    }

    /**
     * Debug string; SCOTTY_TRANSFER_EXCEPTION ends with number=7 name=SCOTTY_TRANSFER_EXCEPTION>.
     */
    @Override
	public String toString() {
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
      result.append('>');
      return result.toString();
    }
  }
  /**
   * Protobuf type {@code GmailEnums.ComposeStatus}
   */
  public enum ComposeStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_COMPOSE_STATUS = 0;</code>
     */
    UNKNOWN_COMPOSE_STATUS(0),

    /**
     * <code>ACTION_INITIATED = 1;</code>
     */
    ACTION_INITIATED(1),

    /**
     * <code>ACTION_SUCCEEDED = 2;</code>
     */
    ACTION_SUCCEEDED(2),

    /**
     * <code>ACTION_FAILED = 3;</code>
     */
    ACTION_FAILED(3);

    /**
     * <code>UNKNOWN_COMPOSE_STATUS = 0;</code>
     */
    public static final int UNKNOWN_COMPOSE_STATUS_VALUE = 0;

    /**
     * <code>ACTION_INITIATED = 1;</code>
     */
    public static final int ACTION_INITIATED_VALUE = 1;

    /**
     * <code>ACTION_SUCCEEDED = 2;</code>
     */
    public static final int ACTION_SUCCEEDED_VALUE = 2;

    /**
     * <code>ACTION_FAILED = 3;</code>
     */
    public static final int ACTION_FAILED_VALUE = 3;

    /**
     * Returns the constructor argument; ACTION_FAILED reports 3.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(4) returns null.
     */
    public static ComposeStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_COMPOSE_STATUS;
        case 1: return ACTION_INITIATED;
        case 2: return ACTION_SUCCEEDED;
        case 3: return ACTION_FAILED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ComposeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards lookups to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ComposeStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ComposeStatus>() {
            @Override
            public ComposeStatus findValueByNumber(int number) {
              return ComposeStatus.forNumber(number);
            }
          };

    /**
     * Returns the verifier held by the nested class declared below toString; declaration order
     * inside the enum does not affect when it is created.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeStatusVerifier.INSTANCE;
    }

    /**
     * Debug form; ACTION_INITIATED prints ...number=1 name=ACTION_INITIATED>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 3, the exact domain of forNumber.
     */
    private static final class ComposeStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ComposeStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        return ComposeStatus.forNumber(number) != null;
      }
    };

    /**
     * Number fixed at construction.
     */
    private final int value;

    /**
     * Runs once per constant; ACTION_SUCCEEDED(2) stores 2.
     */
    private ComposeStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GmailEnums.ComposeAction}
   */
  public enum ComposeAction implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_COMPOSE_ACTION = 0;</code>
     */
    UNKNOWN_COMPOSE_ACTION(0),

    /**
     * <code>UPLOAD_ATTACHMENT = 1;</code>
     */
    UPLOAD_ATTACHMENT(1),

    /**
     * <code>USE_NO_SIGNATURE = 2;</code>
     */
    USE_NO_SIGNATURE(2),

    /**
     * <code>USE_ANDROID_SIGNATURE = 3;</code>
     */
    USE_ANDROID_SIGNATURE(3),

    /**
     * <code>USE_WEB_SIGNATURE = 4;</code>
     */
    USE_WEB_SIGNATURE(4);

    /**
     * <code>UNKNOWN_COMPOSE_ACTION = 0;</code>
     */
    public static final int UNKNOWN_COMPOSE_ACTION_VALUE = 0;

    /**
     * <code>UPLOAD_ATTACHMENT = 1;</code>
     */
    public static final int UPLOAD_ATTACHMENT_VALUE = 1;

    /**
     * <code>USE_NO_SIGNATURE = 2;</code>
     */
    public static final int USE_NO_SIGNATURE_VALUE = 2;

    /**
     * <code>USE_ANDROID_SIGNATURE = 3;</code>
     */
    public static final int USE_ANDROID_SIGNATURE_VALUE = 3;

    /**
     * <code>USE_WEB_SIGNATURE = 4;</code>
     */
    public static final int USE_WEB_SIGNATURE_VALUE = 4;

    /**
     * Returns the stored number; USE_ANDROID_SIGNATURE reports 3.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Five cases cover 0 to 4; forNumber(4) is USE_WEB_SIGNATURE and forNumber(5) returns null.
     */
    public static ComposeAction forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_COMPOSE_ACTION;
        case 1: return UPLOAD_ATTACHMENT;
        case 2: return USE_NO_SIGNATURE;
        case 3: return USE_ANDROID_SIGNATURE;
        case 4: return USE_WEB_SIGNATURE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ComposeAction>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ComposeAction> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ComposeAction>() {
            @Override
            public ComposeAction findValueByNumber(int number) {
              return ComposeAction.forNumber(number);
            }
          };

    /**
     * Returns the lazily created verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeActionVerifier.INSTANCE;
    }

    /**
     * Debug string; UPLOAD_ATTACHMENT ends with number=1 name=UPLOAD_ATTACHMENT>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 4.
     */
    private static final class ComposeActionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ComposeActionVerifier();
      @Override
      public boolean isInRange(int number) {
        return ComposeAction.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant at class initialization; USE_NO_SIGNATURE(2) stores 2.
     */
    private ComposeAction(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GmailEnums.SendFailureReason}
   */
  public enum SendFailureReason implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_FAILURE_REASON = 0;</code>
     */
    UNKNOWN_FAILURE_REASON(0),

    /**
     * <code>FAILED_TO_REACH_PROVIDER = 1;</code>
     */
    FAILED_TO_REACH_PROVIDER(1),

    /**
     * <code>FAILED_TO_REACH_DRAFT_LOAD = 2;</code>
     */
    FAILED_TO_REACH_DRAFT_LOAD(2),

    /**
     * <code>FAILED_TO_LOAD_SAPI_DRAFT = 3;</code>
     */
    FAILED_TO_LOAD_SAPI_DRAFT(3),

    /**
     * <code>FAILED_TO_REACH_DRAFT_SEND = 4;</code>
     */
    FAILED_TO_REACH_DRAFT_SEND(4),

    /**
     * <code>FAILED_TO_SEND_SAPI_DRAFT = 5;</code>
     */
    FAILED_TO_SEND_SAPI_DRAFT(5),

    /**
     * <code>FAILED_TO_FINISH_DRAFT_SEND = 6;</code>
     */
    FAILED_TO_FINISH_DRAFT_SEND(6),

    /**
     * <code>FAILED_TO_GET_RESULT_BUNDLE_FROM_PROVIDER = 7;</code>
     */
    FAILED_TO_GET_RESULT_BUNDLE_FROM_PROVIDER(7),

    /**
     * <code>FAILED_TO_MARK_FOR_EVENTUAL_SEND = 8;</code>
     */
    FAILED_TO_MARK_FOR_EVENTUAL_SEND(8),

    /**
     * <code>FAILED_ON_DRAFT_STATUS_CHECK = 9;</code>
     */
    FAILED_ON_DRAFT_STATUS_CHECK(9),

    /**
     * <code>FAILED_TO_REACH_SEND_SUCCESS_CALLBACK = 10;</code>
     */
    FAILED_TO_REACH_SEND_SUCCESS_CALLBACK(10),

    /**
     * <code>FAILED_TO_RESOLVE_SEND_DRAFT_FUTURE = 11;</code>
     */
    FAILED_TO_RESOLVE_SEND_DRAFT_FUTURE(11),

    /**
     * <code>FAILED_TO_POST_SAVE_DRAFT_RUNNABLE = 12;</code>
     */
    FAILED_TO_POST_SAVE_DRAFT_RUNNABLE(12),

    /**
     * <code>FAILED_TO_EXECUTE_SAVE_DRAFT_RUNNABLE = 13;</code>
     */
    FAILED_TO_EXECUTE_SAVE_DRAFT_RUNNABLE(13),

    /**
     * <code>RACE_CONDITION_ACTIVITY_DESTROYED = 14;</code>
     */
    RACE_CONDITION_ACTIVITY_DESTROYED(14),

    /**
     * <code>FAILED_TO_CALL_PROVIDER = 15;</code>
     */
    FAILED_TO_CALL_PROVIDER(15),

    /**
     * <code>FAILED_TO_UPDATE_SAPI_DRAFT = 16;</code>
     */
    FAILED_TO_UPDATE_SAPI_DRAFT(16),

    /**
     * <code>FAILED_TO_GET_ATTACHMENT_IDS = 17;</code>
     */
    FAILED_TO_GET_ATTACHMENT_IDS(17),

    /**
     * <code>FAILED_WITH_SENT_OR_DISCARED_STATUS = 18;</code>
     */
    FAILED_WITH_SENT_OR_DISCARED_STATUS(18),

    /**
     * <code>FAILED_WITH_INVALID_RECIPIENTS_STATUS = 19;</code>
     */
    FAILED_WITH_INVALID_RECIPIENTS_STATUS(19),

    /**
     * <code>FAILED_WITH_ATTACHMENT_SIZE_LIMIT_STATUS = 20;</code>
     */
    FAILED_WITH_ATTACHMENT_SIZE_LIMIT_STATUS(20),

    /**
     * <code>FAILED_WITH_LOCKER_MISSING_PHONE_NUMBERS_STATUS = 21;</code>
     */
    FAILED_WITH_LOCKER_MISSING_PHONE_NUMBERS_STATUS(21),

    /**
     * <code>FAILED_WITH_UNKNOWN_STATUS = 22;</code>
     */
    FAILED_WITH_UNKNOWN_STATUS(22),

    /**
     * <code>FAILED_TO_OBTAIN_WEBVIEW_BODY = 23;</code>
     */
    FAILED_TO_OBTAIN_WEBVIEW_BODY(23),

    /**
     * <code>FAILED_TO_REACH_MUTATOR = 24;</code>
     */
    FAILED_TO_REACH_MUTATOR(24),

    /**
     * <code>FAILED_TO_POPULATE_DRAFT_BEFORE_SEND = 25;</code>
     */
    FAILED_TO_POPULATE_DRAFT_BEFORE_SEND(25),

    /**
     * <code>FAILED_TO_UPDATE_DRAFT_IN_COMPOSE_AFTER_SUCCESSFUL_SEND = 26;</code>
     */
    FAILED_TO_UPDATE_DRAFT_IN_COMPOSE_AFTER_SUCCESSFUL_SEND(26);

    /**
     * <code>UNKNOWN_FAILURE_REASON = 0;</code>
     */
    public static final int UNKNOWN_FAILURE_REASON_VALUE = 0;

    /**
     * <code>FAILED_TO_REACH_PROVIDER = 1;</code>
     */
    public static final int FAILED_TO_REACH_PROVIDER_VALUE = 1;

    /**
     * <code>FAILED_TO_REACH_DRAFT_LOAD = 2;</code>
     */
    public static final int FAILED_TO_REACH_DRAFT_LOAD_VALUE = 2;

    /**
     * <code>FAILED_TO_LOAD_SAPI_DRAFT = 3;</code>
     */
    public static final int FAILED_TO_LOAD_SAPI_DRAFT_VALUE = 3;

    /**
     * <code>FAILED_TO_REACH_DRAFT_SEND = 4;</code>
     */
    public static final int FAILED_TO_REACH_DRAFT_SEND_VALUE = 4;

    /**
     * <code>FAILED_TO_SEND_SAPI_DRAFT = 5;</code>
     */
    public static final int FAILED_TO_SEND_SAPI_DRAFT_VALUE = 5;

    /**
     * <code>FAILED_TO_FINISH_DRAFT_SEND = 6;</code>
     */
    public static final int FAILED_TO_FINISH_DRAFT_SEND_VALUE = 6;

    /**
     * <code>FAILED_TO_GET_RESULT_BUNDLE_FROM_PROVIDER = 7;</code>
     */
    public static final int FAILED_TO_GET_RESULT_BUNDLE_FROM_PROVIDER_VALUE = 7;

    /**
     * <code>FAILED_TO_MARK_FOR_EVENTUAL_SEND = 8;</code>
     */
    public static final int FAILED_TO_MARK_FOR_EVENTUAL_SEND_VALUE = 8;

    /**
     * <code>FAILED_ON_DRAFT_STATUS_CHECK = 9;</code>
     */
    public static final int FAILED_ON_DRAFT_STATUS_CHECK_VALUE = 9;

    /**
     * <code>FAILED_TO_REACH_SEND_SUCCESS_CALLBACK = 10;</code>
     */
    public static final int FAILED_TO_REACH_SEND_SUCCESS_CALLBACK_VALUE = 10;

    /**
     * <code>FAILED_TO_RESOLVE_SEND_DRAFT_FUTURE = 11;</code>
     */
    public static final int FAILED_TO_RESOLVE_SEND_DRAFT_FUTURE_VALUE = 11;

    /**
     * <code>FAILED_TO_POST_SAVE_DRAFT_RUNNABLE = 12;</code>
     */
    public static final int FAILED_TO_POST_SAVE_DRAFT_RUNNABLE_VALUE = 12;

    /**
     * <code>FAILED_TO_EXECUTE_SAVE_DRAFT_RUNNABLE = 13;</code>
     */
    public static final int FAILED_TO_EXECUTE_SAVE_DRAFT_RUNNABLE_VALUE = 13;

    /**
     * <code>RACE_CONDITION_ACTIVITY_DESTROYED = 14;</code>
     */
    public static final int RACE_CONDITION_ACTIVITY_DESTROYED_VALUE = 14;

    /**
     * <code>FAILED_TO_CALL_PROVIDER = 15;</code>
     */
    public static final int FAILED_TO_CALL_PROVIDER_VALUE = 15;

    /**
     * <code>FAILED_TO_UPDATE_SAPI_DRAFT = 16;</code>
     */
    public static final int FAILED_TO_UPDATE_SAPI_DRAFT_VALUE = 16;

    /**
     * <code>FAILED_TO_GET_ATTACHMENT_IDS = 17;</code>
     */
    public static final int FAILED_TO_GET_ATTACHMENT_IDS_VALUE = 17;

    /**
     * <code>FAILED_WITH_SENT_OR_DISCARED_STATUS = 18;</code>
     */
    public static final int FAILED_WITH_SENT_OR_DISCARED_STATUS_VALUE = 18;

    /**
     * <code>FAILED_WITH_INVALID_RECIPIENTS_STATUS = 19;</code>
     */
    public static final int FAILED_WITH_INVALID_RECIPIENTS_STATUS_VALUE = 19;

    /**
     * <code>FAILED_WITH_ATTACHMENT_SIZE_LIMIT_STATUS = 20;</code>
     */
    public static final int FAILED_WITH_ATTACHMENT_SIZE_LIMIT_STATUS_VALUE = 20;

    /**
     * <code>FAILED_WITH_LOCKER_MISSING_PHONE_NUMBERS_STATUS = 21;</code>
     */
    public static final int FAILED_WITH_LOCKER_MISSING_PHONE_NUMBERS_STATUS_VALUE = 21;

    /**
     * <code>FAILED_WITH_UNKNOWN_STATUS = 22;</code>
     */
    public static final int FAILED_WITH_UNKNOWN_STATUS_VALUE = 22;

    /**
     * <code>FAILED_TO_OBTAIN_WEBVIEW_BODY = 23;</code>
     */
    public static final int FAILED_TO_OBTAIN_WEBVIEW_BODY_VALUE = 23;

    /**
     * <code>FAILED_TO_REACH_MUTATOR = 24;</code>
     */
    public static final int FAILED_TO_REACH_MUTATOR_VALUE = 24;

    /**
     * <code>FAILED_TO_POPULATE_DRAFT_BEFORE_SEND = 25;</code>
     */
    public static final int FAILED_TO_POPULATE_DRAFT_BEFORE_SEND_VALUE = 25;

    /**
     * <code>FAILED_TO_UPDATE_DRAFT_IN_COMPOSE_AFTER_SUCCESSFUL_SEND = 26;</code>
     */
    public static final int FAILED_TO_UPDATE_DRAFT_IN_COMPOSE_AFTER_SUCCESSFUL_SEND_VALUE = 26;

    /**
     * Returns the constructor argument; FAILED_TO_CALL_PROVIDER reports 15.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Twenty-seven cases cover 0 to 26 without gaps; forNumber(14) is
     * RACE_CONDITION_ACTIVITY_DESTROYED, forNumber(26) is the last constant, and forNumber(27)
     * returns null.
     */
    public static SendFailureReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FAILURE_REASON;
        case 1: return FAILED_TO_REACH_PROVIDER;
        case 2: return FAILED_TO_REACH_DRAFT_LOAD;
        case 3: return FAILED_TO_LOAD_SAPI_DRAFT;
        case 4: return FAILED_TO_REACH_DRAFT_SEND;
        case 5: return FAILED_TO_SEND_SAPI_DRAFT;
        case 6: return FAILED_TO_FINISH_DRAFT_SEND;
        case 7: return FAILED_TO_GET_RESULT_BUNDLE_FROM_PROVIDER;
        case 8: return FAILED_TO_MARK_FOR_EVENTUAL_SEND;
        case 9: return FAILED_ON_DRAFT_STATUS_CHECK;
        case 10: return FAILED_TO_REACH_SEND_SUCCESS_CALLBACK;
        case 11: return FAILED_TO_RESOLVE_SEND_DRAFT_FUTURE;
        case 12: return FAILED_TO_POST_SAVE_DRAFT_RUNNABLE;
        case 13: return FAILED_TO_EXECUTE_SAVE_DRAFT_RUNNABLE;
        case 14: return RACE_CONDITION_ACTIVITY_DESTROYED;
        case 15: return FAILED_TO_CALL_PROVIDER;
        case 16: return FAILED_TO_UPDATE_SAPI_DRAFT;
        case 17: return FAILED_TO_GET_ATTACHMENT_IDS;
        case 18: return FAILED_WITH_SENT_OR_DISCARED_STATUS;
        case 19: return FAILED_WITH_INVALID_RECIPIENTS_STATUS;
        case 20: return FAILED_WITH_ATTACHMENT_SIZE_LIMIT_STATUS;
        case 21: return FAILED_WITH_LOCKER_MISSING_PHONE_NUMBERS_STATUS;
        case 22: return FAILED_WITH_UNKNOWN_STATUS;
        case 23: return FAILED_TO_OBTAIN_WEBVIEW_BODY;
        case 24: return FAILED_TO_REACH_MUTATOR;
        case 25: return FAILED_TO_POPULATE_DRAFT_BEFORE_SEND;
        case 26: return FAILED_TO_UPDATE_DRAFT_IN_COMPOSE_AFTER_SUCCESSFUL_SEND;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SendFailureReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards every lookup to forNumber, accepting 0 to 26.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SendFailureReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendFailureReason>() {
            @Override
            public SendFailureReason findValueByNumber(int number) {
              return SendFailureReason.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton defined below.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SendFailureReasonVerifier.INSTANCE;
    }

    /**
     * Debug form; FAILED_TO_REACH_MUTATOR prints ...number=24 name=FAILED_TO_REACH_MUTATOR>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 26 and false for any other int.
     */
    private static final class SendFailureReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new SendFailureReasonVerifier();
      @Override
      public boolean isInRange(int number) {
        return SendFailureReason.forNumber(number) != null;
      }
    };

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; FAILED_WITH_UNKNOWN_STATUS(22) stores 22.
     */
    private SendFailureReason(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GmailEnums.SendStatus}
   */
  public enum SendStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_SEND_STATUS = 0;</code>
     */
    UNKNOWN_SEND_STATUS(0),

    /**
     * <code>INITIATED = 1;</code>
     */
    INITIATED(1),

    /**
     * <code>SUCCEEDED = 2;</code>
     */
    SUCCEEDED(2),

    /**
     * <code>FAILED = 3;</code>
     */
    FAILED(3);

    /**
     * <code>UNKNOWN_SEND_STATUS = 0;</code>
     */
    public static final int UNKNOWN_SEND_STATUS_VALUE = 0;

    /**
     * <code>INITIATED = 1;</code>
     */
    public static final int INITIATED_VALUE = 1;

    /**
     * <code>SUCCEEDED = 2;</code>
     */
    public static final int SUCCEEDED_VALUE = 2;

    /**
     * <code>FAILED = 3;</code>
     */
    public static final int FAILED_VALUE = 3;

    /**
     * Returns the stored number; SUCCEEDED reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(4) returns null.
     */
    public static SendStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SEND_STATUS;
        case 1: return INITIATED;
        case 2: return SUCCEEDED;
        case 3: return FAILED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SendStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SendStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendStatus>() {
            @Override
            public SendStatus findValueByNumber(int number) {
              return SendStatus.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SendStatusVerifier.INSTANCE;
    }

    /**
     * Debug string; FAILED ends with number=3 name=FAILED>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class SendStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new SendStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        return SendStatus.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; INITIATED(1) stores 1.
     */
    private SendStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GmailEnums.HatsEvent}
   */
  public enum HatsEvent implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_HATS_EVENT = 0;</code>
     */
    UNKNOWN_HATS_EVENT(0),

    /**
     * <code>SURVEY_INVITATION_SHOWN = 1;</code>
     */
    SURVEY_INVITATION_SHOWN(1),

    /**
     * <code>NO_THANKS_TAPPED = 2;</code>
     */
    NO_THANKS_TAPPED(2),

    /**
     * <code>TAKE_OUR_SURVEY_TAPPED = 3;</code>
     */
    TAKE_OUR_SURVEY_TAPPED(3);

    /**
     * <code>UNKNOWN_HATS_EVENT = 0;</code>
     */
    public static final int UNKNOWN_HATS_EVENT_VALUE = 0;

    /**
     * <code>SURVEY_INVITATION_SHOWN = 1;</code>
     */
    public static final int SURVEY_INVITATION_SHOWN_VALUE = 1;

    /**
     * <code>NO_THANKS_TAPPED = 2;</code>
     */
    public static final int NO_THANKS_TAPPED_VALUE = 2;

    /**
     * <code>TAKE_OUR_SURVEY_TAPPED = 3;</code>
     */
    public static final int TAKE_OUR_SURVEY_TAPPED_VALUE = 3;

    /**
     * Returns the constructor argument; NO_THANKS_TAPPED reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(3) is TAKE_OUR_SURVEY_TAPPED and forNumber(4) returns null.
     */
    public static HatsEvent forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_HATS_EVENT;
        case 1: return SURVEY_INVITATION_SHOWN;
        case 2: return NO_THANKS_TAPPED;
        case 3: return TAKE_OUR_SURVEY_TAPPED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HatsEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HatsEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HatsEvent>() {
            @Override
            public HatsEvent findValueByNumber(int number) {
              return HatsEvent.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return HatsEventVerifier.INSTANCE;
    }

    /**
     * Debug form; SURVEY_INVITATION_SHOWN prints ...number=1 name=SURVEY_INVITATION_SHOWN>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class HatsEventVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new HatsEventVerifier();
      @Override
      public boolean isInRange(int number) {
        return HatsEvent.forNumber(number) != null;
      }
    };

    /**
     * Number fixed at construction.
     */
    private final int value;

    /**
     * Runs once per constant; TAKE_OUR_SURVEY_TAPPED(3) stores 3.
     */
    private HatsEvent(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code GmailEnums.EventCodes}
   */
  public enum EventCodes implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),

    /**
     * <code>ORGANIC_EVENT = 1;</code>
     */
    ORGANIC_EVENT(1);

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * <code>ORGANIC_EVENT = 1;</code>
     */
    public static final int ORGANIC_EVENT_VALUE = 1;

    /**
     * Returns 0 for DEFAULT and 1 for ORGANIC_EVENT.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 and 1 decode; forNumber(2) returns null.
     */
    public static EventCodes forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return ORGANIC_EVENT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventCodes>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, so it too accepts only 0 and 1.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventCodes> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventCodes>() {
            @Override
            public EventCodes findValueByNumber(int number) {
              return EventCodes.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return EventCodesVerifier.INSTANCE;
    }

    /**
     * Debug string; ORGANIC_EVENT ends with number=1 name=ORGANIC_EVENT>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 and 1 only.
     */
    private static final class EventCodesVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EventCodesVerifier();
      @Override
      public boolean isInRange(int number) {
        return EventCodes.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; DEFAULT(0) stores 0.
     */
    private EventCodes(int value) {
      this.value = value;
    }
  }
    /**
     * Eighty-one constants numbered 0 to 80 in declaration order; this enum is indented
     * differently and places its map field and constructor in another order, but follows the same
     * number-to-constant scheme.
     */
    public enum EasOperationResult implements Internal.EnumLite {
        UNKNOWN_OPERATION_RESULT(0),
        SUCCESS_OPERATION_RESULT(1),
        ABORT(2),
        AUTHENTICATION_ERROR(3),
        AUTODISCOVER_BAD_RESPONSE(4),
        AUTODISCOVER_REDIRECT(5),
        AUTODISCOVER_RESULT(6),
        AUTODISCOVER_SC_UNAUTHORIZED(7),
        CLIENT_CERTIFICATE_REQUIRED(8),
        DEVICE_MISCONFIGURED(9),
        FORBIDDEN(10),
        FULLSYNC_SECURITY_HOLD(11),
        FULL_DRAFT_SYNC_BATCH_TOO_LARGE(12),
        HARD_DATA_FAILURE(13),
        INITIALIZATION_FAILURE(14),
        INVALID_SERVER_RESPONSE(15),
        LOAD_MEETING_RESPONSE_ERROR(16),
        MOVE_ITEMS_RESULT(17),
        NETWORK_PROBLEM(18),
        NON_FATAL_ERROR_OR_MORE_AVAILABLE(19),
        OFFLINE_DEVICE_ERROR(20),
        OPTIONS_RESULT(21),
        OP_SPECIFIC_ERROR_RESULT(22),
        OTHER_FAILURE(23),
        OUTBOX_SYNC_IO_ERROR(24),
        OUTBOX_SYNC_ITEM_NOT_FOUND(25),
        OUTBOX_SYNC_SEND_FAILED(26),
        PING_BAD_REQUEST(27),
        /**
         * Marked deprecated only by name; it remains a normal constant, number 28, decoded by
         * forNumber like any other.
         */
        DEPRECATED_PING_RESTART_PING(28),
        DEPRECATED_PING_RESTART_PING_DELAYED(29),
        PING_SERVER_ERROR(30),
        PROTOCOL_VERSION_UNSUPPORTED(31),
        PROVISIONING_ERROR(32),
        PROVISIONING_ERROR_RESOLVED(33),
        PROVISION_RESULT(34),
        RESTART(35),
        SEARCH_MESSAGE_RESULT(36),
        SERVER_CERTIFICATE_INVALID(37),
        SERVER_ERROR(38),
        SERVER_THROTTLING(39),
        SSL_ERROR(40),
        SYNC_BASE_MORE_AVAILABLE(41),
        SYNC_BASE_RESULT(42),
        TOO_MANY_REDIRECTS(43),
        UPSYNC_RESULT(44),
        CLIENT_THROTTLING(45),
        PING_EXPIRED(46),
        PING_CHANGES_FOUND(47),
        PING_PARAMS_MISSING(48),
        PING_INVALID_HEARTBEAT(49),
        PING_TOO_MANY_FOLDERS(50),
        PING_FOLDER_SYNC_REQUIRED(51),
        OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM(52),
        OUTBOX_SYNC_TEMP_FILE_ATT_URI(53),
        OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM(54),
        OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION(55),
        DELETE_ITEMS_RESULT(56),
        SYNC_PROTOCOL_ERROR(57),
        NETWORK_SOCKET_TIMEOUT(58),
        OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION(59),
        ATT_DOWNLOAD_INTERNAL_ERROR(60),
        ATT_DOWNLOAD_OTHER_FAILURES(61),
        OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION(62),
        OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION(63),
        ATT_DOWNLOAD_INVALID_FILE_REF(64),
        OAUTH_TOKEN_INVALID_REQUEST(65),
        OAUTH_TOKEN_INVALID_GRANT(66),
        OAUTH_TOKEN_UNAUTHORIZED_CLIENT(67),
        OAUTH_TOKEN_INVALID_CLIENT(68),
        OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE(69),
        OAUTH_TOKEN_INVALID_RESOURCE(70),
        OAUTH_TOKEN_INTERACTION_REQUIRED(71),
        OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE(72),
        OAUTH_JSON_PARSE_EXCEPTION(73),
        OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD(74),
        OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED(75),
        OAUTH_MIGRATION_CHECK_ELIGIBLE(76),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA(77),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL(78),
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES(79),
        /**
         * The semicolon ends the list directly after constant 80, the highest number this enum
         * accepts.
         */
        OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH(80);

        /**
         * Fields ordered alphabetically rather than by number; ABORT_VALUE is 2 and
         * UNKNOWN_OPERATION_RESULT_VALUE, 0, sits near the end, each still equal to its
         * constructor argument.
         */
        public static final int ABORT_VALUE = 2;
        public static final int ATT_DOWNLOAD_INTERNAL_ERROR_VALUE = 60;
        public static final int ATT_DOWNLOAD_INVALID_FILE_REF_VALUE = 64;
        public static final int ATT_DOWNLOAD_OTHER_FAILURES_VALUE = 61;
        public static final int AUTHENTICATION_ERROR_VALUE = 3;
        public static final int AUTODISCOVER_BAD_RESPONSE_VALUE = 4;
        public static final int AUTODISCOVER_REDIRECT_VALUE = 5;
        public static final int AUTODISCOVER_RESULT_VALUE = 6;
        public static final int AUTODISCOVER_SC_UNAUTHORIZED_VALUE = 7;
        public static final int CLIENT_CERTIFICATE_REQUIRED_VALUE = 8;
        public static final int CLIENT_THROTTLING_VALUE = 45;
        public static final int DELETE_ITEMS_RESULT_VALUE = 56;
        public static final int DEPRECATED_PING_RESTART_PING_DELAYED_VALUE = 29;
        public static final int DEPRECATED_PING_RESTART_PING_VALUE = 28;
        public static final int DEVICE_MISCONFIGURED_VALUE = 9;
        public static final int FORBIDDEN_VALUE = 10;
        public static final int FULLSYNC_SECURITY_HOLD_VALUE = 11;
        public static final int FULL_DRAFT_SYNC_BATCH_TOO_LARGE_VALUE = 12;
        public static final int HARD_DATA_FAILURE_VALUE = 13;
        public static final int INITIALIZATION_FAILURE_VALUE = 14;
        public static final int INVALID_SERVER_RESPONSE_VALUE = 15;
        public static final int LOAD_MEETING_RESPONSE_ERROR_VALUE = 16;
        public static final int MOVE_ITEMS_RESULT_VALUE = 17;
        public static final int NETWORK_PROBLEM_VALUE = 18;
        public static final int NETWORK_SOCKET_TIMEOUT_VALUE = 58;
        public static final int NON_FATAL_ERROR_OR_MORE_AVAILABLE_VALUE = 19;
        public static final int OAUTH_JSON_PARSE_EXCEPTION_VALUE = 73;
        public static final int OAUTH_MIGRATION_CHECK_ELIGIBLE_VALUE = 76;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA_VALUE = 77;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH_VALUE = 80;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES_VALUE = 79;
        public static final int OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL_VALUE = 78;
        public static final int OAUTH_TOKEN_INTERACTION_REQUIRED_VALUE = 71;
        public static final int OAUTH_TOKEN_INVALID_CLIENT_VALUE = 68;
        public static final int OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD_VALUE = 74;
        public static final int OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED_VALUE = 75;
        public static final int OAUTH_TOKEN_INVALID_GRANT_VALUE = 66;
        public static final int OAUTH_TOKEN_INVALID_REQUEST_VALUE = 65;
        public static final int OAUTH_TOKEN_INVALID_RESOURCE_VALUE = 70;
        public static final int OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE_VALUE = 72;
        public static final int OAUTH_TOKEN_UNAUTHORIZED_CLIENT_VALUE = 67;
        public static final int OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE_VALUE = 69;
        public static final int OFFLINE_DEVICE_ERROR_VALUE = 20;
        public static final int OPTIONS_RESULT_VALUE = 21;
        public static final int OP_SPECIFIC_ERROR_RESULT_VALUE = 22;
        public static final int OTHER_FAILURE_VALUE = 23;
        public static final int OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION_VALUE = 62;
        public static final int OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION_VALUE = 63;
        public static final int OUTBOX_SYNC_IO_ERROR_VALUE = 24;
        public static final int OUTBOX_SYNC_ITEM_NOT_FOUND_VALUE = 25;
        public static final int OUTBOX_SYNC_SEND_FAILED_VALUE = 26;
        public static final int OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM_VALUE = 54;
        public static final int OUTBOX_SYNC_TEMP_FILE_ATT_URI_VALUE = 53;
        public static final int OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION_VALUE = 59;
        public static final int OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION_VALUE = 55;
        public static final int OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM_VALUE = 52;
        public static final int PING_BAD_REQUEST_VALUE = 27;
        public static final int PING_CHANGES_FOUND_VALUE = 47;
        public static final int PING_EXPIRED_VALUE = 46;
        public static final int PING_FOLDER_SYNC_REQUIRED_VALUE = 51;
        public static final int PING_INVALID_HEARTBEAT_VALUE = 49;
        public static final int PING_PARAMS_MISSING_VALUE = 48;
        public static final int PING_SERVER_ERROR_VALUE = 30;
        public static final int PING_TOO_MANY_FOLDERS_VALUE = 50;
        public static final int PROTOCOL_VERSION_UNSUPPORTED_VALUE = 31;
        public static final int PROVISIONING_ERROR_RESOLVED_VALUE = 33;
        public static final int PROVISIONING_ERROR_VALUE = 32;
        public static final int PROVISION_RESULT_VALUE = 34;
        public static final int RESTART_VALUE = 35;
        public static final int SEARCH_MESSAGE_RESULT_VALUE = 36;
        public static final int SERVER_CERTIFICATE_INVALID_VALUE = 37;
        public static final int SERVER_ERROR_VALUE = 38;
        public static final int SERVER_THROTTLING_VALUE = 39;
        public static final int SSL_ERROR_VALUE = 40;
        public static final int SUCCESS_OPERATION_RESULT_VALUE = 1;
        public static final int SYNC_BASE_MORE_AVAILABLE_VALUE = 41;
        public static final int SYNC_BASE_RESULT_VALUE = 42;
        public static final int SYNC_PROTOCOL_ERROR_VALUE = 57;
        public static final int TOO_MANY_REDIRECTS_VALUE = 43;
        public static final int UNKNOWN_OPERATION_RESULT_VALUE = 0;
        public static final int UPSYNC_RESULT_VALUE = 44;
        /**
         * Declared ahead of the value field and forNumber, yet correct: the anonymous class calls
         * forNumber only when a lookup happens, after class initialization has finished.
         */
        private static final Internal.EnumLiteMap<EasOperationResult> internalValueMap = new Internal.EnumLiteMap<EasOperationResult>() {
            @Override
            public EasOperationResult findValueByNumber(int number) {
                return EasOperationResult.forNumber(number);
            }
        };
        /**
         * The stored number, final and set by the constructor below.
         */
        private final int value;

        /**
         * Returns this.value; for SSL_ERROR that is 40.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Eighty-one cases cover 0 to 80; forNumber(40) is SSL_ERROR, forNumber(80) is
         * OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH, and forNumber(81) returns null.
         */
        public static EasOperationResult forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_OPERATION_RESULT;
                case 1:
                    return SUCCESS_OPERATION_RESULT;
                case 2:
                    return ABORT;
                case 3:
                    return AUTHENTICATION_ERROR;
                case 4:
                    return AUTODISCOVER_BAD_RESPONSE;
                case 5:
                    return AUTODISCOVER_REDIRECT;
                case 6:
                    return AUTODISCOVER_RESULT;
                case 7:
                    return AUTODISCOVER_SC_UNAUTHORIZED;
                case 8:
                    return CLIENT_CERTIFICATE_REQUIRED;
                case 9:
                    return DEVICE_MISCONFIGURED;
                case 10:
                    return FORBIDDEN;
                case 11:
                    return FULLSYNC_SECURITY_HOLD;
                case 12:
                    return FULL_DRAFT_SYNC_BATCH_TOO_LARGE;
                case 13:
                    return HARD_DATA_FAILURE;
                case 14:
                    return INITIALIZATION_FAILURE;
                case 15:
                    return INVALID_SERVER_RESPONSE;
                case 16:
                    return LOAD_MEETING_RESPONSE_ERROR;
                case 17:
                    return MOVE_ITEMS_RESULT;
                case 18:
                    return NETWORK_PROBLEM;
                case 19:
                    return NON_FATAL_ERROR_OR_MORE_AVAILABLE;
                case 20:
                    return OFFLINE_DEVICE_ERROR;
                case 21:
                    return OPTIONS_RESULT;
                case 22:
                    return OP_SPECIFIC_ERROR_RESULT;
                case 23:
                    return OTHER_FAILURE;
                case 24:
                    return OUTBOX_SYNC_IO_ERROR;
                case 25:
                    return OUTBOX_SYNC_ITEM_NOT_FOUND;
                case 26:
                    return OUTBOX_SYNC_SEND_FAILED;
                case 27:
                    return PING_BAD_REQUEST;
                case 28:
                    return DEPRECATED_PING_RESTART_PING;
                case 29:
                    return DEPRECATED_PING_RESTART_PING_DELAYED;
                case 30:
                    return PING_SERVER_ERROR;
                case 31:
                    return PROTOCOL_VERSION_UNSUPPORTED;
                case 32:
                    return PROVISIONING_ERROR;
                case 33:
                    return PROVISIONING_ERROR_RESOLVED;
                case 34:
                    return PROVISION_RESULT;
                case 35:
                    return RESTART;
                case 36:
                    return SEARCH_MESSAGE_RESULT;
                case 37:
                    return SERVER_CERTIFICATE_INVALID;
                case 38:
                    return SERVER_ERROR;
                case 39:
                    return SERVER_THROTTLING;
                case 40:
                    return SSL_ERROR;
                case 41:
                    return SYNC_BASE_MORE_AVAILABLE;
                case 42:
                    return SYNC_BASE_RESULT;
                case 43:
                    return TOO_MANY_REDIRECTS;
                case 44:
                    return UPSYNC_RESULT;
                case 45:
                    return CLIENT_THROTTLING;
                case 46:
                    return PING_EXPIRED;
                case 47:
                    return PING_CHANGES_FOUND;
                case 48:
                    return PING_PARAMS_MISSING;
                case 49:
                    return PING_INVALID_HEARTBEAT;
                case 50:
                    return PING_TOO_MANY_FOLDERS;
                case 51:
                    return PING_FOLDER_SYNC_REQUIRED;
                case 52:
                    return OUTBOX_SYNC_TEMP_FILE_OUTPUT_STREAM;
                case 53:
                    return OUTBOX_SYNC_TEMP_FILE_ATT_URI;
                case 54:
                    return OUTBOX_SYNC_TEMP_FILE_ATT_INTPUT_STREAM;
                case 55:
                    return OUTBOX_SYNC_TEMP_FILE_IO_EXCEPTION;
                case 56:
                    return DELETE_ITEMS_RESULT;
                case 57:
                    return SYNC_PROTOCOL_ERROR;
                case 58:
                    return NETWORK_SOCKET_TIMEOUT;
                case 59:
                    return OUTBOX_SYNC_TEMP_FILE_ILLEGAL_RFC822_ADDRESS_EXCEPTION;
                case 60:
                    return ATT_DOWNLOAD_INTERNAL_ERROR;
                case 61:
                    return ATT_DOWNLOAD_OTHER_FAILURES;
                case 62:
                    return OUTBOX_SYNC_ATTACHMENT_FILE_NOT_FOUND_EXCEPTION;
                case 63:
                    return OUTBOX_SYNC_ATTACHMENT_SECURITY_EXCEPTION;
                case 64:
                    return ATT_DOWNLOAD_INVALID_FILE_REF;
                case 65:
                    return OAUTH_TOKEN_INVALID_REQUEST;
                case 66:
                    return OAUTH_TOKEN_INVALID_GRANT;
                case 67:
                    return OAUTH_TOKEN_UNAUTHORIZED_CLIENT;
                case 68:
                    return OAUTH_TOKEN_INVALID_CLIENT;
                case 69:
                    return OAUTH_TOKEN_UNSUPPORTED_GRANT_TYPE;
                case 70:
                    return OAUTH_TOKEN_INVALID_RESOURCE;
                case 71:
                    return OAUTH_TOKEN_INTERACTION_REQUIRED;
                case 72:
                    return OAUTH_TOKEN_TEMPORARILY_UNAVAILABLE;
                case 73:
                    return OAUTH_JSON_PARSE_EXCEPTION;
                case 74:
                    return OAUTH_TOKEN_INVALID_GRANT_INVALID_USERNAME_OR_PASSWORD;
                case 75:
                    return OAUTH_TOKEN_INVALID_GRANT_MFA_REQUIRED;
                case 76:
                    return OAUTH_MIGRATION_CHECK_ELIGIBLE;
                case 77:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_CBA;
                case 78:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_PERSONAL;
                case 79:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ON_PREMISES;
                case 80:
                    return OAUTH_MIGRATION_CHECK_NOT_ELIGIBLE_ENDPOINT_NOT_MATCH;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared map declared near the top of this enum.
         */
        public static Internal.EnumLiteMap<EasOperationResult> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the verifier from the nested class at the end of this enum, created on first
         * access.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return EasOperationResultVerifier.INSTANCE;
        }

        /**
         * Debug form; SERVER_THROTTLING prints ...number=39 name=SERVER_THROTTLING>.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("<");
            result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            result.append(" number=").append(getNumber());
            return result.append(" name=").append(name()).append('>').toString();
        }

        /**
         * No modifier is written, but enum constructors are implicitly private, so no code outside
         * can create further constants.
         */
        EasOperationResult(int value) {
            this.value = value;
        }

        /**
         * isInRange true for 0 to 80, the same set forNumber accepts.
         */
        private static final class EasOperationResultVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EasOperationResultVerifier();

            @Override
            public boolean isInRange(int number) {
                return EasOperationResult.forNumber(number) != null;
            }
        }
    }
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
     * Closes four constants numbered 0 to 3.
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


    /**
     * Returns the stored number; SOFT_FAIL reports 3.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(2) is FAIL and forNumber(4) returns null.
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
     * Lookup delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasOperationConclusion> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasOperationConclusion>() {
            @Override
            public EasOperationConclusion findValueByNumber(int number) {
              return EasOperationConclusion.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasOperationConclusionVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // The hex identity hash in the output varies between runs, so this text is for inspection
      // only, not for keys.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class EasOperationConclusionVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasOperationConclusionVerifier();
      @Override
      public boolean isInRange(int number) {
        return EasOperationConclusion.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; SUCCESS(1) stores 1.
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
     * Closes forty-seven constants numbered 0 to 46 in declaration order.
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


    /**
     * Returns the constructor argument; PING reports 13 and SYNC_MAIL reports 29.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Forty-seven cases cover 0 to 46; forNumber(25) is SYNC, forNumber(46) is
     * OAUTH_MIGRATION_ELIGIBILITY_CHECK, and forNumber(47) returns null.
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
     * Forwards every lookup to forNumber, accepting 0 to 46.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasOperationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasOperationType>() {
            @Override
            public EasOperationType findValueByNumber(int number) {
              return EasOperationType.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasOperationTypeVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // The builder starts with "<" and the class name, giving e.g. ...$EasOperationType@hash
      // number=20 name=SEND_MAIL> for SEND_MAIL.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 46 only.
     */
    private static final class EasOperationTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasOperationTypeVerifier();
      @Override
      public boolean isInRange(int number) {
        return EasOperationType.forNumber(number) != null;
      }
    };

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; SMART_REPLY(34) stores 34.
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
     * Closes eight constants numbered 0 to 7; the numbers are list positions, not the version
     * digits in the names, so V_14_1 carries 5.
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


    /**
     * Returns the stored number; V_16_0 reports 6.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 7 decode; forNumber(1) is V_2_5 and forNumber(8) returns null.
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
     * Lookup delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasVersion> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasVersion>() {
            @Override
            public EasVersion findValueByNumber(int number) {
              return EasVersion.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasVersionVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // The printed number is the list position, so V_12_1 prints number=3, not anything derived
      // from its name.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 7.
     */
    private static final class EasVersionVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasVersionVerifier();
      @Override
      public boolean isInRange(int number) {
        return EasVersion.forNumber(number) != null;
      }
    };

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; OTHER(0) stores 0.
     */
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
     * Closes six constants numbered 0 to 5; as with the version enum, the numbers are positions
     * and do not encode minutes, so EVERY_30_MINUTES carries 3.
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


    /**
     * Returns the constructor argument; MANUAL reports 5.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 5 decode; forNumber(4) is EVERY_HOUR and forNumber(6) returns null.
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
     * Forwards to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EasAccountSyncInterval> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EasAccountSyncInterval>() {
            @Override
            public EasAccountSyncInterval findValueByNumber(int number) {
              return EasAccountSyncInterval.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return EasAccountSyncIntervalVerifier.INSTANCE;
    }

    // Debug form: class name, identity hash, number and name.
    @Override
    public String toString() {
      // Debug form; PUSH prints ...number=1 name=PUSH>.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * isInRange true for 0 to 5.
     */
    private static final class EasAccountSyncIntervalVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EasAccountSyncIntervalVerifier();
      @Override
      public boolean isInRange(int number) {
        return EasAccountSyncInterval.forNumber(number) != null;
      }
    };

    /**
     * Number fixed at construction.
     */
    private final int value;

    /**
     * Runs once per constant; EVERY_15_MINUTES(2) stores 2.
     */
    private EasAccountSyncInterval(int value) {
      this.value = value;
    }
  }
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


    /**
     * Returns the stored number; VIEW_INTENT_BY_ID_GIG reports 11.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Thirteen cases cover 0 to 12; forNumber(8) is UNSUPPORTED_QUERY_GIG and forNumber(13)
     * returns null.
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
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PublicContentProviderEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, accepting 0 to 12.
     */
    private static final Internal.EnumLiteMap<
        PublicContentProviderEvent> internalValueMap =
          new Internal.EnumLiteMap<PublicContentProviderEvent>() {
            // This override carries no @Override annotation; it still implements
            // findValueByNumber, since the annotation only asks the compiler to check the
            // signature.
            public PublicContentProviderEvent findValueByNumber(int number) {
              return PublicContentProviderEvent.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return PublicContentProviderEventVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 12.
     */
    private static final class PublicContentProviderEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new PublicContentProviderEventVerifier();
            @Override
            public boolean isInRange(int number) {
              return PublicContentProviderEvent.forNumber(number) != null;
            }
          };


    /**
     * Immutable per-constant number.
     */
    private final int value;
    /**
     * Debug string built without seeding the builder; the output is the same bracketed form, e.g.
     * ...number=1 name=MATCH_LABELS_QUERY_LEGACY>.
     */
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
     * Runs once per constant; VIEW_INTENT_BY_NAME_GIG(12) stores 12.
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


    /**
     * Returns the constructor argument; WIDGET_3X3_SAVED_WITH_GIG_CONFIG reports 7.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Nine cases cover 0 to 8; forNumber(4) is WIDGET_3X3_GIG_TO_LEGACY_MIGRATION_SYSTEM_LABELS
     * and forNumber(9) returns null.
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
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WidgetMigrationEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards every lookup to forNumber.
     */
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

    /**
     * isInRange true for 0 to 8; the _VALUE fields above are listed by name, but the constants
     * themselves follow number order.
     */
    private static final class WidgetMigrationEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new WidgetMigrationEventVerifier();
            @Override
            public boolean isInRange(int number) {
              return WidgetMigrationEvent.forNumber(number) != null;
            }
          };


    /**
     * Number fixed per constant.
     */
    private final int value;
    /**
     * Debug form; WIDGET_1X1_LAUNCH_WITH_STABLE_ID ends with number=2.
     */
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
     * Runs once per constant; WIDGET_3X3_SAVED_WITH_LEGACY_CONFIG(8) stores 8.
     */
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


    /**
     * Returns the stored number; BTD reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode, including the deprecated BTD_CONTROL at 3; forNumber(4) returns null.
     */
    public static DataLayer forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DATA_LAYER;
        case 1: return LEGACY;
        case 2: return BTD;
        case 3: return BTD_CONTROL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DataLayer>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, so the deprecated 3 is still accepted.
     */
    private static final Internal.EnumLiteMap<
        DataLayer> internalValueMap =
          new Internal.EnumLiteMap<DataLayer>() {
            public DataLayer findValueByNumber(int number) {
              return DataLayer.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return DataLayerVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 3; deprecation of BTD_CONTROL has no effect on this check.
     */
    private static final class DataLayerVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new DataLayerVerifier();
            @Override
            public boolean isInRange(int number) {
              return DataLayer.forNumber(number) != null;
            }
          };


    /**
     * Immutable per-constant number.
     */
    private final int value;
    /**
     * Debug string; LEGACY prints ...number=1 name=LEGACY>.
     */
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
     * Runs once per constant; BTD_CONTROL(3) stores 3 despite its deprecation.
     */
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


    /**
     * Returns the constructor argument; MENTION_DELETED_EVENT reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(3) returns null.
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
    /**
     * Forwards to forNumber.
     */
    private static final Internal.EnumLiteMap<
        MentionEvent> internalValueMap =
          new Internal.EnumLiteMap<MentionEvent>() {
            public MentionEvent findValueByNumber(int number) {
              return MentionEvent.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return MentionEventVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2.
     */
    private static final class MentionEventVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new MentionEventVerifier();
            @Override
            public boolean isInRange(int number) {
              return MentionEvent.forNumber(number) != null;
            }
          };


    /**
     * Number fixed per constant.
     */
    private final int value;
    /**
     * Debug form; MENTION_AUTOCOMPLETE_EVENT prints ...number=1 name=MENTION_AUTOCOMPLETE_EVENT>.
     */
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
     * Runs once per constant; UNKNOWN_MENTION_EVENT(0) stores 0.
     */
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


    /**
     * Returns the stored number; CANCEL_SEND_FAILED reports 3.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Seven cases cover 0 to 6; forNumber(6) is CANCEL_SEND_TIME_OUT and forNumber(7) returns
     * null.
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
    /**
     * Lookup delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        UndoSendingStatus> internalValueMap =
          new Internal.EnumLiteMap<UndoSendingStatus>() {
            public UndoSendingStatus findValueByNumber(int number) {
              return UndoSendingStatus.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return UndoSendingStatusVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 6.
     */
    private static final class UndoSendingStatusVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new UndoSendingStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return UndoSendingStatus.forNumber(number) != null;
            }
          };


    /**
     * Immutable per-constant number.
     */
    private final int value;
    /**
     * Debug string; CANCELED_SEND_DURING_UPLOAD ends with number=4
     * name=CANCELED_SEND_DURING_UPLOAD>.
     */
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
     * Runs once per constant; CANCELING_SEND_STATE_UNKNOWN(2) stores 2.
     */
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


    /**
     * Returns the constructor argument; WEAR reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(3) returns null.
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
    /**
     * Forwards to forNumber.
     */
    private static final Internal.EnumLiteMap<
        NotificationTarget> internalValueMap =
          new Internal.EnumLiteMap<NotificationTarget>() {
            public NotificationTarget findValueByNumber(int number) {
              return NotificationTarget.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return NotificationTargetVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2.
     */
    private static final class NotificationTargetVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new NotificationTargetVerifier();
            @Override
            public boolean isInRange(int number) {
              return NotificationTarget.forNumber(number) != null;
            }
          };


    /**
     * Number fixed per constant.
     */
    private final int value;
    /**
     * Debug form; DEFAULT_TARGET prints ...number=1 name=DEFAULT_TARGET>.
     */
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
     * Runs once per constant; UNKNOWN_TARGET(0) stores 0.
     */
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


    /**
     * Returns the stored number; CONVERSATION reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(1) is DIGEST and forNumber(3) returns null.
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
    /**
     * Lookup delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        NotificationStyle> internalValueMap =
          new Internal.EnumLiteMap<NotificationStyle>() {
            public NotificationStyle findValueByNumber(int number) {
              return NotificationStyle.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return NotificationStyleVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2.
     */
    private static final class NotificationStyleVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new NotificationStyleVerifier();
            @Override
            public boolean isInRange(int number) {
              return NotificationStyle.forNumber(number) != null;
            }
          };


    /**
     * Immutable per-constant number.
     */
    private final int value;
    /**
     * Debug string; DIGEST ends with number=1 name=DIGEST>.
     */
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
     * Runs once per constant; CONVERSATION(2) stores 2.
     */
    private NotificationStyle(int value) {
      this.value = value;
    }
  }
  /**
   * Four constants numbered 0 to 3; despite the name this is an enum, not a Throwable, so its
   * constants are values to record and cannot be thrown.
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
    /**
     * Closes the four constants, 0 to 3, in declaration order.
     */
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


    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(4) returns null.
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
     * Forwards every lookup to forNumber.
     */
    private static final Internal.EnumLiteMap<
        NotificationSettingsMigrationException> internalValueMap =
          new Internal.EnumLiteMap<NotificationSettingsMigrationException>() {
            @Override
            public NotificationSettingsMigrationException findValueByNumber(int number) {
              return NotificationSettingsMigrationException.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationSettingsMigrationExceptionVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class NotificationSettingsMigrationExceptionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationSettingsMigrationExceptionVerifier();

      @Override
      public boolean isInRange(int number) {
        return NotificationSettingsMigrationException.forNumber(number) != null;
      }
    };

    /**
     * Debug form; NOTIFICATION_SETTINGS_MIGRATION_SECURITY_EXCEPTION prints ...number=1.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; NOTIFICATION_SETTINGS_MIGRATION_ILLEGAL_STATE_EXCEPTION(2) stores 2.
     */
    private NotificationSettingsMigrationException(int value) {
      this.value = value;
    }
  }

  /**
   * Four constants numbered 0 to 3.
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
    /**
     * Closes the list; MIGRATION_FAILED_ATTEMPTS holds 2 and MIGRATION_FAILED holds 3, so they are
     * distinct values despite the similar names.
     */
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


    /**
     * Returns the stored number; MIGRATION_COMPLETED reports 1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(4) returns null.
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

    public static Internal.EnumLiteMap<NotificationSettingsMigrationStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        NotificationSettingsMigrationStatus> internalValueMap =
          new Internal.EnumLiteMap<NotificationSettingsMigrationStatus>() {
            @Override
            public NotificationSettingsMigrationStatus findValueByNumber(int number) {
              return NotificationSettingsMigrationStatus.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationSettingsMigrationStatusVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class NotificationSettingsMigrationStatusVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationSettingsMigrationStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        return NotificationSettingsMigrationStatus.forNumber(number) != null;
      }
    };

    /**
     * Debug string; MIGRATION_FAILED ends with number=3 name=MIGRATION_FAILED>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; UNKNOWN_MIGRATION_STATUS(0) stores 0.
     */
    private NotificationSettingsMigrationStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Eleven constants numbered 0 to 10 in declaration order.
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
    /**
     * Closes the list; DEPRECATED_DIRECT_REPLY at 4 is deprecated by name only and still decodes
     * normally.
     */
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


    /**
     * Returns the constructor argument; DELETE_NOT_UNDONE reports 8.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Eleven cases cover 0 to 10; forNumber(4) is DEPRECATED_DIRECT_REPLY and forNumber(11)
     * returns null.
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
    /**
     * Forwards to forNumber, accepting 0 to 10.
     */
    private static final Internal.EnumLiteMap<
        NotificationAction> internalValueMap =
          new Internal.EnumLiteMap<NotificationAction>() {
            @Override
            public NotificationAction findValueByNumber(int number) {
              return NotificationAction.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return NotificationActionVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 10.
     */
    private static final class NotificationActionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new NotificationActionVerifier();

      @Override
      public boolean isInRange(int number) {
        return NotificationAction.forNumber(number) != null;
      }
    };

    /**
     * Debug form; ARCHIVE_UNDONE prints ...number=5 name=ARCHIVE_UNDONE>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; REMOVE_LABEL_NOT_UNDONE(10) stores 10.
     */
    private NotificationAction(int value) {
      this.value = value;
    }
  }

  /**
   * Five constants numbered 0 to 4; like the other exception-named enum, these are plain values,
   * so NULL_POINTER_EXCEPTION here is unrelated to the java.lang class of that name.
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
    /**
     * Closes the five constants in number order.
     */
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


    /**
     * Returns the stored number; CORRUPTED_MESSAGE_EXCEPTION reports 4.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 4 decode; forNumber(5) returns null.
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
    /**
     * Lookup delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        DataMigrationException> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationException>() {
            @Override
            public DataMigrationException findValueByNumber(int number) {
              return DataMigrationException.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationExceptionVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 4.
     */
    private static final class DataMigrationExceptionVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationExceptionVerifier();

      @Override
      public boolean isInRange(int number) {
        return DataMigrationException.forNumber(number) != null;
      }
    };

    /**
     * Debug string; ILLEGAL_ARGUMENT_EXCEPTION ends with number=3.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; NULL_POINTER_EXCEPTION(1) stores 1.
     */
    private DataMigrationException(int value) {
      this.value = value;
    }
  }

  /**
   * Four constants numbered 0 to 3.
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
    /**
     * Closes the list in number order.
     */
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


    /**
     * Returns the constructor argument; MESSAGE_BODY reports 3.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 3 decode; forNumber(2) is CONTACT_REF and forNumber(4) returns null.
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
    /**
     * Forwards to forNumber.
     */
    private static final Internal.EnumLiteMap<
        DataMigrationTranslationComponent> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationTranslationComponent>() {
            @Override
            public DataMigrationTranslationComponent findValueByNumber(int number) {
              return DataMigrationTranslationComponent.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationTranslationComponentVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 3.
     */
    private static final class DataMigrationTranslationComponentVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationTranslationComponentVerifier();

      @Override
      public boolean isInRange(int number) {
        return DataMigrationTranslationComponent.forNumber(number) != null;
      }
    };

    /**
     * Debug form; ATTACHMENT prints ...number=1 name=ATTACHMENT>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; UNKNOWN_TRANSLATION_COMPONENT(0) stores 0.
     */
    private DataMigrationTranslationComponent(int value) {
      this.value = value;
    }
  }

  /**
   * Fourteen constants numbered 0 to 13, but not all in number order: the constant holding 9 is
   * declared before the one holding 8.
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
     * Because 9 precedes 8 in the list, ordinal() and getNumber() differ for two constants:
     * STATUS_FORCED_MIGRATION_BACKGROUND_SYNC_MIGRATION_COMPLETED has ordinal 8 but number 9, and
     * STATUS_FORCED_MIGRATION_COMPLETED has ordinal 9 but number 8. values(), compareTo and
     * EnumMap follow ordinal, so only getNumber and forNumber reflect the numbers.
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


    /**
     * Returns the constructor argument rather than the position, so
     * STATUS_FORCED_MIGRATION_COMPLETED reports 8 even though it is the tenth constant declared.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * The switch is ordered by number, not declaration, so case 8 returns
     * STATUS_FORCED_MIGRATION_COMPLETED and case 9 the background-sync one; forNumber(13) is
     * STATUS_IMAP_MIGRATION_COMPLETED and forNumber(14) returns null.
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
    /**
     * Lookup delegates to forNumber, so it decodes by number and is unaffected by the declaration
     * order.
     */
    private static final Internal.EnumLiteMap<
        DataMigrationStatus> internalValueMap =
          new Internal.EnumLiteMap<DataMigrationStatus>() {
            @Override
            public DataMigrationStatus findValueByNumber(int number) {
              return DataMigrationStatus.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationStatusVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 13, all fourteen numbers being present despite the reordering.
     */
    private static final class DataMigrationStatusVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataMigrationStatusVerifier();

      @Override
      public boolean isInRange(int number) {
        return DataMigrationStatus.forNumber(number) != null;
      }
    };

    /**
     * Debug string shows the number, not the ordinal: STATUS_FORCED_MIGRATION_COMPLETED prints
     * number=8.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Immutable per-constant number, independent of the constant's position in the list.
     */
    private final int value;

    /**
     * Runs once per constant in declaration order, so the constant with argument 9 is constructed
     * before the one with argument 8; each still stores exactly its own argument.
     */
    private DataMigrationStatus(int value) {
      this.value = value;
    }
  }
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
     * Closes twelve constants numbered 0 to 11 in declaration order.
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
     * Returns the stored number; MIGRATION_BYPASSED_DUE_TO_SMALL_SIZE reports 9.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Twelve cases cover 0 to 11; forNumber(10) is TARGETING_BTD_TRIGGERED_BY_CORP_ACCOUNT and
     * forNumber(12) returns null.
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
    /**
     * Forwards every lookup to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataLayerMigrationTrigger> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataLayerMigrationTrigger>() {
            public DataLayerMigrationTrigger findValueByNumber(int number) {
              return DataLayerMigrationTrigger.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataLayerMigrationTriggerVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 11.
     */
    private static final class DataLayerMigrationTriggerVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataLayerMigrationTriggerVerifier();
            public boolean isInRange(int number) {
              return DataLayerMigrationTrigger.forNumber(number) != null;
            }
          };

    /**
     * Debug form; FORCED_MIGRATION prints ...number=11 name=FORCED_MIGRATION>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; TARGETING_BTD_BY_FRESH_INSTALLATION(2) stores 2.
     */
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
    /**
     * Closes six constants numbered 0 to 5 in declaration order.
     */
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


    /**
     * Returns the constructor argument; BLOCKED_BY_SYNC_SERVER reports 4.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 5 decode; forNumber(5) is BLOCKED_BY_UNSUPPORTED_INBOX_TYPE and forNumber(6) returns
     * null.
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
    /**
     * Lookup delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataMigrationClientDataBlockage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataMigrationClientDataBlockage>() {
            public DataMigrationClientDataBlockage findValueByNumber(int number) {
              return DataMigrationClientDataBlockage.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationClientDataBlockageVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 5.
     */
    private static final class DataMigrationClientDataBlockageVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataMigrationClientDataBlockageVerifier();
            public boolean isInRange(int number) {
              return DataMigrationClientDataBlockage.forNumber(number) != null;
            }
          };

    /**
     * Debug string; BLOCKED_BY_ATTACHMENTS ends with number=1.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; BLOCKED_BY_PENDING_CHANGES(3) stores 3.
     */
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
    /**
     * Closes three constants numbered 0 to 2; this enum is separate from DataLayer above, so their
     * constants are distinct types even where numbers coincide, and converting between them must
     * go through the numbers.
     */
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


    /**
     * Returns the stored number; BTD_LAYER reports 2.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 2 decode; forNumber(3) returns null, unlike DataLayer, which accepts 3.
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
    /**
     * Forwards to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataMigrationDataLayer> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataMigrationDataLayer>() {
            public DataMigrationDataLayer findValueByNumber(int number) {
              return DataMigrationDataLayer.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DataMigrationDataLayerVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 2.
     */
    private static final class DataMigrationDataLayerVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new DataMigrationDataLayerVerifier();
            public boolean isInRange(int number) {
              return DataMigrationDataLayer.forNumber(number) != null;
            }
          };

    /**
     * Debug form; LEGACY_LAYER prints ...number=1 name=LEGACY_LAYER>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; UNKNOWN_LAYER(0) stores 0.
     */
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
    /**
     * Closes eleven constants numbered 0 to 10 in declaration order.
     */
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


    /**
     * Returns the constructor argument; THREAD_LIST_LOAD_TIMEOUT reports 9.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Eleven cases cover 0 to 10; forNumber(7) is VIEW_RECYCLER_VIEW and forNumber(11) returns
     * null.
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
    /**
     * Lookup delegates to forNumber, accepting 0 to 10.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ThreadListEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ThreadListEvent>() {
            public ThreadListEvent findValueByNumber(int number) {
              return ThreadListEvent.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ThreadListEventVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 10.
     */
    private static final class ThreadListEventVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new ThreadListEventVerifier();
            public boolean isInRange(int number) {
              return ThreadListEvent.forNumber(number) != null;
            }
          };

    /**
     * Debug string; WRONG_SAVE_STATE ends with number=4 name=WRONG_SAVE_STATE>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Immutable per-constant number.
     */
    private final int value;

    /**
     * Runs once per constant; THREAD_LIST_LOAD_FAILED_OTHER(10) stores 10.
     */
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
    /**
     * Closes five constants numbered 0 to 4 in declaration order.
     */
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


    /**
     * Returns the stored number; EXCHANGE reports 3.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * 0 to 4 decode; forNumber(4) is GOOGLE and forNumber(5) returns null.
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
    /**
     * Forwards every lookup to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AccountType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AccountType>() {
            public AccountType findValueByNumber(int number) {
              return AccountType.forNumber(number);
            }
          };

    /**
     * Returns the verifier singleton.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return AccountTypeVerifier.INSTANCE;
    }

    /**
     * isInRange true for 0 to 4.
     */
    private static final class AccountTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new AccountTypeVerifier();
            public boolean isInRange(int number) {
              return AccountType.forNumber(number) != null;
            }
          };

    /**
     * Debug form; IMAP prints ...number=1 name=IMAP>.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    /**
     * Number fixed per constant.
     */
    private final int value;

    /**
     * Runs once per constant; POP(2) stores 2.
     */
    private AccountType(int value) {
      this.value = value;
    }

  }
}
