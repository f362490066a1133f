/*
 * Base for the developer race-condition tests, run as an AsyncTask. onPreExecute checks
 * preconditions, resets the shared result list and registers a CallbackReceiver for the subclass's
 * callback actions. doInBackground runs the test and waits for one broadcast per action.
 * onPostExecute passes the outcome to reportResult, which unregisters the receiver and shows a
 * pass or failure on the activity. Subclasses supply the actions, messages and both checks, and
 * runTest returns null or an empty string on success.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.AsyncTask;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

abstract class RaceConditionTest extends AsyncTask {
  final DevSettingsRaceConditionsActivity activity;
  
  /**
   * Created in onPreExecute; both stay null when preconditions fail.
   */
  CountDownLatch latch = null;
  
  CallbackReceiver receiver = null;
  
  public RaceConditionTest(DevSettingsRaceConditionsActivity activity) {
    this.activity = activity;
  }
  
  public abstract String[] getCallbackActions();
  
  public abstract String getStartMessage();
  
  public abstract String getTestName();
  
  public abstract Optional checkResult();
  
  public abstract Optional checkPreconditions();
  
  public abstract String runTest();
  
  @Override
  protected final void onPreExecute() {
    this.activity.buttonsEnabled = true;
    Optional optional = checkPreconditions();
    // A failed precondition cancels the task before the receiver is registered, so doInBackground
    // returns without running the test and only the message is shown.
    if (optional.isPresent()) {
      cancel(true);
      DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, (String)optional.get(), -65536);
      return;
    } 
    this.activity.setButtonsEnabled(false);
    DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, getStartMessage(), 0);
    // Clearing the list before registering keeps results from an earlier run out of this report.
    DevSettingsRaceConditionsActivity.sharedSubscriptions = null;
    // One callback broadcast is expected per registered action.
    this.latch = new CountDownLatch((getCallbackActions()).length);
    this.receiver = new CallbackReceiver(this.latch);
    DevSettingsRaceConditionsActivity devSettingsRaceConditionsActivity = this.activity;
    CallbackReceiver broadcastReceiver = this.receiver;
    String[] actions = getCallbackActions();
    IntentFilter filter = new IntentFilter();
    for (int i = 0; i < actions.length; i++)
      filter.addAction(actions[i]); 
    devSettingsRaceConditionsActivity.getApplicationContext().registerReceiver(broadcastReceiver, filter);
  }
  
  @Override
  protected final Object doInBackground(Object[] params) {
    if (!isCancelled()) {
      String string = runTest();
      // A non-empty string from runTest is an error and skips the wait; for example, "boom" from a
      // test named testX becomes "testX error: boom".
      if (StringUtils.isNotEmpty(string)) {
        string = formatError(string);
      } else {
        try {
          // The wait is capped at 120 seconds; a timeout reports "callback timeout" even if some
          // callbacks arrived.
          if (!this.latch.await(120L, TimeUnit.SECONDS))
            return formatError("callback timeout"); 
        } catch (InterruptedException interruptedException) {
          return formatError("InterruptedException while waiting for callbacks");
        } 
        String str = getTestName();
        Logger.getInstance().info(str + ": received all callbacks");
        return null;
      } 
      return string;
    } 
    return null;
  }
  
  protected void reportResult(String error) {
    this.activity.buttonsEnabled = false;
    // A cancelled task returns before unregistering, which matches the precondition path where no
    // receiver was registered.
    if (isCancelled())
      return; 
    this.activity.getApplicationContext().unregisterReceiver(this.receiver);
    if (!StringUtils.isNotEmpty(error)) {
      List<CallbackResult> list = DevSettingsRaceConditionsActivity.sharedSubscriptions;
      if (list != null && list.size() != 0) {
        boolean atLeastOneErrorFound = false;
        StringBuilder details = new StringBuilder("--------------");
        for (CallbackResult result : (List<CallbackResult>)DevSettingsRaceConditionsActivity.sharedSubscriptions) {
          details.append("\n" + result.toString());
          // A result counts as an error if either code is nonzero; checkResult runs either way,
          // but callback errors take priority in the verdict.
          if (result.resultCode == 0 && result.detailedCode == 0)
            continue; 
          atLeastOneErrorFound = true;
        } 
        Optional optional = checkResult();
        StringBuilder message = new StringBuilder();
        if (atLeastOneErrorFound) {
          message.append("FAILED " + getTestName() + ": at least one callback returned an error; race condition probably occurred!\n" + details);
          DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, message.toString(), -65536);
        } else if (optional.isPresent()) {
          message.append("FAILED " + getTestName() + ": " + (String)optional.get() + "\n" + details);
          DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, message.toString(), -65536);
        } else {
          message.append("PASSED " + getTestName() + ": all callback returned success results AND profile states / post conditions look correct\n" + details);
          DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, message.toString(), -16711936);
        } 
        // Buttons are re-enabled on every completed path.
        this.activity.setButtonsEnabled(true);
        return;
      } 
      // An empty or missing list after a completed wait is reported as an error.
      DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, formatError("no callback results found"), -65536);
      this.activity.setButtonsEnabled(true);
      return;
    } 
    DevSettingsRaceConditionsActivity.setStatusText(this.activity.infoText, error, -65536);
    this.activity.setButtonsEnabled(true);
  }
  
  @Override
  protected final void onCancelled() {
    this.activity.buttonsEnabled = false;
  }
  
  final String formatError(String message) {
    return getTestName() + " error: " + message;
  }
  
  @Override
  protected void onPostExecute(Object result) {
    reportResult((String)result);
  }
}
