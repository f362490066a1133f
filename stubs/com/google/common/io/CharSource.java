// Stand-in for Guava's CharSource: characters that can be read whole.
package com.google.common.io;

import java.io.IOException;

public abstract class CharSource {

    protected CharSource() {}

    public abstract String read() throws IOException;
}
