/*
 * Waits, without content of its own, for a sidecar to build the list of displayable subscription
 * info, then returns that list along with whether a removable card was found. newInstance puts
 * request code 10 into the arguments. onCreate starts the sidecar on every creation, and the
 * listener is attached between onResume and onPause. On completion, onStateChange answers with
 * result 0 carrying both values; on error it gives result 3 with no output.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;

import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;

import java.util.ArrayList;

/**
 * Fragment to get the list of displayable subscription info.
 *
 * An empty fragment to wait sidecar to finish.
 */
public final class GetDisplayableSubscriptionInfoListFragment extends BaseFragment implements
        AbstractSidecar$Listener {
    /**
     * Typed as the abstract sidecar, so onStateChange uses only getState, reset,
     * getDisplayableSubInfoList and hasRemovableCard; the concrete instance comes from
     * GetSubscriptionInfoListSidecar.get.
     */
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionsSidecar;

    /** The fragment under request 10, as DownloadActivity builds it. */
    public static GetDisplayableSubscriptionInfoListFragment newInstance() {
        Bundle arguments = new Bundle();
        arguments.putInt("request_code", 10);
        GetDisplayableSubscriptionInfoListFragment fragment =
                new GetDisplayableSubscriptionInfoListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGetSubscriptionsSidecar = GetSubscriptionInfoListSidecar.get(getChildFragmentManager());
        mGetSubscriptionsSidecar.run();
    }

    @Override
    public final void onPause() {
        mGetSubscriptionsSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mGetSubscriptionsSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetSubscriptionsSidecar) {
            // 2: complete, 3: error
            switch (mGetSubscriptionsSidecar.getState()) {
                case 2:
                    mGetSubscriptionsSidecar.reset();
                    Bundle output = new Bundle();
                    // The list is copied into an ArrayList, which putParcelableArrayList requires,
                    // and has_removable_card goes into the same bundle so the caller reads both
                    // from one result.
                    output.putParcelableArrayList("subscription_info_list",
                            new ArrayList<>(mGetSubscriptionsSidecar.getDisplayableSubInfoList()));
                    output.putBoolean("has_removable_card",
                            mGetSubscriptionsSidecar.hasRemovableCard());
                    handleResult(0, output);
                    break;
                case 3:
                    mGetSubscriptionsSidecar.reset();
                    handleResult(3, null);
                    break;
            }
        }
    }

    @Override
    protected final int getUiActionCode() {
        // UI action code 0, whereas the activation progress fragments report 18 and the help
        // screen 19.
        return 0;
    }
}
