/*
 * Radio-button list item for one provisioning profile, built for a selection list. The constructor
 * works out the title and summary once from the ProfileProvisioningData. onBindView pushes them,
 * the checked flag and the availability flag onto the row's radio button, icon, title and summary
 * views. setChecked changes the flag and notifies the list so the row can be bound again. An item
 * that is unavailable for companion use is shown disabled, with an error line added to its
 * summary.
 */
package com.android.euicc.fastswitchonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.setupdesign.items.Item;

public final class FastSwitchOnboardingProfileSelectionItem extends Item {
    /**
     * Changed only through setChecked and read in onBindView to set the radio button.
     */
    private boolean checked;
    private final Context context;
    /**
     * Controls the item's enabled state, the enabled state of each bound view, and whether an
     * error line is added to the summary.
     */
    public final boolean isAvailableForCompanion;
    private final ProfileProvisioningData profileProvisioningData;

    public FastSwitchOnboardingProfileSelectionItem(Context context, ProfileProvisioningData profileProvisioningData, boolean isAvailableForCompanion) {
        this.context = context;
        this.profileProvisioningData = profileProvisioningData;
        this.isAvailableForCompanion = isAvailableForCompanion;
        // The expressive style uses radio_button_item_25; otherwise radio_button_with_text_item,
        // which is also the default layout.
        setLayoutResource(true != Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(context) ? R.layout.radio_button_with_text_item : R.layout.radio_button_item_25);
        ProfileInfo profileInfo = profileProvisioningData.profileInfo;
        CharSequence summary = "";
        // Title falls back from nickname to carrier name to MSISDN, and to "" when all are empty
        // or profileInfo is null; for example, an empty nickname with carrier "Acme" gives "Acme".
        String profileNickName = profileInfo != null ? !TextUtils.isEmpty(profileInfo.profileNickName) ? profileInfo.profileNickName : !TextUtils.isEmpty(profileInfo.carrierName) ? profileInfo.carrierName : !TextUtils.isEmpty(profileInfo.profileMsisdn) ? profileInfo.profileMsisdn : "" : "";
        setTitle(profileNickName);
        Resources resources = context.getResources();
        ProfileInfo profileInfo2 = profileProvisioningData.profileInfo;
        DeviceInfo deviceInfo = profileProvisioningData.deviceInfo;
        // A missing or empty device model falls back to the stored source device model, and then
        // to "" so the isEmpty checks below never see null.
        String deviceModel = deviceInfo != null ? deviceInfo.deviceModel : "";
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = EuiccPrefs.getSourceDeviceModel();
            if (deviceModel == null) {
                deviceModel = "";
            }
        }
        String profileMsisdn = profileInfo2 != null ? profileInfo2.profileMsisdn : "";
        // The number is shown only when it differs from the title; if the title already fell back
        // to the MSISDN, the summary does not repeat it.
        if (!TextUtils.isEmpty(profileMsisdn) && !TextUtils.equals(this.title, profileMsisdn)) {
            summary = profileMsisdn;
            if (!TextUtils.isEmpty(deviceModel)) {
                // With a known device model, the number and model share one formatted string;
                // without a model, the summary is the number alone.
                summary = resources.getString(R.string.transfer_number_from_device_name, profileMsisdn, deviceModel);
            }
        } else if (!TextUtils.isEmpty(deviceModel)) {
            summary = resources.getString(R.string.transfer_from_device_name, deviceModel);
        }
        if (!isAvailableForCompanion) {
            ProfileProvisioningMetaData profileProvisioningMetaData = profileProvisioningData.profileProvisioningMetaData;
            // The disabled-profile text is chosen when the metadata's failure type equals 1 or the
            // profile state equals 1; otherwise the ineligible-profile text is used.
            String string = resources.getString((profileProvisioningMetaData == null || profileProvisioningMetaData.provisioningFailureType != 1) && (profileInfo2 == null || profileInfo2.profileState != 1) ? R.string.companion_ineligible_profile_error_text : R.string.companion_disabled_profile_error_text);
            // The error text goes on its own line below any existing summary, or stands alone when
            // the summary is empty.
            summary = TextUtils.isEmpty(summary) ? string : ((Object) summary) + "\n" + string;
        }
        setSummary(summary);
        setEnabled(isAvailableForCompanion);
    }

    @Override
    protected final int getDefaultLayoutResource() {
        // Fallback layout id; the constructor replaces it through setLayoutResource.
        return R.layout.radio_button_with_text_item;
    }

    @Override
    public final void onBindView(View view) {
        View radioView = view.findViewById(R.id.sud_items_radio_button);
        // The instanceof check also skips a missing view, because null fails instanceof.
        if (radioView instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) radioView;
            radioButton.setChecked(this.checked);
            radioButton.setEnabled(this.isAvailableForCompanion);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.sud_items_icon);
        if (imageView != null) {
            // Every profile row shows the same share-SIM icon.
            imageView.setImageResource(R.drawable.ic_share_sim);
        }
        TextView textView = (TextView) view.findViewById(R.id.sud_items_title);
        if (textView != null) {
            textView.setText(this.title);
            textView.setEnabled(this.isAvailableForCompanion);
        }
        TextView summaryView = (TextView) view.findViewById(R.id.sud_items_summary);
        if (summaryView != null) {
            CharSequence charSequence = this.summary;
            // An empty summary hides its view; this is the last step, so returning early skips
            // nothing else.
            if (TextUtils.isEmpty(charSequence)) {
                summaryView.setVisibility(View.GONE);
                return;
            }
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setEnabled(this.isAvailableForCompanion);
            summaryView.setText(charSequence);
        }
    }

    public final void setChecked(boolean checked) {
        // Setting the same value again sends no change notification.
        if (this.checked != checked) {
            this.checked = checked;
            notifyItemRangeChanged$ar$ds(0);
        }
    }
}
