// Stand-in for the optimizer-merged proto list converter StorageInfoProto$CredentialEncryptedStorageInfo$1:
// the selector picks which enum a repeated enum field's numbers are read as.
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.android.euicc.proto.SmdsEventConfig$MatchingRule$RuleType;
import com.google.experiments.mobile.base.AndroidBacking;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

public final class StorageInfoProto$CredentialEncryptedStorageInfo$1 implements Internal$IntListAdapter$IntConverter {
    private final int switching_field;

    public StorageInfoProto$CredentialEncryptedStorageInfo$1(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public Object convert(int from) {
        switch (switching_field) {
            case 1:
                // SmdsEventConfig.MatchingRule.rule_types: a number the enum lacks reads as UNRECOGNIZED.
                switch (from) {
                    case 0:
                        return SmdsEventConfig$MatchingRule$RuleType.RULE_TYPE_UNKNOWN;
                    case 1:
                        return SmdsEventConfig$MatchingRule$RuleType.RSP_SERVER_ADDRESS;
                    case 2:
                        return SmdsEventConfig$MatchingRule$RuleType.SPN;
                    default:
                        return SmdsEventConfig$MatchingRule$RuleType.UNRECOGNIZED;
                }
            case 2:
                // StorageInfoProto's enabled_backings: a number the enum lacks reads as UNRECOGNIZED.
                return AndroidBacking.forNumber(from);
            default:
                throw new IllegalStateException("No enum converter for selector " + switching_field);
        }
    }
}
