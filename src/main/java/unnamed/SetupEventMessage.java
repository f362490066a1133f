/*
 * A message type built around one dispatch method, with a single map field described by
 * TimestampSchema. A default instance is created and registered when the class loads.
 * dynamicMethod returns, by operation number, that default instance, a new instance, a builder, a
 * parser, or the message info that pairs this type with the schema.
 */
package unnamed;

public final class SetupEventMessage extends ProtoMessage implements MessageOrBuilder {
    public static final SetupEventMessage defaultInstance = new SetupEventMessage();

    static {
        // Registration runs in the static block after the default instance exists, so lookups by
        // class find a built default.
        ProtoMessage.registerDefaultInstance(SetupEventMessage.class, defaultInstance);
    }

    public ProtoMapField unknownFields = ProtoMapField.EMPTY;
    private static volatile MessageParser parser;

    private SetupEventMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Operations are numbered from 1: i of 1 returns the byte 1, 3 builds message info, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser. An i of 2, or any
        // other value, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", TimestampSchema.schema};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SetupEventMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created lazily with double-checked locking. The volatile field is
                // read outside the lock and again inside it, so concurrent first callers all share
                // one MessageParserImpl.
                MessageParser parser = SetupEventMessage.parser;
                if (parser == null) {
                    synchronized (SetupEventMessage.class) {
                        parser = SetupEventMessage.parser;
                        if (parser == null) {
                            parser = new MessageParserImpl(defaultInstance);
                            SetupEventMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public final ProtoMapField getUnknownFields() {
        ProtoMapField fields = this.unknownFields;
        // A non-mutable set is replaced by mutableCopy() and stored back in the field, so later
        // calls return that same copy.
        if (!fields.mutable) {
            this.unknownFields = fields.mutableCopy();
        }
        return this.unknownFields;
    }
}
