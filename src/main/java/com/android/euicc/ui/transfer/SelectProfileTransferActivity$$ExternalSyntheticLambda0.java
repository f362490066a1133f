/*
 * Compares two objects with one of several orderings chosen by the kind fixed at construction. The
 * four shared instances cover kinds 0 to 3. Any other kind can only come from the public
 * constructor, and any kind above 4 falls through to comparing map entries by key. Each branch
 * casts both arguments to its own type, so passing objects of another type throws
 * ClassCastException.
 */
package com.android.euicc.ui.transfer;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.data.TransferProfileInfo;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.common.flogger.context.Tags$Type;

import java.util.Comparator;
import java.util.Map;

// Comparator whose ordering is selected by kind.
public final class SelectProfileTransferActivity$$ExternalSyntheticLambda0 implements Comparator {
  /**
   * Shared stateless instances, so callers reuse one comparator per kind instead of allocating new
   * ones.
   */
  public static final SelectProfileTransferActivity$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging$fad1765f_0 = new SelectProfileTransferActivity$$ExternalSyntheticLambda0(3);
  public static final SelectProfileTransferActivity$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging$1270882d_0 = new SelectProfileTransferActivity$$ExternalSyntheticLambda0(2);
  public static final SelectProfileTransferActivity$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging = new SelectProfileTransferActivity$$ExternalSyntheticLambda0(1);
  public static final SelectProfileTransferActivity$$ExternalSyntheticLambda0 INSTANCE = new SelectProfileTransferActivity$$ExternalSyntheticLambda0(0);
    private final int kind;


    public SelectProfileTransferActivity$$ExternalSyntheticLambda0(int kind) {
        this.kind = kind;
    }
    @Override
    public final int compare(Object a, Object b) {
        int typeA;
        switch (kind) {
            case 0: {
                TransferProfileInfo a1 = (TransferProfileInfo) a;
                TransferProfileInfo b1 = (TransferProfileInfo) b;
                return a1.compareTo(b1);
            }
            case 1: {
                byte[] a2 = (byte[]) a;
                byte[] b2 = (byte[]) b;
                // Shorter arrays sort first whatever their contents, so {9} comes before {0, 0},
                // because 1 - 2 = -1.
                if (a2.length != b2.length) {
                    return a2.length - b2.length;
                } else {
                    for (int i = 0; i < a2.length; i++) {
                        if (a2[i] != b2[i]) {
                            // Bytes are signed, so for {1, -1} against {1, 5} the result is -1 - 5
                            // = -6. A byte of 0xFF therefore sorts below 0x05.
                            return a2[i] - b2[i];
                        }
                    }
                    return 0;
                }
            }
            case 2: {
                NetworkFetcher a1 = (NetworkFetcher) a;
                NetworkFetcher b1 = (NetworkFetcher) b;
                Object networkCache = a1.NetworkFetcher$ar$networkCache;
                throw null;
            }
            case 3: {
                SnapshotHandler h1 = (SnapshotHandler) a;
                SnapshotHandler h2 = (SnapshotHandler) b;
                return 0;
            }
            case 4: {
                Tags$Type type1 = Tags$Type.of(a);
                Tags$Type type2 = Tags$Type.of(b);
                // Values of different tag types are ordered by their type alone, and only values
                // of the same type are compared by value.
                if (type1 == type2) {
                    // Ordinals 0 to 3 map to Boolean, String, Long and Double in that order, and
                    // each uses its own natural ordering.
                    switch (type1.ordinal()) {
                        case 0:
                            typeA = ((Boolean) a).compareTo((Boolean) b);
                            break;
                        case 1:
                            typeA = ((String) a).compareTo((String) b);
                            break;
                        case 2:
                            typeA = ((Long) a).compareTo((Long) b);
                            break;
                        case 3:
                            typeA = ((Double) a).compareTo((Double) b);
                            break;
                        default:
                            throw null;
                    }
                    return typeA;
                } else {
                    return type1.compareTo(type2);
                }
            }
            default: {
                // Keys must be non-null Strings: a null key throws NullPointerException and any
                // other key type throws ClassCastException.
                Map.Entry<?, ?> e1 = (Map.Entry<?, ?>) a;
                Map.Entry<?, ?> e2 = (Map.Entry<?, ?>) b;
                return ((String) e1.getKey()).compareTo((String) e2.getKey());
            }
        }
    }
}
