package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//
// Converts stats values into proto instances and diffs them, one subclass
// per stats type.
//
public abstract class StatsConverter {
    //
    // Converts a key-value pair into a proto instance.
    // Returns null if the value carries no data.
    //
    public abstract ProtoMessageLite convert(String key, Object value);

    //
    // Calculates the difference oldLite minus newLite.
    // Returns oldLite as is if either of them is null.
    //
    public abstract ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite);

    //
    // Get the key name for the proto instance.
    //
    public abstract String getKey(ProtoMessageLite lite);

    //
    // Converts a map of values into a list of proto instances,
    // skipping null values and empty results.
    //
    public final List convertMap(Map<String, ?> map) {
        // The order of the result follows the iteration order of the map.
        List<ProtoMessageLite> result = new ArrayList<>();

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();

            // Null values never reach convert, so convert implementations may cast without a null
            // check.
            if (value != null) {
                ProtoMessageLite converted = convert(entry.getKey(), value);

                if (converted != null) {
                    result.add(converted);
                }
            }
        }

        return result;
    }

    //
    // Calculate diff between two lists with matching keys.
    //
    final List diffLists(List oldList, List newList) {
        // An empty oldList is returned as is.
        if (oldList.isEmpty()) {
            // The same list instance is returned, not a copy, and newList is not read. Entries
            // that appear only in newList never reach the result of this method.
            return oldList;
        }

        List<ProtoMessageLite> result = new ArrayList<>();

        // Pair each entry of oldList with the entry of the same key in newList, if any.
        for (Object obj : oldList) {
            ProtoMessageLite lite = (ProtoMessageLite) obj;
            String key1 = getKey(lite);
            ProtoMessageLite lite1 = null;
            // This is a linear scan of newList for each old entry, and only the first entry with
            // an equal key is used.
            Iterator<Object> it = newList.iterator();

            do {
                if (!it.hasNext()) {
                    break;
                }

                Object oldObj = it.next();
                ProtoMessageLite stats2 = (ProtoMessageLite) oldObj;
                String key2 = getKey(stats2);

                // Throws NullPointerException if getKey gives null for an old entry. Keys from
                // newList may be null.
                if (key1.equals(key2)) {
                    lite1 = stats2;
                    break;
                }
            } while (true);

            // lite1 stays null when nothing matched. The converters shown then return the old
            // entry unchanged.
            ProtoMessageLite newStats = diff(lite, lite1);

            // A null diff is dropped, so an entry whose values did not change leaves no trace in
            // the result.
            if (newStats != null) {
                result.add(newStats);
            }
        }

        return result;
    }
}
