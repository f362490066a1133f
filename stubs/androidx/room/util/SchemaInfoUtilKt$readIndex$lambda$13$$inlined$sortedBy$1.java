// Stand-in for a sortedBy comparator that the optimizer filed under Room's SchemaInfoUtilKt: Primes'
// metric recorder sorts the recent-log trackers with it (selector 7). The trackers compare by their
// natural order, nulls first, as Kotlin's compareValues does.
package androidx.room.util;

import java.util.Comparator;

public final class SchemaInfoUtilKt$readIndex$lambda$13$$inlined$sortedBy$1 implements Comparator {
  private final int switching_field;

  public SchemaInfoUtilKt$readIndex$lambda$13$$inlined$sortedBy$1(int switchingField) {
    this.switching_field = switchingField;
  }

  @Override
  public int compare(Object a, Object b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }
    return ((Comparable) a).compareTo(b);
  }
}
