package com.google.protos.logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.logs.proto.wireless.android.pixeltelephony.PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier;

public final class NativeCrashInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NativeCrashInfo DEFAULT_INSTANCE;
    public int abi_;
    public String abortMessage_;
    public int bitField0_;
    public NativeCrashInfo$NativeThreadMetadata crashedNativeThreadMetadata_;
    public Internal$ProtobufList nonCrashedNativeThreads_;
    public long signalAddress_;
    public int signalCode_;
    public int signalNumber_;
    public Internal$ProtobufList sharedObjects_;
    public Internal$ProtobufList stackFrames_;

    static {
        NativeCrashInfo nativeCrashInfo = new NativeCrashInfo();
        DEFAULT_INSTANCE = nativeCrashInfo;
        GeneratedMessageLite.registerDefaultInstance(NativeCrashInfo.class, nativeCrashInfo);
    }

    private NativeCrashInfo() {
        ProtobufArrayList protobufList = ProtobufArrayList.EMPTY_LIST;
        this.stackFrames_ = protobufList;

        this.sharedObjects_ = protobufList;

        this.abortMessage_ = "";
        this.nonCrashedNativeThreads_ = protobufList;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 2:
                Object[] args = {"bitField0_", "signalNumber_", "signalCode_", "signalAddress_", "abi_", PixelTelephonyEnums$EuiccNotificationPushType$EuiccNotificationPushTypeVerifier.class_merging$INSTANCE$14, "stackFrames_", NativeCrashInfo$StackFrame.class, "sharedObjects_", NativeCrashInfo$SharedObject.class, "abortMessage_", "crashedNativeThreadMetadata_", "nonCrashedNativeThreads_", NativeCrashInfo$NativeThread.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\f\t\u0000\u0003\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1003\u0002\u0004\u180c\u0003\u0005\u001b\u0006\u001b\n\u1008\u0006\u000b\u1009\u0007\f\u001b", args);

            case 3:
                return new NativeCrashInfo();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(NativeCrashInfo.class);

            default:
                return null;
        }
    }
}
