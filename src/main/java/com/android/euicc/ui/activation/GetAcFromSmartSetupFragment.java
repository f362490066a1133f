/*
 * Fetches activation payloads for the carrier named in the fragment's arguments through a sidecar
 * kept in the child fragment manager, then turns the sidecar's outcome into this fragment's
 * result. onCreate gets the sidecar under a fixed tag and starts it. The listener is attached only
 * between onResume and onPause, so state changes are handled only while the fragment is resumed.
 * onStateChange resets the sidecar before reading its list. It reports a null or empty list the
 * same way as a sidecar error and otherwise returns a copy of the list.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetActivationPayloadsFromSmartSetupSidecar;
import com.android.euicc.sidecar.SidecarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to get activation payloads from Smart Setup.
 */
public final class GetAcFromSmartSetupFragment extends GetActivationCodeFragment implements
        AbstractSidecar$Listener {
    private GetActivationPayloadsFromSmartSetupSidecar mGetActivationPayloadSidecar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGetActivationPayloadSidecar = (GetActivationPayloadsFromSmartSetupSidecar) SidecarFragment.get(
                getChildFragmentManager(),
                "GetActivationCodeFromSmartSetupSidecar",
                GetActivationPayloadsFromSmartSetupSidecar.class, new Bundle());
        // run is called on every onCreate, even when the fragment is recreated from saved state,
        // because there is no savedInstanceState check here.
        mGetActivationPayloadSidecar.run(getArguments().getString(
                "carrier_name"));
    }

    @Override
    public final void onPause() {
        mGetActivationPayloadSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mGetActivationPayloadSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetActivationPayloadSidecar) {
            // 2: complete, 3: error
            switch (mGetActivationPayloadSidecar.mState) {
                case 2:
                    mGetActivationPayloadSidecar.reset();
                    List activationPayloads =
                            mGetActivationPayloadSidecar.mActivationPayloads;
                    // A null list and an empty list both end as result 3 with no output bundle,
                    // the same as the sidecar's error state.
                    if (activationPayloads == null || activationPayloads.isEmpty()) {
                        EuiccLog.get().e("Activation payload list is empty.");
                        handleResult(3, null);
                        return;
                    }
                    Bundle output = new Bundle();
                    // The payloads are copied into an ArrayList because putParcelableArrayList
                    // takes only that type.
                    output.putParcelableArrayList("activation_payloads",
                            new ArrayList<>(activationPayloads));
                    handleResult(0, output);
                    break;
                case 3:
                    mGetActivationPayloadSidecar.reset();
                    handleResult(3, null);
                    break;
            }
        }
    }
}
