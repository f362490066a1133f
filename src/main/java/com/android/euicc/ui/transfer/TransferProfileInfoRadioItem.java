/*
 * Shows one eSIM profile as a radio-button row in a setup list. The constructor uses the profile
 * nickname as the row title. Each call to onBindView writes the title, the phone number and the
 * checked state into the bound view. When
 * WindowInsetsCompat$TypeImpl30.shouldDisplayAsNonTransferable reports the profile as
 * non-transferable, the row is greyed out and any error text from the transfer metadata is logged
 * as a metric. The summary then gains a clickable hint that passes the profile to the listener's
 * onClickLearnMore. setChecked stores the selection and requests a rebind, which is how the
 * checked flag reaches radioButton.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.setupdesign.items.Item;

public class TransferProfileInfoRadioItem extends Item {

    public final TransferProfileInfo transferProfileInfo;
    /**
     * Selection is kept on the item rather than the view; onBindView copies it into radioButton on
     * every bind.
     */
    private boolean checked = false;
    /**
     * Holds the radio button from the latest bind and stays null until onBindView has run.
     */
    public MaterialRadioButton radioButton;
    private final Context context;
    /**
     * Picks the session type recorded with the error metric: 1 when true, 0 when false.
     */
    private final boolean isTransferFromSetting;

    /**
     * Receives taps on the learn-more hint, and onClick calls it directly, so it must be set
     * before a non-transferable row's link is tapped.
     */
    public SelectProfileTransferActivity listener;

    public TransferProfileInfoRadioItem(
            Context context,
            TransferProfileInfo transferProfileInfo,
            boolean isTransferFromSetting) {
        this.context = context;
        this.transferProfileInfo = transferProfileInfo;
        this.isTransferFromSetting = isTransferFromSetting;

        setTitle(transferProfileInfo.mProfileTransferData.profileInfo.profileNickName);
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return R.layout.radio_button_item_25;
    }

    @Override
    public final void onBindView(View view) {
        radioButton = view.findViewById(R.id.sud_items_radio_button);
        TextView titleView = view.findViewById(R.id.sud_items_title);
        TextView summary = view.findViewById(R.id.sud_items_summary);

        // Enabled is set to true first, and only the non-transferable branch below turns it off
        // again.
        radioButton.setChecked(checked);
        radioButton.setEnabled(true);

        ProfileTransferData profileTransferData = transferProfileInfo.mProfileTransferData;
        ProfileInfo profileInfo = profileTransferData.profileInfo;
        titleView.setText(title);
        titleView.setEnabled(true);
        final String profileTransferNumber = profileInfo.profileMsisdn;
        // With an empty MSISDN the summary is not touched here and keeps the visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(profileTransferNumber)) {
            summary.setVisibility(View.VISIBLE);
            summary.setEnabled(true);
            summary.setText(profileTransferNumber);
        }
        Resources resources = context.getResources();
        if (WindowInsetsCompat$TypeImpl30.shouldDisplayAsNonTransferable(
                transferProfileInfo, context)) {
            titleView.setEnabled(false);
            summary.setEnabled(false);
            radioButton.setEnabled(false);
            String description;
            // The description is the standard error text, with the number and a line break in
            // front of it when a number exists, so the number sits on its own line above the
            // error.
            if (TextUtils.isEmpty(profileTransferNumber)) {
                description =
                        resources.getString(R.string.non_transferable_profile_error_text);
            } else {
                description =
                        profileTransferNumber
                                + "\n"
                                + resources.getString(
                                R.string.non_transferable_profile_error_text);
            }
            final String errorText = profileTransferData.profileTransferMetaData.errorText;
            // The metric is logged only when the metadata has error text, which goes into
            // extraInformation, and this happens again on every bind of such a row.
            if (!TextUtils.isEmpty(errorText)) {
                EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
                builder.eventType = 1;
                builder.eventResult = 1;
                builder.transferEventResultCode = 737;
                builder.esimTransferSessionType = isTransferFromSetting ? 1 : 0;
                builder.extraInformation = errorText;
                WindowInsetsCompat$TypeImpl30.logTransferMetricInfo(builder);

            }
            String hintText =
                    context.getResources().getString(R.string.transfer_eligibility_error_hint);
            // Description and hint are joined with ". ", so the hint starts at
            // description.length() + 2, and the span offsets below depend on that two-character
            // separator.
            SpannableString spannable =
                    new SpannableString(description + ". " + hintText);
            ClickableSpan clickableSpan =
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            EuiccLog.get().i("showSelectTransferProfileErrorRadioButtion");
                            listener.onClickLearnMore(transferProfileInfo);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                            ds.bgColor = android.graphics.Color.TRANSPARENT;
                        }
                    };
            // Only the hint is clickable: with a 40-character description and a 12-character hint,
            // the span runs from 42 to 54, which is the end of the text.
            spannable.setSpan(
                    clickableSpan,
                    description.length() + 2,
                    description.length() + 2 + hintText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summary.setText(spannable);
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the hint would be
            // drawn underlined but would do nothing.
            summary.setMovementMethod(LinkMovementMethod.getInstance());
            summary.setVisibility(View.VISIBLE);
            summary.setTextColor(context.getColor(R.color.euicc_grey_tint));
            // The summary is enabled again after being disabled above, so only the title and the
            // radio button stay disabled.
            summary.setEnabled(true);
        }
    }

    /**
     * Updates the flag and requests a rebind only when the value actually changes, so setting the
     * same value again causes no refresh.
     */
    public final void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            notifyItemChanged();
        }
    }
}
