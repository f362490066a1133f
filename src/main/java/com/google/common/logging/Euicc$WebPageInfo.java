package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$WebPageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Euicc$WebPageInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long pageDurationMillis_;
    public String pageTitle_ = "";

    static
    {
        final Euicc$WebPageInfo defaultInstance = new Euicc$WebPageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Euicc$WebPageInfo.class, defaultInstance);
    }

    private Euicc$WebPageInfo() {}

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o)
    {
        int index = n - 1;
        final Euicc$WebPageInfo defaultInstance;
        switch (index)
        {
            case 6:
            {
                final Parser parser = Euicc$WebPageInfo.PARSER;
                if (parser == null) {
                    synchronized (Euicc$WebPageInfo.class)
                    {
                        final Parser parser2 = Euicc$WebPageInfo.PARSER;
                        Parser newParser;
                        Parser parser3;
                        if (parser2 == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(Euicc$WebPageInfo.DEFAULT_INSTANCE);
                            Euicc$WebPageInfo.PARSER = newParser;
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
                defaultInstance = Euicc$WebPageInfo.DEFAULT_INSTANCE;
                return defaultInstance;
            }
            case 4:
            {
                return new GeneratedMessageLite$Builder(Euicc$WebPageInfo.DEFAULT_INSTANCE);
            }
            case 3:
            {
                return new Euicc$WebPageInfo();
            }
            case 2:
            {
                final Object[] array = { "bitField0_", "pageTitle_", "pageDurationMillis_" };
                defaultInstance = Euicc$WebPageInfo.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", array);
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
}
