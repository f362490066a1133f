package com.google.android.libraries.phenotype.client.stable;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Accounts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Accounts DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public MapFieldLite accountLists_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        Accounts accounts = new Accounts();
        DEFAULT_INSTANCE = accounts;
        GeneratedMessageLite.registerDefaultInstance(Accounts.class, accounts);
    }

    private Accounts() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Accounts.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
                }
                return new Accounts();
            }
            Object[] objects = {"accountLists_", Accounts$AccountListsDefaultEntryHolder.defaultEntry};
            Accounts accounts = DEFAULT_INSTANCE;
            RawMessageInfo rawMessageInfo = new RawMessageInfo(accounts, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0001\u0000\u0000\u00022", objects);
            return rawMessageInfo;
        }
        return (byte) 1;
    }
}
