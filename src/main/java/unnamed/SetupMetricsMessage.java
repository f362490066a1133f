/*
 * Follows the same message pattern as SetupEventMessage, but its map field is described by
 * EventSchema, mapping 64-bit keys to SetupEventMessage values. The default instance is created
 * and registered at class load. dynamicMethod returns instances, builders, the parser or message
 * info for each operation number.
 */
package unnamed;

public final class SetupMetricsMessage extends ProtoMessage implements MessageOrBuilder {
    public static final SetupMetricsMessage defaultInstance = new SetupMetricsMessage();
    private static volatile MessageParser parser;

    static {
        ProtoMessage.registerDefaultInstance(SetupMetricsMessage.class, defaultInstance);
    }

    public ProtoMapField mapField = ProtoMapField.EMPTY;

    private SetupMetricsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is 1-based as in SetupEventMessage: 7 returns the lazily built parser, and 2 falls
        // through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", EventSchema.schema};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SetupMetricsMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = SetupMetricsMessage.parser;
                if (parser == null) {
                    synchronized (SetupMetricsMessage.class) {
                        parser = SetupMetricsMessage.parser;
                        if (parser == null) {
                            parser = new MessageParserImpl(defaultInstance);
                            SetupMetricsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
