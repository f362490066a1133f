/*
 * Defines a message of four boolean flags and an int state, which the empty constructor leaves at
 * their Java defaults; OtaSlots nests it. Like its siblings, it registers a default instance in
 * the static block and returns a parser built at most once under the class lock.
 */
package unnamed;

public final class OtaState extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final OtaState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public boolean interrupted;
    public boolean certified;
    public boolean itlMode;
    public boolean pending;
    public int state;

    private OtaState() {
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        // Returns the byte 1 for method 1, and null for method 2 or for any value above 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OtaState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaState.class) {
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
        // The instance is assigned before the registration call, so registerDefaultInstance never
        // receives a null DEFAULT_INSTANCE.
        OtaState instance = new OtaState();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(OtaState.class, DEFAULT_INSTANCE);
    }
}
