/*
 * Maps a message's runtime class name plus a field number to an extension descriptor, and returns
 * null for any other class or number. For example, a message of class "dzs" with number 508674538
 * yields AdditionalExtensionDescriptor.extension.
 */
package unnamed;

final class GeneratedExtensionRegistry extends ExtensionRegistryBase {
    public GeneratedExtensionRegistry() {
        super(null);
    }

    @Override
    public final ExtensionInfo findByNumber(ProtoMessageLite message, int i) {
        switch (message.getClass().getName()) {
            case "dzs":
                switch (i) {
                    case 508674538:
                        return AdditionalExtensionDescriptor.extension;
                    default:
                        return null;
                }
            case "cdv":
                switch (i) {
                    case 334728578:
                        return ExtensionDescriptor.extension;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }
}
