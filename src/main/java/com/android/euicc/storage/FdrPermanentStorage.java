/*
 * Every member has an empty body, so constructing, requesting the eUICC memory reset on boot, and
 * closing all have no effect.
 */
package com.android.euicc.storage;

import java.io.IOException;

public class FdrPermanentStorage implements AutoCloseable {
    public FdrPermanentStorage() {}
    public void setShouldResetEuiccMemoryOnBoot() throws IOException {}

    @Override
    public void close() {}

    public FdrPermanentStorage(int ignored) {}
}
