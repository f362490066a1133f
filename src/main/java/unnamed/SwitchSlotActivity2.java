/*
 * Asks the user to consent to an eSIM operation that needs a SIM switch and passes the answer back
 * through EuiccManager. onCreate reads the resolution extras and the calling app's label, then
 * refreshes a PhysicalSlotsSidecar. When the sidecar finishes, onSidecarChanged shows one of
 * these: an error alert, a list of subscriptions, the DSDS activity, or the confirmation built by
 * showSwitchDialog. The dialog and DSDS answers end in finishWithResult. On the resolution path it
 * sends the consent and port index through continueOperation, then sets the activity result and
 * finishes. Request code 1 marks the confirmation dialogs and the DSDS activity; code 2 marks the
 * error alert.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import com.android.euicc.ui.dsds.DsdsDialogActivity;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SwitchSlotActivity2 extends Activity implements OptionListener, SidecarCallback, ChoiceListener {
    /**
     * Passed to ResultResolver when building error text; it is non-empty whenever the caller
     * checks in onCreate pass.
     */
    private CharSequence callingAppLabel;
    /**
     * -1 keeps the default EuiccManager in finishWithResult. When extras exist and card ids are
     * supported, the value is read with getInt, which gives 0 if the extra is absent.
     */
    public int cardId;
    private EuiccSlotManager euiccConfig;
    private boolean isMepSupported;
    /**
     * Becomes false only on the LPA launch path. finishWithResult then skips continueOperation and
     * only sets the result.
     */
    private boolean needsResolution;
    /**
     * -1 means no port was given. finishWithResult may then resolve the port from the row the user
     * chose.
     */
    private int portIndex;
    private PhysicalSlotsSidecar sidecar;
    private TelephonyManager telephonyManager;
    /**
     * Active subscriptions captured in onCreate. The list dialog shows their names in this order,
     * and finishWithResult uses the chosen row as an index into this list.
     */
    private List<SubscriptionInfo> subscriptions;
    public int subscriptionId;
    private SubscriptionManager subscriptionManager;
    private boolean usePortIndex;

    /**
     * -1 is the no-value marker for portIndex and subscriptionId throughout the class.
     */
    public SwitchSlotActivity2() {
        this.needsResolution = true;
        this.usePortIndex = false;
        this.isMepSupported = false;
        this.portIndex = -1;
        this.subscriptionId = -1;
        this.subscriptionManager = null;
        this.telephonyManager = null;
        this.euiccConfig = null;
        this.subscriptions = null;
    }

    /**
     * Returns the first embedded subscription on cardId whose port index equals i; callers pass
     * portIndex. Returns null when subscriptions is unset or nothing matches.
     */
    private final SubscriptionInfo findSubscriptionById(int i) {
        List<SubscriptionInfo> list = this.subscriptions;
        if (list == null) {
            return null;
        }
        return (SubscriptionInfo) Collection$_EL.stream(list).filter(new SubscriptionMatcher(this, i)).findFirst().orElse(null);
    }

    /**
     * Returns the display name of the first available subscription accepted by
     * PredicateFilter(this, 3). Returns an empty string when the list is empty, nothing matches,
     * or the name is empty.
     */
    private final String getCarrierName() {
        List<SubscriptionInfo> availableSubscriptionInfoList = this.subscriptionManager.getAvailableSubscriptionInfoList();
        String displayName = "";
        if (availableSubscriptionInfoList != null && !availableSubscriptionInfoList.isEmpty()) {
            SubscriptionInfo orElse = (SubscriptionInfo) Collection$_EL.stream(availableSubscriptionInfoList).filter(new PredicateFilter(this, 3)).findFirst().orElse(null);
            if (!(orElse == null || TextUtils.isEmpty(orElse.getDisplayName()))) {
                displayName = orElse.getDisplayName().toString();
            }
        }
        return displayName;
    }

    /**
     * Picks the title and message from the network, the slot state and the request type. Both
     * paths show the dialog with request code 1, so the answer returns through onOptionSelected.
     */
    private final void showSwitchDialog() {
        String str;
        String str2;
        String str3;
        Logger.getInstance().info("Show switch dialog");
        // When the trimmed operator name is empty, each text falls back to its variant without a
        // name.
        String trim = this.telephonyManager.getSimOperatorName().trim();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(ConnectivityManager.class);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Transport 1 is Wi-Fi.
        boolean z = networkCapabilities != null && networkCapabilities.hasTransport(1);
        if (FeatureFlags5.supportsPortIndex()) {
            // Exactly one of these three flags is true. A subscription id means switch-only;
            // otherwise usePortIndex separates download-and-switch from download-only. For
            // example, subscriptionId 5 gives switch-only whatever usePortIndex is.
            boolean z3 = !this.usePortIndex && this.subscriptionId == -1;
            boolean z4 = this.usePortIndex && this.subscriptionId == -1;
            boolean z5 = this.subscriptionId != -1;
            Logger.getInstance().info("isDownloadOnly: %b isDownloadAndSwitch: %b isSwitchOnly: %b", Boolean.valueOf(z3), Boolean.valueOf(z4), Boolean.valueOf(z5));
            // The message may stay empty, and ConfirmDialogFragment then shows the title alone.
            str2 = "";
            if (z5) {
                String carrierName = getCarrierName();
                if (TextUtils.isEmpty(carrierName)) {
                    str3 = getString(2131952457);
                } else {
                    str3 = getString(2131952460, carrierName);
                }
                // With several active slots, the message names the affected subscription: the one
                // at portIndex when isMepSupported is set, otherwise the one from
                // StringUtils.getSubscriptionInfo. With a single slot, it names the operator only
                // when exactly one subscription is active.
                if (EuiccApp.instance.getSlotManager().hasMultipleActiveSlots()) {
                    if (this.isMepSupported) {
                        SubscriptionInfo findSubscriptionById = findSubscriptionById(this.portIndex);
                        if (findSubscriptionById != null) {
                            if (TextUtils.isEmpty(findSubscriptionById.getDisplayName())) {
                                str2 = getString(2131952456);
                            } else {
                                str2 = getString(2131952455, findSubscriptionById.getDisplayName());
                            }
                        }
                    } else {
                        SubscriptionInfo subscriptionInfo = StringUtils.getSubscriptionInfo();
                        if (subscriptionInfo != null) {
                            if (TextUtils.isEmpty(subscriptionInfo.getDisplayName())) {
                                str2 = getString(2131952454);
                            } else {
                                str2 = getString(2131952453, subscriptionInfo.getDisplayName());
                            }
                        }
                    }
                } else if (this.subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                    if (TextUtils.isEmpty(trim)) {
                        str2 = getString(2131952459);
                    } else {
                        str2 = getString(2131952458, trim);
                    }
                }
            } else if (z4) {
                str3 = getString(2131952445);
                str2 = getString(2131952450);
                if (EuiccApp.instance.getSlotManager().hasMultipleActiveSlots()) {
                    SubscriptionInfo findSubscriptionById2 = findSubscriptionById(this.portIndex);
                    if (findSubscriptionById2 != null) {
                        CharSequence displayName = findSubscriptionById2.getDisplayName();
                        if (TextUtils.isEmpty(displayName)) {
                            str3 = getString(2131952449);
                        } else {
                            str3 = getString(2131952209, displayName);
                        }
                        if (TextUtils.isEmpty(displayName)) {
                            str2 = getString(2131952448);
                        } else {
                            str2 = getString(2131952447, displayName);
                        }
                    }
                } else if (this.subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                    if (TextUtils.isEmpty(trim)) {
                        str3 = getString(2131952452);
                    } else {
                        str3 = getString(2131952209, trim);
                    }
                    if (TextUtils.isEmpty(trim)) {
                        str2 = getString(2131952451);
                    } else {
                        str2 = getString(2131952447, trim);
                    }
                }
            } else {
                // Wi-Fi selects one title. Otherwise another title is used together with a
                // message. On a single active slot, the message is refined when exactly one
                // subscription is active and StringUtils finds one. With any other count and
                // Wi-Fi, both texts are replaced.
                if (z) {
                    str3 = getString(2131952444);
                } else {
                    str3 = getString(2131952445);
                    str2 = getString(2131952442);
                }
                if (!EuiccApp.instance.getSlotManager().hasMultipleActiveSlots()) {
                    if (this.subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                        if (StringUtils.findSubscriptionInfo(this) != null) {
                            if (TextUtils.isEmpty(trim)) {
                                str2 = getString(2131952443);
                            } else {
                                str2 = getString(2131952441, trim);
                            }
                        }
                    } else if (z) {
                        str3 = getString(2131952445);
                        str2 = getString(2131952446);
                    }
                }
            }
            // Both button resource ids are non-zero, so ConfirmDialogFragment adds both buttons.
            ConfirmDialogFragment.showConfirmDialog(this, OptionListener.class, 1, str3, str2, 2131952465, 2131952159, true);
            return;
        }
        // z6 records whether StringUtils finds any subscription. i becomes 1 when DSDS is
        // supported, getSubscriptionInfo finds none and several slots are active. If z6 is false
        // or i is 1, the generic title and message are used with or without Wi-Fi.
        boolean z6 = StringUtils.findSubscriptionInfo(this) != null || StringUtils.getSubscriptionInfo() != null;
        EuiccApp.instance.refreshState();
        int i = 0;
        if (ActivationFlags.isDsdsSupported() && StringUtils.getSubscriptionInfo() == null && this.euiccConfig.hasMultipleActiveSlots()) {
            i = 1;
        }
        // On Wi-Fi with a subscription present and i at 0, the title switches to another string.
        // The message names the operator when one is known.
        if (z) {
            str = getString(2131952377);
            if (!z6 || i != 0) {
                str2 = getString(2131952376);
            } else {
                String string2 = getString(2131952375);
                if (TextUtils.isEmpty(trim)) {
                    str2 = getString(2131952374);
                    str = string2;
                } else {
                    str2 = getString(2131952373, trim);
                    str = string2;
                }
            }
        } else if (!z6 || i != 0) {
            str = getString(2131952377);
            str2 = getString(2131952376);
        } else {
            str = TextUtils.isEmpty(trim) ? getString(2131952380) : getString(2131952379, trim);
            str2 = getString(2131952378);
        }
        ConfirmDialogFragment.showOkCancelDialog(this, OptionListener.class, 1, str, str2);
    }

    /**
     * z is the user's consent, and i is the chosen list row or -1.
     */
    private final void finishWithResult(boolean z, int i) {
        Logger.getInstance().info("User confirmation confirmed: %b itemPosition: %d", Boolean.valueOf(z), Integer.valueOf(i));
        if (this.needsResolution) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("android.service.euicc.extra.RESOLUTION_CONSENT", z);
            // The manager is narrowed to cardId only when card ids are supported and cardId is not
            // -1.
            EuiccManager euiccManager = (EuiccManager) getSystemService("euicc");
            if (FeatureFlags5.supportsCardId()) {
                int i2 = this.cardId;
                if (i2 != -1) {
                    euiccManager = euiccManager.createForCardId(i2);
                }
            }
            if (FeatureFlags5.supportsPortIndex()) {
                int i3 = this.portIndex;
                // Resolve the port from the subscription the user chose to turn off.
                if (!(i == -1 || !this.usePortIndex || i3 != -1)) {
                    // For example, with portIndex -1, usePortIndex true and row 1 chosen,
                    // subscriptions.get(1) is taken. An embedded subscription gives its own port.
                    // A physical one leads to the first eUICC slot, whose port is picked by
                    // SlotPredicate.inactivePortSecond. Otherwise the port stays -1.
                    List<SubscriptionInfo> list = this.subscriptions;
                    SubscriptionInfo subscriptionInfo = list != null ? list.get(i) : null;
                    if (subscriptionInfo == null) {
                        Logger.getInstance().debug("Unable to resolve portIndex");
                        i3 = -1;
                    } else {
                        Logger.getInstance().debug("User selected to turn off subscription id: " + subscriptionInfo.getSubscriptionId());
                        if (subscriptionInfo.isEmbedded()) {
                            i3 = subscriptionInfo.getPortIndex();
                        } else {
                            UiccSlotInfo[] uiccSlotsInfo = this.telephonyManager.getUiccSlotsInfo();
                            if (uiccSlotsInfo == null || uiccSlotsInfo.length <= 0) {
                                Logger.getInstance().debug("Unable to resolve portIndex");
                                i3 = -1;
                            } else {
                                int length = uiccSlotsInfo.length;
                                int i4 = 0;
                                while (true) {
                                    if (i4 >= length) {
                                        Logger.getInstance().debug("Unable to resolve portIndex");
                                        i3 = -1;
                                        break;
                                    } else if (uiccSlotsInfo[i4] == null || !uiccSlotsInfo[i4].getIsEuicc()) {
                                        i4++;
                                    } else {
                                        i3 = ((UiccPortInfo) Collection$_EL.stream(uiccSlotsInfo[i4].getPorts()).filter(SlotPredicate.inactivePortSecond).findFirst().get()).getPortIndex();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Logger.getInstance().debug(StringUtils2.format(i3, "resolved portIndex: "));
                }
                // The port index, resolved or -1, is sent whenever port indexes are supported,
                // even when no row was chosen.
                bundle.putInt("android.service.euicc.extra.RESOLUTION_PORT_INDEX", i3);
            }
            // The original resolution intent is handed back together with the consent bundle.
            euiccManager.continueOperation(getIntent(), bundle);
        }
        // RESULT_OK (-1) on consent and RESULT_CANCELED (0) otherwise. The activity finishes on
        // both the resolution path and the LPA path.
        setResult(true == z ? -1 : 0);
        finish();
    }

    @Override
    public final void onChoiceMade(int i) {
        // Request code 2 is the error alert from onSidecarChanged; choice 2 on it counts as
        // refusal.
        if (i == 2) {
            finishWithResult(false, -1);
        }
    }

    @Override
    public final void onSidecarChanged(SidecarFragment sidecarFragment) {
        // Acts only when the sidecar reaches state 2. A non-zero result is shown as an error alert
        // whose answer is handled in onChoiceMade.
        if (sidecarFragment.state == 2) {
            int i = this.sidecar.result;
            if (i != 0) {
                ResolvedError resolve = ResultResolver.resolve(EuiccApp.instance, i, this.callingAppLabel == null ? "" : this.callingAppLabel.toString());
                AlertDialogFragment.showAlertDialog(this, ChoiceListener.class, 2, (String) resolve.callbacks, (String) resolve.store);
            } else {
                Logger.getInstance().info("isMEPSupported: " + this.isMepSupported + " usePortIndex: " + this.usePortIndex + " portIndex: " + this.portIndex + " cardId: " + this.cardId);
                // The list dialog is used only when isMepSupported and usePortIndex are set,
                // portIndex is -1 and at least two subscriptions are active. A Cancel row is
                // appended after the names, so the rows above it line up with indexes into
                // subscriptions.
                if (this.isMepSupported && this.usePortIndex && this.portIndex == -1 && this.subscriptions != null && this.subscriptions.size() >= 2) {
                    Logger.getInstance().info("Show MEP switch dialog: " + getIntent().getAction());
                    String string;
                    String string2;
                    // Without a subscription id, a fixed title and message pair is used. Otherwise
                    // the title includes the name from getCarrierName.
                    if (this.subscriptionId == -1) {
                        string = getString(2131951920);
                        string2 = getString(2131951919);
                    } else {
                        string = getString(2131952372, getCarrierName());
                        string2 = getString(2131952371);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(string2);
                    ArrayList arrayList = new ArrayList((Collection) Collection$_EL.stream(this.subscriptions).map(new SubscriptionNameFunction(this, 1)).collect(Collectors.toList()));
                    arrayList.add(getString(android.R.string.cancel));
                    ConfirmDialogFragment.showConfirmListDialog(this, OptionListener.class, 1, string, sb.toString(), arrayList, null);
                } else {
                    EuiccApp.instance.refreshState();
                    if (ActivationFlags.isDsdsSupported()) {
                        // The DSDS activity starts only when all of these hold: resolution is
                        // needed or a carrier package is named, a single slot is active,
                        // isMultiSimSupported returns 0, and StringUtils finds a subscription. Its
                        // answer comes back in onActivityResult under request code 1.
                        if ((this.needsResolution || !TextUtils.isEmpty(getIntent().getStringExtra("carrier_package_name"))) && !this.euiccConfig.hasMultipleActiveSlots() && this.telephonyManager.isMultiSimSupported() == 0 && StringUtils.findSubscriptionInfo(this) != null) {
                            Logger.getInstance().info("DSDS condition satisfied.");
                            Intent intent = new Intent(this, DsdsDialogActivity.class);
                            intent.putExtra("caller", 4);
                            startActivityForResult(intent, 1);
                        } else {
                            Logger.getInstance().info("DSDS condition not required or already in DSDS mode.");
                            showSwitchDialog();
                        }
                    } else {
                        showSwitchDialog();
                    }
                }
            }
            sidecarFragment.markHandled();
        }
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        // A cancel from the DSDS activity falls back to the switch dialog, and success finishes
        // with consent. Other result codes do nothing.
        if (i == 1) {
            if (i2 == 0) {
                Logger.getInstance().info("User canceled to reboot in DsdsDialogActivity.");
                showSwitchDialog();
            } else if (i2 == -1) {
                Logger.getInstance().info("User successfully enabled DSDS without rebooting.");
                finishWithResult(true, -1);
            }
        }
    }

    @Override
    public final void onOptionSelected(int i, boolean z, int i2) {
        // Both confirmation dialogs use request code 1. z is the consent and i2 is the list row or
        // -1.
        if (i == 1) {
            Logger.getInstance().info("Continue operation after the user confirms switch.");
            finishWithResult(z, i2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("android.service.euicc.extra.RESOLUTION_CALLING_PACKAGE");
        this.subscriptionManager = (SubscriptionManager) getSystemService(SubscriptionManager.class);
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        this.euiccConfig = EuiccApp.instance.getSlotManager();
        // The LPA launch, with card ids supported and called_by_lpa set, skips the caller checks
        // and only clears needsResolution. Any other launch must name a calling package that has a
        // label, or it finishes at once with a refusal.
        if (!FeatureFlags5.supportsCardId() || !getIntent().getBooleanExtra("called_by_lpa", false)) {
            if (TextUtils.isEmpty(stringExtra)) {
                Logger.getInstance().wtf("Unknown calling package in resolution activity");
                finishWithResult(false, -1);
                return;
            }
            this.cardId = -1;
            // Active subscriptions are read once here. Later dialogs and port resolution use this
            // list.
            this.subscriptions = this.subscriptionManager.getActiveSubscriptionInfoList();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (FeatureFlags5.supportsCardId()) {
                    this.cardId = extras.getInt("android.service.euicc.extra.RESOLUTION_CARD_ID");
                }
                if (FeatureFlags5.supportsPortIndex()) {
                    this.usePortIndex = extras.getBoolean("android.service.euicc.extra.RESOLUTION_USE_PORT_INDEX");
                    this.portIndex = extras.getInt("android.service.euicc.extra.RESOLUTION_PORT_INDEX", -1);
                    this.subscriptionId = extras.getInt("android.service.euicc.extra.RESOLUTION_SUBSCRIPTION_ID", -1);
                }
                // isMepSupported is set only when extras exist; otherwise it stays false.
                this.isMepSupported = EuiccSlotManager.hasUiccCard(this.cardId);
            }
            try {
                PackageManager packageManager = getPackageManager();
                this.callingAppLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(stringExtra, 0));
                if (TextUtils.isEmpty(this.callingAppLabel)) {
                    Logger.getInstance().wtf("Calling app doesn't have a label");
                    finishWithResult(false, -1);
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.getInstance().wtf((Throwable) e, "Calling package doesn't exist");
                finishWithResult(false, -1);
                return;
            }
        } else {
            this.needsResolution = false;
        }
        // The sidecar is found or created under a fixed tag in the fragment manager and then
        // refreshed. Its outcome arrives in onSidecarChanged.
        this.sidecar = (PhysicalSlotsSidecar) SidecarFragment.getOrCreate(getFragmentManager(), "CheckCarrierSwitchSlotPolicySidecar", PhysicalSlotsSidecar.class, null);
        this.sidecar.setCallback(this);
        this.sidecar.refresh();
    }

    @Override
    protected final void onPause() {
        // The callback is removed while paused and set again in onResume, so this activity is
        // registered for sidecar changes only while resumed.
        this.sidecar.removeCallback(this);
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        this.sidecar.setCallback(this);
    }
}
