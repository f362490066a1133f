/*
 * Base for setup wizard fragments. getArgs packs the carrier package, carrier name, download type
 * and two flags into a bundle under keys that onCreate reads back into fields. onAttach casts the
 * host to SuwInitActivity, which getIcon then uses for package lookups. getIcon chooses between
 * the SIM card icon, the carrier's declared icon and the carrier app's own icon.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

public class SuwBaseFragment extends Fragment {
    protected String mCarrierName;
    public String mCarrierPackageName;
    protected int mDownloadType;
    public SuwInitActivity mActivity;
    protected boolean inSetupWizard;
    protected boolean usePartnerOverlay;

    /**
     * These keys must match the ones onCreate reads.
     */
    protected static Bundle getArgs(
            String pkgName,
            String carrierName,
            int downloadType,
            boolean inSetupWizard,
            boolean usePartnerOverlay) {
        Bundle bundle = new Bundle();
        bundle.putString("carrier_package_name", pkgName);
        bundle.putString("carrier_name", carrierName);
        bundle.putInt("download_type", downloadType);
        bundle.putBoolean("in_setup_wizard", inSetupWizard);
        bundle.putBoolean("use_partner_overlay", usePartnerOverlay);
        return bundle;
    }

    /**
     * Download type 3 always gets the SIM card icon. Otherwise, a non-empty package name is looked
     * up, and its carrier icon metadata is used if present, or the app icon if not. An empty name
     * or a missing package falls back to the SIM card icon.
     */
    protected Drawable getIcon() {
        Drawable icon;
        Drawable simIcon = this.getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
        if (this.mDownloadType == 3) {
            return simIcon;
        }
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(this.mCarrierPackageName)) {
            try {
                PackageManager packageManager = this.mActivity.getPackageManager();
                ApplicationInfo info =
                        packageManager.getApplicationInfo(
                                this.mCarrierPackageName,
                                536904320);
                Drawable carrierIcon = null;
                // metaData can be null, and a resource id of 0 means no carrier icon entry, so the
                // app icon is used.
                if (info.metaData != null) {
                    int resId = info.metaData.getInt("android.telephony.euicc.carriericon");
                    if (resId != 0) {
                        carrierIcon =
                                packageManager.getResourcesForApplication(info).getDrawable(resId, null);
                    }
                }
                if (carrierIcon == null) {
                    icon = packageManager.getApplicationIcon(info);
                } else {
                    icon = carrierIcon;
                }
                return icon;
            } catch (PackageManager.NameNotFoundException e) {
                EuiccLog.get().w("Cannot find package: %s", this.mCarrierPackageName);
            }
        }
        return simIcon;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a SuwInitActivity.
        this.mActivity = (SuwInitActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.mArguments;
        // A missing download type reads as 0, which is not 3, so getIcon tries the package icon
        // path.
        this.mDownloadType = arguments.getInt("download_type");
        this.mCarrierPackageName = arguments.getString("carrier_package_name");
        this.mCarrierName = arguments.getString("carrier_name");
        this.inSetupWizard = arguments.getBoolean("in_setup_wizard", false);
        GenericDocumentToPlatformConverter$ApiHelperForB.logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(arguments);
        this.usePartnerOverlay = arguments.getBoolean("use_partner_overlay", false);
    }
}
