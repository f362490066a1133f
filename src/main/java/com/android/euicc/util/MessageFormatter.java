package com.android.euicc.util;

import android.icu.text.MessageFormat;

import com.android.euicc.EuiccApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Utility class for handling string components for eSIM application. */
public final class MessageFormatter {
    /**
     * Returns a formatted string using the specified format string, arguments, and the default
     * {@link Locale}.
     *
     * <p>Use the following example to achieve dynamic message with plural data.
     * "{count, plural, one {Switch Carrier?} other {Switch Carriers?}}"
     */
    public static String formatMessageWithCount(int messageId, int count, Object... args) {
        // The args are substituted by the resource lookup first. The resulting text is then parsed
        // as an ICU pattern in which only "count" is named. For example, count 1 picks the "one"
        // branch.
        String pattern =
                EuiccApplication.get().getApplicationContext().getString(messageId, args);
        MessageFormat messageFormat = new MessageFormat(pattern, Locale.getDefault());
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("count", count);
        return messageFormat.format(arguments);
    }
}
