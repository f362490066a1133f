/*
 * Defines a message with a stage number, two long values, a repeated int list of steps, a nested
 * ProfileTransferPayload, and attempt and retry counts. Its metadata uses
 * ProfileFieldInfo.codeVerifier and progressVerifier, the same pair ProfileTransferStatus uses.
 * Creation, builder, default lookup and parser all go through the shifted integer dispatch shared
 * by the other message types.
 */
package unnamed;

public final class ProfileTransferTiming extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProfileTransferTiming DEFAULT_INSTANCE = new ProfileTransferTiming();
    private static volatile MessageParser PARSER;
    public int stage;
    public long endTime;
    public long startTime;
    /**
     * Begins as the shared empty int list; a mutable copy is needed before it can be added to.
     */
    public ProtoIntList steps = EmptyIntList.EMPTY_LIST;
    public ProfileTransferPayload payload;
    public int attempt;
    public int retries;

    static {
        ProtoMessage.registerDefaultInstance(ProfileTransferTiming.class, DEFAULT_INSTANCE);
    }

    private ProfileTransferTiming() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i minus one picks the operation. For example, i of 6 reaches case 5 and returns the
        // registered default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProfileFieldInfo.codeVerifier, "", ProfileFieldInfo.progressVerifier, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileTransferTiming();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileTransferTiming.class) {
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
                return null;
        }
    }
}
