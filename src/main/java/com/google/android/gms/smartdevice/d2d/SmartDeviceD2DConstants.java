/*
 * Holds only string keys for the values that code in this package passes around: accounts, names,
 * credentials, intents, pending intents, result receivers, restore data, session checkpoints, SSID
 * and URL. Callers must read and write with the same constant.
 */
package com.google.android.gms.smartdevice.d2d;

public final class SmartDeviceD2DConstants {
    public static final String ACCOUNTS = "accounts";
    public static final String CREDENTIAL = "credential";
    /**
     * The constant's name differs from its value, and any data stored under this key uses
     * "deviceOwnerSet".
     */
    public static final String DEVICE_OWNER_ENABLED_ON_SOURCE = "deviceOwnerSet";
    public static final String EXTRA_INTENTS = "intents";
    /**
     * Unlike the other keys, this value carries a dotted prefix.
     */
    public static final String EXTRA_IS_SOURCE_DEVICE_OWNER = "smartdevice.do_active";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String NAME = "name";
    public static final String PENDING_INTENT = "pendingIntent";
    public static final String PENDING_INTENT_RESULT = "pendingIntentResult";
    public static final String RESTORE_ACCOUNT_ID = "restoreAccount";
    public static final String RESTORE_TOKEN = "restoreToken";
    public static final String RESULT_RECEIVER = "resultReceiver";
    public static final String SESSION_CHECKPOINT = "sessionCheckpoint";
    public static final String SSID = "ssid";
    public static final String URL = "url";

    /**
     * The private constructor prevents instantiation.
     */
    private SmartDeviceD2DConstants() {
    }
}
