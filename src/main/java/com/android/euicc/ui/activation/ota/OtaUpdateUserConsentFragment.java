/*
 * Asks the user to approve an OTA update and reports the answer to the hosting flow. onCreateView
 * inflates a setup-wizard layout and wires two footer buttons. The primary button checks the
 * battery level before reporting choice 0 through handleResult, and the secondary button reports
 * choice 1 at once. Both report with request code 0 under the key user_choice. If the battery is
 * too low or cannot be read, an alert is shown instead and the screen stays up, because onDismiss
 * takes no action.
 */
package com.android.euicc.ui.activation.ota;

import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

/** Fragment shown before starting a pre-activation OTA update, prompting the user for consent. */
public final class OtaUpdateUserConsentFragment extends BaseFragment implements
        AlertDialogFragment$OnDismissListener {
    @Override
    protected final int getUiActionCode() {
        return 44;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.ota_update_user_consent_screen, container, false);

        GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);
        FooterBarMixin footerMixin = layout.getMixin(FooterBarMixin.class);

        footerMixin.setPrimaryButton(
                createPrimaryButton(R.string.update_button, new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Choice 0 means the user accepted the update, while the cancel button
                        // sends 1.
                        int result = 0;
                        BatteryManager bm =
                                (BatteryManager)
                                        ((AppCompatActivity) getActivity())
                                                .getSystemService("batterymanager");
                        // A missing battery service is treated like a low battery: the same alert
                        // with dialog request code 1 is shown, and the flow does not advance.
                        if (bm == null) {
                            EuiccLog.get().e("Unable to get battery manager.");
                            AlertDialogFragment.show(
                                    OtaUpdateUserConsentFragment.this,
                                    AlertDialogFragment$OnDismissListener.class,
                                    1,
                                    getString(R.string.low_battery_alert_title),
                                    getString(R.string.low_battery_alert_body_text));
                        } else if (bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 10) {
                            // Capacity is a percentage, so a reading of 9 blocks the update with
                            // the alert, while 10 or more lets it proceed.
                            AlertDialogFragment.show(
                                    OtaUpdateUserConsentFragment.this,
                                    AlertDialogFragment$OnDismissListener.class,
                                    1,
                                    getString(R.string.low_battery_alert_title),
                                    getString(R.string.low_battery_alert_body_text));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("user_choice", result);
                            // Only this branch reports consent; both alert branches return without
                            // calling handleResult.
                            handleResult(0, bundle);
                        }
                    }
                }));

        footerMixin.setSecondaryButton(
                createSecondaryButton(
                        R.string.cancel_button,
                        2,
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                // Cancel skips the battery check and always reports choice 1, so
                                // it works even when the battery is low.
                                int result = 1;
                                Bundle bundle = new Bundle();
                                bundle.putInt("user_choice", result);
                                handleResult(0, bundle);
                            }
                        }));

        return view;
    }

    /**
     * Dismissing the low-battery alert does nothing, which leaves the user on this screen to retry
     * or cancel.
     */
    @Override
    public final void onDismiss(int requestCode) {}
}
