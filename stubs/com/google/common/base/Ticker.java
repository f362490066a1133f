// Stand-in for Guava's Ticker: a source of nanosecond time.
package com.google.common.base;

public abstract class Ticker {

    private static final Ticker SYSTEM_TICKER = new Ticker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };

    protected Ticker() {}

    public abstract long read();

    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }
}
