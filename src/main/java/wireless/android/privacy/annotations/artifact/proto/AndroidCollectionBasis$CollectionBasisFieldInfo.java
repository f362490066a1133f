// Generated lite message of the collection-basis annotation artifact; its map fields take the default entries of the holders beside it, numbered in the order the holders name them.
package wireless.android.privacy.annotations.artifact.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AndroidCollectionBasis$CollectionBasisFieldInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidCollectionBasis$CollectionBasisFieldInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite featureCollectionBases_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        AndroidCollectionBasis$CollectionBasisFieldInfo defaultInstance = new AndroidCollectionBasis$CollectionBasisFieldInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidCollectionBasis$CollectionBasisFieldInfo.class, defaultInstance);
    }

    private AndroidCollectionBasis$CollectionBasisFieldInfo() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[] {"featureCollectionBases_", AndroidCollectionBasis$CollectionBasisFieldInfo$FeatureCollectionBasesDefaultEntryHolder.defaultEntry$ar$class_merging$ar$class_merging});
            case 3:
                return new AndroidCollectionBasis$CollectionBasisFieldInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidCollectionBasis$CollectionBasisFieldInfo.class) {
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
