/*
 * Gson target for a push message: the JSON key owner fills carrierName, and a key that is missing
 * leaves its field null.
 */
package com.android.euicc.data;

import com.google.gson.annotations.SerializedName;

public final class SmdsPushMessageInfo {
    @SerializedName("action")
    public String action;
    @SerializedName("owner")
    public String carrierName;
    @SerializedName("eventId")
    public String eventId;
    @SerializedName("lpanotificationconfig")
    public SmdsPushMessageInfo$LpaNotificationConfig notificationConfig;
    @SerializedName("rspServerAddress")
    public String rspServerAddress;
}
