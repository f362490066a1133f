package com.google.common.logging;

import com.google.protobuf.Internal;

public final class GmailEnums {

  /**
   * An enumeration of Inbox Types in Gmail.
   */
  public enum InboxType implements Internal.EnumLite {
    /**
     * Zero is the unknown value, which is also what an unset proto enum field reads as, so 0 must
     * stay reserved for it.
     */
    INBOX_TYPE_UNKNOWN(0),
    INBOX_TYPE_UNACCOUNTED(1),
    INBOX_TYPE_CLASSIC_INBOX(2),
    INBOX_TYPE_SECTIONED_INBOX(3),
    INBOX_TYPE_PRIORITY_INBOX(4),
    INBOX_TYPE_LEGACY_PRIORITY_INBOX(5),
    INBOX_TYPE_LEGACY_DEFAULT_INBOX(6),
    ;

    /**
     * Each *_VALUE constant must equal the number passed to its enum constant and the matching
     * case in forNumber; changing one without the others breaks decoding of stored or received
     * data.
     */
    public static final int INBOX_TYPE_CLASSIC_INBOX_VALUE = 2;
    public static final int INBOX_TYPE_LEGACY_DEFAULT_INBOX_VALUE = 6;
    public static final int INBOX_TYPE_LEGACY_PRIORITY_INBOX_VALUE = 5;
    public static final int INBOX_TYPE_PRIORITY_INBOX_VALUE = 4;
    public static final int INBOX_TYPE_SECTIONED_INBOX_VALUE = 3;
    public static final int INBOX_TYPE_UNACCOUNTED_VALUE = 1;
    public static final int INBOX_TYPE_UNKNOWN_VALUE = 0;

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to a constant; any number not listed (negative, 7 or above, or a
     * value added by a newer sender) yields null rather than throwing, so callers must handle
     * null.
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

    /**
     * Exposes the number-to-constant lookup used by protobuf parsing; it delegates to forNumber,
     * so it returns null for unrecognized numbers just as forNumber does.
     */
    public static Internal.EnumLiteMap<InboxType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared stateless instance; it holds no data of its own and only forwards to forNumber,
     * so adding a constant requires no change here.
     */
    private static final Internal.EnumLiteMap<
        InboxType> internalValueMap =
          new Internal.EnumLiteMap<InboxType>() {
            @Override
			public InboxType findValueByNumber(final int number) {
              return InboxType.forNumber(number);
            }
          };

    /**
     * The verifier reports whether a number is recognized, letting the runtime keep unknown
     * numbers instead of mapping them to a constant.
     */
    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return InboxTypeVerifier.INSTANCE;
    }

    private static final class InboxTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new InboxTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return InboxType.forNumber(number) != null;
      }
    };

    private final int value;

    private InboxType(final int value) {
      this.value = value;
    }

    @Override
	public String toString() {
      // Output looks like "<...InboxType@1b6d3586 number=2 name=INBOX_TYPE_CLASSIC_INBOX>"; the
      // hex part is the identity hash, so it differs between runs and must not be parsed or
      // compared.
      final StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      result.append(" name=").append(name());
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
    ;

    public static final int ACCESS_ATTACHMENT_THROUGH_CACHE_VALUE = 1;
    public static final int ACCESS_ATTACHMENT_THROUGH_NETWORK_VALUE = 2;
    public static final int UNKNOWN_ATTACHMENT_REQUEST_TYPE_VALUE = 0;

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2, including values a newer sender may add.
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

    private static final class AttachmentRequestTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AttachmentRequestTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return AttachmentRequestType.forNumber(number) != null;
      }
    };

    private final int value;

    private AttachmentRequestType(final int value) {
      this.value = value;
    }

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
    ;

    public static final int DOWNLOAD_THROUGH_FOREGROUND_REQUEST_VALUE = 2;
    public static final int DOWNLOAD_THROUGH_PRE_CACHING_VALUE = 1;
    public static final int UNKNOWN_DOWNLOAD_REQUEST_TYPE_VALUE = 0;

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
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

    private static final class DownloadRequestTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DownloadRequestTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return DownloadRequestType.forNumber(number) != null;
      }
    };

    private final int value;

    private DownloadRequestType(final int value) {
      this.value = value;
    }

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
    /**
     * Zero means no status was recorded; it is distinct from DOWNLOAD_FAILED, which is 3.
     */
    UNKNOWN_DOWNLOAD_STATUS(0),
    DOWNLOAD_INITIATED(1),
    DOWNLOAD_SUCCEEDED(2),
    DOWNLOAD_FAILED(3),
    ;

    public static final int DOWNLOAD_FAILED_VALUE = 3;
    public static final int DOWNLOAD_INITIATED_VALUE = 1;
    public static final int DOWNLOAD_SUCCEEDED_VALUE = 2;
    public static final int UNKNOWN_DOWNLOAD_STATUS_VALUE = 0;

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 through 3.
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

    private static final class DownloadStatusVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DownloadStatusVerifier();

      @Override
	public boolean isInRange(final int number) {
        return DownloadStatus.forNumber(number) != null;
      }
    };

    private final int value;

    private DownloadStatus(final int value) {
      this.value = value;
    }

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
    /**
     * Zero is the default transition, matching the type comment above; the named transitions are
     * numbered 1 through 9 without gaps.
     */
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
    ;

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

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 through 9.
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

    private static final class InboxTypeTransitionVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new InboxTypeTransitionVerifier();

      @Override
	public boolean isInRange(final int number) {
        return InboxTypeTransition.forNumber(number) != null;
      }
    };

    private final int value;

    private InboxTypeTransition(final int value) {
      this.value = value;
    }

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
    ;

    public static final int UNKNOWN_METADATA_TYPE_VALUE = 0;
    public static final int UPLOADER_RETRY_ATTEMPT_VALUE = 1;
    public static final int UPLOADING_ATTACHMENT_ID_VALUE = 2;

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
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

    private static final class ComposeMetadataTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ComposeMetadataTypeVerifier();

      @Override
	public boolean isInRange(final int number) {
        return ComposeMetadataType.forNumber(number) != null;
      }
    };

    private final int value;

    private ComposeMetadataType(final int value) {
      this.value = value;
    }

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
    /**
     * Numbers 1 through 12 are contiguous; a new reason needs the next free number plus matching
     * entries in the constant list, the *_VALUE fields and forNumber.
     */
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
    ;

    /**
     * The *_VALUE fields are listed alphabetically, not by number; check each against its constant
     * above rather than relying on position.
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

    @Override
	public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number other than 0 through 12, so a reason added by a newer sender
     * decodes as null here.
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

    private static final class ComposeFailureReasonVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ComposeFailureReasonVerifier();

      @Override
	public boolean isInRange(final int number) {
        return ComposeFailureReason.forNumber(number) != null;
      }
    };

    private final int value;

    private ComposeFailureReason(final int value) {
      this.value = value;
    }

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

}
