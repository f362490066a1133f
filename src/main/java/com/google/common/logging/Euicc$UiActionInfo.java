package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$UiActionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Euicc$UiActionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int downloadType_;
    public long uiActionSessionId_;
    public int uiAction_;
    public String locale_ = "";
    public String downloadedSimMccMnc_ = "";

    static
    {
        final Euicc$UiActionInfo defaultInstance = new Euicc$UiActionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Euicc$UiActionInfo.class, defaultInstance);
    }

    private Euicc$UiActionInfo() {}

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o)
    {
        int index = n - 1;
        final Euicc$UiActionInfo defaultInstance;
        switch (index)
        {
            case 6:
            {
                final Parser parser = Euicc$UiActionInfo.PARSER;
                if (parser == null) {
                    synchronized (Euicc$UiActionInfo.class)
                    {
                        final Parser parser2 = Euicc$UiActionInfo.PARSER;
                        Parser newParser;
                        Parser parser3;
                        if (parser2 == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(Euicc$UiActionInfo.DEFAULT_INSTANCE);
                            Euicc$UiActionInfo.PARSER = newParser;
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
                defaultInstance = Euicc$UiActionInfo.DEFAULT_INSTANCE;
                return defaultInstance;
            }
            case 4:
            {
                return new GeneratedMessageLite$Builder(Euicc$UiActionInfo.DEFAULT_INSTANCE);
            }
            case 3:
            {
                return new Euicc$UiActionInfo();
            }
            case 2:
            {
                final Object[] array = { "bitField0_", "uiActionSessionId_", "uiAction_", "downloadType_", "locale_", "downloadedSimMccMnc_" };
                defaultInstance = Euicc$UiActionInfo.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1008\u0005", array);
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

    public void clearDownloadedSimMccMnc() {
        this.bitField0_ &= ~32;
        this.downloadedSimMccMnc_ = DEFAULT_INSTANCE.downloadedSimMccMnc_;
    }

    public void clearLocale() {
        this.bitField0_ &= ~16;
        this.locale_ = DEFAULT_INSTANCE.locale_;
    }

    public void setDownloadType(int value) {
        this.downloadType_ = value;
        this.bitField0_ |= 8;
    }

    public void setDownloadedSimMccMnc(String value) {
        value.getClass();
        this.downloadedSimMccMnc_ = value;
        this.bitField0_ |= 32;
    }

    public void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
        this.bitField0_ |= 16;
    }

    public void setUiAction(int value) {
        this.uiAction_ = value;
        this.bitField0_ |= 2;
    }

    public void setUiActionSessionId(long value) {
        this.uiActionSessionId_ = value;
        this.bitField0_ |= 1;
    }
}
