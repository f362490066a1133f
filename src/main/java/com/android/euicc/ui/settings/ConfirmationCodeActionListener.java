/*
 * Dispatches a click by the stored type to one of three actions: handing a trimmed confirmation
 * code to the eUICC manager so a paused operation continues, turning typed text into an activation
 * code returned as the activity result, or passing the clicked row's item to the adapter's
 * selection listener. The two constructors fill the same owner and source fields with different
 * kinds of objects, and onClick casts them according to type, so the type must match the
 * constructor used or a ClassCastException follows.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;

import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemViewHolder;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;

/**
 * Click listener for the continue button of {@link ConfirmationCodeActivity} (type 0), the
 * continue button of {@link ActivationCodeActivity} (type 1) and the item rows of a
 * {@link RecyclerItemAdapter} (any other type).
 */
public final class ConfirmationCodeActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are activity actions, and any other value is handled
     * as an item-row click.
     */
    private final int type;
    // The activity, or the adapter for item rows.
    public final Object owner;
    // The code input field, or the view holder for item rows.
    public final Object source;

    public ConfirmationCodeActionListener(BaseSuwActivity activity,
            EditText confirmationCodeInput, int type) {
        this.type = type;
        this.owner = activity;
        this.source = confirmationCodeInput;
    }

    public ConfirmationCodeActionListener(RecyclerItemAdapter adapter, ItemViewHolder holder,
            int type) {
        this.type = type;
        this.owner = adapter;
        this.source = holder;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                ConfirmationCodeActivity ccActivity =
                        (ConfirmationCodeActivity) owner;
                // Trimmed so that whitespace around the typed code is not sent with it.
                final String confirmationCode =
                        ((EditText) source).getText().toString().trim();
                final Bundle result = new Bundle();
                result.putString(
                        "android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE",
                        confirmationCode);
                EuiccManager euiccManager =
                        (EuiccManager) ccActivity.getSystemService(Context.EUICC_SERVICE);
                // A card id of -1 keeps the default manager; a card-specific manager is only
                // created on Q or later.
                if (BuildCompat.isAtLeastQ() && ccActivity.mCardId != -1) {
                    euiccManager = euiccManager.createForCardId(ccActivity.mCardId);
                }
                // The launch intent of the activity identifies the operation to continue, and the
                // bundle carries the code.
                euiccManager.continueOperation(ccActivity.getIntent(), result);
                // The result is set before finish so that it reaches the caller.
                ccActivity.setResult(Activity.RESULT_OK);
                ccActivity.finish();
                ccActivity.setForwardFadeTransition();
                return;
            }
            case 1: {
                String activationCode = ((EditText) source).getText().toString().trim();
                // Input without any '$' is taken as a bare address and wrapped, e.g. "abc" becomes
                // "1$abc$"; input that already contains a '$' is returned unchanged.
                if (!activationCode.contains("$")) {
                    EuiccLog.get().i("Input does not contain '$'. Assuming input is SM-DP+ Address"
                            + " and generating activation code");
                    activationCode = "1$" + activationCode + "$";
                }
                Intent intent = new Intent();
                // The same string is returned under both extra keys.
                intent.putExtra("activation_code", activationCode);
                intent.putExtra("result_string", activationCode);
                ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) owner;
                activationCodeActivity.setResult(Activity.RESULT_OK, intent);
                activationCodeActivity.finish();
                activationCodeActivity.setForwardFadeTransition();
                return;
            }
            default: {
                IItem item = ((ItemViewHolder) source).item;
                RecyclerItemAdapter$OnItemSelectedListener listener =
                        ((RecyclerItemAdapter) owner).listener;
                // Nothing happens when no listener is set, the holder has no item, or the item is
                // disabled.
                if (listener != null && item != null && item.isEnabled()) {
                    listener.onItemSelected(item);
                }
                return;
            }
        }
    }
}
