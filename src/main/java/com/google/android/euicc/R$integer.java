/*
 * Holds the integer ID of an Android integer resource, whose value Resources.getInteger returns.
 */
package com.google.android.euicc;

public final class R$integer {
    public static final int server_flag_first_read_timeout_millis = 2131427413;

}
