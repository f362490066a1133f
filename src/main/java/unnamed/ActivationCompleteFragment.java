/*
 * Renders the completion screen once the EID sidecar reports state 2 or 3. newInstance packs every
 * setting into the fragment arguments. onCreate reads them back, resolves a subscription to derive
 * the carrier display name and starts the EidSidecar fetch, and onCreateView keeps the inflated
 * root in rootView. The sidecar callback is attached in onResume and detached in onPause. When
 * onSidecarChanged sees a finished state it fills the GlifLayout icon, header, description, two
 * optional text views and the button from the arguments, the display name and the fetched EID.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupdesign.GlifLayout;

public final class ActivationCompleteFragment extends BaseFragment implements ActivationStepListener,
        SidecarCallback {
    private String carrierApp;
    /**
     * Created in onCreate; its state and eid fields drive the rendering in onSidecarChanged.
     */
    private EidSidecar carrierActivationManager;
    private String carrierName;
    private String customerServiceTel;
    /**
     * Carrier name taken from the resolved subscription, or empty when CarrierNameUtil says to
     * hide it; empty picks the description variants that omit it.
     */
    private String displayName;
    /**
     * Together with carrierApp this selects the first branch of the header and description texts:
     * a carrier app is present and this flag is false.
     */
    private boolean isCarrierPkgLoaded;
    /**
     * Set in onCreateView and read in onSidecarChanged, so content can only be filled after the
     * view exists.
     */
    private View rootView;
    private ScreenKey screenKey;
    /**
     * Read from the arguments; values 1 to 6 choose the text of the first detail view, and only 2
     * and 6 show the formatted EID.
     */
    private int theme;

    /**
     * Puts every value into the arguments Bundle rather than fields so the framework can restore
     * them when it re-creates the fragment; onCreate reads theme, names, app and the loaded flag
     * back by the same keys.
     */
    public static ActivationCompleteFragment newInstance(int requestCode, int theme, boolean inSetupWizard, String carrierName,
                                                         String customerServiceTel, String carrierApp, boolean isCarrierPkgLoaded, boolean usePartnerOverlay) {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putInt("theme", theme);
        bundle.putBoolean("in_setup_wizard", inSetupWizard);
        bundle.putString("carrier_name", carrierName);
        bundle.putString("customer_service_tel", customerServiceTel);
        bundle.putString("carrier_app", carrierApp);
        bundle.putBoolean("is_carrier_pkg_loaded", isCarrierPkgLoaded);
        bundle.putBoolean("use_partner_overlay", usePartnerOverlay);
        ActivationCompleteFragment activationCompleteFragment = new ActivationCompleteFragment();
        activationCompleteFragment.setArguments(bundle);
        return activationCompleteFragment;
    }

    /**
     * Chooses one of four header strings. The first pair applies when StringUtils.hasCarrierApp is
     * true and the package is not loaded, the second pair otherwise, and inside each pair an empty
     * carrierName picks the variant without a name argument. Example: no carrier app and
     * carrierName "Acme" returns 2131951767 formatted with "Acme".
     */
    private final CharSequence getDescriptionText() {
        if (StringUtils.hasCarrierApp(this.carrierApp) && !this.isCarrierPkgLoaded) {
            if (TextUtils.isEmpty(this.carrierName)) {
                return getResources().getString(2131951770);
            }
            return getResources()
                    .getString(2131951769, this.carrierName);
        } else if (TextUtils.isEmpty(this.carrierName)) {
            return getResources().getString(2131951768);
        } else {
            return getResources().getString(2131951767, this.carrierName);
        }
    }

    /**
     * Runs on every sidecar change while resumed; only states 2 and 3 do any work, and any other
     * state leaves the view untouched.
     */
    @Override
    public final void onSidecarChanged(SidecarManager abstractSidecar) {
        SidecarManager eidSidecar = this.carrierActivationManager;
        int i = eidSidecar.state;
        if (i == 2 || i == 3) {
            // The sidecar state is acknowledged before the view is filled from its eid.
            eidSidecar.acknowledge();
            View view = this.rootView;
            String str = this.carrierActivationManager.eid;
            GlifLayout glifLayout = (GlifLayout) view.findViewById(2131362019);
            // Two drawables are stacked into one icon: the first layer gets a right inset of 2 and
            // the second a fixed gravity.
            Drawable[] drawableArr = {
                    DrawableLoader.getDrawable(getContext(), 2131230972),
                    DrawableLoader.getDrawable(getContext(), 2131230928)};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            layerDrawable.setLayerInsetRight(0, 2);
            layerDrawable.setLayerGravity(1, 8388693);
            glifLayout.setIcon(layerDrawable);
            glifLayout.setHeaderText(getDescriptionText());
            // The same header text doubles as the pane title for accessibility services.
            view.setAccessibilityPaneTitle(getDescriptionText());
            // Picks the description from ten strings. With a carrier app whose package is not
            // loaded, inSetupWizard, an empty carrierName and an empty displayName split it into
            // eight cases, adding a format argument for each non-empty name; otherwise only
            // displayName matters. Example: no carrier app and displayName "Acme" gives 2131951757
            // formatted with "Acme".
            String string = StringUtils.hasCarrierApp(this.carrierApp) && !this.isCarrierPkgLoaded ? inSetupWizard
                    ? TextUtils.isEmpty(this.carrierName) ? TextUtils.isEmpty(this.displayName) ? getResources()
                    .getString(2131951763) : getResources()
                    .getString(2131951760, this.displayName) : TextUtils.isEmpty(this.displayName) ? getResources()
                    .getString(2131951762, this.carrierName) : getResources().getString(2131951759,
                    this.displayName, this.carrierName) : TextUtils.isEmpty(
                    this.carrierName) ? TextUtils.isEmpty(this.displayName) ? getResources()
                    .getString(2131951764) : getResources().getString(2131951761,
                    this.displayName) : TextUtils.isEmpty(this.displayName) ? getResources()
                    .getString(2131951765, this.carrierName) : getResources().getString(2131951766,
                    this.displayName, this.carrierName) :
                    TextUtils.isEmpty(this.displayName) ? getResources()
                            .getString(2131951758) : getResources().getString(
                            2131951757, this.displayName);
            glifLayout.setDescriptionText(string);
            // The first detail text is chosen by theme: themes 1, 3, 4 and 5 use a fixed string,
            // while 2 and 6 look at the EID, carrierName and customerServiceTel.
            TextView textView = (TextView) view.findViewById(2131362172);
            int i2 = this.theme;
            String str2 = null;
            switch (i2) {
                case 1:
                    str2 = getResources().getString(2131951771);
                    break;
                case 2:
                    // Within theme 2 an empty EID selects one set of three strings and a present
                    // EID another, and in each set an empty carrierName wins over an empty phone
                    // number. Example: EID present, carrierName "Acme" and no phone gives
                    // 2131951756 with "Acme".
                    if (TextUtils.isEmpty(str)) {
                        if (TextUtils.isEmpty(this.carrierName)) {
                            str2 = getResources().getString(2131951754);
                        } else if (TextUtils.isEmpty(this.customerServiceTel)) {
                            str2 = getResources().getString(2131951755, this.carrierName);
                        } else {
                            str2 = getResources().getString(2131951750, this.carrierName,
                                    this.customerServiceTel);
                        }
                    } else if (TextUtils.isEmpty(this.carrierName)) {
                        str2 = getResources().getString(2131951749);
                    } else if (TextUtils.isEmpty(this.customerServiceTel)) {
                        str2 = getResources().getString(2131951756, this.carrierName);
                    } else {
                        str2 = getResources()
                                .getString(2131951745, this.carrierName,
                                        this.customerServiceTel);
                    }
                    break;
                case 3:
                    str2 = getResources().getString(2131951743);
                    break;
                case 4:
                    str2 = getResources().getString(2131951744);
                    break;
                case 5:
                    str2 = getResources().getString(2131951772);
                    break;
                // Same decision tree as theme 2, with its own strings.
                case 6:
                    if (TextUtils.isEmpty(str)) {
                        if (TextUtils.isEmpty(this.carrierName)) {
                            str2 = getResources().getString(2131951752);
                        } else if (TextUtils.isEmpty(this.customerServiceTel)) {
                            str2 = getResources().getString(2131951753, this.carrierName);
                        } else {
                            str2 = getResources().getString(2131951751, this.carrierName,
                                    this.customerServiceTel);
                        }
                    } else if (TextUtils.isEmpty(this.carrierName)) {
                        str2 = getResources()
                                .getString(2131951747);
                    } else if (TextUtils.isEmpty(this.customerServiceTel)) {
                        str2 = getResources().getString(2131951748, this.carrierName);
                    } else {
                        str2 = getResources().getString(2131951746, this.carrierName,
                                this.customerServiceTel);
                    }
                    break;
            }
            // Null means the theme matched no case, so the view's visibility is changed instead of
            // setting and styling text.
            if (str2 == null) {
                textView.setVisibility(8);
            } else {
                textView.setText(str2);
                SetupWizardUtils.applyContentTextStyle(textView, this.usePartnerOverlay);
            }
            // The second detail view shows the EID formatted by ExceptionUtils, only for themes 2
            // and 6; for other themes, or when formatting yields null, its visibility is changed
            // instead.
            TextView textView2 = (TextView) view.findViewById(2131362173);
            int i3 = this.theme;
            String formatForDisplay = i3 == 2 || i3 == 6 ? ExceptionUtils
                    .formatForDisplay(str) : null;
            if (formatForDisplay == null) {
                textView2.setVisibility(8);
            } else {
                textView2.setText(formatForDisplay);
                SetupWizardUtils.applyContentTextStyle(textView2, this.usePartnerOverlay);
            }
            // The button label depends on inSetupWizard; clicks go to ClickListener2 with kind 4
            // bound to this fragment, and the button is installed through the layout's
            // DialogMixin.
            ActionButtonConfig createButton = createButton(
                    this.inSetupWizard ? 2131952151 : 2131951908,
                    new ClickListener2(this, 4));
            ((DialogMixin) glifLayout.getMixin(DialogMixin.class)).setButton(createButton);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.screenKey = ScreenKey.of("EuiccActivationComplete", getContext());
        // Assumes the fragment came from newInstance, since the arguments are read without a null
        // check.
        Bundle arguments = getArguments();
        this.theme = arguments.getInt("theme");
        this.carrierName = arguments.getString("carrier_name");
        this.customerServiceTel = arguments.getString("customer_service_tel");
        SubscriptionInfo subscriptionInfo = null;
        // FeatureFlags5 decides which subscription lookup feeds both the profile config and the
        // carrier name.
        if (FeatureFlags5.isEnabled()) {
            subscriptionInfo = StringUtils.getSubscriptionForActivation();
        } else {
            subscriptionInfo = StringUtils.getFallbackSubscription();
        }
        CarrierRules carrierRule = ProfileConfigManager.getInstance2()
                .getProfileConfig(subscriptionInfo);
        String carrierName = StringUtils.getCarrierName(subscriptionInfo);
        // shouldHideName returning true blanks displayName, which later selects the description
        // variants without it.
        this.displayName = true == CarrierNameUtil.shouldHideName(carrierName, carrierRule) ? ""
                : carrierName;
        this.carrierApp = arguments.getString("carrier_app");
        this.isCarrierPkgLoaded = arguments.getBoolean("is_carrier_pkg_loaded");
        // The sidecar is attached to the child fragment manager and the fetch starts before the
        // view exists; this fragment only hears of changes between addCallback in onResume and
        // removeCallback in onPause.
        this.carrierActivationManager = EidSidecar.newInstance(getChildFragmentManager());
        this.carrierActivationManager.fetchEid();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558429, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * Fixed step number 7 reported to the base class.
     */
    @Override
    protected final int getStepId() {
        return 7;
    }

    @Override
    public final void onPause() {
        // Removing the callback before super.onPause keeps onSidecarChanged from touching the view
        // while paused.
        this.carrierActivationManager.removeCallback(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The callback is added after super.onResume; the metric is reported on each resume, but
        // only when inSetupWizard is set.
        this.carrierActivationManager.addCallback(this);
        if (this.inSetupWizard) {
            SetupMetricsUtils.reportEventMetric(this.screenKey, "EuiccActivationComplete",
                    getContext());
        }
    }
}
