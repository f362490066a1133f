package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$SwitchSubscriptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Euicc$SwitchSubscriptionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isDisable_;
    public boolean isRetry_;
    public Euicc$ProfileInfo profileInfo_;

    static
    {
        final Euicc$SwitchSubscriptionInfo defaultInstance = new Euicc$SwitchSubscriptionInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Euicc$SwitchSubscriptionInfo.class, defaultInstance);
    }

    private Euicc$SwitchSubscriptionInfo() {}

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o)
    {
        int index = n - 1;
        final Euicc$SwitchSubscriptionInfo defaultInstance;
        switch (index)
        {
            case 6:
            {
                final Parser parser = Euicc$SwitchSubscriptionInfo.PARSER;
                if (parser == null) {
                    synchronized (Euicc$SwitchSubscriptionInfo.class)
                    {
                        final Parser parser2 = Euicc$SwitchSubscriptionInfo.PARSER;
                        Parser newParser;
                        Parser parser3;
                        if (parser2 == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE);
                            Euicc$SwitchSubscriptionInfo.PARSER = newParser;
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
                defaultInstance = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE;
                return defaultInstance;
            }
            case 4:
            {
                return new GeneratedMessageLite$Builder(Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE);
            }
            case 3:
            {
                return new Euicc$SwitchSubscriptionInfo(0);
            }
            case 2:
            {
                final Object[] array = { "bitField0_", "isDisable_", "profileInfo_", "isRetry_" };
                defaultInstance = Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1007\u0002", array);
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

    public Euicc$SwitchSubscriptionInfo(int i) {}

    public void clearProfileInfo() {
        this.bitField0_ &= ~2;
        this.profileInfo_ = null;
    }

    public void setIsDisable(boolean value) {
        this.isDisable_ = value;
        this.bitField0_ |= 1;
    }

    public void setProfileInfo(Euicc$ProfileInfo value) {
        value.getClass();
        this.profileInfo_ = value;
        this.bitField0_ |= 2;
    }
}
