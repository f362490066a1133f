/*
 * Message type whose runtime operations go through one dispatch method. Its empty default instance
 * is registered with the message runtime when the class loads.
 */
package unnamed;

public final class AllowedAppProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AllowedAppProto DEFAULT_INSTANCE = new AllowedAppProto();
    public int presenceBits_;
    public String firstText_ = "";
    public ProtoList entries_ = ProtoArrayList.EMPTY;
    public String secondText_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(AllowedAppProto.class, DEFAULT_INSTANCE);
    }

    private AllowedAppProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes shift down by one: 1 gives the byte 1, 3 the field layout, 4 a new empty message,
        // 5 a builder, 6 the shared default and 7 the parser. Code 2 and every other code give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AllowedAppProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus a second check under the class lock means concurrent
                // first calls build just one parser.
                if (PARSER == null) {
                    synchronized (AllowedAppProto.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParserImpl(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                return null;
        }
    }
}
