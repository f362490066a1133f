package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$LogProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$LogProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public OnboardingProtos$ActivityNodeArgumentExtractedProto activityNodeArgumentExtracted_;
    public OnboardingProtos$ActivityNodeExecutedDirectlyProto activityNodeExecutedDirectly_;
    public OnboardingProtos$ActivityNodeExecutedForResultProto activityNodeExecutedForResult_;
    public OnboardingProtos$ActivityNodeExecutedSynchronouslyProto activityNodeExecutedSynchronously_;
    public OnboardingProtos$ActivityNodeExtractArgumentProto activityNodeExtractArgument_;
    public OnboardingProtos$ActivityNodeFailProto activityNodeFail_;
    public OnboardingProtos$ActivityNodeFailedValidationProto activityNodeFailedValidation_;
    public OnboardingProtos$ActivityNodeFinishedProto activityNodeFinished_;
    public OnboardingProtos$ActivityNodeResultReceivedProto activityNodeResultReceived_;
    public OnboardingProtos$ActivityNodeResumedAfterLaunchProto activityNodeResumedAfterLaunch_;
    public OnboardingProtos$ActivityNodeResumedProto activityNodeResumed_;
    public OnboardingProtos$ActivityNodeSetResultProto activityNodeSetResult_;
    public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto activityNodeStartExecuteSynchronously_;
    public OnboardingProtos$ActivityNodeValidatingProto activityNodeValidating_;
    public int bitField0_;
    public OnboardingProtos$OnboardingTaskCompleteProto onboardingTaskCompleteProto_;
    public OnboardingProtos$OnboardingTaskStartProto onboardingTaskStartProto_;
    private OnboardingProtos$OnboardingTaskStatusUpdateProto onboardingTaskStatusUpdateProto_;
    public OnboardingProtos$PendingContractLaunchedForActivityProto pendingContractLaunchedForActivity_;
    public OnboardingProtos$PendingContractPreparedForActivityProto pendingContractPreparedForActivity_;
    public OnboardingProtos$PendingContractPreparedForTaskProto pendingContractPreparedForTask_;

    static {
        OnboardingProtos$LogProto defaultInstance = new OnboardingProtos$LogProto(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$LogProto.class, defaultInstance);
    }

    private OnboardingProtos$LogProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\u0000\u0001\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1009\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013", new Object[]{"bitField0_", "activityNodeExecutedDirectly_", "activityNodeExecutedForResult_", "activityNodeValidating_", "activityNodeFailedValidation_", "activityNodeExtractArgument_", "activityNodeArgumentExtracted_", "activityNodeSetResult_", "activityNodeFail_", "activityNodeResultReceived_", "activityNodeStartExecuteSynchronously_", "activityNodeExecutedSynchronously_", "activityNodeFinished_", "activityNodeResumedAfterLaunch_", "activityNodeResumed_", "pendingContractPreparedForActivity_", "pendingContractLaunchedForActivity_", "onboardingTaskStartProto_", "onboardingTaskCompleteProto_", "pendingContractPreparedForTask_", "onboardingTaskStatusUpdateProto_"});
            case 3:
                return new OnboardingProtos$LogProto(0);
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$LogProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // The argument is ignored.
    public OnboardingProtos$LogProto(int ignored) {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a LogProto: each setter writes its field and marks it present. */
    public static final class Builder extends GeneratedMessageLite$Builder<OnboardingProtos$LogProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OnboardingProtos$ActivityNodeValidatingProto getActivityNodeValidating() {
            return instance.activityNodeValidating_;
        }

        public Builder setActivityNodeValidating(OnboardingProtos$ActivityNodeValidatingProto value) {
            copyOnWrite();
            instance.activityNodeValidating_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public OnboardingProtos$ActivityNodeSetResultProto getActivityNodeSetResult() {
            return instance.activityNodeSetResult_;
        }

        public Builder setActivityNodeSetResult(OnboardingProtos$ActivityNodeSetResultProto value) {
            copyOnWrite();
            instance.activityNodeSetResult_ = value;
            instance.bitField0_ |= 64;
            return this;
        }

        public OnboardingProtos$ActivityNodeResultReceivedProto getActivityNodeResultReceived() {
            return instance.activityNodeResultReceived_;
        }

        public Builder setActivityNodeResultReceived(OnboardingProtos$ActivityNodeResultReceivedProto value) {
            copyOnWrite();
            instance.activityNodeResultReceived_ = value;
            instance.bitField0_ |= 256;
            return this;
        }

        public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto getActivityNodeStartExecuteSynchronously() {
            return instance.activityNodeStartExecuteSynchronously_;
        }

        public Builder setActivityNodeStartExecuteSynchronously(OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto value) {
            copyOnWrite();
            instance.activityNodeStartExecuteSynchronously_ = value;
            instance.bitField0_ |= 512;
            return this;
        }

        public OnboardingProtos$ActivityNodeResumedAfterLaunchProto getActivityNodeResumedAfterLaunch() {
            return instance.activityNodeResumedAfterLaunch_;
        }

        public OnboardingProtos$ActivityNodeExecutedDirectlyProto getActivityNodeExecutedDirectly() {
            return instance.activityNodeExecutedDirectly_;
        }

        public Builder setActivityNodeExecutedDirectly(OnboardingProtos$ActivityNodeExecutedDirectlyProto value) {
            copyOnWrite();
            instance.activityNodeExecutedDirectly_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setActivityNodeResumedAfterLaunch(OnboardingProtos$ActivityNodeResumedAfterLaunchProto value) {
            copyOnWrite();
            instance.activityNodeResumedAfterLaunch_ = value;
            instance.bitField0_ |= 4096;
            return this;
        }

        public OnboardingProtos$ActivityNodeResumedProto getActivityNodeResumed() {
            return instance.activityNodeResumed_;
        }

        public Builder setActivityNodeResumed(OnboardingProtos$ActivityNodeResumedProto value) {
            copyOnWrite();
            instance.activityNodeResumed_ = value;
            instance.bitField0_ |= 8192;
            return this;
        }

        public OnboardingProtos$PendingContractPreparedForActivityProto getPendingContractPreparedForActivity() {
            return instance.pendingContractPreparedForActivity_;
        }

        public Builder setPendingContractPreparedForActivity(OnboardingProtos$PendingContractPreparedForActivityProto value) {
            copyOnWrite();
            instance.pendingContractPreparedForActivity_ = value;
            instance.bitField0_ |= 16384;
            return this;
        }

        public OnboardingProtos$PendingContractLaunchedForActivityProto getPendingContractLaunchedForActivity() {
            return instance.pendingContractLaunchedForActivity_;
        }

        public Builder setPendingContractLaunchedForActivity(OnboardingProtos$PendingContractLaunchedForActivityProto value) {
            copyOnWrite();
            instance.pendingContractLaunchedForActivity_ = value;
            instance.bitField0_ |= 32768;
            return this;
        }

        public OnboardingProtos$OnboardingTaskCompleteProto getOnboardingTaskCompleteProto() {
            return instance.onboardingTaskCompleteProto_;
        }

        public Builder setOnboardingTaskCompleteProto(OnboardingProtos$OnboardingTaskCompleteProto value) {
            copyOnWrite();
            instance.onboardingTaskCompleteProto_ = value;
            instance.bitField0_ |= 131072;
            return this;
        }

        public OnboardingProtos$PendingContractPreparedForTaskProto getPendingContractPreparedForTask() {
            return instance.pendingContractPreparedForTask_;
        }

        public Builder setPendingContractPreparedForTask(OnboardingProtos$PendingContractPreparedForTaskProto value) {
            copyOnWrite();
            instance.pendingContractPreparedForTask_ = value;
            instance.bitField0_ |= 262144;
            return this;
        }
    }
}
