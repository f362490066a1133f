/*
 * Base fragment for the setup screens that show a carrier. onAttach keeps the hosting
 * SuwInitActivity, and onCreate copies the carrier package, carrier name, download type and two
 * display flags out of the arguments Bundle. createArguments builds a Bundle with exactly those
 * keys. getCarrierIcon uses both the stored package name and the activity, so it relies on
 * onAttach and onCreate having run first. Subclasses read the protected fields directly when they
 * build their views.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.euicc.ui.suw.SuwInitActivity;

public class CarrierInfoFragment extends Fragment {
    protected String carrierName;
    protected int downloadType;
    protected boolean inSetupWizard;
    protected String carrierPackageName;
    protected boolean usePartnerOverlay;
    protected SuwInitActivity setupActivity;

    @Override  // android.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to a SuwInitActivity host; attaching it to any other
        // activity throws ClassCastException here.
        this.setupActivity = (SuwInitActivity)this.getActivity();
    }

    @Override  // android.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // "download_type" has no default, so a missing key yields 0. getArguments() is used
        // without a null check, so the fragment must be created with a Bundle such as the one from
        // createArguments.
        this.downloadType = arguments.getInt("download_type");
        this.carrierPackageName = arguments.getString("carrier_package_name");
        this.carrierName = arguments.getString("carrier_name");
        this.inSetupWizard = arguments.getBoolean("in_setup_wizard", false);
        // The whole Bundle is passed to SetupWizardUtils; the fields are filled whatever that call
        // does.
        SetupWizardUtils.logMissingFragmentExtra(arguments);
        this.usePartnerOverlay = arguments.getBoolean("use_partner_overlay", false);
    }

    /**
     * Picks the icon in order: download type 3 always gets the bundled default drawable.
     * Otherwise, with a non-empty carrier package, it uses the drawable named by that app's
     * "android.telephony.euicc.carriericon" meta-data, then the app's own icon. The default
     * drawable covers an empty package name and a package that is not installed.
     */
    protected final Drawable getCarrierIcon() {
        // Loaded before any check so that every fall-back path returns this same drawable.
        Drawable defaultIcon = pe.a(this.getContext(), 2131230972);
        if(this.downloadType == 3) {
            return defaultIcon;
        }
        if(StringUtils.isNotEmpty(this.carrierPackageName)) {
            try {
                PackageManager packageManager = this.setupActivity.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.carrierPackageName, 640);
                Drawable carrierIcon = null;
                Bundle metaData = applicationInfo.metaData;
                // A package without any meta-data goes straight to the application icon.
                if(metaData != null) {
                    int iconId = applicationInfo.metaData.getInt("android.telephony.euicc.carriericon");
                    // getInt returns 0 for a missing key, so 0 means the package declares no
                    // carrier icon.
                    if(iconId != 0) {
                        carrierIcon = packageManager.getResourcesForApplication(applicationInfo).getDrawable(iconId, null);
                    }
                }
                // For example, meta-data without the icon key leaves carrierIcon null, and the
                // app's icon is returned instead.
                if(carrierIcon == null) {
                    return packageManager.getApplicationIcon(applicationInfo);
                }
                return carrierIcon;
            }
            catch(PackageManager.NameNotFoundException e) {
                // A package that is not installed is only logged, and the default icon keeps the
                // screen usable.
                unnamed.Logger.getInstance().warn("Cannot find package: %s", new Object[]{this.carrierPackageName});
                return defaultIcon;
            }
        }
        return defaultIcon;
    }

    /**
     * The keys written here must stay identical to the ones onCreate reads, or the fields fall
     * back to null, 0 or false.
     */
    public static Bundle createArguments(String carrierPackageName, String carrierName, int downloadType, boolean inSetupWizard, boolean usePartnerOverlay) {
        Bundle bundle = new Bundle();
        bundle.putString("carrier_package_name", carrierPackageName);
        bundle.putString("carrier_name", carrierName);
        bundle.putInt("download_type", downloadType);
        bundle.putBoolean("in_setup_wizard", inSetupWizard);
        bundle.putBoolean("use_partner_overlay", usePartnerOverlay);
        return bundle;
    }
}
