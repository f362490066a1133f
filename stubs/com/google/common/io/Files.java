// Stand-in for Guava's Files: only the members the app calls.
package com.google.common.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class Files {

    private Files() {}

    /** The file's text in the charset, read each time read() is called. */
    public static CharSource asCharSource(File file, Charset charset) {
        return new CharSource() {
            @Override
            public String read() throws IOException {
                return new String(java.nio.file.Files.readAllBytes(file.toPath()), charset);
            }

            @Override
            public String toString() {
                return "Files.asCharSource(" + file + ", " + charset + ")";
            }
        };
    }
}
