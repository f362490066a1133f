// Stand-in for ML Kit's DevPropReader: the cache of developer properties read so far.
package com.google.mlkit.shared.variants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DevPropReader {
    public static final Map<String, String> propCache = new ConcurrentHashMap<>();
}
