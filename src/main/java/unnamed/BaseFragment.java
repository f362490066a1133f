/*
 * Base for flow step fragments. onCreate reads the download type, carrier package, request code
 * and setup flags from the argument Bundle that createArguments or createArgumentsWithOverlay
 * builds. onAttach keeps the hosting activity as a FlowController, and finishWithResult hands a
 * result Bundle back to it, tagged with the step's request code. Button helpers build
 * ActionButtonConfig objects with fixed weights and styles, getCarrierIcon resolves an icon from
 * the carrier package, and onStart and onStop time the step for telemetry.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

public abstract class BaseFragment extends Fragment {
    /**
     * Null when the activity does not implement FlowController; finishWithResult needs it set.
     */
    private FlowController flowController;
    protected boolean inSetupWizard;
    protected String carrierPackageName;
    protected int downloadType;
    public int requestCode;
    protected boolean usePartnerOverlay;
    private long startTimeMillis;

    /**
     * Step id that onStop reports to telemetry.
     */
    protected abstract int getStepId();

    /**
     * Returns the default icon for download type 3, for an empty package name or for an unknown
     * package. Otherwise a non-zero int under the carrier-icon meta-data key is loaded from the
     * package's own resources. A missing key reads as 0 and falls back to the application icon.
     */
    protected Drawable getCarrierIcon() {
        Drawable carrierIcon = null;
        Drawable defaultIcon = pe.a(getContext(), 2131230972);
        if (downloadType != 3 && !TextUtils.isEmpty(carrierPackageName)) {
            try {
                PackageManager packageMgr = getActivity().getPackageManager();
                // The flags request meta-data and include disabled components in the lookup.
                ApplicationInfo info = packageMgr.getApplicationInfo(carrierPackageName, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);

                if (info.metaData != null) {
                    int carrierIconId = info.metaData.getInt("android.telephony.euicc.carriericon");
                    if (carrierIconId != 0) {
                        Resources carrierRes = packageMgr.getResourcesForApplication(info);
                        carrierIcon = carrierRes.getDrawable(carrierIconId, null);
                    }
                }
                return carrierIcon == null ? packageMgr.getApplicationIcon(info) : carrierIcon;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.getInstance().warn("Cannot find package: %s", carrierPackageName);
                return defaultIcon;
            }
        } else {
            return defaultIcon;
        }
    }

    /**
     * Next and back both go through createTextButton, so both get weight 5 and the same button
     * style.
     */
    protected final ActionButtonConfig createNextButton(View.OnClickListener clickListener) {
        return createButton(2131951908, clickListener);
    }

    protected final ActionButtonConfig createBackButton(View.OnClickListener clickListener) {
        return createButton(2131952151, clickListener);
    }

    protected final ActionButtonConfig createButton(int labelId, View.OnClickListener clickListener) {
        return createTextButton(getString(labelId), clickListener);
    }

    protected final ActionButtonConfig createTextButton(String label, View.OnClickListener clickListener) {
        ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
        builder.label = label;
        builder.clickListener = clickListener;
        builder.weight = 5;
        builder.buttonTheme = 2132017762;
        return builder.build();
    }

    /**
     * Unlike createTextButton, the label is set by resource id and a different style is used.
     */
    protected final ActionButtonConfig createStyledButton(int labelId, int weight, View.OnClickListener clickListener) {
        ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
        builder.setLabelResource(labelId);
        builder.clickListener = clickListener;
        builder.weight = weight;
        builder.buttonTheme = 2132017763;
        return builder.build();
    }

    /**
     * Goes through createStyledButton with weight 7.
     */
    protected final ActionButtonConfig createSecondaryButton(View.OnClickListener clickListener) {
        return createStyledButton(2131952341, 7, clickListener);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only an activity implementing FlowController is stored; otherwise the case is logged via
        // wtf and flowController stays null.
        if (getActivity() instanceof FlowController) {
            flowController = (FlowController) getActivity();
        } else {
            Logger.getInstance().wtf("BaseFragment must be attached to an activity implementing FlowController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be non-null. Absent int keys read as 0 and absent booleans as false, so
        // fragments built with createArguments get false for both setup flags.
        Bundle arguments = getArguments();
        downloadType = arguments.getInt("download_type");
        carrierPackageName = arguments.getString("carrier_package_name");
        requestCode = arguments.getInt("request_code");
        usePartnerOverlay = arguments.getBoolean("use_partner_overlay", false);
        inSetupWizard = arguments.getBoolean("in_setup_wizard", false);
        SetupWizardUtils.checkArguments(arguments);
        String simpleName = getClass().getSimpleName();
        Logger.getInstance().verbose("Starting %s.", simpleName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onStop() {
        int stepId = getStepId();
        Telemetry telemetry = Telemetry.getInstance();
        int i = downloadType;
        // Reports stepId with this fragment's downloadType, where BaseActivity reports 0. Example:
        // a start at 2000 ms and a stop at 2750 ms send 750.
        long elapsedTime = SystemClock.elapsedRealtime() - startTimeMillis;
        telemetry.onProgress(stepId, i, elapsedTime);
        super.onStop();
    }

    /**
     * A null Bundle is replaced by a new one; a caller's Bundle is modified in place. Example:
     * requestCode 4 and resultCode 0 lead to onFlowResult(4, a bundle holding result=0).
     */
    public final void finishWithResult(int resultCode, Bundle arguments) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("result", resultCode);
        flowController.onFlowResult(requestCode, arguments);
    }

    /**
     * Leaves in_setup_wizard and use_partner_overlay unset, so onCreate reads both as false.
     */
    public static Bundle createArguments(int requestCode, int downloadType, String carrierPackageName) {
        Bundle arguments = new Bundle();
        arguments.putString("carrier_package_name", carrierPackageName);
        arguments.putInt("download_type", downloadType);
        arguments.putInt("request_code", requestCode);
        return arguments;
    }

    protected static Bundle createArgumentsWithOverlay(int requestCode, int downloadType, String carrierPackageName, boolean inSetupWizard, boolean usePartnerOverlay) {
        Bundle arguments = new Bundle();
        arguments.putString("carrier_package_name", carrierPackageName);
        arguments.putInt("download_type", downloadType);
        arguments.putInt("request_code", requestCode);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", usePartnerOverlay);
        return arguments;
    }
}
