/*
 * Gson fills these flags from the lowercase JSON keys notifyuser and userconsent, and a missing
 * key leaves its flag false.
 */
package com.android.euicc.data;

import com.google.gson.annotations.SerializedName;

public class SmdsPushMessageInfo$LpaNotificationConfig {
    @SerializedName("notifyuser")
    private boolean notifyUser;
    @SerializedName("userconsent")
    private boolean userConsent;

    public boolean isNotifyUser() {
        return this.notifyUser;
    }

    public boolean isUserConsent() {
        return this.userConsent;
    }
}
