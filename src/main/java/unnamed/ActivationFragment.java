/*
 * Serves as the shared base for activation screens that read their theme, phone numbers,
 * activation type and subscriptions from the fragment arguments in onCreate and turn a confirm tap
 * into a finish result. The result bundle always comes from createArguments, so callers read the
 * user choice under "user_choice" and, only when present, the list under
 * "downloadable_subscription_list".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.euicc.service.EuiccServiceImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivationFragment extends BaseFragment
        implements View.OnClickListener, ActivationStepListener {
    public static final int CHOICE_NONE = 0;

    public int theme;
    protected List phoneNumbers;
    protected List subscriptions;
    public int activationType;
    protected Button confirmButton;

    /**
     * The list is copied into a new ArrayList only when it is non-null and non-empty, so an empty
     * or null list leaves the key absent rather than storing an empty list; for example
     * createArguments(3, null) yields a bundle holding only user_choice = 3.
     */
    public static final Bundle createArguments(int i, List downloadableSubscriptionList) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_choice", i);
        if (downloadableSubscriptionList != null && !downloadableSubscriptionList.isEmpty()) {
            bundle.putParcelableArrayList("downloadable_subscription_list",
                                          new ArrayList(downloadableSubscriptionList));
        }
        return bundle;
    }

    @Override
    public final void onDismissed() {
        // On dismissal the current subscriptions are copied into preferences as pending
        // downloadable subscriptions.
        EuiccPreferences.setPendingDownloadableSubs(new ArrayList(subscriptions));
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any view other than the confirm button are ignored.
        if (view == confirmButton) {
            // With exactly one subscription the service action is broadcast, telemetry 34 is
            // logged and the result carries choice 3 with no list; with any other count, such as
            // three, telemetry 30 is logged and choice 2 carries all three subscriptions.
            if (subscriptions.size() == 1) {
                BroadcastSender.getInstance(EuiccApp.instance).send(
                        new Intent(EuiccServiceImpl.ACTION));
                Telemetry.getInstance().onRetry(34);

                finishWithResult(
                        0,
                        createArguments(
                                3, null));
                return;
            } else {
                Telemetry.getInstance().onRetry(30);
                finishWithResult(
                        0,
                        createArguments(2, subscriptions));
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        theme = arguments.getInt("theme");
        phoneNumbers = arguments.getStringArrayList("phone_numbers");
        activationType = arguments.getInt("activation_type");

        subscriptions = arguments.getParcelableArrayList("subscriptions");
    }

    protected final View.OnClickListener createSkipListener() {
        // Skip and retry listeners differ only in the code handed to ClickListener, 6 for skip and
        // 7 for retry.
        return new ClickListener(this, 6);
    }

    protected final View.OnClickListener createRetryListener() {
        return new ClickListener(this, 7);
    }

    public abstract List getSubscriptions();
}
