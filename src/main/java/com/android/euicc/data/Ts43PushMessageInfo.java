/*
 * Holds the app list and timestamp that Gson fills from JSON, reading the app field through a
 * lenient string-list adapter.
 */
package com.android.euicc.data;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ts43PushMessageInfo {
    @SerializedName("app")
    @JsonAdapter(JsonUtil$LenientStringListTypeAdapter.class)
    public List<String> app;

    @SerializedName("timestamp")
    public String timestamp;

    public List<String> getApps() {
        return app;
    }

    public String getTimestamp() {
        return timestamp;
    }

}
