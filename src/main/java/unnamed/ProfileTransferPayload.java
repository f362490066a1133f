/*
 * Defines a message that keeps a case number and an untyped payload object, starting at case 0
 * with no payload set. Its metadata lists ProfileFieldInfo.valueVerifier together with both config
 * message classes. This ties the payload to ProfileTransferConfigV1 and ProfileTransferConfigV2,
 * which this message shares with ProfileTransferStatus and ProfileTransferTiming through their
 * payload fields.
 */
package unnamed;

public final class ProfileTransferPayload extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProfileTransferPayload DEFAULT_INSTANCE = new ProfileTransferPayload();
    private static volatile MessageParser PARSER;
    /**
     * payloadCase and payload are read together: the case number says which kind of object payload
     * holds, and 0 means none.
     */
    public int payloadCase = 0;
    public Object payload;

    static {
        ProtoMessage.registerDefaultInstance(ProfileTransferPayload.class, DEFAULT_INSTANCE);
    }

    private ProfileTransferPayload() {}

    public static ProtoBuilder createBuilder() {
        return DEFAULT_INSTANCE.newBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProfileFieldInfo.valueVerifier, ProfileTransferConfigV1.class, ProfileTransferConfigV2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileTransferPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same lazy, lock-guarded parser creation as the other message types.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileTransferPayload.class) {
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
