// Stand-in for Gson's MalformedJsonException: the JSON text is not well formed.
package com.google.gson.stream;

import java.io.IOException;

public final class MalformedJsonException extends IOException {

    public MalformedJsonException(String message) {
        super(message);
    }
}
