/*
 * Progress screen for the eSIM profile download step. It builds a UI-mode DownloadFragmentLogic
 * and reads that logic's theme, pending subscriptions, current index and enable-after-download
 * flag to pick the progress title and info text. Both text getters return null for any theme value
 * they do not list.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;

import com.google.android.euicc.R;

import java.util.List;

/**
 * Background migrated Fragment that executes the eSIM profile download task
 * and displays the corresponding progress bar UI.
 */
public final class DownloadFragmentMigrated extends
        ProgressFragmentDuringBackgroundMigration {

    public DownloadFragmentMigrated() {
        // The true flag puts the logic into UI mode, which is the mode this fragment shows
        // progress for.
        super(/* logicTask= */ new DownloadFragmentLogic(/* isUsingUi= */ true));
    }

    @Override
    protected final Drawable getIcon() {
        return requireContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        // Themes 1 and 2 share one info text. Any theme other than 0 to 3 gives no info text.
        DownloadFragmentLogic logic = (DownloadFragmentLogic) this.logic;
        switch (logic.theme) {
            case 0:
                return this.getString(R.string.suw_setting_up_phone_info);
            case 1:
            case 2:
                return this.getString(R.string.q_download_sub_text);
            case 3:
                return this.getString(R.string.download_web_sub_text);
            default:
                return null;
        }
    }

    @Override
    protected final String getProgressTitle() {
        DownloadFragmentLogic logic = (DownloadFragmentLogic) this.logic;
        // The list and the index together pick the subscription being downloaded. When the index
        // is past the end of the list, the title falls back to a text with no carrier name.
        List<DownloadableSubscription> subs = logic.pendingDownloadSubs;
        boolean eSimActivation = logic.enableEsimAfterDownload;
        int index = logic.downloadSubIndex;
        switch (logic.theme) {
            case 0:
                return this.getString(R.string.suw_setting_up_phone_title);
            case 1:
                // The carrier name is shown only when the index is in range and the name is
                // non-empty. For example, index 2 with a two-item list skips this branch.
                if (index < subs.size() && !TextUtils.isEmpty(subs.get(index).getCarrierName())) {
                    return this.getString(
                            eSimActivation ? R.string.q_download_sub_title
                                    : R.string.downloading_with_carrier_name_title,
                            subs.get(index).getCarrierName());
                }
                // The enable-after-download flag chooses between the activating wording and the
                // downloading wording.
                return this.getString(eSimActivation
                        ? R.string.choose_number_activating
                        : R.string.downloading_no_carrier_name_title);
            case 2:
                // Unlike theme 1, only the index bound is checked here, so an in-range
                // subscription's name is formatted even when it is empty.
                if (index >= subs.size()) {
                    return this.getString(R.string.choose_number_activating);
                }
                return this.getString(
                        eSimActivation ? R.string.q_download_sub_title
                                : R.string.downloading_with_carrier_name_title,
                        subs.get(index).getCarrierName());
            case 3:
                return this.getString(R.string.download_web_sub_title);
            // Theme 4 has a title but no info text, because getProgressInfo has no case for it.
            case 4:
                return this.getString(R.string.choose_number_activating);
            default:
                return null;
        }
    }

    /**
     * Updates the header text view displayed in the UI.
     */
    @Override
    public final void updateHeaderText() {
        super.updateHeaderText();
    }
}
