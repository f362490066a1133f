// Stand-in for Gson's JsonReader: reads JSON text one token at a time.
package com.google.gson.stream;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class JsonReader {

    /** Token kinds, numbered as the optimizer numbers Gson's JsonToken (ordinal + 1). */
    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int BEGIN_OBJECT = 3;
    public static final int END_OBJECT = 4;
    public static final int NAME = 5;
    public static final int STRING = 6;
    public static final int NUMBER = 7;
    public static final int BOOLEAN = 8;
    public static final int NULL = 9;
    public static final int END_DOCUMENT = 10;

    /** Strictness, numbered as the optimizer numbers Gson's Strictness: 1 legacy strict, 2 lenient, 3 strict. */
    private int strictness = 1;

    private final Reader in;
    private int peekedChar = -2;

    /** Scopes: 'a' array (first), 'A' array (later), 'o' object expecting name (first), 'O' (later), 'v' object expecting value. */
    private final List<Character> scopes = new ArrayList<>();
    private final List<Object> pathParts = new ArrayList<>();

    private int peeked;
    private String peekedText;
    private boolean documentStarted;

    public JsonReader(Reader in) {
        this.in = java.util.Objects.requireNonNull(in, "in == null");
    }

    public final void setStrictness$ar$edu(int strictness) {
        this.strictness = strictness;
    }

    public final boolean isLenient() {
        return strictness == 2;
    }

    private int read() throws IOException {
        if (peekedChar != -2) {
            int c = peekedChar;
            peekedChar = -2;
            return c;
        }
        return in.read();
    }

    private int look() throws IOException {
        if (peekedChar == -2) {
            peekedChar = in.read();
        }
        return peekedChar;
    }

    private int nextNonWhitespace() throws IOException {
        while (true) {
            int c = look();
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
                read();
                continue;
            }
            if (isLenient() && (c == '#' || c == '/')) {
                read();
                if (c == '/' && look() == '*') {
                    read();
                    int previous = 0;
                    while (true) {
                        int d = read();
                        if (d == -1) {
                            throw syntaxError("Unterminated comment");
                        }
                        if (previous == '*' && d == '/') {
                            break;
                        }
                        previous = d;
                    }
                    continue;
                }
                if (c == '/' && look() != '/') {
                    peekedChar = -2;
                    throw syntaxError("Unexpected '/'");
                }
                while (look() != -1 && look() != '\n' && look() != '\r') {
                    read();
                }
                continue;
            }
            return c;
        }
    }

    private MalformedJsonException syntaxError(String message) {
        // Messages carry only the path. Gson's MalformedJsonException messages also give the line
        // and column, which this reader does not track.
        return new MalformedJsonException(message + " at path " + getPath());
    }

    private char scope() {
        return scopes.isEmpty() ? ' ' : scopes.get(scopes.size() - 1);
    }

    private void setScope(char scope) {
        scopes.set(scopes.size() - 1, scope);
    }

    /** The kind of the next token (ordinal + 1 of Gson's JsonToken). */
    public int peek$ar$edu$878932cf_0() throws IOException {
        if (peeked != 0) {
            return peeked;
        }
        char scope = scope();
        int c;
        if (scope == 'a' || scope == 'A') {
            c = nextNonWhitespace();
            if (c == ']') {
                read();
                return peeked = END_ARRAY;
            }
            if (scope == 'A') {
                // A lenient Gson reader also accepts ';' between elements and reads an empty slot,
                // as in [1,,2] or [1,], as null. Here any separator other than ',' fails, and so
                // does any empty element, in every mode.
                if (c != ',') {
                    throw syntaxError("Unterminated array");
                }
                read();
                c = nextNonWhitespace();
            }
            setScope('A');
            return peeked = peekValue(c);
        }
        if (scope == 'o' || scope == 'O') {
            c = nextNonWhitespace();
            if (c == '}') {
                read();
                return peeked = END_OBJECT;
            }
            if (scope == 'O') {
                // A lenient Gson reader also accepts ';' between object members. Here only ',' is
                // accepted.
                if (c != ',') {
                    throw syntaxError("Unterminated object");
                }
                read();
                c = nextNonWhitespace();
            }
            if (c == '"' || (isLenient() && c == '\'')) {
                read();
                peekedText = readQuoted((char) c);
            } else if (isLenient() && c != -1 && c != '}') {
                peekedText = readUnquoted();
            } else {
                throw syntaxError("Expected name");
            }
            setScope('v');
            return peeked = NAME;
        }
        if (scope == 'v') {
            c = nextNonWhitespace();
            // A lenient Gson reader also accepts '=' or '=>' between a name and its value. Here
            // only ':' is accepted, in every mode.
            if (c != ':') {
                throw syntaxError("Expected ':'");
            }
            read();
            setScope('O');
            return peeked = peekValue(nextNonWhitespace());
        }
        c = nextNonWhitespace();
        if (documentStarted) {
            if (c == -1) {
                return peeked = END_DOCUMENT;
            }
            if (!isLenient()) {
                throw syntaxError("Expected EOF");
            }
        }
        if (c == -1) {
            throw new java.io.EOFException("End of input at path " + getPath());
        }
        documentStarted = true;
        return peeked = peekValue(c);
    }

    private int peekValue(int c) throws IOException {
        switch (c) {
            case -1:
                throw new java.io.EOFException("End of input at path " + getPath());
            case '[':
                read();
                return BEGIN_ARRAY;
            case '{':
                read();
                return BEGIN_OBJECT;
            case '"':
                read();
                peekedText = readQuoted('"');
                return STRING;
            case '\'':
                if (!isLenient()) {
                    throw syntaxError("Use JsonReader.setStrictness(Strictness.LENIENT) to accept malformed JSON");
                }
                read();
                peekedText = readQuoted('\'');
                return STRING;
            default:
                String literal = readUnquoted();
                peekedText = literal;
                if (literal.equals("true") || literal.equals("false")) {
                    return BOOLEAN;
                }
                if (literal.equals("null")) {
                    return NULL;
                }
                if (isNumber(literal)) {
                    return NUMBER;
                }
                if (!isLenient() || literal.isEmpty()) {
                    throw syntaxError("Use JsonReader.setStrictness(Strictness.LENIENT) to accept malformed JSON");
                }
                return STRING;
        }
    }

    private static boolean isNumber(String literal) {
        return literal.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    private String readUnquoted() throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            int c = look();
            if (c == -1 || " \t\n\r,:[]{}\"'/#;=\\".indexOf(c) >= 0) {
                return builder.toString();
            }
            builder.append((char) read());
        }
    }

    private String readQuoted(char quote) throws IOException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                throw syntaxError("Unterminated string");
            }
            if (c == quote) {
                return builder.toString();
            }
            if (c == '\\') {
                int escaped = read();
                switch (escaped) {
                    case 'u':
                        char[] hex = new char[4];
                        for (int i = 0; i < 4; i++) {
                            int h = read();
                            if (h == -1) {
                                throw syntaxError("Unterminated escape sequence");
                            }
                            hex[i] = (char) h;
                        }
                        try {
                            builder.append((char) Integer.parseInt(new String(hex), 16));
                        } catch (NumberFormatException e) {
                            throw syntaxError("Malformed Unicode escape \\u" + new String(hex));
                        }
                        break;
                    case 't':
                        builder.append('\t');
                        break;
                    case 'b':
                        builder.append('\b');
                        break;
                    case 'n':
                        builder.append('\n');
                        break;
                    case 'r':
                        builder.append('\r');
                        break;
                    case 'f':
                        builder.append('\f');
                        break;
                    // An escaped line break and the escaped single quote below are accepted at
                    // every strictness. Gson rejects both when strictness is strict (3).
                    case '\n':
                    case '\'':
                    case '"':
                    case '\\':
                    case '/':
                        builder.append((char) escaped);
                        break;
                    default:
                        throw syntaxError("Invalid escape sequence");
                }
            } else {
                // Unescaped control characters are kept at every strictness. Gson's strict mode
                // rejects them.
                builder.append((char) c);
            }
        }
    }

    private IllegalStateException unexpected(String expected) throws IOException {
        return new IllegalStateException("Expected " + expected + " but was " + tokenName(peek$ar$edu$878932cf_0()) + " at path " + getPath());
    }

    private static String tokenName(int token) {
        String[] names = {"", "BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};
        return token > 0 && token < names.length ? names[token] : String.valueOf(token);
    }

    private void consumedValue() {
        peeked = 0;
        peekedText = null;
        if (!pathParts.isEmpty()) {
            Object last = pathParts.get(pathParts.size() - 1);
            if (last instanceof Integer) {
                pathParts.set(pathParts.size() - 1, (Integer) last + 1);
            }
        }
    }

    public void beginArray() throws IOException {
        if (peek$ar$edu$878932cf_0() != BEGIN_ARRAY) {
            throw unexpected("BEGIN_ARRAY");
        }
        peeked = 0;
        scopes.add('a');
        pathParts.add(0);
    }

    public void endArray() throws IOException {
        if (peek$ar$edu$878932cf_0() != END_ARRAY) {
            throw unexpected("END_ARRAY");
        }
        scopes.remove(scopes.size() - 1);
        pathParts.remove(pathParts.size() - 1);
        consumedValue();
    }

    public void beginObject() throws IOException {
        if (peek$ar$edu$878932cf_0() != BEGIN_OBJECT) {
            throw unexpected("BEGIN_OBJECT");
        }
        peeked = 0;
        scopes.add('o');
        pathParts.add(null);
    }

    public void endObject() throws IOException {
        if (peek$ar$edu$878932cf_0() != END_OBJECT) {
            throw unexpected("END_OBJECT");
        }
        scopes.remove(scopes.size() - 1);
        pathParts.remove(pathParts.size() - 1);
        consumedValue();
    }

    public boolean hasNext() throws IOException {
        int token = peek$ar$edu$878932cf_0();
        return token != END_OBJECT && token != END_ARRAY && token != END_DOCUMENT;
    }

    public String nextName() throws IOException {
        if (peek$ar$edu$878932cf_0() != NAME) {
            throw unexpected("a name");
        }
        String name = peekedText;
        peeked = 0;
        peekedText = null;
        pathParts.set(pathParts.size() - 1, name);
        return name;
    }

    public String nextString() throws IOException {
        int token = peek$ar$edu$878932cf_0();
        if (token != STRING && token != NUMBER) {
            throw unexpected("a string");
        }
        String value = peekedText;
        consumedValue();
        return value;
    }

    public boolean nextBoolean() throws IOException {
        if (peek$ar$edu$878932cf_0() != BOOLEAN) {
            throw unexpected("a boolean");
        }
        boolean value = peekedText.equals("true");
        consumedValue();
        return value;
    }

    public void nextNull() throws IOException {
        if (peek$ar$edu$878932cf_0() != NULL) {
            throw unexpected("null");
        }
        consumedValue();
    }

    public double nextDouble() throws IOException {
        int token = peek$ar$edu$878932cf_0();
        if (token != NUMBER && token != STRING) {
            throw unexpected("a double");
        }
        double value;
        try {
            value = Double.parseDouble(peekedText);
        } catch (NumberFormatException e) {
            throw new NumberFormatException("Expected a double but was " + peekedText + " at path " + getPath());
        }
        if (!isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw syntaxError("JSON forbids NaN and infinities: " + value);
        }
        consumedValue();
        return value;
    }

    public long nextLong() throws IOException {
        int token = peek$ar$edu$878932cf_0();
        if (token != NUMBER && token != STRING) {
            throw unexpected("a long");
        }
        long value;
        try {
            value = Long.parseLong(peekedText);
        } catch (NumberFormatException e) {
            double asDouble;
            try {
                asDouble = Double.parseDouble(peekedText);
            } catch (NumberFormatException e2) {
                throw new NumberFormatException("Expected a long but was " + peekedText + " at path " + getPath());
            }
            value = (long) asDouble;
            if (value != asDouble) {
                throw new NumberFormatException("Expected a long but was " + peekedText + " at path " + getPath());
            }
        }
        consumedValue();
        return value;
    }

    public int nextInt() throws IOException {
        String text = peekedText;
        long value = nextLong();
        if ((int) value != value) {
            throw new NumberFormatException("Expected an int but was " + text + " at path " + getPreviousPath());
        }
        return (int) value;
    }

    public void skipValue() throws IOException {
        int depth = 0;
        do {
            switch (peek$ar$edu$878932cf_0()) {
                case BEGIN_ARRAY:
                    beginArray();
                    depth++;
                    break;
                case BEGIN_OBJECT:
                    beginObject();
                    depth++;
                    break;
                case END_ARRAY:
                    endArray();
                    depth--;
                    break;
                case END_OBJECT:
                    endObject();
                    depth--;
                    break;
                case NAME:
                    nextName();
                    break;
                case END_DOCUMENT:
                    return;
                default:
                    consumedValue();
            }
        } while (depth > 0);
    }

    private String path(boolean previous) {
        StringBuilder builder = new StringBuilder("$");
        for (int i = 0; i < pathParts.size(); i++) {
            Object part = pathParts.get(i);
            if (part instanceof Integer) {
                int index = (Integer) part;
                if (previous && i == pathParts.size() - 1 && index > 0) {
                    index--;
                }
                builder.append('[').append(index).append(']');
            } else {
                builder.append('.');
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    /** Where the reader stands: the JSONPath of the next value. */
    public String getPath() {
        return path(false);
    }

    /** The JSONPath of the value read last. */
    public String getPreviousPath() {
        return path(true);
    }

    public void close() throws IOException {
        // Only the underlying reader is closed. Gson's close also marks the reader as closed, so
        // later calls throw IllegalStateException.
        in.close();
    }

    @Override
    public String toString() {
        // Gson's toString also gives the line and column.
        return getClass().getSimpleName() + " at path " + getPath();
    }
}
