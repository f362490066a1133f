package com.google.common.logging;

/**
 * Holder for several protobuf lite enums. Each enum follows one pattern: a private int value,
 * getNumber, a null-returning forNumber, a value map and a verifier that both defer to forNumber,
 * and a toString that prints identity, number and name. The numbers are the wire values, so a
 * constant must keep its number once it has been used.
 */
public final class GmailEnums {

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
     * Returns the wire number stored at construction, which is fixed for each constant. It is not
     * the ordinal, even though the two happen to coincide here.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to its constant. Numbers with no constant, such as -1 or 4, return
     * null rather than throwing, so every caller must handle null.
     */
    public static ComposeStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_COMPOSE_STATUS;
        case 1: return ACTION_INITIATED;
        case 2: return ACTION_SUCCEEDED;
        case 3: return ACTION_FAILED;
        // Null here is the only signal that a number is unknown. Both the value map and the
        // verifier depend on it, so this default must stay null rather than falling back to
        // UNKNOWN_COMPOSE_STATUS.
        default: return null;
      }
    }

    /**
     * Exposes a map that resolves numbers through forNumber, so unknown numbers yield null from
     * this path as well.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ComposeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The anonymous map holds no state of its own and only delegates to forNumber, so a single
     * shared instance is enough.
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
     * Returns a shared, stateless verifier instance.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeStatusVerifier.INSTANCE;
    }

    /**
     * Prints the class name, the identity hash in hex, the number and the name. For example,
     * ACTION_FAILED prints as "<...ComposeStatus@1b6d3586 number=3 name=ACTION_FAILED>". The hex
     * part varies from run to run, so this output must not be parsed or compared.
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
     * A stateless verifier, so one static instance is shared by every caller.
     */
    private static final class ComposeStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ComposeStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        // A number is in range exactly when forNumber knows it, so this check and the switch in
        // forNumber cannot disagree. Adding a constant to the switch widens both at once.
        return ComposeStatus.forNumber(number) != null;
      }
    };

    /**
     * The wire number, set once in the constructor and never changed afterwards.
     */
    private final int value;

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
     * Returns the fixed wire number given to the constant at construction.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 4. For example, forNumber(5) is null, while
     * forNumber(0) yields UNKNOWN_COMPOSE_ACTION, which is a real constant and not a miss.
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

    /**
     * Lookup goes through forNumber, so numbers outside 0 to 4 give null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ComposeAction>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ComposeAction> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ComposeAction>() {
            @Override
            public ComposeAction findValueByNumber(int number) {
              return ComposeAction.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ComposeActionVerifier.INSTANCE;
    }

    /**
     * The output includes the identity hash, so it differs between runs and is meant only for
     * display.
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

    private static final class ComposeActionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new ComposeActionVerifier();
      @Override
      public boolean isInRange(int number) {
        // True only for 0 through 4, because it is defined by forNumber returning non-null.
        return ComposeAction.forNumber(number) != null;
      }
    };

    private final int value;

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
     * Returns the wire number, which here runs from 0 to 26.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * The switch covers 0 through 26 with no gaps. Any other number, negative or 27 and up,
     * returns null, so a reason received from a newer sender that this enum lacks reads as null
     * here.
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
        // Keep this default returning null; the verifier below counts on it to reject numbers it
        // does not know.
        default: return null;
      }
    }

    /**
     * Lookup goes through forNumber, so numbers outside 0 to 26 give null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<SendFailureReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SendFailureReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendFailureReason>() {
            @Override
            public SendFailureReason findValueByNumber(int number) {
              return SendFailureReason.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SendFailureReasonVerifier.INSTANCE;
    }

    /**
     * The identity hash makes this string differ between runs, so do not parse it.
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

    private static final class SendFailureReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new SendFailureReasonVerifier();
      @Override
      public boolean isInRange(int number) {
        // Accepts exactly the 27 numbers 0 to 26 that forNumber maps.
        return SendFailureReason.forNumber(number) != null;
      }
    };

    private final int value;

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
     * Returns the fixed wire number of the constant.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 to 3. Callers must not assume that an unknown
     * number becomes UNKNOWN_SEND_STATUS.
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

    /**
     * Lookup goes through forNumber, so numbers outside 0 to 3 give null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<SendStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SendStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendStatus>() {
            @Override
            public SendStatus findValueByNumber(int number) {
              return SendStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SendStatusVerifier.INSTANCE;
    }

    /**
     * The identity hash makes this string differ between runs, so it is for display only.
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

    private static final class SendStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new SendStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        // In range means forNumber returns non-null, which is only 0 through 3.
        return SendStatus.forNumber(number) != null;
      }
    };

    private final int value;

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
     * Returns the fixed wire number of the constant.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 to 3. Zero maps to UNKNOWN_HATS_EVENT, a real
     * constant.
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

    /**
     * Lookup goes through forNumber, so numbers outside 0 to 3 give null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<HatsEvent>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HatsEvent> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HatsEvent>() {
            @Override
            public HatsEvent findValueByNumber(int number) {
              return HatsEvent.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return HatsEventVerifier.INSTANCE;
    }

    /**
     * The identity hash makes this string differ between runs, so it is for display only.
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

    private static final class HatsEventVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new HatsEventVerifier();
      @Override
      public boolean isInRange(int number) {
        // In range means exactly 0 through 3, since the check follows forNumber.
        return HatsEvent.forNumber(number) != null;
      }
    };

    private final int value;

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
     * Returns the fixed wire number of the constant, which is 0 or 1.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Only 0 and 1 map to constants, and every other number returns null. Zero is DEFAULT and is a
     * real constant, not a miss.
     */
    public static EventCodes forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return ORGANIC_EVENT;
        default: return null;
      }
    }

    /**
     * Lookup goes through forNumber, so any number other than 0 or 1 gives null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<EventCodes>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventCodes> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventCodes>() {
            @Override
            public EventCodes findValueByNumber(int number) {
              return EventCodes.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return EventCodesVerifier.INSTANCE;
    }

    /**
     * The identity hash makes this string differ between runs, so it is for display only.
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

    private static final class EventCodesVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new EventCodesVerifier();
      @Override
      public boolean isInRange(int number) {
        // True only for 0 and 1, matching forNumber.
        return EventCodes.forNumber(number) != null;
      }
    };

    private final int value;

    private EventCodes(int value) {
      this.value = value;
    }
  }
}
