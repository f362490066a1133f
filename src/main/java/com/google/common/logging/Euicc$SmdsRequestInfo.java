package com.google.common.logging;

import com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$SmdsRequestInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Euicc$SmdsRequestInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean hasPushToken_;
    public boolean tokenRegistrationRetry_;
    public int type_;
    public Internal$ProtobufList retrievedRspServerAddresses_ = ProtobufArrayList.EMPTY_LIST;
    public String supportedPushService_ = "";

    static
    {
        final Euicc$SmdsRequestInfo defaultInstance = new Euicc$SmdsRequestInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Euicc$SmdsRequestInfo.class, defaultInstance);
    }

    private Euicc$SmdsRequestInfo() {}

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o)
    {
        int index = n - 1;
        final Euicc$SmdsRequestInfo defaultInstance;
        switch (index)
        {
            case 6:
            {
                final Parser parser = Euicc$SmdsRequestInfo.PARSER;
                if (parser == null) {
                    synchronized (Euicc$SmdsRequestInfo.class)
                    {
                        final Parser parser2 = Euicc$SmdsRequestInfo.PARSER;
                        Parser newParser;
                        Parser parser3;
                        if (parser2 == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(Euicc$SmdsRequestInfo.DEFAULT_INSTANCE);
                            Euicc$SmdsRequestInfo.PARSER = newParser;
                            parser3 = newParser;
                        }
                        else {
                            parser3 = parser2;
                        }
                        return parser3;
                    }
                }
                return parser;
            }
            case 5:
            {
                defaultInstance = Euicc$SmdsRequestInfo.DEFAULT_INSTANCE;
                return defaultInstance;
            }
            case 4:
            {
                return new GeneratedMessageLite$Builder(Euicc$SmdsRequestInfo.DEFAULT_INSTANCE);
            }
            case 3:
            {
                return new Euicc$SmdsRequestInfo();
            }
            case 2:
            {
                final Object[] array = {"bitField0_", "retrievedRspServerAddresses_", "type_", PerfettoTraceConfigurations$JankPerfettoConfigurations$CounterType$CounterTypeVerifier.class_merging$INSTANCE$12, "tokenRegistrationRetry_", "supportedPushService_", "hasPushToken_"};
                defaultInstance = Euicc$SmdsRequestInfo.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0000\u0001\u001a\u0004\u180c\u0002\u0005\u1007\u0003\u0006\u1008\u0004\u0007\u1007\u0005", array);
            }
            case 0:
            {
                return (byte)1;
            }
            default:
            {
                throw null;
            }
        }
    }

    public void addAllRetrievedRspServerAddresses(Iterable values) {
        if (!this.retrievedRspServerAddresses_.isModifiable()) {
            this.retrievedRspServerAddresses_ = GeneratedMessageLite.mutableCopy(this.retrievedRspServerAddresses_);
        }
        com.google.protobuf.AbstractMessageLite$Builder.addAll(values, this.retrievedRspServerAddresses_);
    }
}
