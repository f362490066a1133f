// Stand-in for Gson's TypeAdapter: writes and reads one type's JSON form, as @JsonAdapter names it.
package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class TypeAdapter<T> {

    public TypeAdapter() {}

    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonReader in) throws IOException;
}
