/*
 * Shows an activation error screen whose title, message and button depend on a theme number.
 * newInstance packs the error details into arguments; onCreate reads them, starts an EID fetch
 * and, when no theme was given, derives one from the failed-number count and setup-wizard mode.
 * The view is filled only when the EID sidecar reports state 2 or 3, since the link that opens the
 * EID QR code through ActionClickListener reads that EID. onDismissed stores the theme and count
 * in preferences.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

/**
 * Error fragment for carrier activation.
 *
 * <p>One specific theme is shown depending on the error.
 */
public final class CarrierErrorFragment extends BaseFragment
        implements ActivationStepListener, SidecarCallback {
    /**
     * Drives getErrorTitle and getErrorMessage, which handle values 1 to 7; a 0 read from the
     * arguments is replaced in onCreate.
     */
    private int theme;
    public EidSidecar stateManager;

    private int numberCount;
    private String carrierName;
    private String customerServiceNumber;
    private View rootView;
    private String debugErrorMessage;

    /**
     * Starts from the base arguments built by createArgumentsWithOverlay and adds the extras under
     * the keys that onCreate reads back, so the two sets of keys must stay in sync.
     */
    public static CarrierErrorFragment newInstance(int errorType, int detailedErrorCode,
            boolean usePartnerOverlay, String carrierPackageName, int theme, String carrierName,
            String customerServiceNumber, int numberCount, String debugErrorMessage,
            boolean inSetupWizard) {
        CarrierErrorFragment frag = new CarrierErrorFragment();
        Bundle arguments = createArgumentsWithOverlay(errorType, detailedErrorCode,
                carrierPackageName, usePartnerOverlay, inSetupWizard);
        arguments.putInt("theme", theme);
        arguments.putString("carrier_name", carrierName);
        arguments.putString("customer_service_telephone_number", customerServiceNumber);
        arguments.putInt("number_count", numberCount);
        arguments.putString("error_msg_debug_only", debugErrorMessage);
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    protected int getScreenId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        theme = args.getInt("theme", 0);
        carrierName = args.getString("carrier_name");
        customerServiceNumber = args.getString("customer_service_telephone_number");
        numberCount = args.getInt("number_count", 0);
        debugErrorMessage =
                args.getString("error_msg_debug_only", /*defaultValue=*/ null);

        stateManager = EidSidecar.newInstance(getChildFragmentManager());
        // The fetch result arrives later through onSidecarChanged, which is what fills in the
        // screen.
        stateManager.fetchEid();

        // For example, numberCount 1 outside setup wizard gives theme 2, and numberCount 3 inside
        // setup wizard gives theme 4; any count other than 1, including 0, takes the 4/5 pair.
        if (theme == 0) {
            if (numberCount == 1) {
                theme = inSetupWizard ? 1 : 2;
            } else {
                theme = inSetupWizard ? 4 : 5;
            }
        }
    }

    @Override
    public void onDismissed() {
        // The theme and failed count are written as two separate preference edits under
        // activation_error_theme and number_failed_subs.
        int mTheme = theme;
        EuiccPreferences.getPreferences().edit().putInt(
                "activation_error_theme", mTheme).apply();
        int mNumberCount = numberCount;
        EuiccPreferences.getPreferences().edit().putInt(
                "number_failed_subs", mNumberCount).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated view is kept because onSidecarChanged fills it in later, outside the
        // view-creation callbacks.
        rootView = inflater.inflate(2131558430, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        stateManager.addListener(this);
    }

    @Override
    public void onPause() {
        stateManager.removeListener(this);
        super.onPause();
    }

    @Override
    public void onSidecarChanged(SidecarFragment fragment) {
        // Reads stateManager's state directly, since it is the only sidecar this fragment listens
        // to; states other than 2 and 3 return without touching the view.
        switch (stateManager.state) {
            case 2:
            case 3:
                stateManager.reset();
                break;
            default:
                return;
        }

        View v = rootView;
        String eid = stateManager.eid;

        GlifLayout layout = v.findViewById(R.id.lyt_error);
        layout.setHeaderText(getErrorTitle());
        v.setAccessibilityPaneTitle(getErrorTitle());

        ViewGroup contentContainer = (ViewGroup) v.findViewById(R.id.content_frame);
        String message = null;
        // Only theme 7 gets a single carrier-aware description, with the content frame hidden.
        if (theme == 7) {
            message =
                TextUtils.isEmpty(carrierName) ? getString(2131951763) :
                getString(2131951762, carrierName);
        }
        if (message != null) {
            layout.setDescriptionText(message);
            contentContainer.setVisibility(View.GONE);
        } else {
            // For every other theme the support text is set but hidden, and the same message is
            // shown as the layout description.
            TextView supportText = (TextView) v.findViewById(R.id.support_msg_support);
            supportText.setText(getErrorMessage());
            supportText.setVisibility(View.GONE);
            layout.setDescriptionText(getErrorMessage());

            TextView errorMessage = (TextView) v.findViewById(R.id.support_msg_error);
            CharSequence details = null;
            switch (theme) {
                case 2:
                case 5:
                    // Themes 2 and 5 register ActionClickListener action 0, so the linked text
                    // shows the EID QR dialog or the no-EID alert.
                    CarrierConfigManager2 configManager =
                        CarrierConfigManager2.ofContext(getContext());
                    configManager.registerClickAction(2131951949,
                        new ActionClickListener(this, 0));

                    details = configManager.getLinkedText(2131952188);
                    break;
            }
            // For themes other than 2 and 5, details stays null and the error text is set empty.
            errorMessage.setText(details);
            // LinkMovementMethod is what makes link spans in the text respond to taps.
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());

            SetupWizardUtils.applyContentTextStyle(errorMessage, usePartnerOverlay);

            // The debug-only message is shown only on debuggable builds and only when one was
            // passed in.
            if (EuiccApp.instance.isDebuggable()) {
                if (StringUtils.isNotEmpty(debugErrorMessage)) {
                    // Show the error message to help debugging
                    TextView debugMsg = (TextView) v.findViewById(R.id.debug_error_msg);
                    debugMsg.setText(debugErrorMessage);
                    SetupWizardUtils.applyContentTextStyle(debugMsg, usePartnerOverlay);
                    debugMsg.setVisibility(View.VISIBLE);
                }
            }
        }

        ActionButtonConfig buttonConfig;
        // Setup wizard gets a back button and other flows a next button, both bound to the same
        // click listener.
        ClickListener2 clickAction = new ClickListener2(this, 15);
        if (inSetupWizard) {
            buttonConfig = createBackButton(clickAction);
        } else {
            buttonConfig = createNextButton(clickAction);
        }
        ((DialogMixin)layout.getMixin(DialogMixin.class)).f(buttonConfig);
    }

    /**
     * Themes 1 to 3 use a carrier-named title when a carrier name exists, 4 to 6 a generic title,
     * and 7 its own; an unhandled value is logged with wtf and falls back to the unnamed-carrier
     * title of 1 to 3.
     */
    private CharSequence getErrorTitle() {
        switch (theme) {
            case 1:
            case 2:
            case 3:
                return TextUtils.isEmpty(carrierName) ? getString(2131951975) :
                    getResources().getString(2131951974, carrierName);
            case 4:
            case 5:
            case 6:
                return getString(2131951973);
            case 7:
                return (TextUtils.isEmpty(carrierName)
                    ? getString(2131951770)
                    : getString(2131952406, carrierName));
            default:
                Logger.getInstance().wtf("Unhandled theme: " + theme);
                return getString(2131951975);
        }
    }

    /**
     * Most branches format with numberCount. For theme 2 with a carrier name but no customer
     * service number, the carrier-only variant is used. Theme 7 never reaches this method, and
     * values outside 1 to 6 give null.
     */
    private CharSequence getErrorMessage() {
        switch (theme) {
            case 1:
            case 4:
                return ResourceStrings.formatWithCount(2131952401,
                        numberCount);
            case 2:
                if (TextUtils.isEmpty(carrierName)) {
                    return ResourceStrings.formatWithCount(2131952187,
                            numberCount);
                } else {
                    if (TextUtils.isEmpty(customerServiceNumber)) {
                        return ResourceStrings.formatWithCount(
                            2131952186,
                            numberCount, carrierName);
                    } else {
                        return ResourceStrings.formatWithCount(
                            2131952184,
                            numberCount, carrierName, customerServiceNumber);
                    }
                }
            case 5:
                return getString(2131952185);
            case 3:
            case 6:
                return ResourceStrings.formatWithCount(
                    2131952030, numberCount);
            default:
                return null;
        }
    }
}
