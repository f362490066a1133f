/*
 * One click listener that runs one of three handlers, picked by an int fixed at construction. Case
 * 0 sends a typed confirmation code to the eUICC manager so the activity's pending operation can
 * continue. Case 1 returns a typed activation code to the activity's caller. Any other value
 * passes the clicked, enabled item to the adapter's listener. The two object fields hold an owner
 * (activity or adapter) and a source (text field or view holder), and onClick casts them to match
 * its branch.
 */
package com.android.euicc.ui.settings;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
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

public final class ConfirmationCodeActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 and 1 handle text input, and every other value takes the adapter
     * path.
     */
    private final int switching_field;
    public final Object ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0;
    public final Object ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1;

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0: {
                // Continue the pending operation with the entered confirmation code.
                EditText editText = (EditText) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1;
                // Surrounding whitespace is trimmed; an empty field is still sent, as an empty
                // string.
                String trim = editText.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE", trim);
                ConfirmationCodeActivity confirmationCodeActivity =
                        (ConfirmationCodeActivity) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0;
                EuiccManager euiccManager = (EuiccManager) confirmationCodeActivity.getSystemService("euicc");
                // On Q and later, a card id other than -1 scopes the manager to that card; -1
                // keeps the default manager.
                if (BuildCompat.isAtLeastQ()) {
                    int cardId = confirmationCodeActivity.mCardId;
                    if (cardId != -1) {
                        euiccManager = euiccManager.createForCardId(cardId);
                    }
                }
                // The activity's launching intent is passed back with the bundle so the manager
                // can continue the operation that started this screen.
                euiccManager.continueOperation(confirmationCodeActivity.getIntent(), bundle);
                // The result is set before finish() so the caller receives RESULT_OK, and the fade
                // transition is applied after finish().
                confirmationCodeActivity.setResult(Activity.RESULT_OK);
                confirmationCodeActivity.finish();
                confirmationCodeActivity.setForwardFadeTransition();
                return;
            }
            case 1: {
                // Return the entered activation code to the caller.
                EditText editText = (EditText) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1;
                String trim = editText.getText().toString().trim();
                // Input that already has a '$' is returned unchanged; input like "abc" has none,
                // so it is first passed to the helper together with "1$" and "$".
                if (!trim.contains("$")) {
                    EuiccLog.get().i("Input does not contain '$'. Assuming input is SM-DP+ Address and generating activation code");
                    trim = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(trim, "1$", "$");
                }
                ActivationCodeActivity activationCodeActivity =
                        (ActivationCodeActivity) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0;
                Intent intent = new Intent();
                // The same string is stored under both keys, so a caller may read either one.
                intent.putExtra("activation_code", trim);
                intent.putExtra("result_string", trim);
                activationCodeActivity.setResult(Activity.RESULT_OK, intent);
                activationCodeActivity.finish();
                activationCodeActivity.setForwardFadeTransition();
                return;
            }
            default: {
                // Forward the click on an enabled item to the adapter's listener.
                RecyclerItemAdapter recyclerItemAdapter =
                        (RecyclerItemAdapter) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0;
                IItem item = ((ItemViewHolder) this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1).item;
                RecyclerItemAdapter$OnItemSelectedListener onItemSelectedListener = recyclerItemAdapter.listener;
                // The click is dropped when no listener is set, the holder has no item, or the
                // item is disabled.
                if (onItemSelectedListener != null && item != null && item.isEnabled()) {
                    onItemSelectedListener.onItemSelected(item);
                }
                return;
            }
        }
    }

    /**
     * Use this constructor only with selector 0 or 1, and pair the activity type with the branch:
     * 0 casts to ConfirmationCodeActivity and 1 to ActivationCodeActivity.
     */
    public ConfirmationCodeActivity$$ExternalSyntheticLambda2(BaseSuwActivity baseSuwActivity, EditText editText, int switchingField) {
        this.switching_field = switchingField;
        this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0 = baseSuwActivity;
        this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1 = editText;
    }

    /**
     * Use this constructor with a selector other than 0 and 1, because onClick casts these fields
     * as adapter and view holder only in its default branch.
     */
    public ConfirmationCodeActivity$$ExternalSyntheticLambda2(RecyclerItemAdapter adapter, ItemViewHolder holder, int switchingField) {
        this.switching_field = switchingField;
        this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$0 = adapter;
        this.ConfirmationCodeActivity$$ExternalSyntheticLambda2$ar$f$1 = holder;
    }
}
