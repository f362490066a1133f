/*
 * Reads a list of strings leniently: a JSON array of strings, or a single string, which is either
 * one entry or the text of a JSON array (a push message's data values are all strings). Writes the
 * list back as an array.
 */
package com.android.euicc.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public final class JsonUtil$LenientStringListTypeAdapter extends TypeAdapter<List<String>> {

    @Override
    public final List<String> read(JsonReader in) throws IOException {
        List<String> values = new ArrayList<>();
        if (in.peek$ar$edu$878932cf_0() == JsonReader.STRING) {
            String value = in.nextString();
            if (!value.trim().startsWith("[")) {
                values.add(value);
                return values;
            }
            in = new JsonReader(new StringReader(value));
            in.setStrictness$ar$edu(2);
        }
        in.beginArray();
        while (in.hasNext()) {
            values.add(in.nextString());
        }
        in.endArray();
        return values;
    }

    @Override
    public final void write(JsonWriter out, List<String> value) throws IOException {
        out.beginArray();
        for (String entry : value) {
            out.value(entry);
        }
        out.endArray();
    }
}
