/*
 * Appends a string map to the builder as a JSON-style object, quoting each key and each non-null
 * value and writing null values as bare null. For example, a map of a to 1 and b to null gives
 * {"a":"1","b":null}, with entries in HashMap iteration order.
 */
package com.google.android.gms.common.util;

import java.util.HashMap;

public class MapUtils {
    public static void writeStringMapToJson(StringBuilder builder, HashMap<String, String> map) {
        builder.append("{");
        boolean first = true;
        for (String key : map.keySet()) {
            // A comma goes before every entry except the first, so an empty map gives {}.
            if (!first) {
                builder.append(",");
            } else {
                first = false;
            }
            String value = map.get(key);
            builder.append("\"").append(key).append("\":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"").append(value).append("\"");
            }
        }
        builder.append("}");
    }
}
