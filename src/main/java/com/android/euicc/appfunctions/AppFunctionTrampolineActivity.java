/*
 * Invisible relay activity: it reads a request id and a target intent from its launching intent,
 * starts the target for a result, and passes the outcome to AppFunctionResultRegistry under that
 * id before finishing. A failure to start is reported as result code 1002. The id is kept in saved
 * state so a re-created instance still reports to the right request. onDestroy reports
 * cancellation when the activity finishes. Because the registry removes an id on completion, that
 * later call after a real result changes nothing.
 */
package com.android.euicc.appfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

public final class AppFunctionTrampolineActivity extends Activity {
    private String requestId;

    private final void handleLaunch(Intent intent) {
        Intent parcelableExtra = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, "target_intent", Intent.class);
        String stringExtra = intent.getStringExtra("request_id");
        this.requestId = stringExtra;
        // Without an id there is no registry entry to complete, so the activity just finishes.
        if (stringExtra == null) {
            Log.e("AppFunctionTrampoline", "Missing request ID. Finishing.");
            finish();
            return;
        }
        if (parcelableExtra == null) {
            Log.e("AppFunctionTrampoline", "Missing target intent for request: " + stringExtra + ". Finishing.");
            int noOp = AppFunctionResultRegistry.NO_OP;
            AppFunctionResultRegistry.completeRequest(stringExtra, 1002, null);
            finish();
            return;
        }
        try {
            // 1001 is the request code that onActivityResult filters on; the two values must stay
            // equal.
            startActivityForResult(parcelableExtra, 1001);
        } catch (Exception e) {
            Log.e("AppFunctionTrampoline", "Failed to launch target activity", e);
            int noOp = AppFunctionResultRegistry.NO_OP;
            AppFunctionResultRegistry.completeRequest(stringExtra, 1002, null);
            finish();
        }
    }

    @Override // android.app.Activity
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes go only to super and do not finish the activity.
        if (requestCode == 1001) {
            Log.i("AppFunctionTrampoline", "Received result code=" + resultCode);
            String requestId = this.requestId;
            if (requestId != null) {
                int noOp = AppFunctionResultRegistry.NO_OP;
                AppFunctionResultRegistry.completeRequest(requestId, resultCode, intent);
            }
            finish();
        }
    }

    @Override // android.app.Activity
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawable(null);
        getWindow().addFlags(8);
        // After re-creation the target was already started by the earlier instance, so only the id
        // is restored and handleLaunch is skipped, which avoids a second launch; the result still
        // arrives in onActivityResult.
        if (bundle != null) {
            this.requestId = bundle.getString("saved_request_id");
            Log.i("AppFunctionTrampoline", "Restored requestId=" + this.requestId + " after re-creation.");
            return;
        }
        Intent intent = getIntent();
        intent.getClass();
        handleLaunch(intent);
    }

    @Override // android.app.Activity
    protected final void onDestroy() {
        super.onDestroy();
        // Finished without a result, e.g. its task was removed: the request ends as cancelled.
        if (isFinishing() && this.requestId != null) {
            AppFunctionResultRegistry.completeRequest(this.requestId, RESULT_CANCELED, null);
        }
    }

    @Override // android.app.Activity
    protected final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // The new intent's request id replaces the stored one before the target is launched again.
        setIntent(intent);
        handleLaunch(intent);
    }

    @Override // android.app.Activity
    protected final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Read back in onCreate when the activity is re-created.
        bundle.putString("saved_request_id", this.requestId);
        Log.i("AppFunctionTrampoline", "Saved requestId=" + this.requestId + " during state preservation.");
    }
}
