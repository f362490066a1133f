/*
 * Walks mPendingSubs in order, running one metadata request at a time through mGetMetadataSidecar
 * and adding each returned DownloadableSubscription to mRetrievedSubs. onStateChange advances
 * mSubIndex after a success or an unresolved failure, then calls processNextOrDeliverResults. That
 * method either starts the next request or, past the end, stops listening and sets SUCCESS if
 * anything was retrieved and ERROR otherwise. A user-resolvable failure launches the resolution
 * activity instead and leaves the index where it is. Before the first processNextOrDeliverResults
 * call, the caller must set the lists and the child sidecar and register this fragment on it.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;

import java.util.List;

/**
 * Fragment retrieving the metadata of the pending subscriptions, one after another.
 */
public final class GetDefaultSmdpMetadataSidecar extends SidecarFragment implements
    AbstractSidecar$Listener {
    public List mPendingSubs;
    public AbstractGetDownloadableSubscriptionMetadataSidecar mGetMetadataSidecar;
    /**
     * Index of the subscription being requested. Reaching mPendingSubs.size() ends the walk.
     */
    private int mSubIndex;
    /**
     * Must be a non-null, mutable list before a success arrives, because results are added to it.
     */
    public List mRetrievedSubs;
    /**
     * Request code given to startResolutionActivity for a resolvable failure.
     */
    public int mRequestCodeResolutionActivity;

    public GetDefaultSmdpMetadataSidecar() {
        this.mSubIndex = 0;
    }

    public final void onStateChange(AbstractSidecar sidecar) {
        // Ignores state changes from any other sidecar.
        if (sidecar == mGetMetadataSidecar) {
            switch (mGetMetadataSidecar.getState()) {
                // The child state is read as an int: 3 is the failure branch and 2 the success
                // branch, and any other value does nothing.
                case 3:
                    // Failed.
                    int resultCode = mGetMetadataSidecar.getResultCode();
                    EuiccLog.get().i("Get subscription metadata with result code: %d.", resultCode);
                    mGetMetadataSidecar.reset();
                    // Result code 1 takes the resolution path. A successful launch returns without
                    // advancing, so the same subscription stays current. If the launch throws, the
                    // code falls through and moves on as it does for any other failure.
                    if (resultCode == 1) {
                        // The error can be resolved by the user.
                        EuiccManager euiccManager = (EuiccManager) getContext().getSystemService(
                            Context.EUICC_SERVICE);
                        try {
                            euiccManager.startResolutionActivity(getActivity(),
                                mRequestCodeResolutionActivity,
                                mGetMetadataSidecar.getResultIntent(),
                                mGetMetadataSidecar.getCallbackIntent());
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            EuiccLog.get().e(e, "Failed calling startResolutionActivity.");
                        }
                    } else {
                        EuiccLog.get().w("Failed to get metadata for subscription with "
                            + "activation code: "
                            + ((DownloadableSubscription) mPendingSubs.get(
                                mSubIndex)).getEncodedActivationCode());
                    }
                    // Skips the failed subscription. For example, with three pending and a failure
                    // at index 0, the walk continues at index 1.
                    mSubIndex++;
                    processNextOrDeliverResults();
                    break;
                case 2:
                    // Succeeded.
                    Intent result = mGetMetadataSidecar.getResultIntent();
                    mGetMetadataSidecar.reset();

                    // The stored subscription is the one read from the result intent's extras, not
                    // the entry in mPendingSubs.
                    DownloadableSubscription retrievedSub = result.getExtras().getParcelable(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION");
                    EuiccLog.get().i("Successfully retrieved metadata for profile: "
                        + retrievedSub.getCarrierName());
                    mRetrievedSubs.add(retrievedSub);
                    mSubIndex++;
                    processNextOrDeliverResults();
                    break;
            }
        }
    }

    public final void processNextOrDeliverResults() {
        // For example, with two pending subscriptions, indexes 0 and 1 start requests and index 2
        // ends the walk.
        if (mSubIndex < mPendingSubs.size()) {
            mGetMetadataSidecar.run((DownloadableSubscription) mPendingSubs.get(mSubIndex));
        } else {
            mGetMetadataSidecar.removeListener(this);
            // A null list or a walk where every request failed ends in ERROR; one retrieved
            // subscription is enough for SUCCESS.
            if (mRetrievedSubs == null || mRetrievedSubs.isEmpty()) {
                setState(AbstractSidecar.State.ERROR, 0);
            } else {
                setState(AbstractSidecar.State.SUCCESS, 0);
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        mPendingSubs = null;
        mRetrievedSubs = null;
        mSubIndex = 0;
        if (mGetMetadataSidecar != null) {
            mGetMetadataSidecar.removeListener(this);
            mGetMetadataSidecar.reset();
            mGetMetadataSidecar = null;
        }
    }
}
