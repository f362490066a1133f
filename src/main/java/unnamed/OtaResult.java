/*
 * Defines a result message made of a nested OtaApduList, two lists, a message string, four boolean
 * flags and a private bitField. Like the other Ota messages, it registers a default instance at
 * class load and serves instances, builders, message info and a lazily built parser through
 * dynamicMethod.
 */
package unnamed;

public final class OtaResult extends ProtoMessage implements ProtoMessageOrBuilder {

    public static final OtaResult DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public OtaApduList apduList;
    public ProtoList codes;
    public ProtoList extras;
    public String message;
    public boolean needsUpdate;
    public boolean retry;
    public boolean complete;
    public boolean success;
    private int bitField;

    private OtaResult() {
        // The assignment sets codes to EMPTY and returns it, so codes and extras share one empty
        // object. message starts as an empty string, apduList stays null, the flags stay false and
        // bitField is 0.
        EmptyProtoList emptyList = (EmptyProtoList) (this.codes = EmptyProtoList.EMPTY);
        this.message = "";
        this.extras = emptyList;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This case passes a nine-entry object array to buildMessageInfo together with the
                // default instance.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OtaResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaResult.class) {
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
        OtaResult instance = new OtaResult();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(OtaResult.class, DEFAULT_INSTANCE);
    }
}
