// Stand-in for Lottie's JsonUtf8Reader: JSON read with the framework's android.util.JsonReader, keeping a JSON path.
package com.airbnb.lottie.parser.moshi;

import android.util.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Reads through the framework's android.util.JsonReader over a java.io.Reader, whereas Lottie's
 * reader parses an okio BufferedSource itself.
 */
public final class JsonUtf8Reader extends JsonReader {
    private final android.util.JsonReader reader;
    /** One entry per open scope: a name for an object, an index for an array. */
    private final ArrayList<Object> path = new ArrayList<>();

    public JsonUtf8Reader(Reader source) {
        reader = new android.util.JsonReader(source);
    }

    /** A read of the underlying reader. */
    private interface Read<T> {
        T run() throws IOException;
    }

    /**
     * Read errors surface as UncheckedIOException in this stub, unlike Lottie's JsonReader, whose
     * methods declare and throw IOException.
     */
    private static <T> T io(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void advance() {
        int last = path.size() - 1;
        if (last >= 0 && path.get(last) instanceof Integer) {
            path.set(last, (Integer) path.get(last) + 1);
        }
    }

    @Override
    public void beginArray() {
        io(() -> { reader.beginArray(); return null; });
        path.add(0);
    }

    @Override
    public void endArray() {
        io(() -> { reader.endArray(); return null; });
        path.remove(path.size() - 1);
        advance();
    }

    @Override
    public void beginObject() {
        io(() -> { reader.beginObject(); return null; });
        path.add("");
    }

    @Override
    public void endObject() {
        io(() -> { reader.endObject(); return null; });
        path.remove(path.size() - 1);
        advance();
    }

    @Override
    public boolean hasNext() {
        return io(reader::hasNext);
    }

    @Override
    public int peek$ar$edu() {
        JsonToken token = io(reader::peek);
        switch (token) {
            case BEGIN_ARRAY:
                return 1;
            case END_ARRAY:
                return 2;
            case BEGIN_OBJECT:
                return 3;
            case END_OBJECT:
                return 4;
            case NAME:
                return 5;
            case STRING:
                return 6;
            case NUMBER:
                return 7;
            case BOOLEAN:
                return 8;
            case NULL:
                return 9;
            default:
                return 10;
        }
    }

    @Override
    public String nextName() {
        String name = io(reader::nextName);
        path.set(path.size() - 1, name);
        return name;
    }

    @Override
    public String nextString() {
        String value = io(reader::nextString);
        advance();
        return value;
    }

    @Override
    public boolean nextBoolean() {
        boolean value = io(reader::nextBoolean);
        advance();
        return value;
    }

    @Override
    public double nextDouble() {
        double value = io(reader::nextDouble);
        advance();
        return value;
    }

    @Override
    public int nextInt() {
        int value = io(reader::nextInt);
        advance();
        return value;
    }

    @Override
    public void skipValue() {
        io(() -> { reader.skipValue(); return null; });
        advance();
    }

    @Override
    public String getPath() {
        StringBuilder sb = new StringBuilder("$");
        for (Object part : path) {
            if (part instanceof Integer) {
                sb.append('[').append(part).append(']');
            } else {
                sb.append('.').append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
