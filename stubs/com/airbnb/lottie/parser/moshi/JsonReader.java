// Stand-in for Lottie's JsonReader: a pull reader of JSON tokens; peek$ar$edu answers the token as a number
// (1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end).
package com.airbnb.lottie.parser.moshi;

import java.io.Closeable;


public abstract class JsonReader implements Closeable {
    /**
     * The JSON escape for each ASCII character, by its code: the control characters, the quote and
     * the backslash; null where the character is written as it is.
     */
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int c = 0; c < 0x20; c++) {
            REPLACEMENT_CHARS[c] = String.format("\\u%04x", c);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract int peek$ar$edu();

    public abstract String nextName();

    public abstract String nextString();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract void skipValue();

    public abstract String getPath();
}
