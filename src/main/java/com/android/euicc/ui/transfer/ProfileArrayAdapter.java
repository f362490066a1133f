/*
 * Renders each TransferProfileInfo as a selectable row showing the profile nickname, a description
 * built from the MSISDN and source device model, and the checked state. For items a helper marks
 * as non-transferable, the row is disabled and an error message is shown, sometimes with a
 * clickable help hint. In that case a transfer metric is also logged whenever error text is
 * present. Rows whose device or profile info is missing come back unpopulated.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public final class ProfileArrayAdapter extends ArrayAdapter {
    /**
     * Set from outside rather than through the constructor.
     */
    public SelectProfileTransferActivity listener;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    /**
     * Chooses the session type in the logged metric: 1 when true, 0 otherwise.
     */
    private final boolean isTransferFromSetting;

    public ProfileArrayAdapter(Context context, int layoutResourceId, List transferProfiles,
            boolean isTransferFromSetting) {
        super(context, layoutResourceId, transferProfiles);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = layoutResourceId;
        this.isTransferFromSetting = isTransferFromSetting;
    }

    @Override
    public final View getView(int position, View itemView, ViewGroup parent) {
        // A new row is inflated on every call, so nothing from a previously shown row carries
        // over.
        View view = mInflater.inflate(mResource, parent, false);
        TextView profileNameView;
        TextView descriptionView;
        TextView errorMessageView;
        CompoundButton compoundButton;
        try {
            profileNameView = (TextView) view.findViewById(R.id.sud_items_profilename);
            descriptionView = (TextView) view.findViewById(R.id.sud_items_description);
            errorMessageView = (TextView) view.findViewById(R.id.sud_items_error_message);
            compoundButton = (CompoundButton) view.findViewById(R.id.sud_items_radio_button);
            // Layouts may use either a radio button or a checkbox; the radio button is tried
            // first.
            if (compoundButton == null) {
                compoundButton = (CompoundButton) view.findViewById(R.id.sud_items_checkbox);
            }
            // All four views are required. A missing one throws RuntimeException, which the
            // ClassCastException handler below does not catch.
            if (profileNameView == null || descriptionView == null || compoundButton == null
                    || errorMessageView == null) {
                throw new RuntimeException("Failed to find view with ID  in item layout");
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            // A view of the wrong type for one of these ids surfaces as IllegalStateException.
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource IDs to text or radiobutton", e);
        }
        TransferProfileInfo item = (TransferProfileInfo) getItem(position);
        // A null item returns the inflated row with nothing filled in.
        if (item == null) {
            EuiccLog.get().i("Item not found");
            return view;
        }
        ProfileTransferData profileTransferData = item.mProfileTransferData;
        DeviceInfo deviceInfo = profileTransferData.deviceInfo;
        // The row is filled only when both device and profile info are present; otherwise it falls
        // through to the log below and comes back blank. profileTransferData itself is read
        // without a null check.
        if (deviceInfo != null) {
            ProfileInfo profileInfo = profileTransferData.profileInfo;
            if (profileInfo != null) {
                compoundButton.setChecked(item.mChecked);
                profileNameView.setText(profileInfo.profileNickName);
                Context context = mContext;
                String msisdn = profileInfo.profileMsisdn;
                Resources resources = context.getResources();
                // Number "555" with model "ModelA" gives transfer_number_from_device_name with
                // both. No number with "ModelA" gives transfer_from_device_name. "555" with no
                // model shows the number alone. With neither, the layout's own description stays.
                if (!TextUtils.isEmpty(msisdn) || !TextUtils.isEmpty(deviceInfo.deviceModel)) {
                    String msisdn2 = profileInfo.profileMsisdn;
                    // The LTR forcing only survives in the cases that use the number, because the
                    // no-number case replaces msisdn2.
                    if (EsimActivation.enableBidiPhoneNumber()) {
                        msisdn2 = GenericDocumentToPlatformConverter$ApiHelperForB.forceLtr(msisdn2);
                    }
                    if (TextUtils.isEmpty(profileInfo.profileMsisdn)) {
                        msisdn2 = resources.getString(R.string.transfer_from_device_name,
                                deviceInfo.deviceModel);
                    } else if (!TextUtils.isEmpty(deviceInfo.deviceModel)) {
                        msisdn2 = resources.getString(
                                R.string.transfer_number_from_device_name,
                                msisdn2, deviceInfo.deviceModel);
                    }
                    descriptionView.setVisibility(View.VISIBLE);
                    descriptionView.setEnabled(true);
                    descriptionView.setText(msisdn2);
                }
                // Rows the helper marks as non-transferable are disabled so they cannot be
                // selected.
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldDisplayAsNonTransferable(
                        item,
                        getContext())) {
                    // Any transferFailureType other than 2 takes the error-text path. Type 2 shows
                    // no_pin_set_description in a disabled error view.
                    boolean isSourceDeviceLocked =
                            profileTransferData.profileTransferMetaData.transferFailureType != 2;
                    EuiccLog.get().i("isSourceDeviceLocked: %b", isSourceDeviceLocked);
                    compoundButton.setEnabled(false);
                    profileNameView.setEnabled(false);
                    descriptionView.setEnabled(false);
                    errorMessageView.setVisibility(View.VISIBLE);
                    String errorText = profileTransferData.profileTransferMetaData.errorText;
                    // The metric is logged only when error text is present, with result code 737
                    // and the text as extra information.
                    if (!TextUtils.isEmpty(errorText)) {
                        EsimTransferEventInfo$Builder esimTransferEventInfo$Builder =
                                new EsimTransferEventInfo$Builder();
                        esimTransferEventInfo$Builder.eventType = 1;
                        esimTransferEventInfo$Builder.transferEventResultCode = 737;
                        esimTransferEventInfo$Builder.extraInformation = errorText;
                        esimTransferEventInfo$Builder.esimTransferSessionType =
                                isTransferFromSetting ? 1 : 0;
                        esimTransferEventInfo$Builder.eventResult = 1;
                        GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(
                                esimTransferEventInfo$Builder);
                    }
                    if (isSourceDeviceLocked) {
                        ProfileTransferMetaData profileTransferMetaData =
                                profileTransferData.profileTransferMetaData;
                        CharSequence charSequence;
                        // Failure type 1 on a profile with profileState 1 gets the
                        // disabled-profile message without a link. Every other case gets the
                        // generic message plus the help hint.
                        if (profileTransferMetaData != null
                                && profileTransferMetaData.transferFailureType == 1
                                && profileInfo.profileState == 1) {
                            charSequence =
                                    resources.getString(R.string.non_transferable_disabled_profile_error_text);
                        } else {
                            String errorText2 = resources.getString(R.string.non_transferable_profile_error_text);
                            String errorHelpText = context.getResources().getString(R.string.transfer_eligibility_error_hint);
                            // With errorText2 of length 10 and errorHelpText of length 5, the text
                            // is 19 characters and the span covers 12 to 19: the two line breaks
                            // and the whole hint.
                            SpannableString formattedErrorText2 = new SpannableString(errorText2 + ". \n\n" + errorHelpText);
                            // The help text after the error message is clickable.
                            formattedErrorText2.setSpan(
                                    new ProfileArrayAdapter$1(this, item),
                                    errorText2.length() + 2,
                                    errorHelpText.length() + errorText2.length() + 2 + 2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            charSequence = formattedErrorText2;
                        }
                        errorMessageView.setText(charSequence);
                        // LinkMovementMethod lets the clickable span receive taps; without it the
                        // hint does not respond.
                        errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
                        errorMessageView.setTextColor(
                                 context.getColor(
                                        R.color.euicc_grey_tint));
                        errorMessageView.setEnabled(true);
                    } else {
                        errorMessageView.setText(resources.getString(R.string.no_pin_set_description));
                        errorMessageView.setEnabled(false);
                    }
                }

                return view;
            }
        }
        EuiccLog.get().i("Device or Profile data not found");
        return view;
    }
}
