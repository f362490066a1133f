/*
 * Exception for a nonzero Play install error code. Its status message combines the code with a
 * summary and a reference-link label when both are known for that code.
 */
package com.google.android.play.core.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.install.model.InstallErrorCodeHelper;

import java.util.Locale;

public final class InstallException extends ApiException {
    public InstallException(int statusCode) {
        super(new Status(statusCode, buildMessage(statusCode), null, null));
        // This check comes after super because the superclass call must be first. So a code of 0
        // is rejected only after a message has already been built for it.
        if (statusCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String buildMessage(int statusCode) {
        Integer errorCode = Integer.valueOf(statusCode);
        String details = "";
        // Both maps must hold the code. If either lacks it, say for 42, details stays empty and
        // the message is "Install Error(42): ".
        if (InstallErrorCodeHelper.summaryByError.containsKey(errorCode) && InstallErrorCodeHelper.urlLabelByError.containsKey(errorCode)) {
            String summary = InstallErrorCodeHelper.summaryByError.get(errorCode);
            String urlLabel = InstallErrorCodeHelper.urlLabelByError.get(errorCode);
            int summaryLength = summary.length();
            int urlLabelLength = urlLabel.length();
            // Presizes the builder to the two looked-up strings plus room for the fixed link text.
            // A wrong estimate changes only reallocation, not the output.
            StringBuilder stringBuilder = new StringBuilder(summaryLength + 124 + urlLabelLength);
            stringBuilder.append(summary);
            stringBuilder.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            stringBuilder.append(urlLabel);
            stringBuilder.append(")");
            details = stringBuilder.toString();
        }
        // Formatting uses the device's default locale, so the digits of the code follow that
        // setting.
        return String.format(Locale.getDefault(), "Install Error(%d): %s", new Object[]{errorCode, details});
    }
}
