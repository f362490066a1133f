// Stand-in for Gson's JsonSyntaxException: the JSON text is not well formed or does not fit the type.
package com.google.gson;

public final class JsonSyntaxException extends JsonParseException {

    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
