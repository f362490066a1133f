/*
 * Lets the user pick a carrier from a carrier list and turns the choice into a CarrierInfo result.
 * onCreate launches CarrierConfirmActivity with request code 1 on first creation only, passing the
 * setup-wizard and transfer flags and a copy of the list. onActivityResult maps the returned index
 * to a carrier, adjusts its download types for the SM-DS retry case and reports it through
 * handleResult with generateOutput. Cancellation and other outcomes map to separate result codes.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

import java.util.ArrayList;
import java.util.List;

public final class LoadConfigByCarrierListFragment extends LoadConfigurationFragment {
    /**
     * Read from the carrier_info_LIST argument; the index returned by the picker refers to the
     * order of its carrier list.
     */
    private CarrierInfoList mCarrierInfoList;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EuiccLog.get().i("onActivityResult: request code = %d, result code = %d.",
                Integer.valueOf(requestCode), Integer.valueOf(resultCode));
        // Only request code 1, the one used in onCreate, is handled; any other code is logged and
        // ignored.
        if (requestCode == 1) {
            if (resultCode == -1 && data != null) {
                int carrierIndex = data.getIntExtra("carrier_index", -1);
                List<CarrierInfo> carrierList = mCarrierInfoList.getCarrierList();
                // An index of -1, which is also the default when the extra is missing, returns a
                // new config with download type 3 and multiple-profile support instead of a list
                // entry.
                if (carrierIndex == -1) {
                    CarrierInfo$Builder builder = new CarrierInfo$Builder();
                    builder.mDownloadType = 3;
                    builder.mSupportedMultipleProfiles = true;
                    handleResult(0 /* result code */, generateOutput(builder.build()));
                    return;
                }
                if (carrierIndex < 0 || carrierIndex >= carrierList.size()) {
                    EuiccLog.get().e("Invalid index for carrier list.");
                    handleResult(3, null /* data */);
                    return;
                }
                CarrierInfo carrierInfo = carrierList.get(carrierIndex);
                EuiccLog.get().i("Carrier %s is chosen.", carrierInfo.mCarrierName);
                String carrierName = loadPackageAndCarrierName(getContext(),
                        carrierInfo.mCarrierApp);
                // Only whether the label could be loaded matters here; the name itself is
                // discarded.
                carrierInfo.mCarrierPkgLoaded = (carrierName != null);
                if (inSetupWizard && carrierInfo.supportSmdsDiscoveryRetry
                        && EuiccPrefs.getSmdsRetryDuringDownloadFlow()) {
                    List<Integer> downloadTypes = carrierInfo.mDownloadTypes;
                    // remove(Integer.valueOf(1)) removes the value 1, not the element at index 1.
                    // For example, [1] becomes [5] with mDownloadType 5, and [1, 2] becomes [2, 5]
                    // with mDownloadType 0.
                    if (!downloadTypes.contains(5)) {
                        downloadTypes.remove(Integer.valueOf(1)); // SM-DP download type
                        downloadTypes.add(5);
                        EuiccLog.get().i("Carrier supports SM-DS retry and User skipped profile download during initial DS query replace SM-DP with DS download type");
                        carrierInfo.mDownloadTypes = downloadTypes;
                        carrierInfo.mDownloadType = downloadTypes.size() > 1 ? 0 : 5;
                    }
                    // The preference is reset whenever this block runs, even if 5 was already
                    // present, so the swap happens once per time the flag is set.
                    EuiccPrefs.resetSmdsRetryDuringDownloadFlow();
                }
                handleResult(0 /* result code */, generateOutput(carrierInfo));
            } else if (iosPairedInSuwOrTransferInSetting && resultCode == -1) {
                if (data == null) {
                    EuiccLog.get().e("No carrier list for the transfer");
                    handleResult(5, null /* data */);
                }
            } else if (resultCode == 0) {
                handleResult(2, null /* data */);
            } else {
                handleResult(1, null /* data */);
            }
        } else {
            EuiccLog.get().e("Invalid request code: %d", Integer.valueOf(requestCode));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCarrierInfoList = mArguments.getParcelable("carrier_info_LIST");
        // Launching only on first creation stops a recreated fragment from opening the picker a
        // second time; the pending result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            boolean inSetupWizard = this.inSetupWizard;
            boolean iosPairedInSuwOrTransferInSetting = this.iosPairedInSuwOrTransferInSetting;
            List<CarrierInfo> carrierList = mCarrierInfoList.getCarrierList();
            Intent intent = new Intent(activity, CarrierConfirmActivity.class);
            intent.putExtra("in_setup_wizard", inSetupWizard /* value */);
            intent.putExtra("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting /* value */);
            // Copied into a new ArrayList because putParcelableArrayListExtra needs an ArrayList.
            intent.putParcelableArrayListExtra("carrier_infos", new ArrayList(carrierList));
            startActivityForResult(intent, 1);
        }
    }
}
