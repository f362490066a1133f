package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AnrDiagnostic extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnrDiagnostic DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String description_;
    public boolean isUserPerceptible_;
    public Object maybeCompressedStackTrace_;
    public int maybeCompressedStackTraceCase_;

    static {
        AnrDiagnostic anrDiagnostic = new AnrDiagnostic();
        DEFAULT_INSTANCE = anrDiagnostic;
        GeneratedMessageLite.registerDefaultInstance(AnrDiagnostic.class, anrDiagnostic);
    }

    private AnrDiagnostic() {
        this.maybeCompressedStackTraceCase_ = 0;
        this.description_ = "";
    }

    // Dispatches the generated protobuf-lite operations by method index.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"maybeCompressedStackTrace_", "maybeCompressedStackTraceCase_", "bitField0_",
                        "description_", "isUserPerceptible_"};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0001\u0001\u0001\u0006\u0004\0\0\0\u0001\u1008\0\u0002=\0\u0005=\0\u0006\u1007\u0003",
                        objects);
            }
            case 3:
                return new AnrDiagnostic();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnrDiagnostic.class) {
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
