// Stand-in for Gson's JsonNull: the JSON null value.
package com.google.gson;

public final class JsonNull extends JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {}

    @Override
    public String toString() {
        return "null";
    }
}
