/*
 * Picks which metadata fragment to create, and gives both kinds the same progress screen and
 * result packaging. newInstance returns GetMetadataFromDefaultServersFragment, with only the
 * request code, when numberOfSubs is 5. Otherwise it returns GetMetadataFromSubscriptionFragment
 * with the subscription arguments, the download limit and a copy of the pending subscriptions.
 * generateOutput wraps a subscription list under subscriptions for handleResult.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment to retrieve downloadable subscription metadata.
 *
 * Method {@link #handleResult(int, Bundle)} should be called in subclasses.
 */
public class GetMetadataFragment extends ProgressFragment {
    public static GetMetadataFragment newInstance(int requestCode, int numberOfSubs,
            String customerServiceTel, int maximumProfileDownloaded,
            List<DownloadableSubscription> pendingSubscriptions) {
        // 5: subscriptions come from the default servers
        if (numberOfSubs == 5) {
            // The default-servers branch ignores customerServiceTel, maximumProfileDownloaded and
            // pendingSubscriptions.
            EuiccLog.get()
                    .i("GetMetadataFromDefaultServersFragment: new instance with request code = %d.",
                            requestCode);
            Bundle arguments = new Bundle();
            arguments.putInt("request_code", requestCode);
            GetMetadataFragment fragment = new GetMetadataFromDefaultServersFragment();
            fragment.setArguments(arguments);
            return fragment;
        } else {
            Bundle arguments = GetMetadataFromSubscriptionFragment.createArguments(requestCode,
                    numberOfSubs, customerServiceTel);
            arguments.putInt("maximum_profile_downloaded",
                    maximumProfileDownloaded);
            // The pending list is copied into an ArrayList, which putParcelableArrayList requires;
            // the ArrayList copy constructor throws NullPointerException if pendingSubscriptions
            // is null.
            arguments.putParcelableArrayList("pending_subscriptions",
                    new ArrayList<>(pendingSubscriptions));
            GetMetadataFragment fragment = new GetMetadataFromSubscriptionFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    protected static final Bundle generateOutput(
            List<DownloadableSubscription> subscriptions) {
        Bundle output = new Bundle();
        output.putParcelableArrayList("subscriptions",
                new ArrayList<DownloadableSubscription>(subscriptions));
        return output;
    }

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected String getProgressInfo() {
        return null;
    }
}
