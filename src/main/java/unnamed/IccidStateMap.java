package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Maps each activation code to a value and a state. Integer.MIN_VALUE marks an unset state, and
 * count tracks how many codes are still unset.
 */
public final class IccidStateMap {
    private static final char SEPARATOR = ';';
    private final Map<String, Pair<String, Integer>> entries;
    private int count;

    /**
     * Creates a map in which no activation code has a state yet.
     *
     * @param uris a map of the activation codes to their values
     */
    public IccidStateMap(Map<String, String> uris) {
        if (uris == null) {
            // Immutable empty map; setState returns false before any write, so it is never written
            // to.
            entries = Collections.emptyMap();
            count = 0;
            return;
        }
        entries = new ArrayMap<>();
        for (Map.Entry<String, String> entry : uris.entrySet()) {
            entries.put(entry.getKey(), new Pair<>(entry.getValue(), Integer.MIN_VALUE));
        }
        count = uris.size();
    }

    /** Parses a map from the form written by {@link #toString()}. */
    public static IccidStateMap parse(String str) {
        // Returns null, not an exception, for empty or malformed input.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        char sep = SEPARATOR;
        String[] entries = str.split(Character.toString(sep));
        // String.split drops the trailing empty piece left by toString, so n entries give exactly
        // 3n pieces. For example, "a;b;-2147483648;c;d;5;" gives six pieces and a count of 1. A
        // key or value that contains ";" shifts the pieces and breaks this.
        if (entries.length == 0 || entries.length % 3 != 0) {
            Logger.getInstance().error("String not formatted correctly: %s", str);
            return null;
        }
        int count = entries.length / 3;

        Map<String, Pair<String, Integer>> map = new ArrayMap<>();
        for (int i = 0; i < entries.length; i += 3) {
            try {
                int state = Integer.parseInt(entries[i + 2]);
                if (state != Integer.MIN_VALUE) {
                    count--;
                }
                map.put(entries[i], new Pair<>(entries[i + 1], state));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                Logger.getInstance().error(e, "String not formatted correctly: %s", str);
                return null;
            }
        }
        return new IccidStateMap(map, count);
    }

    private IccidStateMap(Map<String, Pair<String, Integer>> entries, int count) {
        this.entries = entries;
        this.count = count;
    }

    /** {@code true} if all the activation codes have been processed. */
    public boolean isComplete() {
        return count == 0;
    }

    /** A new list of all the activation codes in this map. */
    public List<String> keys() {
        // A copy, so callers can change it without touching the map.
        return new ArrayList<>(entries.keySet());
    }

    /** Sets the state for one of the activation codes. */
    public boolean setState(String key, int state) {
        Pair<String, Integer> old = entries.get(key);
        if (old == null) {
            Logger.getInstance().warn("Activation code %s not in map", key);
            return false;
        }
        // Only the first state set for a key lowers count, so setting the same key twice counts
        // once.
        if (old.second == Integer.MIN_VALUE) {
            count--;
        }
        entries.put(key, new Pair<>(old.first, state));
        return true;
    }

    /** Gets the value stored for an activation code. */
    public String getValue(String key) {
        Pair<String, Integer> entry = entries.getOrDefault(key, null);
        // Null for an unknown key or for a stored null value.
        return entry == null ? null : entries.get(key).first;
    }

    /**
     * Gets the state previously set for an activation code.
     *
     * <p>If the state has not yet been set, then {@link Integer#MIN_VALUE} is returned.
     */
    public int getState(String key) {
        // A key not in the map also gives Integer.MIN_VALUE.
        Pair<String, Integer> entry = entries.get(key);
        return entry == null ? Integer.MIN_VALUE : entry.second;
    }

    @Override
    public String toString() {
        // Writes key;value;state; for each entry in map order. A null value is written as "null"
        // and parses back as that text.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Pair<String, Integer>> entry : entries.entrySet()) {
            sb.append(entry.getKey());
            sb.append(SEPARATOR);
            sb.append(entry.getValue().first);
            sb.append(SEPARATOR);
            sb.append(entry.getValue().second);
            sb.append(SEPARATOR);
        }
        return sb.toString();
    }
}
