// Stand-in for the generated lite message com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog, which the tree lacks: the fields its callers use, each numbered after its presence bit (the repeated field after those).
package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;

public final class VerificationFailureLogOuterClass$VerificationFailureLog extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final VerificationFailureLogOuterClass$VerificationFailureLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appName_ = "";
    public int appVersionCode_;
    public long protoId_;
    public long featureId_;
    public long dataLength_;
    public int useCase_;
    public int verificationFailure_;
    public AndroidPrivacyAnnotationsEnums.CollectionBasisSpec basisExpression_;
    public String stackTrace_ = "";
    public int cbvVersion_;
    public Internal$LongList fieldPath_ = LongArrayList.EMPTY_LIST;

    static {
        VerificationFailureLogOuterClass$VerificationFailureLog defaultInstance = new VerificationFailureLogOuterClass$VerificationFailureLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VerificationFailureLogOuterClass$VerificationFailureLog.class, defaultInstance);
    }

    private VerificationFailureLogOuterClass$VerificationFailureLog() {
    }

    public final void ensureFieldPathIsMutable() {
        if (!fieldPath_.isModifiable()) {
            fieldPath_ = fieldPath_.mutableCopyWithCapacity(fieldPath_.size() + 1);
        }
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000e\u000b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u100c\u0005\u0007\u100c\u0006\u0008\u1009\u0007\u000c\u1008\u000b\r\u1004\u000c\u000e\u0014", new Object[] {"bitField0_", "appName_", "appVersionCode_", "protoId_", "featureId_", "dataLength_", "useCase_", "verificationFailure_", "basisExpression_", "stackTrace_", "cbvVersion_", "fieldPath_"});
            case 3:
                return new VerificationFailureLogOuterClass$VerificationFailureLog();
            case 4:
                return new GeneratedMessageLite$ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationFailureLogOuterClass$VerificationFailureLog.class) {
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
