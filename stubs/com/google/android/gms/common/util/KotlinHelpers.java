// Helper of the stand-ins for Kotlin functions that the optimizer merged into library classes.
package com.google.android.gms.common.util;

import java.util.ArrayList;
import java.util.List;

public final class KotlinHelpers {
    private KotlinHelpers() {}

    /** Kotlin's CharSequence.split(vararg delimiters): at each place where one of them starts. */
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        outer:
        while (i <= text.length()) {
            for (String d : delimiters) {
                if (!d.isEmpty() && text.startsWith(d, i)) {
                    parts.add(text.substring(start, i));
                    i += d.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        parts.add(text.substring(start));
        return parts;
    }
}
