/*
 * Setup wizard entry activity that hands its startup to a logic helper and passes the results of
 * the activities it starts back to its own caller.
 */
package com.android.euicc.ui.suw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.core.os.BuildCompat;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.util.DualIntent;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Setup wizard entry activity that delegates to its logic helper and forwards results. */
public class CurrentSuwInitActivity extends AppCompatActivity {

  private final CurrentSuwInitActivityLogicKt logic = new CurrentSuwInitActivityLogicKt();

  /**
   * Starts the activation activity, copying the origin intent's extras when one is given; the
   * forward-result flag sends its result to the activity's caller rather than to the activity.
   */
  public static void startActivationActivity(AppCompatActivity activity, Intent originIntent) {
    int extensionInt = BuildCompat.T_EXTENSION_INT;
    Intent activationIntent = ActivationActivity.getIntent(activity);
    if (originIntent != null) {
      activationIntent.putExtras(originIntent);
    }
    activationIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    activity.startActivity(activationIntent);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Operation cancelled
    if (requestCode == 1001
        && resultCode == RESULT_CANCELED) {
      setResult(20, data);
    } else {
      setResult(resultCode, data);
    }
    finish();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The helper's activity, context and intent wrapper are assigned before its onCreate runs, so
    // that call sees this activity's state.
    logic.activity = this;
    logic.context = this;
    logic.dualIntent = new DualIntent(this.getIntent(), /* fragment= */ null);
    logic.onCreate(savedInstanceState);

    EuiccLog.get()
        .v(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(
            this, "[Euicc Component Trace]: ", " onCreate()"));
    EuiccLog.get()
        .i("CosmicRayDownload.isLogicMigrationEnabled: %b",
            EsimActivation.enableCosmicRayDownloadLogicMigration());

  }
}
