/*
 * Defines a message with a nested OtaState, a list of slots and an int version; OtaPayload holds
 * one in its slot field. The field initializer creates DEFAULT_INSTANCE before the static block
 * registers it. dynamicMethod serves builders, instances and a lazily created parser.
 */
package unnamed;

public final class OtaSlots extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final OtaSlots DEFAULT_INSTANCE = new OtaSlots();
    private static volatile MessageParser PARSER;
    public OtaState state;
    public ProtoList slots;
    public int version;

    private OtaSlots() {
        // Only slots gets a value, the shared EMPTY list; state stays null and version stays 0
        // until set.
        ProtoList slots = EmptyProtoList.EMPTY;
        this.slots = slots;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new OtaSlots();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaSlots.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is created and published only inside the locked block,
                            // after the second null check, so all later calls share one parser.
                            MessageParserImpl impl = new MessageParserImpl(DEFAULT_INSTANCE);
                            parser = impl;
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
        ProtoMessage.registerDefaultInstance(OtaSlots.class, DEFAULT_INSTANCE);
    }
}
