// Stand-in for Gson's JsonIOException: reading or writing the JSON stream failed.
package com.google.gson;

public final class JsonIOException extends JsonParseException {

    public JsonIOException(String message) {
        super(message);
    }

    public JsonIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
