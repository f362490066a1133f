package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$ToggleSubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Euicc$ToggleSubscriptionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isAccessRuleMissing_;

    static
    {
        final Euicc$ToggleSubscriptionInfo defaultInstance = new Euicc$ToggleSubscriptionInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Euicc$ToggleSubscriptionInfo.class, defaultInstance);
    }

    private Euicc$ToggleSubscriptionInfo() {}

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o)
    {
        int index = n - 1;
        switch (index)
        {
            case 6:
            {
                final Parser parser = Euicc$ToggleSubscriptionInfo.PARSER;
                if (parser == null) {
                    synchronized (Euicc$ToggleSubscriptionInfo.class)
                    {
                        final Parser parser2 = Euicc$ToggleSubscriptionInfo.PARSER;
                        Parser newParser;
                        Parser parser3;
                        if (parser2 == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE);
                            Euicc$ToggleSubscriptionInfo.PARSER = newParser;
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
                return Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE;
            }
            case 4:
            {
                return new GeneratedMessageLite$Builder(Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE);
            }
            case 3:
            {
                return new Euicc$ToggleSubscriptionInfo(0);
            }
            case 2:
            {
                final Object[] array = { "bitField0_", "isAccessRuleMissing_" };
                final Euicc$ToggleSubscriptionInfo defaultInstance = Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", array);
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

    public Euicc$ToggleSubscriptionInfo(int i) {}

    public void setIsAccessRuleMissing(boolean value) {
        this.isAccessRuleMissing_ = value;
        this.bitField0_ |= 1;
    }
}
