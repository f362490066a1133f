/*
 * Builds a StatusBarNotification array of the requested length, usable wherever an IntFunction
 * array generator is expected, such as Stream.toArray.
 */
package com.android.euicc.ui.notification;

import android.service.notification.StatusBarNotification;

import java.util.function.IntFunction;

/**
 * IntFunction that creates arrays of StatusBarNotifications.
 */
public final class StatusBarNotificationArrayFactory implements IntFunction<StatusBarNotification[]> {
    @Override
    public StatusBarNotification[] apply(int size) {
        // Every slot starts null; a negative size throws NegativeArraySizeException, and zero
        // gives an empty array.
        return new StatusBarNotification[size];
    }
}
