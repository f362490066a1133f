/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.android.euicc.service;

public final class NotificationSendingServiceHelper {
}
