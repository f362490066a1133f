// Stand-in for ML Kit's DevPropReader: only the members the app calls.
package com.google.mlkit.shared.variants;

public class DevPropReader {
    public static java.lang.Object propCache;
}
