// Stand-in for DataStore's bundled protobuf GeneratedMessageLite: only its extendable message, which
// carries its extension fields.
package androidx.datastore.preferences.protobuf;

public abstract class GeneratedMessageLite<MessageType, BuilderType> {
    public abstract static class ExtendableMessage<MessageType, BuilderType>
            extends GeneratedMessageLite<MessageType, BuilderType> {
        /** This message's extension fields. */
        public FieldSet<Object> extensions = new FieldSet<>();
    }
}
