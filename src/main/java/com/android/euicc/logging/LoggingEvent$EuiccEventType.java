/*
 * Defines six constants naming eSIM event types, such as subscription downloads, deletions and
 * switches.
 */
package com.android.euicc.logging;

public enum LoggingEvent$EuiccEventType {
    EVENT_TYPE_ESIM_SIZE,
    EVENT_TYPE_DOWNLOAD_SUBSCRIPTION,
    EVENT_TYPE_DELETE_SUBSCRIPTION,
    EVENT_TYPE_ERASE_SUBSCRIPTIONS,
    EVENT_TYPE_SWITCH_SUBSCRIPTION,
    EVENT_TYPE_TOGGLE_SUBSCRIPTION;
}
