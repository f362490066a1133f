/*
 * Holds the integer resource ID for one string resource, the unknown-issue message.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue = 2131951713;
}
