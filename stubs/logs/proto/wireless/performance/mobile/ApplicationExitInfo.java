// Stand-in for the generated lite message logs.proto.wireless.performance.mobile.ApplicationExitInfo, which the tree lacks: a Primes metric proto the tree lacks: the fields its callers use, each numbered after its presence bit (repeated fields after those).
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.BooleanArrayList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$BooleanList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class ApplicationExitInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApplicationExitInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String processName_ = "";
    public int reason_;
    public int status_;
    public int importance_;
    public long timestampMillis_;
    public long processStartTimestampMillis_;
    public long pssKb_;
    public long rssKb_;
    public boolean lowMemoryKillSupported_;
    public AnrDiagnostic anrExitDiagnostic_;
    public ExtensionMetric$MetricExtension metricExtension_;
    public TraceDiagnostic traceDiagnostic_;
    public VersionOverrides versionOverrides_;
    public com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo nativeCrashInfo_;
    public Internal$ProtobufList cuiDiagnostic_ = ProtobufArrayList.EMPTY_LIST;

    static {
        ApplicationExitInfo defaultInstance = new ApplicationExitInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApplicationExitInfo.class, defaultInstance);
    }

    /** Makes the repeated cuiDiagnostic field a list that can be added to. */
    public void ensureCuiDiagnosticIsMutable() {
        Internal$ProtobufList list = this.cuiDiagnostic_;
        if (!list.isModifiable()) {
            this.cuiDiagnostic_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private ApplicationExitInfo() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u100c\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\u0008\u1002\u0007\u0009\u1007\u0008\n\u1009\u0009\u000b\u1009\n\u000c\u1009\u000b\r\u1009\u000c\u000e\u1009\r\u000f\u001b", new Object[] {"bitField0_", "processName_", "reason_", "status_", "importance_", "timestampMillis_", "processStartTimestampMillis_", "pssKb_", "rssKb_", "lowMemoryKillSupported_", "anrExitDiagnostic_", "metricExtension_", "traceDiagnostic_", "versionOverrides_", "nativeCrashInfo_", "cuiDiagnostic_", ApplicationExitInfo$CuiDiagnostic.class});
            case 3:
                return new ApplicationExitInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationExitInfo.class) {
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
