package com.google.protos.collection_basis_verifier.logging;

import com.google.common.logging.Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;

public final class VerificationLogMetadataOuterClass$VerificationLogMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final VerificationLogMetadataOuterClass$VerificationLogMetadata DEFAULT_INSTANCE;
    public AndroidPrivacyAnnotationsEnums.CollectionBasisSpec basisExpression_;
    public int bitField0_;
    public Internal$LongList fieldPath_ = LongArrayList.EMPTY_LIST;
    public long featureId_;
    public long protoId_;
    public int useCase_;
    public int verificationFailure_;

    static {
        VerificationLogMetadataOuterClass$VerificationLogMetadata verificationLogMetadataOuterClass$VerificationLogMetadata = new VerificationLogMetadataOuterClass$VerificationLogMetadata();
        DEFAULT_INSTANCE = verificationLogMetadataOuterClass$VerificationLogMetadata;
        GeneratedMessageLite.registerDefaultInstance(VerificationLogMetadataOuterClass$VerificationLogMetadata.class, verificationLogMetadataOuterClass$VerificationLogMetadata);
    }

    private VerificationLogMetadataOuterClass$VerificationLogMetadata() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "protoId_", "featureId_", "verificationFailure_", Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier.class_merging$INSTANCE$8, "useCase_", Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier.class_merging$INSTANCE$7, "basisExpression_", "fieldPath_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0006%", objects);
            case 3:
                return new VerificationLogMetadataOuterClass$VerificationLogMetadata();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationLogMetadataOuterClass$VerificationLogMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
