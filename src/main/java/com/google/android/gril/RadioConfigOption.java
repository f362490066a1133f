package com.google.android.gril;

/**
 * This specifies logic for handling current "EF" updates during updateRadioConfig() or
 * applyRadioConfigChanges().
 */
public final class RadioConfigOption {
    /** Ignore the current config update. */
    public static final int NONE = 0;

    /** Discard the current changes. */
    public static final int DISCARD_CHANGES = 1;

    /** Save the current changes to the "EF". */
    public static final int SAVE_CHANGES = 2;

    /** Save the current changes to the "EF" and notify. */
    public static final int SAVE_NOTIFY = 3;

    /** Save the current changes to the "EF" and reset. */
    public static final int SAVE_RESET = 4;

    /** Clear the "EF". */
    public static final int ERASE = 5;

    /** Clear all. */
    public static final int ERASE_ALL = 6;
}
