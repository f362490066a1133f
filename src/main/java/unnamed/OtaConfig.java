/*
 * Defines a message with one map field, which starts as ProtoMap.EMPTY. Its message info refers to
 * the OtaDescriptors descriptor, and it registers its default instance when the class loads.
 */
package unnamed;

public final class OtaConfig extends ProtoMessage implements ProtoMessageOrBuilder {
    /**
     * Static initializers run in text order, so this instance exists before the static block
     * registers it.
     */
    public static final OtaConfig DEFAULT_INSTANCE = new OtaConfig();
    private static volatile MessageParser PARSER;
    public ProtoMap config;

    private OtaConfig() {
        ProtoMap map = ProtoMap.EMPTY;
        this.config = map;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", OtaDescriptors.DESCRIPTOR});
            case 3:
                return new OtaConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile PARSER is read once without the
                // lock, then read again under the class lock, so concurrent first callers create
                // only one MessageParserImpl.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(OtaConfig.class, DEFAULT_INSTANCE);
    }
}
