// Stand-in for Firebase's ProxyNotificationPreferences$$ExternalSyntheticLambda1: once the proxy
// retention setting has been sent, stores the value that was sent.
package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.DataCollectionDefaultChange;

public class ProxyNotificationPreferences$$ExternalSyntheticLambda1 implements OnSuccessListener<Object> {
    private final Context context;
    private final boolean retain;

    public ProxyNotificationPreferences$$ExternalSyntheticLambda1(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void onSuccess(Object unused) {
        DataCollectionDefaultChange.getPreference(context).edit().putBoolean("proxy_retention", retain).apply();
    }
}
