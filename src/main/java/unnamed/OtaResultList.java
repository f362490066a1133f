/*
 * Defines a message with one list field, results, whose message info names OtaResult.class and so
 * ties its entries to that type. The static block creates and registers the default instance.
 * dynamicMethod hands out instances, builders, the default instance and a parser built once.
 */
package unnamed;

public final class OtaResultList extends ProtoMessage implements ProtoMessageOrBuilder {

    public static final OtaResultList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoList results;

    private OtaResultList() {
        ProtoList emptyList = EmptyProtoList.EMPTY;
        // Starts as the shared EMPTY list, so a new message reads as holding no results rather
        // than null.
        this.results = emptyList;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:

                Object[] objects = new Object[]{"", OtaResult.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OtaResultList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaResultList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any method value not listed, including 2, falls through to here and returns null.
            default:
                return null;
        }
    }

    static {
        OtaResultList instance = new OtaResultList();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(OtaResultList.class, DEFAULT_INSTANCE);
    }
}
