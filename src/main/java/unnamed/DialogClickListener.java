/*
 * Click handler for several dialogs; an integer type fixed at construction selects the behaviour,
 * and the stored target is cast to whatever class that type expects. Types 0, 2, 3 and 4 each read
 * one of four inputs of the portal test activity and, if it is non-empty, start either the
 * setup-wizard portal (which == 0) or the web portal (any other value), with different delivery
 * settings per type. Type 1 records the chosen index on a choice holder. Every other type finishes
 * a SIM-missing activity with result 1. The constructors only pair the type with its target, so a
 * type that doesn't match the target's class fails its cast at click time.
 */
package unnamed;

import android.content.DialogInterface;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;

import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    
    /**
     * Selects the onClick branch and never changes after construction.
     */
    private final int type;
    
    /**
     * Cast in onClick to the class the type requires.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (this.type) {
        case 0: {
            DevSettingsEuiccPortalTestActivity activity = (DevSettingsEuiccPortalTestActivity) this.target;
            String s = activity.firstInput.getText().toString();
            // An empty input makes the click do nothing.
            if (StringUtils.isNotEmpty(s)) {
                CarrierInfo carrierInfo = DevSettingsEuiccPortalTestActivity.createWebPortalProfile(s);

                // 0 launches the setup-wizard portal; any other index launches the web portal,
                // here with no profiles and no transfer request.
                if (which == 0) {
                    activity.startSuwPortal(carrierInfo, null);
                } else {
                    activity.startWebPortal(carrierInfo, null, null);
                }
            }
            return;
        }
        case 1: {
            Object holder = this.target;
            ((ChoiceHolder) holder).selected = which;
            ((SelectionDialog) holder).selectedPosition = -1;
            di.dismiss();
            return;
        }
        case 2: {
            DevSettingsEuiccPortalTestActivity activity = (DevSettingsEuiccPortalTestActivity) this.target;
            String s = activity.secondInput.getText().toString();
            if (StringUtils.isNotEmpty(s)) {
                String json = "{\n" +
                        "   \"name\":\"Test Profile\",\n" +
                        "   \"spn\":\"Carrier A\",\n" +
                        "   \"type\":\"4\",\n" +
                        "   \"url\":\"web.portal.url\",\n" +
                        "   \"multi\":\"true\"\n" +
                        "}";
                // The typed text replaces the url placeholder, so input "example.test" yields
                // "url":"example.test" in the parsed profile.
                String profileJson = json.replace("web.portal.url", s);
                CarrierInfo carrierInfo = CarrierInfo.fromJson(profileJson);

                // The same domain list goes to both the setup-wizard config and the web transfer
                // request.
                List<String> list = new ArrayList<>();
                list.add("google.com");
                list.add("android.com");
                TransferRequestData transferRequest;

                if (which == 0) {
                    // The setup-wizard path uses a fixed 10000 and confirmation true, while the
                    // web path takes its delivery time from ActivationFlags.
                    long earliestDeliveryTime = 10000;
                    boolean confirmationFirstSim = true;
                    
                    activity.startSuwPortal(carrierInfo, ConfigFactory.createConfig(earliestDeliveryTime, confirmationFirstSim, list));
                } else {
                    long earliestDeliveryTime = ActivationFlags.instance.get().earliestDeliveryTime();
                    boolean confirmationFirstSim = true;
                    transferRequest = TransferNotifications.createTransferRequest(earliestDeliveryTime, confirmationFirstSim, list);

                    List<EuiccProfileInfo> profiles = new ArrayList<>();
                    // The web path passes one fixed test profile along with the transfer request.
                    EuiccProfileInfo profileInfo = new EuiccProfileInfo.Builder("89010002175550800834").setServiceProviderName("Carrier A").setIccid("89010002175550800834").setCarrierIdentifier(new CarrierIdentifier(new byte[]{35, 69, 103}, "123", "45")).build();
                    profiles.add(profileInfo);
                    activity.startWebPortal(carrierInfo, profiles, transferRequest);
                }
            }
            return;
        }
        case 3: {
            DevSettingsEuiccPortalTestActivity activity = (DevSettingsEuiccPortalTestActivity) this.target;
            String s = activity.thirdInput.getText().toString();
            if (StringUtils.isNotEmpty(s)) {
                CarrierInfo carrierInfo = DevSettingsEuiccPortalTestActivity.createWebPortalProfile(s);
                if (which == 0) {
                    // Type 3 uses 5000 with confirmation false and no domain list on both paths.
                    activity.startSuwPortal(carrierInfo, ConfigFactory.createConfig(5000L, false, null));
                } else {
                    ActivationFlags.instance.get().earliestDeliveryTime();
                    boolean confirmationFirstSim = false;
                    activity.startWebPortal(carrierInfo, null, TransferNotifications.createTransferRequest(5000L, confirmationFirstSim, null));
                }
            }
            return;
        }
        case 4: {
            DevSettingsEuiccPortalTestActivity activity = (DevSettingsEuiccPortalTestActivity) this.target;
            String s = activity.fourthInput.getText().toString();
            if (StringUtils.isNotEmpty(s)) {
                CarrierInfo carrierInfo = DevSettingsEuiccPortalTestActivity.createWebPortalProfile(s);
                // Same behaviour as type 0, but reading the fourth input.
                if (which == 0) {
                    activity.startSuwPortal(carrierInfo, null);
                } else {
                    activity.startWebPortal(carrierInfo, null, null);
                }
            }
            return;
        }
        default: {
            Object o = this.target;
            SuwSimMissingActivity activity = (SuwSimMissingActivity) o;
            // Result code 1 is set before finishing; the mode transition is then applied to the
            // same object viewed as a BaseActivity.
            activity.setResult(1);
            activity.finish();
            ((BaseActivity) o).applyModeTransition(false);
            return;
        }
        }
    }

    public DialogClickListener(DevSettingsEuiccPortalTestActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public DialogClickListener(SuwSimMissingActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public DialogClickListener(ChoiceHolder choiceHolder, int type) {
        this.type = type;
        target = choiceHolder;
    }
}
