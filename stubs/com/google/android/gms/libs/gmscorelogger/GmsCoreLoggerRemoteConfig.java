// Stand-in for Play services' GmsCoreLoggerRemoteConfig, a lite proto message that flag values
// decode into: the app reads no field of it, so it holds none (unknown fields are skipped).
package com.google.android.gms.libs.gmscorelogger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public class GmsCoreLoggerRemoteConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmsCoreLoggerRemoteConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        GmsCoreLoggerRemoteConfig defaultInstance = new GmsCoreLoggerRemoteConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmsCoreLoggerRemoteConfig.class, defaultInstance);
    }

    private GmsCoreLoggerRemoteConfig() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[] {});
            case 3:
                return new GmsCoreLoggerRemoteConfig();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmsCoreLoggerRemoteConfig.class) {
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
