// Stand-in for Gson's Streams.AppendableWriter: a Writer that appends to an Appendable.
package com.google.gson.internal;

import java.io.IOException;
import java.io.Writer;

public final class Streams$AppendableWriter extends Writer {

    private final Appendable appendable;

    public Streams$AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        appendable.append(new String(chars, offset, length));
    }

    @Override
    public void write(int c) throws IOException {
        appendable.append((char) c);
    }

    @Override
    public void write(String string, int offset, int length) throws IOException {
        appendable.append(string, offset, offset + length);
    }

    @Override
    public Writer append(CharSequence sequence) throws IOException {
        appendable.append(sequence);
        return this;
    }

    @Override
    public void flush() {}

    @Override
    public void close() {}
}
