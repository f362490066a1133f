/*
 * Packs several unrelated orderings into one Comparator, chosen by the kind passed to the
 * constructor; kinds 0 to 3 are exposed as shared static instances. Kind 0 uses ProfileItem's own
 * ordering, and kind 1 orders byte arrays by length and then byte by byte. Kind 3 treats every
 * pair as equal, and kind 4 orders values by ValueType and then within the type. Any kind not
 * listed in the switch compares map entries by their String key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    private final int kind;
    public static final SortComparator profileOrder = new SortComparator(0);
    public static final SortComparator byteArrayOrder = new SortComparator(1);
    public static final SortComparator typedValueOrder = new SortComparator(2);
    public static final SortComparator nullOrder = new SortComparator(3);

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        switch (this.kind) {
            case 0:
                ProfileItem profileItem = (ProfileItem) obj;
                return profileItem.compareTo(((ProfileItem) obj2));
            case 1:
                byte[] bytes = (byte[]) obj;
                byte[] otherBytes = (byte[]) obj2;
                int length = bytes.length;
                int length2 = otherBytes.length;
                // Length is checked before content: {1,2,3} sorts after {9,9} because 3 - 2 is
                // positive.
                if (length != length2) {
                    return length - length2;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte left = bytes[i];
                    byte right = otherBytes[i];
                    if (left != right) {
                        // Bytes compare as signed values, so a byte of -1 sorts before a byte of
                        // 1.
                        return left - right;
                    }
                }
                return 0;
            case 2:
                ValueHolder holder = (ValueHolder) obj;
                ValueHolder otherHolder = (ValueHolder) obj2;
                Object heldValue = holder.value;
                throw null;
            case 3:
                UnorderedItem item = (UnorderedItem) obj;
                UnorderedItem otherItem = (UnorderedItem) obj2;
                return 0;
            case 4:
                ValueType type = ValueType.of(obj);
                ValueType otherType = ValueType.of(obj2);
                // Values of the same type use that type's natural order. Values of different types
                // are ordered by ValueType ordinal alone, so any Boolean (ordinal 0) sorts before
                // any String (ordinal 1).
                if (type == otherType) {
                    switch (type.ordinal()) {
                        case 0:
                            return ((Boolean) obj).compareTo((Boolean) obj2);
                        case 1:
                            return ((String) obj).compareTo((String) obj2);
                        case 2:
                            return ((Long) obj).compareTo((Long) obj2);
                        case 3:
                            return ((Double) obj).compareTo((Double) obj2);
                        default:
                            throw null;
                    }
                }
                compareTo = type.compareTo(otherType);
                break;
            default:
                // Both arguments must be Map.Entry objects with String keys.
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
        }
        return compareTo;
    }
}
