/*
 * Defines the twin of ProfileTransferConfigV1, with the same string-list and message-list fields
 * and the same dispatch layout. Its metadata points back at ProfileTransferConfigV1, so each
 * config type can hold the other.
 */
package unnamed;

public final class ProfileTransferConfigV2 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProfileTransferConfigV2 DEFAULT_INSTANCE = new ProfileTransferConfigV2();
    private static volatile MessageParser PARSER;
    public ProtoStringList stringValues = EmptyStringList.EMPTY_LIST;
    public ProtoList messageValues = EmptyProtoList.EMPTY_LIST;

    static {
        ProtoMessage.registerDefaultInstance(ProfileTransferConfigV2.class, DEFAULT_INSTANCE);
    }

    private ProfileTransferConfigV2() {}

    public static ProtoBuilder createBuilder() {
        return DEFAULT_INSTANCE.newBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With i of 7, the switch sees 6 and returns the lazily built parser. i of 4 sees 3 and
        // returns a new empty instance. Unlisted codes, i of 2 included, return null without
        // touching any state.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ProfileFieldInfo.valueVerifier, "", ProfileTransferConfigV1.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileTransferConfigV2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The re-check inside the synchronized block matters because a second thread may
                // have set PARSER while this one waited for the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileTransferConfigV2.class) {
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
