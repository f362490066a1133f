// Stand-in for Lottie's JsonReader: a pull reader of JSON tokens; peek$ar$edu answers the token as a number
// (1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end).
package com.airbnb.lottie.parser.moshi;

import java.io.Closeable;


public abstract class JsonReader implements Closeable {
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
