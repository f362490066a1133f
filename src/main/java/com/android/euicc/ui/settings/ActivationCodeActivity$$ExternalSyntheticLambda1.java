/*
 * Click handler whose branch is fixed by caseIndex at construction. Cases 0 to 4 read the trimmed
 * text of an EditText and pass it to the screen held in firstArg: as an activity result, a
 * fragment result, a confirmation code, or a button callback. Any other index forwards the clicked
 * list item to the adapter's selection listener. Both fields are cast only inside the chosen
 * branch, so the constructor used must match the index or the click fails with a cast error.
 */
package com.android.euicc.ui.settings;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.activation.Ts43UserInputFragment;
import com.android.euicc.ui.transfer.UserInputActivity;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemViewHolder;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;

public final class ActivationCodeActivity$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Values 0 to 4 expect the EditText constructor; any other value falls to the default branch,
     * which expects the adapter constructor.
     */
    private final int caseIndex;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Use with a caseIndex outside 0 to 4 so the click reaches the adapter branch.
     */
    public ActivationCodeActivity$$ExternalSyntheticLambda1(RecyclerItemAdapter recyclerItemAdapter, ItemViewHolder holder,
                                  int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = holder;
        this.firstArg = recyclerItemAdapter;
    }

    /**
     * Used for cases 0 to 4. firstArg must be the activity or fragment that the chosen case casts to.
     */
    public ActivationCodeActivity$$ExternalSyntheticLambda1(Object firstArg, EditText editText, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = editText;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Trimming strips surrounding whitespace, so "  a$b " becomes "a$b" before the '$'
                // check.
                String userInput = ((EditText) this.secondArg).getText().toString().trim();

                String activationCode = userInput;
                // Input that already holds a '$' is kept as the activation code. Input without one
                // is passed to the helper together with "1$" and "$", and the helper's result
                // replaces it.
                if (!activationCode.contains("$")) {
                    EuiccLog.get().i(
                            "Input does not contain '$'. Assuming input is SM-DP+ Address and"
                                    + " generating activation code");
                    activationCode = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(
                            userInput, "1$",
                            "$");
                }
                // The same code goes under both extras, so a caller reading either key gets
                // identical text.
                Intent result = new Intent();
                result.putExtra("activation_code",
                        activationCode);
                result.putExtra("result_string", activationCode);

                ActivationCodeActivity activity = (ActivationCodeActivity) this.firstArg;
                // The result must be set before finish() so the calling activity receives it.
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                ((BaseSuwActivity) ((ActivationCodeActivity) this.firstArg)).setForwardFadeTransition();
                return;
            case 1:
                String userInput1 = ((EditText) this.secondArg).getText().toString().trim();
                EuiccLog.get().i("Received user input: %s", userInput1);

                Ts43UserInputFragment fragment = (Ts43UserInputFragment) this.firstArg;
                // The opt-in metric is logged only while running inside setup wizard; elsewhere
                // the input goes straight to the result.
                if (fragment.inSetupWizard) {
                    CoordinatorLayout$Behavior.logOptinMetric(
                            ScreenKey.of("ParkedProfileDownloadUserInput", fragment.getActivity()),
                            "ParkedProfileDownloadUserInput", fragment.getActivity(), true);
                }

                Bundle result1 = new Bundle();
                result1.putString(
                        "user_response",
                        userInput1);
                ((BaseFragment) this.firstArg).handleResult(0, result1);
                return;
            case 2:
                String userInputCode = ((EditText) this.secondArg)
                        .getText().toString().trim();
                Bundle resultBundle = new Bundle();
                resultBundle.putString(
                        "android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE",
                        userInputCode);
                ConfirmationCodeActivity cca = (ConfirmationCodeActivity) this.firstArg;
                EuiccManager mgr = (EuiccManager) cca.getSystemService(
                        Context.EUICC_SERVICE);
                // -1 means no card id was given.
                if (cca.mCardId != -1) {
                    // Scopes the manager to that card, so continueOperation targets it rather than
                    // the default eUICC.
                    mgr = mgr.createForCardId(cca.mCardId);
                }
                // Resumes the pending eUICC operation described by this activity's launch intent,
                // supplying the code under the resolution extra.
                mgr.continueOperation(cca.getIntent(), resultBundle);

                cca.setResult(Activity.RESULT_OK);
                cca.finish();
                ((BaseSuwActivity) this.firstArg).setForwardFadeTransition();
                return;
            case 3:
                ((UserInputActivity) this.firstArg).onButtonPressed(
                        (android.widget.EditText) this.secondArg, false);
                return;
            case 4:
                ((UserInputActivity) this.firstArg).onButtonPressed(
                        (android.widget.EditText) this.secondArg, true);
                return;
            default:
                RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) this.firstArg;
                IItem iItem = ((ItemViewHolder) this.secondArg).item;
                RecyclerItemAdapter$OnItemSelectedListener onItemSelectedListener = recyclerItemAdapter.listener;
                // The listener is called only when one is set and the holder is bound to an
                // enabled item; other clicks are ignored.
                if (onItemSelectedListener != null && iItem != null && iItem.isEnabled()) {
                    onItemSelectedListener.onItemSelected(iItem);
                }
                return;
        }
    }
}
