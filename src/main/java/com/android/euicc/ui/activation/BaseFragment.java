/*
 * Shared base for the activation-flow fragments. Each fragment reads its settings from an
 * arguments Bundle built by createArguments. It times the span from onStart to onStop and logs
 * that with the subclass's getUiActionCode. It reports its outcome to the host activity through
 * FlowController.onNext, tagged with its request code. onAttach must have found a FlowController
 * host before handleResult runs. The class also builds footer buttons, looks up carrier icons and
 * tracks a view added by hand through reinflateView, which onDestroyView later detaches.
 */
package com.android.euicc.ui.activation;

import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/**
 * Superclass for the fragments of the activation flow.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Interface with methods required for the container activity of base fragment.
     */
    public interface FlowController {
        /**
         * Moves onto the next step in the flow as required.
         *
         * @param requestCode requestCode of previous fragment.
         * @param result information reported by the previous fragment.
         */
        void onNext(int requestCode, Bundle result);
    }

    /**
     * The keys written here must match the ones onCreate reads. Neither overload writes
     * "ios_paired_or_transfer_setting", so that flag stays false unless a caller adds it to the
     * bundle.
     */
    protected static Bundle createArguments(int requestCode, int downloadType,
            String carrierPackageName, boolean inSetupWizardFlow, boolean usePartnerOverlay) {
        Bundle args = new Bundle();
        args.putString("carrier_package_name", carrierPackageName);
        args.putInt("download_type", downloadType);
        args.putInt("request_code", requestCode);
        args.putBoolean("in_setup_wizard", inSetupWizardFlow);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        return args;
    }

    /**
     * Leaves out the setup-wizard and partner-overlay flags, so onCreate reads both as false for
     * bundles built here.
     */
    public static Bundle createArguments(int requestCode, int downloadType,
            String carrierPackageName) {
        Bundle args = new Bundle();
        args.putString("carrier_package_name", carrierPackageName);
        args.putInt("download_type", downloadType);
        args.putInt("request_code", requestCode);
        return args;
    }

    /**
     * Set only in onAttach. handleResult calls through it, so a result can be reported only after
     * the fragment is attached to a FlowController host.
     */
    private FlowController mController;
    protected String mCarrierPackageName;
    /**
     * Download type of the current flow.
     */
    public int mDownloadType;
    /**
     * Copied from the arguments and sent back unchanged with every result, so the controller can
     * tell which step finished.
     */
    public int mRequestCode;

    public boolean inSetupWizard;
    /**
     * A view that reinflateView put into a host container by hand, outside normal fragment view
     * handling. onDestroyView removes it.
     */
    public View manuallyAddedView;
    /**
     * Kept across recreation under the "ui_updated" key: onSaveInstanceState writes it and
     * onCreate reads it back. It starts as false on first creation.
     */
    protected boolean uiUpdated = false;

    /**
     * An elapsedRealtime stamp taken in onStart, which onStop uses to measure how long the
     * fragment was shown.
     */
    private long mStartTime;

    protected boolean usePartnerOverlay;

    protected boolean iosPairedInSuwOrTransferInSetting;

    /**
     * @return UI action code to log UI response metric.
     */
    protected abstract int getUiActionCode();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement FlowController, a wtf message is logged and mController
        // stays null.
        if ((AppCompatActivity) getActivity() instanceof FlowController) {
            mController = (FlowController) (AppCompatActivity) getActivity();
        } else {
            EuiccLog.get().wtf("BaseFragment must be attached to an activity implementing "
                    + "FlowController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present, since every getter below is called on them. Subclasses
        // are expected to be created with a bundle from createArguments.
        Bundle args = getArguments();
        mDownloadType = args.getInt("download_type");
        mCarrierPackageName = args.getString("carrier_package_name");
        mRequestCode = args.getInt("request_code");
        // Keys missing from the bundle default to false, which is what the three-argument
        // createArguments produces.
        usePartnerOverlay = args.getBoolean("use_partner_overlay", false);
        inSetupWizard = args.getBoolean("in_setup_wizard", false);
        iosPairedInSuwOrTransferInSetting = args.getBoolean(
                "ios_paired_or_transfer_setting", false);
        GenericDocumentToPlatformConverter$ApiHelperForB
                .logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(args);
        EuiccLog.get().v("Starting %s.", getClass().getSimpleName());

        // Restore the UI state saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            // Read only when the fragment is recreated, so a first creation keeps the field's
            // default of false.
            uiUpdated = savedInstanceState.getBoolean("ui_updated", false);
        }

        EuiccLog.get().v(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(
                this, "[Euicc Component Trace]: ", " onCreate()"));
    }

    @Override
    public final void onDestroyView() {
        // Removes the view added by reinflateView from its parent before the fragment's view is
        // torn down. The reference is cleared only when that parent is a ViewGroup.
        if (manuallyAddedView != null) {
            if (manuallyAddedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) manuallyAddedView.getParent()).removeView(manuallyAddedView);
                manuallyAddedView = null;
            }
        }
        super.onDestroyView();
    }

    /**
     * Rebuilds this fragment's view by hand into the given container after the host set its
     * layout again, replacing the view added earlier, as SmdsDownloadActivity does on a
     * configuration change.
     */
    public final void reinflateView(android.view.LayoutInflater inflater, ViewGroup container) {
        // Builds the view through the subclass's own onCreateView with no saved state, so the same
        // layout code serves both the normal path and a manual rebuild.
        View view = onCreateView(inflater, container, null);
        if (container != null) {
            if (manuallyAddedView != null) {
                // Removing the earlier manual view first keeps at most one copy of this fragment's
                // view in the container.
                container.removeView(manuallyAddedView);
            }
            if (view != null) {
                container.addView(view);
                manuallyAddedView = view;
            }
        }
        // onViewCreated runs even when the container or the view is null, so subclasses must cope
        // with a view that was not attached.
        onViewCreated(view, null);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only uiUpdated is stored here; the other fields come back from the arguments in
        // onCreate.
        savedInstanceState.putBoolean("ui_updated", uiUpdated);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stamp is reset on every start, so each start-to-stop span is logged on its own.
        mStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        // Logs the subclass's UI action code with the download type and the duration that
        // GlobalSearchSessionImpl$ApiHelperForT.getDuration derives from mStartTime.
        ServerLog.get().logUiAction(getUiActionCode(), mDownloadType,
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(mStartTime));
        super.onStop();
    }

    /**
     * Returns corresponding carrier icon. Returns default sim icon if icon not specified by
     * carrier.
     */
    protected Drawable getIcon() {
        // The default SIM icon is loaded first. It is returned when the download type is 3, when
        // the carrier package name is null or empty, or when the package cannot be found.
        Drawable drawableIcon = getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
        if (mDownloadType == 3 || TextUtils.isEmpty(mCarrierPackageName)) {
            return drawableIcon;
        }
        try {
            PackageManager packageManager = ((AppCompatActivity) getActivity()).getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    mCarrierPackageName, 536904320);
            Drawable carrierIcon = null;
            if (applicationInfo.metaData != null) {
                // getInt returns 0 when the key is absent, so a zero id means no carrier icon is
                // declared and the code falls back to the app icon.
                int id = applicationInfo.metaData.getInt("android.telephony.euicc.carriericon");
                if (id != 0) {
                    carrierIcon = packageManager.getResourcesForApplication(applicationInfo)
                            .getDrawable(id, null);
                }
            }
            // The application icon is used when there is no metadata, no icon id, or the resource
            // lookup gave null.
            if (carrierIcon == null) {
                carrierIcon = packageManager.getApplicationIcon(applicationInfo);
            }
            return carrierIcon;
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().w("Cannot find package: %s", mCarrierPackageName);
            return drawableIcon;
        }
    }

    public final void handleResult(int result, Bundle inputData) {
        // A null input is replaced by a new Bundle. A non-null one is changed in place, and any
        // earlier "result" entry is overwritten.
        Bundle outputData = inputData == null ? new Bundle() : inputData;
        outputData.putInt("result", result);
        // For example, handleResult(0, null) in a fragment whose request code is 3 calls onNext(3,
        // {result=0}). CarrierAppDownloadActivity sends that to its result-0, request-3 branch.
        mController.onNext(mRequestCode, outputData);
    }

    /**
     * Sets glif animated icon in the {@link GlifLayout}.
     */
    protected final void setGlifAnimatedIcon(GlifLayout layout, int resId) {
        Context context = getContext();
        // getContext is null while the fragment is detached, so in that case the icon is skipped
        // and only a warning is logged.
        if (context != null) {
            RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(context, layout, resId);
        } else {
            EuiccLog.get().w("Couldn't set animated icon in %s due to null context",
                    getClass().getSimpleName());
        }
    }

    /**
     * Creates a primary button with next button text and onClick listener.
     */
    protected final FooterButton createNextButton(OnClickListener onClickListener) {
        return createPrimaryButton(R.string.next_button, onClickListener);
    }

    /**
     * Creates a primary button with done button text and onClick listener.
     */
    protected final FooterButton createDoneButton(OnClickListener onClickListener) {
        return createPrimaryButton(R.string.done_button, onClickListener);
    }

    /**
     * Creates a secondary button with given text ID and onClick listener.
     */
    protected final FooterButton createSecondaryButton(int textId, int buttonType,
            OnClickListener onClickListener) {
        String text = getString(textId);
        return createSecondaryButton(text, buttonType, onClickListener);
    }

    /**
     * Creates a secondary button with given text and onClick listener.
     */
    protected final FooterButton createSecondaryButton(String text, int buttonType,
            OnClickListener onClickListener) {
        return new FooterButton$Builder(getContext())
                .setText(text)
                .setListener(onClickListener)
                .setButtonType(buttonType)
                .setTheme(R.style.SudGlifButton_Secondary)
                .build();
    }

    /**
     * Creates a secondary button with cancel button text and onClick listener.
     */
    protected final FooterButton createCancelButton(OnClickListener onClickListener) {
        // Cancel buttons pass button type 2 and skip buttons pass 7 to setButtonType; primary
        // buttons always use 5.
        return createSecondaryButton(R.string.cancel_button, 2, onClickListener);
    }

    protected final FooterButton createSkipButton(OnClickListener onClickListener) {
        return createSecondaryButton(R.string.skip_button, 7, onClickListener);
    }

    protected final FooterButton createPrimaryButton(int textId, OnClickListener onClickListener) {
        String text = getString(textId);
        return createPrimaryButton(text, onClickListener);
    }

    /**
     * Creates a primary button with given text and onClick listener.
     */
    protected final FooterButton createPrimaryButton(String text,
            OnClickListener onClickListener) {
        // Every primary button gets button type 5 and the primary Glif theme, whichever text it
        // carries.
        return new FooterButton$Builder(getContext())
                .setText(text)
                .setListener(onClickListener)
                .setButtonType(5)
                .setTheme(R.style.SudGlifButton_Primary)
                .build();
    }
}
