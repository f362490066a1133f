/*
 * Bit flags that select listener events and combine with bitwise OR, plus the two radio state
 * values; both annotations are source-only markers.
 */
package com.google.android.gril;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GRilListenerConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListenerMask {}

    /**
     * Distinct powers of two; for example, 0x1 | 0x4 = 0x5 selects radio state changes and radio
     * issue indications.
     */
    public static final int LISTEN_RADIO_STATE_CHANGE = 0x1;
    public static final int LISTEN_PING_INDICATION = 0x2;
    public static final int LISTEN_RADIO_ISSUE_INDICATION = 0x4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RadioState {}

    public static final int RADIO_STATE_UNAVAILABLE = 0;
    public static final int RADIO_STATE_AVAILABLE = 1;
}
