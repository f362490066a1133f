/*
 * Serves as the base for the fragments that turn a CarrierInfoList into a single CarrierInfo
 * result, and holds the factory that chooses between them. The factory returns the carrier-list
 * picker only when download type 0 is requested on a non-direct, non-empty list, and the
 * download-type fragment in every other case. Both subclasses package their answer with
 * generateOutput and use loadPackageAndCarrierName to check the carrier app.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

public class LoadConfigurationFragment extends ProgressFragment {
    /**
     * Every fragment the factory builds starts from a bundle with request_code 1.
     */
    protected static Bundle createArguments() {
        Bundle args = new Bundle();
        args.putInt("request_code", 1);
        return args;
    }

    /**
     * The chosen config travels back to the caller under the carrier_info key.
     */
    protected static final Bundle generateOutput(CarrierInfo data) {
        Bundle output = new Bundle();
        output.putParcelable("carrier_info", data);
        return output;
    }

    /**
     * Returns the carrier app's label, or null when the package name is empty or the package
     * cannot be found. The install call makes an already-present package available to the current
     * user before it is looked up.
     */
    public static String loadPackageAndCarrierName(Context context, String carrierApp) {
        String carrierName = null;
        if (TextUtils.isEmpty(carrierApp)) {
            EuiccLog.get().i("No expected carrier app.");
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            pm.installExistingPackage(carrierApp);
            PackageInfo pInfo = pm.getPackageInfo(carrierApp, 0);
            carrierName = pm.getApplicationLabel(pInfo.applicationInfo).toString();
            EuiccLog.get().i("Carrier app: %s, Carrier name: %s", carrierApp, carrierName);
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().w("Cannot find package: %s", carrierApp);
        }

        return carrierName;
    }

    public static LoadConfigurationFragment newInstance$ar$ds$eefb117b_0(int wantsDownloadType,
            boolean inSetupWizard, boolean iosPairedInSuwOrTransferInSetting,
            CarrierInfoList carrierInfoList, boolean usePartnerOverlay) {
        Bundle args;
        LoadConfigurationFragment fragment;
        // Argument keys differ per subclass: the picker reads carrier_info_LIST and the other
        // fragment reads carrier_info_list, so each key must match its reader exactly.
        if (wantsDownloadType == 0 && !carrierInfoList.isDirect && !carrierInfoList.getCarrierList().isEmpty()) {
            args = createArguments();
            args.putBoolean("in_setup_wizard", inSetupWizard);
            args.putBoolean("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
            args.putParcelable("carrier_info_LIST", carrierInfoList);
            args.putBoolean("use_partner_overlay", usePartnerOverlay);
            fragment = new LoadConfigByCarrierListFragment();
            fragment.setArguments(args);
            return fragment;
        }
        EuiccLog.get().i("LoadConfigByDownloadTypeFragment direct: %b, exclusive: %b carrierList size: %d",
                carrierInfoList.isDirect,
                carrierInfoList.isExclusive,
                carrierInfoList.getCarrierList().size());
        args = createArguments();
        args.putInt("download_type", wantsDownloadType);
        args.putParcelable("carrier_info_list", carrierInfoList);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        args.putBoolean("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
        fragment = new LoadConfigByDownloadTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    /**
     * Returns null, so this fragment supplies no progress info text.
     */
    protected final CharSequence getProgressInfo() {
        return null;
    }

    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }
}
