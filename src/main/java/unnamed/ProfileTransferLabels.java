/*
 * Defines a message whose only field is a labels list that starts as the shared empty list. Unlike
 * the config messages, it offers no static createBuilder. Its metadata array carries a single
 * entry.
 */
package unnamed;

public final class ProfileTransferLabels extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProfileTransferLabels DEFAULT_INSTANCE = new ProfileTransferLabels();
    private static volatile MessageParser PARSER;
    public ProtoList labels = EmptyProtoList.EMPTY_LIST;

    static {
        ProtoMessage.registerDefaultInstance(ProfileTransferLabels.class, DEFAULT_INSTANCE);
    }

    private ProfileTransferLabels() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is offset by one before matching, so the caller's 1 lands on case 0 and
        // returns the constant initialized flag. Code 2 falls to the default and yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProfileTransferLabels();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once per class load and published through the
                // volatile field.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileTransferLabels.class) {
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
