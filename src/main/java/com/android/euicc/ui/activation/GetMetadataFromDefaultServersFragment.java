/*
 * Fetches the default downloadable subscription list through a sidecar and keeps the screen on
 * while the fragment is resumed. onCreate starts the sidecar only when there is no saved state, so
 * the fetch is not started again when the fragment is recreated. onResume adds the keep-screen-on
 * flag and the listener, and onPause removes both. On completion the subscriptions are read from
 * the sidecar's result intent and returned, with an empty or missing array counted as failure. A
 * sidecar error is logged with its result code and reported as result 3.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.view.WindowManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetDefaultDownloadableSubscriptionListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetDefaultDownloadableSubscriptionListSidecar;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to retrieve downloadable subscription metadata from default servers.
 */
public final class GetMetadataFromDefaultServersFragment extends GetMetadataFragment implements
        AbstractSidecar$Listener {

    AbstractGetDefaultDownloadableSubscriptionListSidecar mGetDefaultSubscriptionListSidecar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGetDefaultSubscriptionListSidecar =
                GetDefaultDownloadableSubscriptionListSidecar.get(getChildFragmentManager());
        if (savedInstanceState == null) {
            mGetDefaultSubscriptionListSidecar.run();
        }
    }

    @Override
    public final void onPause() {
        mGetDefaultSubscriptionListSidecar.removeListener(this);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The flag is cleared on every pause, so the screen can turn off while the fragment is
        // paused even if the fetch has not finished.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mGetDefaultSubscriptionListSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetDefaultSubscriptionListSidecar) {
            // 2: complete, 3: error
            switch (mGetDefaultSubscriptionListSidecar.getState()) {
                case 2:
                    EuiccLog.get()
                            .i("Get default subscription list with result code: %d.",
                                    mGetDefaultSubscriptionListSidecar.getResultCode());
                    // The result intent and its array are read before reset, whereas the other
                    // sidecar fragments here call reset first.
                    Intent resultIntent = mGetDefaultSubscriptionListSidecar.getResultIntent();
                    Parcelable[] subscriptions =
                            resultIntent.getExtras().getParcelableArray(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS");
                    mGetDefaultSubscriptionListSidecar.reset();

                    List<DownloadableSubscription> downloadableSubscriptions = new ArrayList<>();
                    // Null and zero-length arrays take the same path: an error log, then result 3
                    // with no output. For example, three parcelables become a three-element list
                    // returned as result 0 under subscriptions.
                    if (subscriptions != null && subscriptions.length != 0) {
                        int numSubs = subscriptions.length;
                        for (int i = 0; i < numSubs; i++) {
                            // Each element is cast to DownloadableSubscription; an element of any
                            // other Parcelable type would throw ClassCastException.
                            downloadableSubscriptions.add((DownloadableSubscription) subscriptions[i]);
                        }
                        handleResult(0, generateOutput(downloadableSubscriptions));
                        return;
                    }
                    EuiccLog.get()
                            .e("Subscription list is empty. No subscriptions retrieved from default servers");
                    handleResult(3, null);
                    break;
                case 3:
                    EuiccLog.get()
                            .e("Error retrieving default subscription list with result code: %d.",
                                    mGetDefaultSubscriptionListSidecar.getResultCode());
                    mGetDefaultSubscriptionListSidecar.reset();
                    handleResult(3, null);
                    break;
            }
        }
    }

    @Override
    public final boolean addExtraHeaderHeight() {
        return true;
    }

    @Override
    protected final String getProgressInfo() {
        return getString(R.string.suw_pii_sent_msg);
    }
}
