/*
 * Lists the kinds of matching rule, each tied to a fixed wire number; UNRECOGNIZED stands for a
 * number with no matching constant, so it carries no number of its own.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.Internal;

public enum SmdsEventConfig$MatchingRule$RuleType implements com.google.protobuf.Internal.EnumLite {
    RULE_TYPE_UNKNOWN(0),
    RSP_SERVER_ADDRESS(1),
    SPN(2),
    UNRECOGNIZED(-1);

    private final int value;

    SmdsEventConfig$MatchingRule$RuleType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number goes through
        // Internal.throwCannotGetNumberOfUnrecognized instead of returning -1.
        if (this == UNRECOGNIZED) {
            return Internal.throwCannotGetNumberOfUnrecognized();
        }
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
