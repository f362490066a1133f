/*
 * Race-condition test that switches to the profile in info and, 100 ms later, launches
 * SwitchThenGetEuiccInfoTask on the thread pool, so the eUICC info request overlaps the switch.
 * checkResult requires some embedded subscription to be enabled. Under isFirstCardEuicc() it
 * leaves the comparison to activity.verifySubscriptionEnabled; otherwise it compares ids with info
 * directly. The only precondition is that info is non-null.
 */
package unnamed;

import android.os.AsyncTask;
import android.telephony.SubscriptionInfo;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class SwitchThenGetEuiccInfoTest extends RaceConditionTest {
    final DevSettingsRaceConditionsActivity activity;
    final SubscriptionInfo info;

    public SwitchThenGetEuiccInfoTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Optional<String> checkResult() {
        SubscriptionInfo subInfo = activity.getFirstEmbeddedSubscription();
        if (subInfo == null) {
            return Optional.of("Expected " + info.getDisplayName()
                    + " to be enabled, found 0 profile enabled");
        } else {
            if (activity.isFirstCardEuicc()) {
                // The activity's result is returned as is; the id comparison below applies only in
                // the other case.
                return activity.verifySubscriptionEnabled(info, subInfo);
            } else if (subInfo.getSubscriptionId() != info.getSubscriptionId()) {
                return Optional.of("Expected " + info.getDisplayName()
                        + " to be enabled, found " + subInfo.getDisplayName() + " is active");
            }
        }
        return Optional.empty();
    }

    @Override
    public Optional<String> checkPreconditions() {
        if (info == null) {
            return Optional.of("There is no inactivate embedded subscriptions exist.");
        }

        return Optional.empty();
    }

    @Override
    public String getStartMessage() {
        return "switch_then_get_euicc_info_action_1: Switching to profile " + info.getDisplayName()
                + " ...\nswitch_then_get_euicc_info_action_2: Getting eUICC info ...";
    }

    @Override
    public String runTest() {
        if (FeatureFlags5.isPortIndexSupported()) {
            // Port index 0 is passed directly rather than read from info.
            activity.switchSubscriptionWithPort("switch_then_get_euicc_info_action_1", info.getSubscriptionId(), 0);
        } else {
            activity.switchSubscription("switch_then_get_euicc_info_action_1", info.getSubscriptionId());
        }
        try {
            // The 100 ms pause lets the switch start before the info task is launched; an
            // interrupt returns an error before the task exists.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            return "InterruptedException during sleep() on AsyncTask thread";
        }
        // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
        // queueing behind them serially.
        new SwitchThenGetEuiccInfoTask(activity)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Null means both requests were started without a setup error.
        return null;
    }

    @Override
    public String getTestName() {
        return "testSwitchThenGetEuiccInfo";
    }

    @Override
    public String[] getCallbackActions() {
        final String[] actions = {"switch_then_get_euicc_info_action_1", "switch_then_get_euicc_info_action_2"};
        return actions;
    }
}
