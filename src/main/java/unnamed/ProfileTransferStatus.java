/*
 * Defines a message holding int, long and string fields, a repeated int list of error codes, and a
 * nested ProfileTransferPayload. Unlike the other messages here, it extends GeneratedMessageBase,
 * its builder code returns a MessageBaseImpl, and it memoizes an initialization byte instead of
 * always reporting 1. ensureListIsMutable must run before errorCodes is changed.
 */
package unnamed;

public final class ProfileTransferStatus extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    public static final ProfileTransferStatus DEFAULT_INSTANCE = new ProfileTransferStatus();
    private static volatile MessageParser PARSER;
    public int status;
    public String iccid = "";
    public String errorMessage = "";
    public int code;
    public ProfileTransferPayload payload;
    public int progress;
    public long startTime;
    public long endTime;
    public int result;
    public ProtoIntList errorCodes = EmptyIntList.EMPTY_LIST;
    public String label = "";
    public int attempts;
    public long updateTime;
    /**
     * Starts at 2 and is overwritten with 0 or 1 by the dispatch method's default branch.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage.registerDefaultInstance(ProfileTransferStatus.class, DEFAULT_INSTANCE);
    }

    private ProfileTransferStatus() {}

    /**
     * When the current list reports itself unmodifiable, as the shared empty default may, it is
     * first replaced by mutableCopy of itself. Later writes then go to that copy.
     */
    public final void ensureListIsMutable() {
        ProtoIntList protoIntList = this.errorCodes;
        if (!protoIntList.isModifiable()) {
            this.errorCodes = ProtoMessage.mutableCopy(protoIntList);
        }
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i of 1 returns the memoized byte. Any code the switch does not list, i of 2 included,
        // stores 0 when obj is null and 1 otherwise, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ProfileFieldInfo.codeVerifier, "", ProfileFieldInfo.progressVerifier, "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileTransferStatus();
            case 4:
                return new MessageBaseImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileTransferStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParserImpl messageParserImpl = new MessageParserImpl(DEFAULT_INSTANCE);
                            PARSER = messageParserImpl;
                            parser = messageParserImpl;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
