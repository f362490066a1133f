// Stand-in for AppAuth's AuthorizationManagementActivity (sign-in library, not rebuilt): on a phone
// without a sign-in provider the flow it is started for completes at once with
// AuthorizationException.notAvailable(), sent through the caller's completion PendingIntent.
package net.openid.appauth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public class AuthorizationManagementActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = AuthorizationException.notAvailable().toIntent();
        PendingIntent complete = getIntent().getParcelableExtra("completeIntent");
        if (complete == null) {
            setResult(RESULT_CANCELED, result);
        } else {
            try {
                complete.send(this, 0, result);
            } catch (PendingIntent.CanceledException e) {
                setResult(RESULT_CANCELED, result);
            }
        }
        finish();
    }
}
