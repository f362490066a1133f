// Generated lite message of the collection-basis annotation artifact: only its default instance is named, so every field of a parsed value is kept as an unknown field and written back unchanged.
package wireless.android.privacy.annotations.artifact.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AndroidCollectionBasis$CollectionBasisHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidCollectionBasis$CollectionBasisHolder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        AndroidCollectionBasis$CollectionBasisHolder defaultInstance = new AndroidCollectionBasis$CollectionBasisHolder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidCollectionBasis$CollectionBasisHolder.class, defaultInstance);
    }

    private AndroidCollectionBasis$CollectionBasisHolder() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[] {});
            case 3:
                return new AndroidCollectionBasis$CollectionBasisHolder();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidCollectionBasis$CollectionBasisHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
