package com.android.euicc.data;

import com.google.gson.annotations.SerializedName;

/** Push message payload, deserialized with Gson. */
public final class PushMessageInfo {
    /**
     * Any key missing from the payload leaves its field null.
     */
    @SerializedName("eventId")
    public String eventId;

    @SerializedName("rspServerAddress")
    public String rspServerAddress;

    /**
     * The JSON key "owner" is mapped onto carrierName; renaming the field keeps the wire name.
     */
    @SerializedName("owner")
    public String carrierName;

    @SerializedName("action")
    public String action;

    /**
     * Absent from the payload leaves this field null, so callers must check before reading the
     * flags.
     */
    @SerializedName("lpanotificationconfig")
    public LpaNotificationConfig notificationConfig;

    /**
     * LPA notification config. Values that are absent from the payload are read as false.
     */
    public static class LpaNotificationConfig {
        @SerializedName("notifyuser")
        private boolean notifyUser;

        @SerializedName("userconsent")
        private boolean userConsent;

        public boolean isNotifyUser() {
            return notifyUser;
        }

        public boolean isUserConsent() {
            return userConsent;
        }
    }
}
