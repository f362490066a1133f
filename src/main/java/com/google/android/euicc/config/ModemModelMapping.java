/*
 * Resolves the modem model name for the running device from a partner-supplied JSON string and
 * caches the result as a process-wide singleton. get() reads the modem_model_mappings_json
 * resource and walks the "modem-model-mappings" array. It takes the "modem-model" of the first
 * entry whose "devices" list holds Build.DEVICE or its hashed form. An empty string, an empty
 * array, no match and malformed JSON each still yield an instance, only with a null mModemModel.
 * Callers must therefore check that field, not the instance, for null.
 */
package com.google.android.euicc.config;

import android.os.Build;
import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModemModelMapping extends ReportFragment$LifecycleCallbacks$Companion {
    /**
     * Written once under LOCK and read without it; volatile makes the fully built mapping visible
     * to threads that skip the lock.
     */
    private static volatile ModemModelMapping sInstance;
    private static final Object LOCK = new Object();
    /**
     * Stays null unless a matching JSON entry was found, and is set only inside get() before the
     * instance is published.
     */
    public String mModemModel;

    public ModemModelMapping() {
        super(null);
    }

    public static ModemModelMapping get() {
        // Double-checked locking: the outer check avoids locking after creation, and the inner one
        // stops two threads that both saw null from parsing twice. The result, including an empty
        // fallback, is kept for the life of the process, so later overlay changes are not picked
        // up.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    ModemModelMapping mapping;
                    // EuiccApplication.sInstance must already be set when get() first runs, since
                    // the resource is read through it.
                    String mappingsJson = Partner.getString(EuiccApplication.sInstance, R.string.modem_model_mappings_json);
                    String device = Build.DEVICE;
                    if (TextUtils.isEmpty(mappingsJson)) {
                        EuiccLog.get().w("JSON is empty.");
                        mapping = new ModemModelMapping();
                    } else {
                        try {
                            // A missing "modem-model-mappings" key, or a top-level value that is
                            // not an object, throws JSONException and lands in the catch below.
                            JSONArray jsonArray = new JSONObject(mappingsJson).getJSONArray("modem-model-mappings");
                            if (jsonArray.length() == 0) {
                                EuiccLog.get().w("JSON contains 0 modem-model-mappings objects.");
                                mapping = new ModemModelMapping();
                            } else {
                                mapping = null;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // An entry without a "devices" array, or a matched entry
                                    // without "modem-model", also throws. The whole parse then
                                    // falls back to an empty mapping, even if a later entry would
                                    // have matched.
                                    List list = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(jsonObject.getJSONArray("devices"));
                                    // Entries are tried in order and the first match wins. For
                                    // example, with entries [{devices:["a"]},{devices:["a","b"]}]
                                    // on device "a", the first entry's model is used. An empty
                                    // devices list never matches.
                                    if (!list.isEmpty() && (list.contains(device) || list.contains(SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.hash(device)))) {
                                        mapping = new ModemModelMapping();
                                        mapping.mModemModel = jsonObject.getString("modem-model");
                                        break;
                                    }
                                }
                                // No entry matched, so fall back to an instance with no model;
                                // this way get() never returns null.
                                if (mapping == null) {
                                    mapping = new ModemModelMapping();
                                }
                            }
                        } catch (JSONException e) {
                            EuiccLog.get().e(e, "Cannot parse JSON: %s", mappingsJson);
                            mapping = new ModemModelMapping();
                        }
                    }
                    // Logged for every fallback path, including the JSON errors already logged
                    // above.
                    if (TextUtils.isEmpty(mapping.mModemModel)) {
                        EuiccLog.get().e("Cannot find modem model mapping for device: " + Build.DEVICE);
                    }
                    sInstance = mapping;
                }
            }
        }
        return sInstance;
    }
}
