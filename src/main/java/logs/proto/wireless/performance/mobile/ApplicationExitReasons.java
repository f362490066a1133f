package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;

public final class ApplicationExitReasons extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApplicationExitReasons DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$IntList exitReason_;

    static {
        ApplicationExitReasons applicationExitReasons = new ApplicationExitReasons();
        DEFAULT_INSTANCE = applicationExitReasons;
        GeneratedMessageLite.registerDefaultInstance(ApplicationExitReasons.class, applicationExitReasons);
    }

    private ApplicationExitReasons() {
        Internal$IntList internal$IntList = IntArrayList.EMPTY_LIST;
        this.exitReason_ = internal$IntList;
    }

    // Dispatches the generated protobuf-lite operations by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"exitReason_",
                        PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$18};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u081e", objects);
            }
            case 3:
                return new ApplicationExitReasons();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationExitReasons.class) {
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
                throw null;
        }
    }
}
