/*
 * Defines a message with four list fields and registers its default instance when the class loads.
 * Its dynamicMethod answers the ProtoMessage base with new instances, builders, message info and
 * one parser that is created lazily. OtaResult holds one of these in apduList.
 */
package unnamed;

public final class OtaApduList extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final OtaApduList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoList channels;
    public ProtoList commands;
    public ProtoList responses;
    public ProtoList statuses;

    private OtaApduList() {
        // All four lists point at the one EMPTY object rather than null, so a fresh message reads
        // as four empty lists.
        EmptyProtoList emptyList = EmptyProtoList.EMPTY;
        this.commands = emptyList;
        this.responses = emptyList;
        this.channels = emptyList;
        this.statuses = emptyList;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        // The switch works on method minus one. Method 1 gives byte 1, 3 gives message info, 4 a
        // new message, 5 a builder, 6 the default instance and 7 the parser. Any other value, 2
        // included, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OtaApduList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaApduList.class) {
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
        OtaApduList instance = new OtaApduList();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(OtaApduList.class, DEFAULT_INSTANCE);
    }
}
