// Stand-in for Play services' phenotype ExperimentTokens: the experiment tokens attached to logs.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ExperimentTokens extends AbstractSafeParcelable {
    public static final byte[][] EMPTY_BYTES = new byte[0][];
    public static final ExperimentTokens EMPTY = new ExperimentTokens("", null, EMPTY_BYTES, EMPTY_BYTES, EMPTY_BYTES, EMPTY_BYTES, null, null, null, null);

    public static final Parcelable.Creator<ExperimentTokens> CREATOR = new Parcelable.Creator<ExperimentTokens>() {
        @Override
        public ExperimentTokens createFromParcel(Parcel parcel) {
            int end = SafeParcelWriter.validateObjectHeader(parcel);
            String user = null;
            byte[] direct = null;
            byte[][][] cross = new byte[4][][];
            int[] weak = null;
            byte[][] additional = null;
            int[] dimensions = null;
            byte[][] external = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelWriter.readHeader(parcel);
                int id = SafeParcelWriter.getFieldId(header);
                switch (id) {
                    case 2: user = SafeParcelWriter.createString(parcel, header); break;
                    case 3: direct = SafeParcelWriter.createByteArray(parcel, header); break;
                    case 4: case 5: case 6: case 7: cross[id - 4] = SafeParcelWriter.createByteArrayArray(parcel, header); break;
                    case 8: weak = SafeParcelWriter.createIntArray(parcel, header); break;
                    case 9: additional = SafeParcelWriter.createByteArrayArray(parcel, header); break;
                    case 10: dimensions = SafeParcelWriter.createIntArray(parcel, header); break;
                    case 11: external = SafeParcelWriter.createByteArrayArray(parcel, header); break;
                    default: SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelWriter.ensureAtEnd(parcel, end);
            return new ExperimentTokens(user, direct, cross[0], cross[1], cross[2], cross[3], weak, additional, dimensions, external);
        }

        @Override
        public ExperimentTokens[] newArray(int size) {
            return new ExperimentTokens[size];
        }
    };

    public final String user;
    public final byte[] directExperimentToken;
    /** The four kinds of cross-app tokens, in the order ExperimentTokens$$ExternalSyntheticLambda1 numbers them. */
    public final byte[][] gaiaCrossAppTokens;
    public final byte[][] pseudonymousCrossAppTokens;
    public final byte[][] alwaysCrossAppTokens;
    public final byte[][] otherCrossAppTokens;
    public final int[] weakExperimentIds;
    public final byte[][] additionalDirectExperimentTokens;
    public final int[] genericDimensions;
    public final byte[][] externalExperimentTokens;

    public ExperimentTokens(String user, byte[] directExperimentToken, byte[][] gaiaCrossAppTokens,
            byte[][] pseudonymousCrossAppTokens, byte[][] alwaysCrossAppTokens, byte[][] otherCrossAppTokens,
            int[] weakExperimentIds, byte[][] additionalDirectExperimentTokens, int[] genericDimensions,
            byte[][] externalExperimentTokens) {
        this.user = user;
        this.directExperimentToken = directExperimentToken;
        this.gaiaCrossAppTokens = gaiaCrossAppTokens;
        this.pseudonymousCrossAppTokens = pseudonymousCrossAppTokens;
        this.alwaysCrossAppTokens = alwaysCrossAppTokens;
        this.otherCrossAppTokens = otherCrossAppTokens;
        this.weakExperimentIds = weakExperimentIds;
        this.additionalDirectExperimentTokens = additionalDirectExperimentTokens;
        this.genericDimensions = genericDimensions;
        this.externalExperimentTokens = externalExperimentTokens;
    }

    /** The tokens of one kind from every entry, in list order; null when none carries any. */
    public static byte[][] collectCross(List<ExperimentTokens> tokens, Function<ExperimentTokens, byte[][]> kind) {
        ArrayList<byte[]> all = null;
        for (ExperimentTokens t : tokens) {
            byte[][] some = kind.apply(t);
            if (some == null) {
                continue;
            }
            if (all == null) {
                all = new ArrayList<>();
            }
            for (byte[] b : some) {
                all.add(b);
            }
        }
        return all == null ? null : all.toArray(new byte[0][]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, user, false);
        SafeParcelWriter.writeByteArray(parcel, 3, directExperimentToken, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, gaiaCrossAppTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, pseudonymousCrossAppTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, alwaysCrossAppTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, otherCrossAppTokens, false);
        SafeParcelWriter.writeIntArray(parcel, 8, weakExperimentIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 9, additionalDirectExperimentTokens, false);
        SafeParcelWriter.writeIntArray(parcel, 10, genericDimensions, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 11, externalExperimentTokens, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
