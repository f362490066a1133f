/*
 * Reads the eUICC profile list from a sidecar and returns only the profiles whose service provider
 * name equals the one given in the arguments. onCreate reads that name and starts the sidecar, and
 * the listener is attached only between onResume and onPause. When the sidecar completes,
 * onStateChange filters the list into a new bundle as result 0. A sidecar error gives result 3
 * with no output.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;

import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetEuiccProfilesSidecar;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to retrieve carrier subscriptions.
 */
public final class GetCarrierSubscriptionsFragment extends ProgressFragment implements
        AbstractSidecar$Listener {
    private String mSpn;
    private GetEuiccProfilesSidecar mGetProfilesSidecar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mSpn is null when the argument is absent; TextUtils.equals then matches only profiles
        // whose provider name is also null.
        mSpn = getArguments().getString("service_provider_name");
        mGetProfilesSidecar = GetEuiccProfilesSidecar.get(getChildFragmentManager());
        mGetProfilesSidecar.run();
    }

    @Override
    public final void onPause() {
        mGetProfilesSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mGetProfilesSidecar.addListener(this);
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
    protected final CharSequence getProgressInfo() {
        return null;
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetProfilesSidecar) {
            // 2: complete, 3: error
            switch (mGetProfilesSidecar.mState) {
                case 2:
                    mGetProfilesSidecar.reset();
                    List<EuiccProfileInfo> profiles = mGetProfilesSidecar.mProfiles;
                    // The match is exact and case-sensitive. When nothing matches, the result is
                    // still 0 with an empty subscriptions list, unlike the payload and metadata
                    // fragments, which treat an empty list as failure.
                    ArrayList<EuiccProfileInfo> filteredProfiles = new ArrayList<>();
                    for (EuiccProfileInfo p : profiles) {
                        if (TextUtils.equals(p.getServiceProviderName(), mSpn)) {
                            filteredProfiles.add(p);
                        }
                    }
                    Bundle output = new Bundle();
                    output.putParcelableArrayList("subscriptions",
                            filteredProfiles);
                    handleResult(0, output);
                    break;
                case 3:
                    mGetProfilesSidecar.reset();
                    handleResult(3, null);
                    break;
            }
        }
    }
}
