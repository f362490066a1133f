// Stand-in for the Phenotype client's SnapshotBlob: a shared-storage snapshot file read as protobuf
// wire fields, 1 the AdditionalExperimentStateData message and 2 (repeated) one flag each, whose
// own fields are 1 numeric name, 2 string name, 3 type code, 4 long or double bits (fixed64),
// 5 string value, 6 bytes value. Unknown fields are skipped.
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.common.collect.ImmutableSortedSet$Builder;
import com.google.common.collect.NaturalOrdering;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

public final class SnapshotBlob {
    public final AdditionalExperimentStateData additionalExperimentStateData;
    public final FlagsBlob flagsBlob;

    public SnapshotBlob(AdditionalExperimentStateData additionalExperimentStateData, FlagsBlob flagsBlob) {
        this.additionalExperimentStateData = additionalExperimentStateData;
        this.flagsBlob = flagsBlob;
    }

    public String getSnapshotToken() {
        return additionalExperimentStateData.snapshotToken_;
    }

    /** streaming only tells how the stream was buffered; both read the same fields. */
    public static SnapshotBlob parseFrom(CodedInputStream input, boolean streaming) throws IOException {
        AdditionalExperimentStateData state = AdditionalExperimentStateData.DEFAULT_INSTANCE;
        ImmutableSortedSet$Builder params = new ImmutableSortedSet$Builder(NaturalOrdering.INSTANCE);
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                state = GeneratedMessageLite.parseFrom(AdditionalExperimentStateData.DEFAULT_INSTANCE, input.readByteArray());
            } else if (tag == 18) {
                params.add$ar$ds$7e8aa2c7_0(readParam(CodedInputStream.newInstance(input.readByteArray())));
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return new SnapshotBlob(state, new FlagsBlob(params.build()));
    }

    private static FlagsBlob$ParsedParam readParam(CodedInputStream input) throws IOException {
        long intName = 0;
        String stringName = null;
        int type = 0;
        long intOrFloat = 0;
        Object stringOrBytes = null;
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 8:
                    intName = input.readInt64();
                    break;
                case 18:
                    stringName = input.readString();
                    break;
                case 24:
                    type = input.readInt32();
                    break;
                case 33:
                    intOrFloat = input.readFixed64();
                    break;
                case 42:
                    stringOrBytes = input.readString();
                    break;
                case 50:
                    stringOrBytes = input.readByteArray();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return new FlagsBlob$ParsedParam(intName, stringName, type, intOrFloat, stringOrBytes);
                    }
            }
        }
        return new FlagsBlob$ParsedParam(intName, stringName, type, intOrFloat, stringOrBytes);
    }
}
