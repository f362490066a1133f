/*
 * Packs several unrelated orderings into one Comparator, with switching_field choosing which one
 * compare runs. The orderings cover transfer profile records, byte arrays compared by length and
 * then by content, tag values grouped by type, map entries by string key, and constructors by
 * parameter count. The four static instances share the selectors 0 to 3, and other selectors come
 * from the public constructor. Each instance holds only its final selector, so one instance can be
 * shared freely.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.flogger.context.Tags$Type;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Map;

public final class SelectProfileTransferActivity$$ExternalSyntheticLambda2 implements Comparator {
    public static final SelectProfileTransferActivity$$ExternalSyntheticLambda2
            INSTANCE =
            new SelectProfileTransferActivity$$ExternalSyntheticLambda2(0);
    public static final SelectProfileTransferActivity$$ExternalSyntheticLambda2
            INSTANCE$ar$class_merging =
            new SelectProfileTransferActivity$$ExternalSyntheticLambda2(1);
    public static final SelectProfileTransferActivity$$ExternalSyntheticLambda2
            INSTANCE$ar$class_merging$1270882d_0 =
            new SelectProfileTransferActivity$$ExternalSyntheticLambda2(2);
    public static final SelectProfileTransferActivity$$ExternalSyntheticLambda2
            INSTANCE$ar$class_merging$fad1765f_0 =
            new SelectProfileTransferActivity$$ExternalSyntheticLambda2(3);
    // Selects which of the merged comparators this instance runs.
    private final int switching_field;

    /**
     * Selectors 0 to 5 pick a matching case, and any other value falls through to the constructor
     * ordering.
     */
    public SelectProfileTransferActivity$$ExternalSyntheticLambda2(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compareValues;
        switch (this.switching_field) {
            case 0:
                // Delegates entirely to TransferProfileInfo's own natural ordering.
                return ((TransferProfileInfo) first).compareTo((TransferProfileInfo) second);
            case 1:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                int firstLength = firstBytes.length;
                int secondLength = secondBytes.length;
                // Length decides first: lengths 3 and 5 give -2, so the shorter array sorts first
                // no matter what it contains.
                if (firstLength != secondLength) {
                    compareValues = firstLength - secondLength;
                } else {
                    // Stays 0 when every byte matches, which includes two empty arrays.
                    compareValues = 0;
                    for (int index = 0; index < firstBytes.length; index++) {
                        byte firstByte = firstBytes[index];
                        byte secondByte = secondBytes[index];
                        if (firstByte != secondByte) {
                            // Java bytes are signed, so a stored -128 against 1 gives -129, and
                            // high-bit bytes sort before low values.
                            compareValues = firstByte - secondByte;
                            break;
                        }
                    }
                }
                return compareValues;
            case 2:
                LifecycleActivity firstActivity = (LifecycleActivity) first;
                LifecycleActivity secondActivity = (LifecycleActivity) second;
                Object wrappedActivity = firstActivity.activity;
                throw null;
            case 3:
                SnapshotHandler firstHandler = (SnapshotHandler) first;
                SnapshotHandler secondHandler = (SnapshotHandler) second;
                // Any two handlers compare equal, so a stable sort keeps their existing order.
                return 0;
            case 4:
                Tags$Type firstType = Tags$Type.of(first);
                Tags$Type secondType = Tags$Type.of(second);
                // Values of different tag types are ordered by Tags$Type declaration order, and
                // only values of the same type are compared by value.
                if (firstType != secondType) {
                    return firstType.compareTo(secondType);
                }
                int ordinal = firstType.ordinal();
                if (ordinal == 0) {
                    compareValues = ((Boolean) first).compareTo((Boolean) second);
                } else if (ordinal == 1) {
                    compareValues = ((String) first).compareTo((String) second);
                } else if (ordinal == 2) {
                    compareValues = ((Long) first).compareTo((Long) second);
                } else if (ordinal == 3) {
                    // Double.compare places NaN above every other value and -0.0 below 0.0, which
                    // the primitive comparison operators do not.
                    compareValues = Double.compare(((Double) first).doubleValue(),
                            ((Double) second).doubleValue());
                } else {
                    throw null;
                }
                return compareValues;
            case 5:
                // Keys must be Strings, since a non-String key fails the cast.
                return ((String) ((Map.Entry) first).getKey()).compareTo(
                        (String) ((Map.Entry) second).getKey());
            default:
                // Passes the second constructor's parameter count before the first's, which
                // reverses the usual argument order.
                return ContextDataProvider.compareValues(((Constructor) second).getParameterTypes().length, ((Constructor) first).getParameterTypes().length);
        }
    }
}
