/*
 * Race-condition test that starts a profile download and, after a 300 ms pause, a subscription
 * switch, each tagged with its own callback action string. checkPreconditions validates the setup,
 * runTest issues both requests on the AsyncTask thread, and reportResult on the UI thread judges
 * the callback results collected in the activity's shared list. The status text turns green or red
 * depending on that judgement. checkResult compares the subscription count with index + 1 and
 * supplies the failure reason.
 */
package unnamed;

import android.graphics.Color;
import android.telephony.SubscriptionInfo;
import android.text.Editable;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

import java.util.List;

public final class DownloadThenSwitchQuicklyTest extends RaceConditionTest
{
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo subscriptionInfo;
    final String downloadAction;
    final String switchAction;
    /**
     * The expected subscription count is index + 1; for example index 2 expects 3 subscriptions.
     */
    final int index;

    public DownloadThenSwitchQuicklyTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo info, int i) {
        super(activity);
        this.activity = activity;
        this.subscriptionInfo = info;
        this.downloadAction = "download_then_switch_quickly_action_1";
        this.switchAction = "download_then_switch_quickly_action_2";
        this.index = i;
    }

    @Override
    public final Optional checkResult() {
        String string;
        if (this.index + 1 != this.activity.getSubscriptionCount()) {
            StringBuilder builder = new StringBuilder("Expected ");
            builder.append(this.index + 1);
            builder.append(" to exist, found ");
            builder.append(this.activity.getSubscriptionCount());
            builder.append(" exist");
            string = builder.toString();
            return Optional.of(string);
        }
        return Optional.empty();
    }

    @Override
    public final Optional checkPreconditions() {
        Editable editable = activity.activationCodeInput.getText();
        // The run is refused without an activation code, since the download needs one.
        if (editable == null || StringUtils.isEmpty(editable.toString())) {
            return Optional.of("The activation code is not specified");
        }
        // With a removable first card, the test needs a null embedded-subscription list as well as
        // a target subscription; otherwise only the target subscription is required.
        if (activity.isFirstCardRemovable()) {
            if (activity.getEmbeddedSubscriptions() != null || subscriptionInfo == null) {
                return Optional.of("Test precondition not satisfied: you need at least one disabled  eSIM profile and no active eSIM profile");
            }
        } else if (subscriptionInfo == null) {
            return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
        }
        return Optional.empty();
    }

    @Override
    public final String getStartMessage() {
        // Dereferences subscriptionInfo, so it relies on checkPreconditions having passed.
        return this.downloadAction + ": downloading a new profile ..." + this.switchAction + ": switching to " + this.subscriptionInfo.getDisplayName() + " ...\n";
    }

    @Override
    public final String runTest()
    {
        activity.downloadProfile(downloadAction, true);
        try {
            // The pause separates the two requests; an interrupt returns before the switch is
            // sent, and reportResult shows the returned text in red.
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        if (FeatureFlags5.supportsPortIndex()) {
            // With port-index support the switch targets port 0.
            activity.switchSubscriptionWithPort(switchAction, subscriptionInfo.getSubscriptionId(), 0);
        } else {
            activity.switchSubscription(switchAction, subscriptionInfo.getSubscriptionId());
        }
        // Null means the run phase itself raised no error; reportResult treats any non-empty
        // string as a failure.
        return null;
    }

    @Override
    protected final void reportResult(String s) {
        // Buttons are re-enabled on every path but a cancel.
        activity.buttonsEnabled = false;
        if (isCancelled()) {
            return;
        }
        // The receiver is unregistered before any result is shown, on every path that isn't
        // cancelled.
        activity.getApplicationContext().unregisterReceiver(receiver);
        if (StringUtils.isNotEmpty(s)) {
            DevSettingsRaceConditionsActivity.setStatusText(activity.infoText, s, Color.RED);
            activity.setButtonsEnabled(true);
            return;
        }
        List<CallbackResult> callbackResultList = DevSettingsRaceConditionsActivity.sharedSubscriptions;
        // A null or empty result list fails the test without evaluating the pass condition.
        if (callbackResultList == null || callbackResultList.size() == 0) {
            DevSettingsRaceConditionsActivity.setStatusText(activity.infoText, formatError("no callback results found"), Color.RED);
            activity.setButtonsEnabled(true);
            return;
        }
        StringBuilder resultStringBuilder = new StringBuilder("--------------");
        for (CallbackResult callbackResult : (List<CallbackResult>) DevSettingsRaceConditionsActivity.sharedSubscriptions) {
            resultStringBuilder.append("\n" + callbackResult.toString());
        }
        // The reason is "" when the counts match, so a failure can be reported with an empty
        // reason.
        Object obj = checkResult().isPresent() ? checkResult().get() : "";
        StringBuilder builder = new StringBuilder();
        // Reads callback results 0 and 1 only when the shared list holds at least two entries;
        // fewer entries fail.
        if (DevSettingsRaceConditionsActivity.sharedSubscriptions.size() > 1
                && ((CallbackResult) DevSettingsRaceConditionsActivity.sharedSubscriptions.get(1)).resultCode == 0
                && ((CallbackResult) DevSettingsRaceConditionsActivity.sharedSubscriptions.get(0)).detailedCode == ErrorCodeMapper.mapErrorCode(393222)) {
            builder.append("PASSED testDownloadThenSwitchQuickly: all first callback returned success results AND the second callback / returned DOWNLOAD_PROFILE_IS_IN_PROGRESS\n")
                    .append(resultStringBuilder);
            DevSettingsRaceConditionsActivity.setStatusText(activity.infoText, builder.toString(), Color.GREEN);
        } else {
            builder.append("FAILED testDownloadThenSwitchQuickly: ")
                    .append((String) obj)
                    .append("\n").append(resultStringBuilder);
            DevSettingsRaceConditionsActivity.setStatusText(activity.infoText, builder.toString(), Color.RED);
        }
        activity.setButtonsEnabled(true);
    }

    @Override
    protected final void onPostExecute(Object o) {
        reportResult((String) o);
    }

    @Override
    public final String getTestName() {
        return "testDownloadThenSwitchQuickly";
    }

    @Override
    public final String[] getCallbackActions() {
        // The order matches the actions given to downloadProfile and the switch call in runTest.
        String[] array = new String[] {this.downloadAction, this.switchAction};
        return array;
    }
}
