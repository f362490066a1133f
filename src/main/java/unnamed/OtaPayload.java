/*
 * Defines a message that pairs an int count with an OtaSlots slot. Its dynamicMethod serves the
 * same offset-by-one requests as the other Ota messages, and the static block builds and registers
 * the default instance.
 */
package unnamed;

public final class OtaPayload extends ProtoMessage implements ProtoMessageOrBuilder {

    public static final OtaPayload DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int count;
    public OtaSlots slot;

    /**
     * Sets nothing, so a new payload has count 0 and a null slot rather than
     * OtaSlots.DEFAULT_INSTANCE.
     */
    private OtaPayload() {
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return buildMessageInfo(OtaPayload.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OtaPayload();
            case 4:
                return new MessageBuilder(OtaPayload.DEFAULT_INSTANCE);
            case 5:
                return OtaPayload.DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field to a local so the common path reads it once; only a
                // null sends the caller into the locked re-check.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OtaPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl(OtaPayload.DEFAULT_INSTANCE);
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
        OtaPayload instance = new OtaPayload();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(OtaPayload.class, DEFAULT_INSTANCE);
    }
}
