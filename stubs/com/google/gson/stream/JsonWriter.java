// Stand-in for Gson's JsonWriter: writes JSON text one token at a time.
package com.google.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes JSON tokens straight to the wrapped Writer and tracks open arrays and objects in a scope
 * list; unlike Gson's class, it implements neither Closeable nor Flushable.
 */
public class JsonWriter {

    private final Writer out;
    /** Scopes: 'a' empty array, 'A' array with values, 'o' empty object, 'O' object with members. */
    private final List<Character> scopes = new ArrayList<>();
    private String deferredName;
    private boolean serializeNulls = true;
    private boolean htmlSafe;

    public JsonWriter(Writer out) {
        this.out = java.util.Objects.requireNonNull(out, "out == null");
    }

    public final void setSerializeNulls(boolean serializeNulls) {
        this.serializeNulls = serializeNulls;
    }

    public final boolean getSerializeNulls() {
        return serializeNulls;
    }

    public final void setHtmlSafe(boolean htmlSafe) {
        this.htmlSafe = htmlSafe;
    }

    private void beforeValue() throws IOException {
        if (deferredName != null) {
            char scope = scopes.get(scopes.size() - 1);
            if (scope == 'O') {
                out.write(',');
            }
            scopes.set(scopes.size() - 1, 'O');
            string(deferredName);
            out.write(':');
            deferredName = null;
            return;
        }
        if (!scopes.isEmpty()) {
            char scope = scopes.get(scopes.size() - 1);
            if (scope == 'A') {
                out.write(',');
            } else if (scope == 'a') {
                scopes.set(scopes.size() - 1, 'A');
            } else {
                throw new IllegalStateException("Nesting problem: a value needs a name in an object.");
            }
        }
    }

    public JsonWriter beginArray() throws IOException {
        beforeValue();
        scopes.add('a');
        out.write('[');
        return this;
    }

    /**
     * This stub checks no scope here, unlike Gson, which throws IllegalStateException when the
     * innermost scope is not an array.
     */
    public JsonWriter endArray() throws IOException {
        scopes.remove(scopes.size() - 1);
        out.write(']');
        return this;
    }

    public JsonWriter beginObject() throws IOException {
        beforeValue();
        scopes.add('o');
        out.write('{');
        return this;
    }

    public JsonWriter endObject() throws IOException {
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        scopes.remove(scopes.size() - 1);
        out.write('}');
        return this;
    }

    public JsonWriter name(String name) {
        java.util.Objects.requireNonNull(name, "name == null");
        // A name inside an array gets past this stub, unlike Gson, which throws
        // IllegalStateException when its value is written.
        if (deferredName != null || scopes.isEmpty()) {
            throw new IllegalStateException("Nesting problem: a name needs an object.");
        }
        deferredName = name;
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriter value(boolean value) throws IOException {
        beforeValue();
        out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter value(long value) throws IOException {
        beforeValue();
        out.write(Long.toString(value));
        return this;
    }

    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        double asDouble = value.doubleValue();
        if (Double.isNaN(asDouble) || Double.isInfinite(asDouble)) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        beforeValue();
        out.write(value.toString());
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        if (deferredName != null && !serializeNulls) {
            deferredName = null;
            return this;
        }
        beforeValue();
        out.write("null");
        return this;
    }

    private void string(String value) throws IOException {
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            String replacement = null;
            if (c < 0x20) {
                switch (c) {
                    case '\t':
                        replacement = "\\t";
                        break;
                    case '\b':
                        replacement = "\\b";
                        break;
                    case '\n':
                        replacement = "\\n";
                        break;
                    case '\r':
                        replacement = "\\r";
                        break;
                    case '\f':
                        replacement = "\\f";
                        break;
                    default:
                        replacement = String.format("\\u%04x", (int) c);
                }
            } else if (c == '"') {
                replacement = "\\\"";
            } else if (c == '\\') {
                replacement = "\\\\";
            } else if (c == '\u2028' || c == '\u2029') {
                replacement = String.format("\\u%04x", (int) c);
            } else if (htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\'')) {
                replacement = String.format("\\u%04x", (int) c);
            }
            if (replacement != null) {
                out.write(replacement);
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }

    public void flush() throws IOException {
        out.flush();
    }

    /**
     * This stub closes the Writer even while scopes are open, unlike Gson, which throws
     * IOException for an incomplete document.
     */
    public void close() throws IOException {
        out.close();
    }
}
