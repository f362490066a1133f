/*
 * Renders one profile row in a setup-design list, with a radio button or checkbox, a title taken
 * from the profile nickname, and a summary built from the profile's phone number and the source
 * device model. The checked state lives in the item and is pushed to the toggle on every bind, and
 * setChecked asks for a rebind only when the value changes. When the helper says the profile is
 * non-transferable, onBindView disables the row and writes an error description. It may also log a
 * metric with the server error text and append a tappable hint that forwards to the listener's
 * onClickLearnMore. isAvailable reads the toggle from the latest bind, so onBindView must have run
 * first.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.setupdesign.items.Item;

/** Item to select a {@link TransferProfileInfo}. */
public class TransferProfileInfoSelectionItem extends Item {

    /** Receives clicks on the eligibility hint link. */
    public SelectProfileTransferActivity listener;
    /**
     * Set by onBindView and null before the first bind, so isAvailable throws if it is called too
     * early.
     */
    private CompoundButton selectionToggleButton;
    private boolean checked = false;

    private final TransferProfileInfo transferProfileInfo;
    private final Context context;
    private final boolean isTransferFromSetting;

    /**
     * The title is set once here from the nickname, and onBindView reads it back through getTitle.
     */
    public TransferProfileInfoSelectionItem(Context context,
            TransferProfileInfo transferProfileInfo,
            boolean isTransferFromSetting) {
        this.context = context;
        this.transferProfileInfo = transferProfileInfo;
        this.isTransferFromSetting = isTransferFromSetting;
        setTitle(transferProfileInfo.mProfileTransferData.profileInfo.profileNickName);
    }

    /** Creates an item that uses the checkbox layout. */
    public TransferProfileInfoSelectionItem(Context context,
            TransferProfileInfo transferProfileInfo,
            boolean isTransferFromSetting,
            byte[] unused) {
        this(context, transferProfileInfo, isTransferFromSetting);
        setLayoutResource(R.layout.checkbox_item);
    }

    /** The layout file for the item. */
    @Override
    protected final int getDefaultLayoutResource() {
        // Used unless the four-argument constructor set the checkbox layout.
        return R.layout.radio_button_item_25;
    }

    /** Whether the item is available for user selection. */
    public final boolean isAvailable() {
        return selectionToggleButton.isEnabled();
    }

    /** Set the selection state. */
    public final void setChecked(boolean checked) {
        // Returning on an equal value avoids a needless notifyItemChanged and the rebind it
        // causes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        notifyItemChanged();
    }

    @Override
    public final void onBindView(View view) {
        // The radio button is tried first. If it is missing, the checkbox layout is in use, and
        // the checkbox is made non-clickable so a tap cannot change it; its state comes only from
        // the checked field.
        selectionToggleButton = (CompoundButton) view.findViewById(R.id.sud_items_radio_button);
        if (selectionToggleButton == null) {
            selectionToggleButton = (CompoundButton) view.findViewById(R.id.sud_items_checkbox);
            selectionToggleButton.setClickable(false);
        }
        selectionToggleButton.setChecked(checked);
        // Reset to enabled on each bind so a view bound earlier to a non-transferable row does not
        // stay disabled; the branch below disables it again when needed.
        selectionToggleButton.setEnabled(true);

        TextView title = (TextView) view.findViewById(R.id.sud_items_title);
        TextView summary = (TextView) view.findViewById(R.id.sud_items_summary);
        ImageView iconView = view.findViewById(R.id.sud_items_icon);
        if (iconView != null) {
            iconView.setImageResource(R.drawable.ic_download);
        }

        ProfileTransferData transferData = transferProfileInfo.mProfileTransferData;
        ProfileInfo profileInfo = transferData.profileInfo;
        DeviceInfo deviceInfo = transferData.deviceInfo;
        title.setText(getTitle());
        title.setEnabled(true);

        Resources resources = context.getResources();
        String numberAndDevice;
        // Example: an empty number with model "Pixel" gives the device-only string, a number "555"
        // with no model gives "555", and both together give the combined string. Both empty gives
        // "", which hides the summary in the transferable branch.
        if (TextUtils.isEmpty(profileInfo.profileMsisdn)
                && TextUtils.isEmpty(deviceInfo.deviceModel)) {
            numberAndDevice = "";
        } else if (TextUtils.isEmpty(profileInfo.profileMsisdn)) {
            numberAndDevice =
                    resources.getString(R.string.transfer_from_device_name, deviceInfo.deviceModel);
        } else if (TextUtils.isEmpty(deviceInfo.deviceModel)) {
            numberAndDevice = profileInfo.profileMsisdn;
        } else {
            numberAndDevice =
                    resources.getString(R.string.transfer_number_from_device_name,
                            profileInfo.profileMsisdn, deviceInfo.deviceModel);
        }
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldDisplayAsNonTransferable(
                transferProfileInfo, context)) {
            title.setEnabled(false);
            selectionToggleButton.setEnabled(false);

            // The disabled-profile wording is used only when the failure type is 1 and the profile
            // state is 1; every other combination gets the generic text.
            CharSequence description =
                    transferData.profileTransferMetaData.transferFailureType == 1
                            && profileInfo.profileState == 1
                            ? resources.getString(R.string.non_transferable_disabled_profile_error_text)
                            : resources.getString(R.string.non_transferable_profile_error_text);
            if (!TextUtils.isEmpty(numberAndDevice)) {
                description = description + "\n" + numberAndDevice;
            }
            String errorText = transferData.profileTransferMetaData.errorText;
            // Any failure type other than 2 takes the locked path; type 2 shows only the no-PIN
            // description.
            boolean isSourceDeviceLocked =
                    transferData.profileTransferMetaData.transferFailureType != 2;
            EuiccLog.get().i("isSourceDeviceLocked: %b", isSourceDeviceLocked);
            // A metric is logged only when error text is present. The session type is 1 when the
            // flow started from settings and 0 otherwise.
            if (!TextUtils.isEmpty(errorText)) {
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 1;
                builder.transferEventResultCode = 737;
                builder.extraInformation = errorText;
                builder.esimTransferSessionType = isTransferFromSetting ? 1 : 0;
                builder.eventResult = 1;
                GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
            }
            if (isSourceDeviceLocked) {
                // The same type-1, state-1 case that selects the disabled wording also leaves out
                // the learn-more hint.
                if (transferData.profileTransferMetaData.transferFailureType != 1
                        || profileInfo.profileState != 1) {
                    String eligiblityHint =
                            context.getResources().getString(R.string.transfer_eligibility_error_hint);
                    SpannableString ss =
                            new SpannableString(
                                    description + "\n\n" + eligiblityHint);
                    ClickableSpan clickableSpan =
                            new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    EuiccLog.get().i("showSelectTransferProfileError");
                                    // listener must be assigned before the user taps, since it is
                                    // dereferenced here without a null check.
                                    listener.onClickLearnMore(transferProfileInfo);
                                }

                                @Override
                                public void updateDrawState(TextPaint textPaint) {
                                    super.updateDrawState(textPaint);
                                    textPaint.setUnderlineText(true);
                                    textPaint.bgColor = android.graphics.Color.TRANSPARENT;
                                }
                            };
                    // Adding 2 skips the two newlines. A 40-character description puts the link at
                    // 42 up to 42 plus the hint length, so it covers exactly the hint.
                    int linkStartIndex = description.length() + 2;
                    ss.setSpan(
                            clickableSpan,
                            linkStartIndex,
                            (linkStartIndex + eligiblityHint.length()),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    description = ss;
                }
                summary.setText(description);
                // LinkMovementMethod lets the ClickableSpan receive taps; it is set even when no
                // span was added.
                summary.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                summary.setText(resources.getString(R.string.no_pin_set_description));
            }
            summary.setVisibility(View.VISIBLE);
            summary.setTextColor(context.getColor(R.color.euicc_grey_tint));
            summary.setEnabled(true);
        } else {
            // With nothing to show, the summary is cleared and hidden before returning.
            if (numberAndDevice.isEmpty()) {
                summary.setText(null);
                summary.setVisibility(View.GONE);
                return;
            }

            // Transferable rows show only the number and device text, with no error styling.
            summary.setVisibility(View.VISIBLE);
            summary.setEnabled(true);
            summary.setText(numberAndDevice);
        }
    }

}
