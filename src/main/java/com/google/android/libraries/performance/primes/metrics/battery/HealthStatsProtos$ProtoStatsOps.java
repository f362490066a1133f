/*
 * Defines the per-type operations for the battery protos and builds list-level convert and
 * subtract on top of them. Subclasses supply nameOf, a single-item convert and a single-item
 * subtract; the list versions here loop over their input, call those methods and drop null
 * results.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class HealthStatsProtos$ProtoStatsOps {
    public abstract String nameOf(MessageLite messageLite);

    public abstract MessageLite subtract(MessageLite messageLite, MessageLite messageLite1);

    public abstract MessageLite convert(String str, Object obj);

    public final List subtract(List l1, List l2) {
        // An empty l1 is returned itself, not a fresh list, so callers may get back the list they
        // passed in.
        if (l1.isEmpty()) {
            return l1;
        }
        ArrayList result = new ArrayList();
        for (MessageLite mr1 : (List<MessageLite>) l1) {
            String name = this.nameOf(mr1);
            // Entries without a same-named counterpart are subtracted against null.
            MessageLite mr2 = null;
            // Linear scan of l2 for each item of l1, taking the first same-named match; items
            // present only in l2 never appear in the result.
            Iterator iterator = l2.iterator();
            while (iterator.hasNext()) {
                MessageLite candidate = (MessageLite)iterator.next();
                if (name.equals(this.nameOf(candidate))) {
                    mr2 = candidate;
                    break;
                }
            }
            MessageLite subtractedProto = this.subtract(mr1, mr2);
            if (subtractedProto != null) {
                result.add(subtractedProto);
            }
        }
        return result;
    }

    public final List convert(Map statsMap) {
        ArrayList protoStats = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) statsMap.entrySet()) {
            // Null values are skipped before the item convert is called, and keys must be Strings.
            if(entry.getValue() != null) {
                MessageLite protoStat = this.convert(((String)entry.getKey()), entry.getValue());
                if(protoStat != null) {
                    protoStats.add(protoStat);
                }
            }
        }
        return protoStats;
    }
}
