package com.google.android.libraries.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class FixerData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FixerData DEFAULT_INSTANCE;
    private static volatile Parser<FixerData> PARSER;
    public Internal.ProtobufList fixers_ = ProtobufArrayList.EMPTY_LIST;

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"fixers_", Fixer.class});
            case 3:
                return new FixerData();
            case 4:
                return new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FixerData> parser = PARSER;
                if (parser == null) {
                    synchronized (FixerData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void ensureFixersIsMutable() {
        Internal.ProtobufList protobufList = this.fixers_;
        if (!protobufList.isModifiable()) {
            this.fixers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static {
        FixerData defaultInstance = new FixerData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FixerData.class, defaultInstance);
    }

    private FixerData() {
    }

    public static final class FixerApplicationStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final FixerApplicationStatus DEFAULT_INSTANCE;
        private static volatile Parser<FixerApplicationStatus> PARSER;
        public int bitField0_;
        public long lastUpdateTimeMillis_;
        public int status_;
        public long validTillMillis_;

        @Override
        public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u100c\u0002", new Object[]{"bitField0_", "lastUpdateTimeMillis_", "validTillMillis_", "status_"});
                case 3:
                    return new FixerApplicationStatus(0);
                case 4:
                    return new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<FixerApplicationStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (FixerApplicationStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        }

        static {
            FixerApplicationStatus defaultInstance = new FixerApplicationStatus(0);
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FixerApplicationStatus.class, defaultInstance);
        }

        private FixerApplicationStatus() {
        }

        public FixerApplicationStatus(int i) {
        }
    }

    public static final class Fixer extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Fixer DEFAULT_INSTANCE;
        private static volatile Parser<Fixer> PARSER;
        public int bitField0_;
        public int fix_;
        public FixerApplicationStatus status_;
        public String uuid_ = "";

        @Override
        public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u1009\u0000", new Object[]{"bitField0_", "fix_", "uuid_", "status_"});
                case 3:
                    return new Fixer();
                case 4:
                    return new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Fixer> parser = PARSER;
                    if (parser == null) {
                        synchronized (Fixer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        }

        static {
            Fixer defaultInstance = new Fixer();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Fixer.class, defaultInstance);
        }

        private Fixer() {
        }
    }
}
