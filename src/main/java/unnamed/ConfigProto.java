/*
 * Message class whose a(int, Object) dispatch returns, by request number, a byte value, the field
 * layout, a fresh instance, a builder, the shared default instance or a lazily created parser. The
 * static block creates the default instance and registers it with dhp.y before any caller can ask
 * for it.
 */
package unnamed;

public final class ConfigProto extends dhp implements dit {
    public static final ConfigProto defaultInstance;
    private static volatile diz parser;
    public String description = "";
    public boolean enabled;
    public int flags;
    public String label = "";
    public int level;
    public int mode;
    public String name = "";
    public int revision;
    public String source = "";
    public String tag = "";
    public int version;

    static {
        ConfigProto defaultInstance2 = new ConfigProto();
        defaultInstance = defaultInstance2;
        dhp.y(ConfigProto.class, defaultInstance2);
    }

    private ConfigProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method - 1, so request 1 hits case 0 and request 7 hits case 6;
        // unlisted requests give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] _messageInfoObjects = {"", "", "", "", "", "", "", "", "", "", ""};
                return v(defaultInstance, "", _messageInfoObjects);
            case 3:
                return new ConfigProto();
            case 4:
                return new dhk(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile parser field: only the first caller
                // creates the dhl, and later callers read it without locking.
                diz localParser = parser;
                if (localParser == null) {
                    synchronized (ConfigProto.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new dhl(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                return null;
        }
    }
}
