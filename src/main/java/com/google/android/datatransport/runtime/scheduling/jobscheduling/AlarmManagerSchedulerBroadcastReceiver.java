/*
 * Handles an alarm broadcast by reading a backend name, a numeric priority and optional Base64
 * extras from the query string of the intent's data URI, initializing the transport runtime with
 * the receiving context, and building a transport context from those values.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.mlkit.logging.schema.ImageInfo$Builder;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // These values come from the data URI's query string, not intent extras; an absent
        // parameter gives null.
        String queryParameter = intent.getData().getQueryParameter("backendName");
        String queryParameter2 = intent.getData().getQueryParameter("extras");
        // A missing or non-numeric priority makes Integer.valueOf throw NumberFormatException; "2"
        // yields 2.
        int intValue = Integer.valueOf(intent.getData().getQueryParameter("priority")).intValue();
        intent.getExtras().getInt("attemptNumber");
        TransportRuntime.initialize(context);
        ImageInfo$Builder builder = TransportContext.builder$ar$class_merging$ar$class_merging$ar$class_merging();
        builder.setBackendName$ar$ds(queryParameter);
        // PriorityMapping turns the integer back into a priority value.
        builder.setPriority$ar$ds(PriorityMapping.valueOf(intValue));
        if (queryParameter2 != null) {
            // Flag 0 is Base64.DEFAULT.
            Base64.decode(queryParameter2, 0);
        }
        TransportRuntime.getInstance().getUploader();
        builder.build$ar$ds();
        throw null;
    }
}
