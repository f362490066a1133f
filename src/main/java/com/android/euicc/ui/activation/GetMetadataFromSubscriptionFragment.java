/*
 * Fetches metadata for a list of pending downloadable subscriptions one at a time through a
 * sidecar and returns the collected results to the host. onCreate reads the pending list and cap
 * from the arguments, restores progress after recreation, keeps the screen on and starts the first
 * request. Each sidecar state change in onStateChange advances the index and calls
 * getNextSubMetadataOrDeliverResults, which either runs the next request or clears the screen flag
 * and delivers. The index and collected list are the shared state, saved in onSaveInstanceState so
 * a recreated fragment resumes at the same subscription.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.view.WindowManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetDownloadableSubscriptionMetadataSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetDownloadableSubscriptionMetadataSidecar;

import java.util.ArrayList;
import java.util.List;

public final class GetMetadataFromSubscriptionFragment extends GetMetadataFragment implements
        AbstractSidecar$Listener {
    private AbstractGetDownloadableSubscriptionMetadataSidecar mGetMetadataSidecar;
    /**
     * Position in mPendingDownloadedSubs of the subscription being queried; advanced on both
     * outcomes in onStateChange, so it also counts skipped entries.
     */
    private int mDownloadSubIndex;
    /**
     * Cap on collected results, read from the arguments; the loop stops once mDownloadedSubs
     * reaches exactly this size.
     */
    private int mMaxProfileDownloaded;
    private List<DownloadableSubscription> mPendingDownloadedSubs;
    private ArrayList<DownloadableSubscription> mDownloadedSubs;

    /**
     * Continues only while unvisited entries remain and the cap is not hit. With 5 pending and a
     * cap of 2, two results end the loop and the log reads 2/2 out of 5. A cap of 0 delivers at
     * once because 0 != 0 is false, and a negative cap never matches, so every entry is tried.
     */
    private void getNextSubMetadataOrDeliverResults() {
        if (mDownloadSubIndex < mPendingDownloadedSubs.size()
                && mDownloadedSubs.size() != mMaxProfileDownloaded) {
            mGetMetadataSidecar.run(mPendingDownloadedSubs.get(mDownloadSubIndex));
        } else {
            ((AppCompatActivity) getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            EuiccLog.get().i("Successfully get %d/%d profiles' metadata out of %d.",
                    mDownloadedSubs.size(),
                    mMaxProfileDownloaded,
                    mPendingDownloadedSubs.size());
            // Result 0 is delivered even when nothing was collected, for example when every entry
            // was skipped, so callers must inspect the list and the error bundle.
            Bundle data = generateOutput(mDownloadedSubs);
            data.putBundle("error_code_bundle", mGetMetadataSidecar.getErrorCodeBundle());
            handleResult(0, data);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        mMaxProfileDownloaded = arguments.getInt("maximum_profile_downloaded");
        mPendingDownloadedSubs = arguments.getParcelableArrayList("pending_subscriptions");
        mGetMetadataSidecar = GetDownloadableSubscriptionMetadataSidecar.get(getChildFragmentManager());

        // An empty list ends with result 3 before the keep-screen-on flag is set, so nothing has
        // to be cleared on that path.
        if (mPendingDownloadedSubs.isEmpty()) {
            EuiccLog.get().e("Empty pending downloadable subscription.");
            handleResult(3, null /* data */);
        } else {
            // A fresh start begins at index 0; after recreation the saved index and partial list
            // are restored and the sidecar is run again for the saved index.
            if (savedInstanceState == null) {
                mDownloadedSubs = new ArrayList();
                mDownloadSubIndex = 0;
            } else {
                mDownloadedSubs = savedInstanceState.getParcelableArrayList("downloaded_subscriptions");
                mDownloadSubIndex = savedInstanceState.getInt("download_subscription_index");
            }
            ((AppCompatActivity) getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getNextSubMetadataOrDeliverResults();
        }
    }

    @Override
    public void onPause() {
        // Detaching here means state changes are handled only while the fragment is resumed.
        mGetMetadataSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mGetMetadataSidecar.addListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("download_subscription_index", mDownloadSubIndex);
        outState.putParcelableArrayList("downloaded_subscriptions", mDownloadedSubs);
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignores notifications from any other sidecar. State 2 appends the subscription from the
     * result intent extra; state 3 either hands off the slot-switch intents or skips the entry.
     * Other states change nothing.
     */
    public void onStateChange(AbstractSidecar sidecar) {
        if (sidecar != mGetMetadataSidecar) {
            return;
        }
        int sidecarState = mGetMetadataSidecar.getState();
        if (sidecarState == 2) {
            mGetMetadataSidecar.reset();
            Intent result = mGetMetadataSidecar.getResultIntent();
            DownloadableSubscription foundSub = result.getExtras()
                    .getParcelable("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
            mDownloadedSubs.add(foundSub);
            mDownloadSubIndex++;
            getNextSubMetadataOrDeliverResults();
            return;
        }
        if (sidecarState == 3) {
            mGetMetadataSidecar.reset();
            int resultCode = mGetMetadataSidecar.getResultCode();
            // Result code 1 stops the loop: the result and callback intents go up under the
            // switch_slot keys with result 4, and the remaining entries are never queried.
            if (resultCode == 1) {
                Bundle returnData = new Bundle();
                returnData.putParcelable("switch_slot_result_intent", mGetMetadataSidecar.getResultIntent());
                returnData.putParcelable("switch_slot_callback_intent",
                        mGetMetadataSidecar.getCallbackIntent());
                ((AppCompatActivity) getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                handleResult(4, returnData);
                return;
            }
            // Any other result code skips this subscription: the index moves on without adding
            // anything to mDownloadedSubs.
            mDownloadSubIndex++;
            getNextSubMetadataOrDeliverResults();
            return;
        }
    }
}
