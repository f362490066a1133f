// Stand-in for the generated lite message com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$DeviceEncryptedStorageInfo, which the tree lacks: the fields its callers use, each numbered after its presence bit (repeated and map fields after those; oneof members by the value case their callers test).
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class StorageInfoProto$DeviceEncryptedStorageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StorageInfoProto$DeviceEncryptedStorageInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean shouldUseSharedStorage_;
    public boolean restrictUpdateNotifications_;
    public Internal$IntList enabledBackings_ = IntArrayList.EMPTY_LIST;

    static {
        StorageInfoProto$DeviceEncryptedStorageInfo defaultInstance = new StorageInfoProto$DeviceEncryptedStorageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageInfoProto$DeviceEncryptedStorageInfo.class, defaultInstance);
    }

    private StorageInfoProto$DeviceEncryptedStorageInfo() {
    }

    /** Reads enabledBackings_ numbers as AndroidBacking values. */
    public static final Internal$IntListAdapter$IntConverter enabledBackings_converter_ = new StorageInfoProto$CredentialEncryptedStorageInfo$1(2);

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u001e", new Object[] {"bitField0_", "shouldUseSharedStorage_", "restrictUpdateNotifications_", "enabledBackings_"});
            case 3:
                return new StorageInfoProto$DeviceEncryptedStorageInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageInfoProto$DeviceEncryptedStorageInfo.class) {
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
